/*
 * Declares what the make-appointment presenter can ask of its screen: setting up and clearing the
 * form, swapping child fragments in and out, filling in an opened appointment, and reading back
 * state.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

/**
 * The older make-appointment form (the twin of MakeAppointmentNewView). Methods that answer the
 * presenter run on the caller's thread.
 */
public interface MakeAppointmentView extends PFTiView {
	/**
	 * ThirtyInch runs calls to annotated methods on the main thread even when the presenter makes
	 * them from a background thread.
	 */
	@CallOnMainThread
	void initialize();

	@CallOnMainThread
	void loadMainMenuFragment(PFTiPresenter parentPresenter);

	@CallOnMainThread
	void loadSearchCustomerFragment(PFTiPresenter parentPresenter, SharedCustomerBaseModel customerBaseModel, boolean isKeepSelected);

	boolean isMenuFragmentVisible();

	boolean isCustomerDetailVisible();

	@CallOnMainThread
	void closeKeyboard();

	@CallOnMainThread
	void performOkClick();

	@CallOnMainThread
	void performCancelClick();

	@CallOnMainThread
	void loadKitFormula(List<String> kitFormulaList);

	@CallOnMainThread
	void clearData();

	@CallOnMainThread
	void toggleGroupButton(boolean isActive);

	@CallOnMainThread
	void openAppointment(AppointmentWrapper appointmentWrapper, List<QueueGroupModel> queueGroupModels, List<EmployeeBaseModel> employees, boolean autoCheckOnlineConfirm);

	@CallOnMainThread
	void refreshMakeApptItemList(int scrollToPosition);

	@CallOnMainThread
	void showNoShowCancels(int noShow, int cancel, String note);

	@CallOnMainThread
	void showCustomerHistoryFragment(String customerId);

	@CallOnMainThread
	void showNewCustomerFragment(String customerId, String customerName, boolean isViewPhoneEmail);

	@CallOnMainThread
	void showSelectEmployeeFragment(Date beginTime, boolean isGroup, ProductDto productDto);

	@CallOnMainThread
	void closeCurrentChildFragment();

	/**
	 * Returns nothing despite its name; it is handed an AppointmentInfoDto to work with.
	 */
	@CallOnMainThread
	void getAppointmentHeaderInfo(AppointmentInfoDto appointmentInfoDto);

	/**
	 * Unlike getAppointmentHeaderInfo, this one returns its data and so is not posted to the main
	 * thread.
	 */
	AppointmentItemInfoDto getAppointmentItemInfo();

	@CallOnMainThread
	void setBeginTime(Date time);
}
