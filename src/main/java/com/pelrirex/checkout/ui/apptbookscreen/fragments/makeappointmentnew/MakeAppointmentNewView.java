/*
 * Declares the screen operations a presenter drives while booking an appointment: it sets business
 * hours and closures, fills customer, menu, employee and appointment lists, closes search panels
 * and child screens, and reads back what the user entered. Every method carries ThirtyInch's
 * CallOnMainThread annotation, which asks that framework to run the call on the Android main
 * thread. This lets a presenter call these methods from background work.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.WorkHourBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.MenuSearchDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface MakeAppointmentNewView extends PFTiView {
	@CallOnMainThread
	void initialize(boolean isDayLeave);
	
	@CallOnMainThread
	void closeKeyboard();
	
	@CallOnMainThread
	void showSteps(int isNewApp);
	
	@CallOnMainThread
	void setBusinessHours(Date startTime, Date endTime, int apptTimeInterval);
	
	@CallOnMainThread
	void setBusinessClose(Date eStartDate, Date eEndDate);
	
	@CallOnMainThread
	void loadCustomers(List<SharedCustomerBaseModel> sharedCustomerBaseModels, boolean isLoadmore, boolean isSearch, boolean isClear);
	
	@CallOnMainThread
	void loadMenuSearch(List<MenuSearchDto> menuSearchDtos, boolean isClear);
	
	/**
	 * The presenter passes the appointment wrapper together with the queue groups and employees,
	 * so the view gets all three in one call.
	 */
	@CallOnMainThread
	void openAppointment(AppointmentWrapper data, List<QueueGroupModel> queueGroupList, List<EmployeeBaseModel> employeeBaseModels, boolean isOpen);
	
	/**
	 * The date, appointments, employees and work hours arrive together so the view can lay out one
	 * day. The boolean isSaveDb is passed through to the view unchanged.
	 */
	@CallOnMainThread
	void loadAppointments(Date appointmentDate, List<AppointmentServiceModel> appointmentServiceModels, List<EmployeeBaseModel> employeeBaseModels, WorkHourBaseModel workHourBaseModel, boolean isSaveDb);
	
	@CallOnMainThread
	void loadEmployees(List<EmployeeBaseModel> employeeBaseModels, Date appointmentDate, boolean isSave);
	
	@CallOnMainThread
	void loadEmployeesForBook(List<EmployeeBaseModel> employeeBaseModels, int techCount, boolean isSelected, boolean isGroup);
	
	@CallOnMainThread
	void closeSearchEmployee();
	
	@CallOnMainThread
	void refreshMakeApptItemList(int rebookSelectionIndex, boolean isWaiting);
	
	/**
	 * One of two methods here that return a value, so this one reads data back from the view
	 * rather than pushing it in.
	 */
	@CallOnMainThread
	AppointmentItemInfoDto getAppointmentItemInfo();
	
	/**
	 * Despite the get prefix, this returns nothing; the presenter hands the header object in as an
	 * argument.
	 */
	@CallOnMainThread
	void getAppointmentHeaderInfo(AppointmentInfoDto appointmentInfoDto);
	
	@CallOnMainThread
	void performCancelClick();
	
	@CallOnMainThread
	void performOkClick();
	
	@CallOnMainThread
	void closeCurrentChildFragment();
	
	@CallOnMainThread
	void closeSearchCustomer();
	
	@CallOnMainThread
	void closeSearchMenuItem();
	
	@CallOnMainThread
	void setBeginTime(Date date);
	
	@CallOnMainThread
	void setTechNameForAppointment(String techName);
	
	@CallOnMainThread
	void showCustomerInfo(SharedCustomerBaseModel sharedCustomerBaseModel, boolean isBtmSheet);
	
	@CallOnMainThread
	void showNewCustomerFragment(String firstName, String numberPhone, boolean isNumberPhone);
	
	/**
	 * Lets the presenter ask the view whether the customer detail is currently showing.
	 */
	@CallOnMainThread
	boolean isCustomerDetailVisible();

	@CallOnMainThread
	void updateItemCount(double itemCount);
	
	@CallOnMainThread
	void clearData();

	@CallOnMainThread
	void toggleGroupButton(boolean isSelectEmpTab);
}
