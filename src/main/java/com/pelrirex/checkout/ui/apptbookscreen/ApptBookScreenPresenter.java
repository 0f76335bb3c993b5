/*
 * Runs the appointment book screen by sitting between an ApptBookScreenView and many child
 * fragment presenters, which register themselves through the setters and call back through the
 * listener interfaces this class implements. attachView stores the view, builds a CopyMoveMode,
 * sets currentDate to today and draws the header, then loadDayAppointments fetches business hours
 * and the employee columns and starts a background load whose result
 * ApptBookScreenPresenterAppointmentsLoadedCallback writes back into the public fields
 * todayAppointmentServices and employeesForApptBook. Most actions are not done here: a receiver
 * object is built with the view, this presenter and the context, wrapped in a command and handed
 * to Invoker.run. State shared across calls is currentDate, the filter pair mCurrentViewBy and
 * mCurrentViewById, isDayView, the default user defaultApptDto and the loaded service list.
 * Company settings are read again from the first company model on each call rather than cached.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalEnums;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.CancelNoShowApptCmd;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.util.ToastService;
import java.util.Collections;
import java.util.Comparator;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.ApptSearchDto;
import com.pelrirex.checkout.model.dto.MenuSearchDto;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ApptStatus;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ConfirmApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt.BlockAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt.BlockApptAllEmployeesCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt.BlockApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime.ChangeDurationCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime.ChangeTime;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime.ChangeTimeCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout.CheckInCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout.CheckInOutAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt.ConfirmOnlineAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt.ConfirmOnlineApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt.ConfirmOnlineApptNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt.DeleteUnConfirmApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt.DeleteAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt.DeleteApptByIdCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt.RejectApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt.EditApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt.RegularAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.EditUnAssignApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.EditUnCancelApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.UnAssignAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.UndoCancelNoshowApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.AppointmentEmployeePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.AppointmentSearchPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab.ApptBookTabPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.blocktime.BlockTimePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt.CancelApptPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.ConfirmApptPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.CustomerHistoryPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.MakeAppointmentPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.MakeAppointmentNewPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.SelectEmployeePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentPresenter;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.CategoryPresenter;
import com.pelrirex.checkout.ui.mainmenu.MenuItemPresenter;
import com.pelrirex.checkout.ui.searchcustomer.SearchCustomerPresenter;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

/**
 * Implements each child presenter's callback interface so that every fragment of the screen can
 * reach this one object; the children are wired in through the set...Presenter methods, and
 * callbacks that use a child check for null only in some places.
 */
public class ApptBookScreenPresenter extends PFTiPresenter implements

		ApptBookTabPresenter.CallBackListener, AppointmentEmployeePresenter.CallBackListener,
		AppointmentInfoPresenter.CallBackListener, UnAssignAppointmentPresenter.CallBackListener, MakeAppointmentPresenter.CallBackListener,
		CustomerHistoryPresenter.CallBackListener, CustomerDetailPresenter.ApptBookCallBackListener, MenuItemPresenter.ApptBookCallBackListener,
		CategoryPresenter.ApptBookCallBackListener, SearchCustomerPresenter.ApptBookCallBackListener, SelectEmployeePresenter.CallBackListener,
		BlockTimePresenter.CallBackListener, CancelApptPresenter.CallBackListener, MakeAppointmentNewPresenter.CallBackListener,
		ConfirmApptPresenter.CallBackListener, AppointmentSearchPresenter.CallBackListener {

	/**
	 * The four business-logic fields are filled by POSApplication.ServicesComponent.inject in the
	 * constructor, so they are null until construction finishes and must not be used from a field
	 * initializer.
	 */
	@Inject
	public AppointmentServiceBl appointmentServiceBl;
	@Inject
	public AppointmentBl appointmentBl;
	@Inject
	public EmployeeSchedulerBl employeeSchedulerBl;
	@Inject
	public RuleBl ruleBl;

	// <editor-fold desc="Local Variables">
	public boolean isConfirmOnlineAppt;
	/**
	 * Set true by attachView and cleared by setLoadFlag after the dashboard is told the screen is
	 * ready, so that only the first completed load signals readiness; refreshAppointments also
	 * clears it before reloading.
	 */
	public boolean isFirstLoad;
	/**
	 * User passed to most commands as the actor. It is built from the employee looked up by the
	 * tech id; when that lookup finds nothing the previous value is kept, so it can be null after
	 * the constructor.
	 */
	public UserInfoBaseModel defaultApptDto;
	public AppointmentInfoPresenter appointmentInfoPresenter;
	public MakeAppointmentPresenter makeAppointmentPresenter;
	public MakeAppointmentNewPresenter makeAppointmentNewPresenter;
	public CustomerDetailPresenter customerDetailPresenter;
	public UnAssignAppointmentPresenter unAssignAppointmentPresenter;
	public ApptBookTabPresenter apptBookTabPresenter;
	public AppointmentEmployeePresenter appointmentEmployeePresenter;
	public CategoryPresenter categoryPresenter;
	public SearchCustomerPresenter searchCustomerPresenter;
	public BlockTimePresenter blockTimePresenter;
	public CancelApptPresenter cancelApptPresenter;
	public ConfirmApptPresenter confirmApptPresenter;
	/**
	 * Result of ruleBl.isAllowViewPhoneEmail for the tech id, recomputed in reloadUi and passed to
	 * the edit commands and to the appointment search data.
	 */
	public boolean isViewPhoneEmail;
	public AppointmentSearchPresenter appointmentSearchPresenter;
	public ApptBookScreenView view;
	/**
	 * Day the book is showing. setupUi and reloadUi reset it to today, and loadAppointmentForDate
	 * and setCurrentDate move it; loads, the employee list and block-time checks all read it.
	 */
	public Date currentDate;
	/**
	 * Service list shared with the change-time, confirm, check-in and edit commands. Loaders
	 * replace the whole list rather than adding to it, and loadDayAppointments empties it before
	 * starting the background load, so commands run during a load see an empty list.
	 */
	public List<AppointmentServiceModel> todayAppointmentServices;
	/**
	 * Chooses between the day path (columns loaded here) and the week path (view.goToDateOnBook or
	 * loadWeeklyAppointments); it starts as day view and is only read in this class.
	 */
	public boolean isDayView = true;
	/**
	 * Columns of the book, rebuilt by getEmployeesForBook and showEmployeesForApptBook2 for the
	 * current filter and then sorted in place by employeeSchedulerBl.sortEmployees; an empty list
	 * makes the load callback draw the day as closed.
	 */
	public List<EmployeeBaseModel> employeesForApptBook;
	public CopyMoveMode copyMoveMode;
	/**
	 * Empty means no single employee or department is selected; together with mCurrentViewBy it is
	 * the filter handed to getEmployeesForApptBook and to the week-view service query.
	 */
	public String mCurrentViewById = "";
	public String mGroupName;
	public GlobalEnums.ApptBy mCurrentViewBy = GlobalEnums.ApptBy.All;
	/**
	 * Only showScreenReady and showDashboard are called on it; the constructor receives a
	 * DashboardPresenter and stores it under this narrower interface.
	 */
	public CallBackListener dashboardPresenter;
	public Context context;
	// </editor-fold>

	public ApptBookScreenPresenter(DashboardPresenter dashboardPresenter, Context context, String techEmpId, boolean isConfirmOnlineAppt) {
		// Registers this presenter with the dashboard before anything else, so the dashboard can
		// reach it even if a later step throws.
		dashboardPresenter.setApptBookScreenPresenter(this);
		this.dashboardPresenter = dashboardPresenter;
		this.context = context;
		// Injection must run before setIsViewPhoneEmail, which calls ruleBl.
		POSApplication.ServicesComponent.inject(this);
		this.isConfirmOnlineAppt = isConfirmOnlineAppt;
		setDefaultApptUserInfo(techEmpId);
		setIsViewPhoneEmail(techEmpId);
	}

	// Lets the split-out load callback reach the private load flag
	public static void applyLoadFlag(ApptBookScreenPresenter presenter) {
		// ApptBookScreenPresenterAppointmentsLoadedCallback lives in its own class and cannot call
		// the private setLoadFlag, so it goes through this static bridge at the end of each
		// successful day load.
		presenter.setLoadFlag();
	}

	@Override
	public void attachView(@NonNull TiView view) {
		// The view is stored before super.attachView and setupUi, since both setupUi and refreshUi call
		// into it.
		this.view = (ApptBookScreenView) view;
		super.attachView(view);
		isFirstLoad = true;
		// appointmentInfoPresenter may still be null at this point; setAppointmentInfoPresenter
		// later forwards the child to copyMoveMode, which is why that setter needs attachView to
		// have run first.
		copyMoveMode = new CopyMoveMode((ApptBookScreenView) view, this, appointmentInfoPresenter);
		// setupUi sets currentDate, which refreshUi then loads, so the two calls must stay in this
		// order.
		setupUi();
		refreshUi();
	}

	// <editor-fold desc="CallBack Methods">
	@Override
	public void showUnAssignMenu(boolean isCancelShown, boolean isNoShowShown) {
		view.showUnAssignMenu(isCancelShown, isNoShowShown);
	}

	@Override
	public void onDeleteAppointment() {
		view.deleteAppointment();
	}

	@Override
	public void onEditAppointment() {
		view.editAppointment();
	}

	public void setIsConfirmOnlineAppt(boolean isConfirmOnlineAppt) {
		this.isConfirmOnlineAppt = isConfirmOnlineAppt;
	}

	public boolean getIsConfirmOnlineAppt() {
		return isConfirmOnlineAppt;
	}

	@Override
	public Date getCurrentDate() {
		return currentDate;
	}

	/**
	 * Builds a ConfirmOnlineAppt receiver, wraps it with the default user and appointment id in a
	 * command and lets Invoker.run execute it; the other command-based callbacks below follow the
	 * same three steps.
	 */
	@Override
	public void confirmOnlineAppt(String appointmentId) {
		ConfirmOnlineAppt confirmOnlineAppt = new ConfirmOnlineAppt(view, this, context);
		ConfirmOnlineApptNewCmd cmd = new ConfirmOnlineApptNewCmd(confirmOnlineAppt, defaultApptDto, appointmentId);
		Invoker.run(cmd);
	}

	@Override
	public void setCustomerSearchActive(boolean isActive) {
		searchCustomerPresenter.setIsActive(isActive);
	}

	@Override
	public void onSelectEmployeeClick(EmployeeBaseModel employee, boolean applyToAll, String apptServiceId, ProductDto product) {
		if (makeAppointmentPresenter != null) {
			makeAppointmentPresenter.onSelectEmployeeClick(employee, applyToAll, apptServiceId, product);
		}
	}

	/**
	 * Opens the list of unconfirmed online appointments, giving the command the whole service list
	 * from the lookup rather than todayAppointmentServices, so it is not limited to the day on
	 * screen.
	 */
	private void showUnConfirmOnlineAppt() {
		Invoker.run(new ConfirmOnlineApptCmd(new ConfirmOnlineAppt(view, this, context), defaultApptDto,
				POSApplication.lookupWrapper.getLookUpAppointmentService().getAppointmentServiceModels()));
	}

	@Override
	public void onNewCustomerClick(String typedText) {
		if (makeAppointmentPresenter != null) {
			makeAppointmentPresenter.onNewCustomerClick(typedText);
		}
	}

	@Override
	public void onClearCopyAppointmentParm() {
		view.setCopyAppointmentWrapper(null);
		clearApptData();
	}

	@Override
	public void undoCancelNoShowAppointment(Date appointmentDate, String appointmentId) {
		UnAssignAppt unAssignAppt = new UnAssignAppt(view, this, context);
		UndoCancelNoshowApptCmd cmd = new UndoCancelNoshowApptCmd(unAssignAppt, appointmentDate, appointmentId, defaultApptDto);
		Invoker.run(cmd);
	}

	@Override
	public void editCancelNoShowAppointment(String customerId, String appointmentId) {
		// Unlike the other commands here, this one takes its default user from the employee
		// lookup's getDefaultApptDto instead of the defaultApptDto field.
		UnAssignAppt unAssignAppt = new UnAssignAppt(view, this, context);
		EditUnCancelApptCmd cmd = new EditUnCancelApptCmd(unAssignAppt,
				POSApplication.lookupWrapper.getLookUpEmployee().getDefaultApptDto(), customerId, appointmentId, isViewPhoneEmail);
		Invoker.run(cmd);
	}

	@Override
	public void closeScreen() {
		try {
			closeAllSearch();
			view.closeMe();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void closeConfirmAppt() {
		view.closeConfirmApptFragment();
		view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
				((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());

	}

	@Override
	public void rejectAppointment(String appointmentId) {
		DeleteAppt deleteAppt = new DeleteAppt(view, this, context);
		RejectApptCmd cmd = new RejectApptCmd(deleteAppt, appointmentId, defaultApptDto, confirmApptPresenter);
		Invoker.run(cmd);
	}

	@Override
	public Date getAppointmentDate() {
		return currentDate;
	}

	@Override
	public void onEditCustomer(String customerId) {
		try {
			if (makeAppointmentPresenter != null) {
				makeAppointmentPresenter.editCustomer(customerId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void closeBlockTimeFragment() {
		view.closeBlockTimeFragment();
		view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
				((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
	}

	@Override
	public void closeSearchMenuItem() {
		try {
			view.closeSearchMenuItem();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void closeAppointmentSearch(String serviceId, String employeeId, String appointmentId, boolean isMySearch) {
		if (isMySearch) {
			if (!TextUtils.isEmpty(serviceId)) {
				view.closeAppointmentSearchFragment(true);
				view.showToolBar(
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
				editCancelNoShowAppointment(serviceId, appointmentId);
			} else {
				view.closeAppointmentSearchFragment(true);
				view.showToolBar(
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
			}
		} else {
			if (!TextUtils.isEmpty(employeeId) && !TextUtils.isEmpty(appointmentId)) {
				view.closeAppointmentSearchFragment(false);
				view.showToolBar(
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
				RegularAppt regularAppt = new RegularAppt(view, this, context);
				// The final false marks this as a regular edit; editConfirmOnlineAppointment
				// passes true for the same command.
				EditApptCmd cmd = new EditApptCmd(regularAppt, defaultApptDto,
						POSApplication.lookupWrapper.getLookUpAppointmentService().getAppointmentServiceModels(), employeeId, appointmentId,
						isViewPhoneEmail, false);
				Invoker.run(cmd);
			} else {
				view.closeAppointmentSearchFragment(true);
				view.showToolBar(
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
			}
		}
	}

	@Override
	public void deleteUnConfirmOnlineAppt(String apptId) {
		ConfirmOnlineAppt confirmOnlineAppt = new ConfirmOnlineAppt(view, this, context);
		DeleteUnConfirmApptCmd cmd = new DeleteUnConfirmApptCmd(confirmOnlineAppt, defaultApptDto, apptId, confirmApptPresenter);
		Invoker.run(cmd);
	}

	@Override
	public boolean getIsDayView() {
		return this.isDayView;
	}

	/**
	 * The four copy/move accessors delegate to copyMoveMode, which exists only after attachView,
	 * so calling them earlier throws a NullPointerException.
	 */
	@Override
	public void setIsMoveModeOn(boolean isMoveModeOn) {
		copyMoveMode.setIsMoveModeOn(isMoveModeOn);
	}

	@Override
	public boolean getIsMoveModeOn() {
		return copyMoveMode.getIsMoveModeOn();
	}

	@Override
	public void setIsCopyModeOn(boolean isCopyModeOn) {
		copyMoveMode.setIsCopyModeOn(isCopyModeOn);
	}

	@Override
	public boolean getIsCopyModeOn() {
		return copyMoveMode.getIsCopyModeOn();
	}

	@Override
	public void editUnAssignAppointment(String customerId, String appointmentServiceId) {
		UnAssignAppt unAssignAppt = new UnAssignAppt(view, this, context);
		EditUnAssignApptCmd cmd = new EditUnAssignApptCmd(unAssignAppt, defaultApptDto, customerId, appointmentServiceId, isViewPhoneEmail);
		Invoker.run(cmd);
	}

	@Override
	public UserInfoBaseModel getDefaultApptDto() {
		return defaultApptDto;
	}

	@Override
	public double getItemCount() {
		if (makeAppointmentPresenter != null) {
			return makeAppointmentPresenter.getItemCount();
		}
		return 0;
	}

	@Override
	public void showEmployeesForApptBook2(String employeeId, String employeeName, GlobalEnums.ApptBy apptBy) {
		try {
			if (apptBy.equals(GlobalEnums.ApptBy.DEPT)) {
				if (isDayView) {
					mGroupName = employeeName;
					mCurrentViewBy = apptBy;
					mCurrentViewById = employeeId;
					// The filter fields are written before this call because
					// getEmployeesForApptBook reads mCurrentViewById and mCurrentViewBy.
					employeesForApptBook = employeeSchedulerBl.getEmployeesForApptBook(currentDate,
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsSortTechByOrder(),
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder(),
							mCurrentViewById, mCurrentViewBy,
							POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());
					view.setSelectedEmployee(employeeName);
					// Sorting happens after the label is set and before loadEmployeesForBook, so
					// the view receives the list already in its final column order.
					employeeSchedulerBl.sortEmployees(employeesForApptBook, currentDate,
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsSortTechByOrder(),
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
					view.loadEmployeesForBook(employeesForApptBook,
							POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getProfileSettingSalon().getShowEmployeesOnBook(),
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseEmpColorForApptHeader(),
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
				} else {
					view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot show appointments by department for Week View");
				}
			} else {
				// In the employee branch the filter is stored before the day/week test, so week
				// view keeps the new selection even though it does not redraw columns.
				mGroupName = employeeName;
				mCurrentViewBy = GlobalEnums.ApptBy.EMPLOYEE;
				mCurrentViewById = employeeId;
				if (isDayView) {
					employeesForApptBook = employeeSchedulerBl.getEmployeesForApptBook(currentDate,
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsSortTechByOrder(),
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder(),
							mCurrentViewById, mCurrentViewBy,
							POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());
					view.setSelectedEmployee(employeeName);
					employeeSchedulerBl.sortEmployees(employeesForApptBook, currentDate,
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsSortTechByOrder(),
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
					view.loadEmployeesForBook(employeesForApptBook,
							POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getProfileSettingSalon().getShowEmployeesOnBook(),
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseEmpColorForApptHeader(),
							((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
				} else {
					if (!TextUtils.isEmpty(mCurrentViewById)) {
						view.setSelectedEmployee(employeeName);
						view.goToDateOnBook(currentDate, true);
					} else {
						view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t68));
					}
				}
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	@Override
	public void updateItemCount(List<AppointmentServiceModel> services) {
		if (searchCustomerPresenter != null) {
			searchCustomerPresenter.updateItemCount(appointmentBl.getTotalAppointmentCount(services));
		}
	}

	@Override
	public void changeAppointmentTime(FragmentManager fragmentManager, String appointmentServiceId) {
		ChangeTime changeTime = new ChangeTime(view, this, context);
		ChangeTimeCmd cmd = new ChangeTimeCmd(changeTime, fragmentManager, todayAppointmentServices, defaultApptDto, appointmentServiceId);
		Invoker.run(cmd);
	}

	@Override
	public void changeDuration(String appointmentServiceId) {
		ChangeTime changeTime = new ChangeTime(view, this, context);
		ChangeDurationCmd cmd = new ChangeDurationCmd(changeTime, defaultApptDto, todayAppointmentServices, appointmentServiceId);
		Invoker.run(cmd);
	}

	@Override
	public void turnOffModeButtons() {
		copyMoveMode.turnOffModeButtons();
	}

	@Override
	public void toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType type) {
		view.showMakeAppointmentToolBar(type,
				((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
				((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
	}

	@Override
	public void setTicketCustomerInfo(SharedCustomerBaseModel customer) {
		if (makeAppointmentPresenter != null) {
			makeAppointmentPresenter.setTicketCustomerInfo(customer);
		}
	}

	/**
	 * customerDetailPresenter has no null check here, so it must be registered before a save is
	 * requested.
	 */
	@Override
	public SharedCustomerBaseModel saveCustomerInfo() {
		return customerDetailPresenter.onSaveCustomerClick();
	}

	// </editor-fold>

	// <editor-fold desc="private">

	private void setupUi() {
		// Today, formatted through the "MM/dd/yyyy" pattern in the US locale, becomes the date the
		// first load uses.
		currentDate = DateUtils.formatDate(DateUtils.now(), "MM/dd/yyyy", Locale.US);
		// initialize receives the company's combine-service setting, the same flag the load
		// callback uses to filter appointments.
		view.initialize(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsCombineService());
		view.setupToolbar();
		updateHeaderDate(currentDate);
		view.loadTabFragment(currentDate);
	}

	/**
	 * Asks ruleBl whether a date derived from the given one through DateUtils.subtract may be
	 * viewed and passes the answer to setHeaderDate along with the date; the allowed date written
	 * into allowedApptDate is not used.
	 */
	public void updateHeaderDate(Date date) {
		Date previousDate = DateUtils.subtract(date, 5, 1);
		ParmOut<Date> allowedApptDate = new ParmOut<>();
		if (ruleBl.isAllowViewApptPriorDate(previousDate, allowedApptDate)) {
			view.setHeaderDate(date, true);
		} else {
			view.setHeaderDate(date, false);
		}

	}

	/**
	 * Loads currentDate as a refresh and, while the screen was opened to confirm online
	 * appointments, also opens their list.
	 */
	private void refreshUi() {
		loadDayAppointments(currentDate, true);
		if (isConfirmOnlineAppt) {
			showUnConfirmOnlineAppt();
		}
	}

	/**
	 * Copies id and names from the employee lookup into a new UserInfoBaseModel, using an
	 * anonymous subclass whose initializer block calls the setters; if the id is not found the
	 * field keeps its previous value.
	 */
	private void setDefaultApptUserInfo(String userId) {
		try {
			EmployeeBaseModel employeeModel = POSApplication.lookupWrapper.getLookUpEmployee().getItem(userId);
			if (employeeModel != null) {
				defaultApptDto = new UserInfoBaseModel() {
					{
						setId(employeeModel.getId());
						setFirstName(employeeModel.getFirstName());
						setLastName(employeeModel.getLastName());
						setNickName(employeeModel.getNickName());
					}
				};
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	private void setIsViewPhoneEmail(String employeeId) {
		// Read once per constructor or reloadUi call, so a rule change only takes effect on the
		// next reload.
		isViewPhoneEmail = ruleBl.isAllowViewPhoneEmail(employeeId);
	}

	/**
	 * Signals the dashboard once per attach: the first completed load calls showScreenReady and
	 * clears isFirstLoad, and later loads find it false.
	 */
	private void setLoadFlag() {
		if (isFirstLoad) {
			dashboardPresenter.showScreenReady(ApptBookScreenActivity.class.getSimpleName());
			isFirstLoad = false;
		}
	}

	/**
	 * Builds the appointment search list only when business hours exist for currentDate. The
	 * unassigned services are fetched in the background and combined by SetupData with
	 * todayAppointmentServices and the business hours, so it relies on the day already being
	 * loaded; getDialog returns null, so no progress dialog is shown.
	 */
	private void loadAppointmentSearch(boolean isRefresh) {
		try {
			ParmOut<Boolean> p1 = new ParmOut<>();
			ParmOut<Date> pStart = new ParmOut<>();
			ParmOut<Date> pEnd = new ParmOut<>();
			if (POSApplication.lookupWrapper.getLookUpCompany().getBusinessHours(currentDate, p1, pStart, pEnd)) {
				TinyTask.perform(new IReturnResult<List<AppointmentServiceModel>>() {
					@Override
					public List<AppointmentServiceModel> execute()
							throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
						return appointmentServiceBl.getTodayUnAssignAppointmentServices(currentDate);
					}
				}).whenDone(new IDoThis<List<AppointmentServiceModel>>() {
					@Override
					public void onFail(Exception e) {
						view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
					}

					@Override
					public void onSuccess(List<AppointmentServiceModel> unAssignAppointmentServices) {
						try {
							// pStart and pEnd are the holders filled by getBusinessHours before
							// the task started; the callback reads them later, which works because
							// the holders themselves never change.
							List<ApptSearchDto> appointmentSearch = SetupData.getAppointmentSearch(context, todayAppointmentServices,
									unAssignAppointmentServices, currentDate, pStart.getValue(), pEnd.getValue(), isViewPhoneEmail);
							view.loadApptSearch(appointmentSearch, LocalStorage.getIsUseKeyboard(context),
									((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0))
											.getIsCustSearchLastFourDigits(), isRefresh);
						} catch (Exception e) {
							view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
						}
					}

					@Override
					public GifDialog getDialog() {
						return null;
					}
				}).go();
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	/**
	 * Resets the screen for a new user: new CopyMoveMode, filter back to all, default user and
	 * phone/email right recomputed, today's date, a fresh view and header, then a reload. Modes
	 * are turned off and the first tab and day view are selected when the tab presenter exists.
	 */
	public void reloadUi(String techEmpId, boolean isConfirmOnlineAppt) {
		copyMoveMode = new CopyMoveMode((ApptBookScreenView) view, this, appointmentInfoPresenter);
		this.isConfirmOnlineAppt = isConfirmOnlineAppt;
		mCurrentViewById = "";
		mCurrentViewBy = GlobalEnums.ApptBy.All;
		setDefaultApptUserInfo(techEmpId);
		setIsViewPhoneEmail(techEmpId);
		currentDate = DateUtils.formatDate(DateUtils.now(), "MM/dd/yyyy", Locale.US);
		view.prepNewScreen();
		updateHeaderDate(currentDate);
		refreshUi();
		copyMoveMode.turnOffModeButtons();
		if (apptBookTabPresenter != null) {
			apptBookTabPresenter.selectTab(0);
			apptBookTabPresenter.showDayViewUi();
		}

		// Signals readiness directly instead of through setLoadFlag; since refreshUi only starts
		// the day load, this can happen before the appointments are drawn.
		dashboardPresenter.showScreenReady(ApptBookScreenActivity.class.getSimpleName());
	}

	// </editor-fold>

	// <editor-fold desc="Public">
	public GlobalEnums.ApptBy getCurrentViewBy() {
		return mCurrentViewBy;
	}

	public String getCurrentViewById() {
		return mCurrentViewById;
	}

	/**
	 * Reloads only when the view is resumed and in day view; isFirstLoad is cleared first so the
	 * load callback does not signal readiness again, and the load runs as a non-refresh.
	 */
	public void refreshAppointments(boolean isFromTab) {
		if (view.getIsResumed()) {
			if (isDayView) {
				isFirstLoad = false;
				loadDayAppointments(currentDate, false);
			}
		}
	}

	/**
	 * Picks the employee for the employee tab: the first column, or the previously selected
	 * employee if it is still in the list. For example, with columns A and B and B previously
	 * selected, B stays selected. In department view the id and group name are left empty and
	 * nothing else happens.
	 */
	public void selectFirstEmployee() {
		String prevApptId = mCurrentViewById;
		mCurrentViewById = "";
		mGroupName = "";
		try {
			if (!mCurrentViewBy.equals(GlobalEnums.ApptBy.DEPT)) {
				if (employeesForApptBook.size() > 0) {
					EmployeeBaseModel employeeModel = employeesForApptBook.get(0);
					mCurrentViewById = employeeModel.getId();
					mGroupName = employeeModel.getNickName();
					if (!TextUtils.isEmpty(prevApptId)) {

						List<EmployeeBaseModel> emps= RetroStream.getStream(employeesForApptBook).filter(f -> f.getId().equals(prevApptId)).collect(Collectors.toList());
						if (emps.size() > 0) {
							mCurrentViewById = emps.get(0).getId();
							mGroupName = emps.get(0).getNickName();
						}
					}

					// Switches to the employee tab before labelling and reloading so that the tab
					// and the columns show the same employee.
					apptBookTabPresenter.selectTab(2);
					view.setSelectedEmployee(mGroupName);
					if (isDayView) {
						showEmployeesForApptBook2(mCurrentViewById, mGroupName, GlobalEnums.ApptBy.EMPLOYEE);
					}
					if (appointmentEmployeePresenter != null) {
						appointmentEmployeePresenter.refreshEmployeeSelection(mCurrentViewById);
					}
				} else {
					view.setSelectedEmployee("");
				}
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	/**
	 * Refreshes the unassigned and cancel/no-show lists when their presenters exist, then turns on
	 * the online-cancel indicator when any service in the lookup on this date is cancelled with an
	 * SMS or email cancel response. The date test compares getAppointmentDateNum with
	 * date.getTime() for exact equality, so the stored value must match to the millisecond; errors
	 * are only printed.
	 */
	public void refreshUnAssignAppointments(Date date) {
		try {
			if (unAssignAppointmentPresenter != null) {
				unAssignAppointmentPresenter.refreshUnAssignAppointments(date);
			}
			if (cancelApptPresenter != null) {
				cancelApptPresenter.refreshCancelNoShowAppointments(date);
			}

			// update online cancelled appt informer
			List<AppointmentServiceModel> models = RetroStream.getStream(POSApplication.lookupWrapper
					.getLookUpAppointmentService().getAppointmentServiceModels()).filter(f->f.getAppointmentDateNum().doubleValue()==date.getTime()).filter(f -> f.getAppointmentStatus()
							.equals(AppointmentStatus.CANCEL))
					.filter(f -> f.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL) || f.getCustomerResponseStatus()
							.equals(CustomerResponseStatus.EMAIL_CANCEL)).collect(Collectors.toList());

			if ( models.size() > 0) {
				view.showOnlineCancelStatus(true);
			} else {
				view.showOnlineCancelStatus(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void closeAllSearch() {
		try {
			if (searchCustomerPresenter != null) {
				searchCustomerPresenter.closeCustomerSearchDropDown();
			}
			view.closeSearchMenuItem();
			view.setSearchDefaultSize(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onMenuItemClick(ProductBaseModel productModel, String selectedCategory) {
		closeAllSearch();
		makeAppointmentPresenter.onMenuItemClick(productModel, selectedCategory);
	}

	public void openMakeAppointment(String employeeId, Date appointmentTime) {
		// Does nothing unless ruleBl allows booking on currentDate; the clicked time of day is
		// joined to currentDate, so a click at 10:30 on the shown day yields that day at 10:30.
		try {
			if (ruleBl.isAllowAppointmentPriorToday(context, currentDate)) {
				Date apptDate = DateUtils.concatenateDateTime(currentDate, appointmentTime);
				view.loadMakeAppointmentFragment("", employeeId, apptDate, isViewPhoneEmail,
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
						false);
				view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	public void saveAppointment(AppointmentType appointmentType) {
		try {
			// Chooses the form by the company's new-UI setting: the new form saves directly, while
			// the old one first closes the customer drop-down; the chosen presenter must be
			// registered.
			if (((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi()) {
				makeAppointmentNewPresenter.saveAppointment(appointmentType);
			} else {
				searchCustomerPresenter.closeCustomerSearchDropDown();
				makeAppointmentPresenter.saveAppointment(appointmentType);
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	public void confirmAppointment(String appointmentId, AppointmentConfirmStatus appointmentConfirmStatus) {
		ApptStatus apptStatus = new ApptStatus(view, this, context);
		// Works against todayAppointmentServices, so the appointment must belong to the loaded
		// list.
		ConfirmApptCmd cmd = new ConfirmApptCmd(apptStatus, todayAppointmentServices, appointmentId, appointmentConfirmStatus);
		Invoker.run(cmd);
	}

	public void editConfirmOnlineAppointment(String customerId, String appointmentId) {
		// Uses the whole lookup service list and passes true, which editRegularAppointment and the
		// search path do not.
		RegularAppt regularAppt = new RegularAppt(view, this, context);
		EditApptCmd cmd = new EditApptCmd(regularAppt, defaultApptDto,
				POSApplication.lookupWrapper.getLookUpAppointmentService().getAppointmentServiceModels(), customerId, appointmentId, isViewPhoneEmail,
				true);
		Invoker.run(cmd);
	}

	public void editRegularAppointment(String customerId, String appointmentServiceId) {
		RegularAppt regularAppt = new RegularAppt(view, this, context);
		EditApptCmd cmd = new EditApptCmd(regularAppt, defaultApptDto, todayAppointmentServices, customerId, appointmentServiceId, isViewPhoneEmail, false);
		Invoker.run(cmd);
	}

	/**
	 * Services of the employee shown in week view between two dates. A window of today or later
	 * comes at once from the live list. An older window is read from the database off the main
	 * thread and drawn by loadWeeklyAppointments when it arrives, so an empty list is returned.
	 */
	public List<AppointmentServiceModel> getAppointmentServices(Date fromDate, Date toDate, boolean isTodayAndFuture) {
		// The today-and-future path runs on the calling thread and also stores its result in
		// todayAppointmentServices.
		if (isTodayAndFuture) {
			todayAppointmentServices = appointmentServiceBl.getTodayAppointmentForEmployee(mCurrentViewById, fromDate, toDate);
			return todayAppointmentServices;
		}
		TinyTask.perform(new IReturnResult<List<AppointmentServiceModel>>() {
			@Override
			public List<AppointmentServiceModel> execute() {
				return appointmentServiceBl.getTodayAppointmentForEmployee(mCurrentViewById, fromDate, toDate);
			}
		}).whenDone(new IDoThis<List<AppointmentServiceModel>>() {
			@Override
			public GifDialog getDialog() {
				// The loading dialog is shown only when the window starts before the first
				// business day's business date; a current window loads without one.
				if (fromDate.before(((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)).getBusinessDate())) {
					return AsyncDialog.createDialog(context);
				}
				else
					return null;
			}

			@Override
			public void onFail(Exception ex) {
				view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());

			}

			@Override
			public void onSuccess(List<AppointmentServiceModel> list) {
				ParmOut<Date> pastDate = new ParmOut<>();
				// When the rule refuses the start date the list is emptied and a toast shows
				// R.string.t381 followed by the earliest allowed date that the rule wrote into
				// pastDate; a null list from the query is also replaced by an empty one.
				if (ruleBl.isAllowViewApptPriorDate(fromDate, pastDate)) {
					if (list != null)
						todayAppointmentServices = list;
					else
						todayAppointmentServices = new ArrayList<>();
				} else {
					todayAppointmentServices = new ArrayList<>();
					ToastService.postToastMessage(String.format("%s %s", context.getString(R.string.t381), DateUtils.format(pastDate.getValue(), "MM/dd/yyyy", Locale.US)));
				}
				view.loadWeeklyAppointments(todayAppointmentServices);

			}

		}).go();
		// A fresh empty list, not todayAppointmentServices, is returned so the caller draws
		// nothing until loadWeeklyAppointments is called.
		return new ArrayList<>();
	}

	public Date getAllowViewApptPriorDate() {
		return ruleBl.getAllowViewApptPriorDate();
	}

	/**
	 * Cancels or marks as no-show the given service, for the book's default user.
	 */
	public void updateAppointmentStatus(String appointmentServiceId, AppointmentStatus status) {
		ApptStatus apptStatus = new ApptStatus(view, this, context);
		Invoker.run(new CancelNoShowApptCmd(apptStatus, appointmentServiceId, status, defaultApptDto));
	}

	/**
	 * Fills the menu item search of the old make-appointment form with the services and service
	 * packages of the main menu.
	 */
	public void performSearchMenuItem() {
		try {
			// Keeps only services and service packages from the main menu's search entries, so
			// retail and other item types never appear in this search.
			List<MenuSearchDto> menuSearchDtos = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpMainMenu().getMenuSearchDtos())
					.filter(model -> model.getMenuItemType().equals(MenuItemType.SERVICE) || model.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
					.collect(Collectors.toList());
			// Orders by category position, then categories before items at the same position,
			// since right and left are swapped in the boolean compare, then by item name. At
			// position 1, the category entry comes before item "Acrylic", and every position-2
			// entry comes after both.
			Collections.sort(menuSearchDtos, new Comparator<MenuSearchDto>() {
				@Override
				public int compare(MenuSearchDto left, MenuSearchDto right) {
					int first = Integer.compare(left.getCategoryPosition(), right.getCategoryPosition());
					if (first != 0) return first;

					int second = Boolean.compare(right.getIsCategoy(), left.getIsCategoy());
					if (second != 0) return second;

					return left.getItemName().compareTo(right.getItemName());
				}
			});
			view.loadMenuSearch(menuSearchDtos, LocalStorage.getIsUseKeyboard(context));
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	/**
	 * A picked appointment search result offers check in or edit.
	 */
	public void onStartAppointmentSearch(ApptSearchDto dto) {
		// The tag strings decide the action: "0" checks in, and any other tag edits. A
		// held-on-list appointment opens the unassigned edit with its appointment id and an empty
		// second argument; other types open the regular edit.
		List<SelectItem> selectItems = new ArrayList<>();
		selectItems.add(new SelectItem("Check In", "0"));
		selectItems.add(new SelectItem("Edit", "1"));
		view.showSelectList(dto.getCustomerName(), selectItems, new DialogSelectList.IDialogSelectListCallback() {
			@Override
			public void onItemSelected(SelectItem selectItem) {
				if(selectItem.getTag().equalsIgnoreCase("0"))
					checkInAppointment(dto.getAppointmentServiceId(),dto.getUserId());
				else {
					if(dto.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
						editUnAssignAppointment(dto.getAppointmentId(),"");
					else {
						editRegularAppointment(dto.getAppointmentServiceId(),dto.getUserId());

					}
				}
			}
		});
	}

	public void selectSearchedMenuItem(MenuSearchDto dto) {
		try {
			// Category rows are ignored; an item that the main menu no longer holds produces a
			// message instead of being added.
			if (!dto.getIsCategoy()) {
				ProductBaseModel product = POSApplication.lookupWrapper.getLookUpMainMenu().getProductItem(dto.getCategoryId(), dto.getMenuItemId());
				if (product != null) {
					onMenuItemClick(product, dto.getCategoryId());
				} else {
					view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Can't find this item");
				}

			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	public void clearApptData() {
		// The view's selection colour is reset only when the info presenter exists, together with
		// clearing its data.
		if (appointmentInfoPresenter != null) {
			appointmentInfoPresenter.clearApptData();
			view.resetApptColor();
		}
	}

	public void setSearchCustomerPresenter(SearchCustomerPresenter searchCustomerPresenter) {
		this.searchCustomerPresenter = searchCustomerPresenter;
	}

	public void setApptBookTabPresenter(ApptBookTabPresenter apptBookTabPresenter) {
		this.apptBookTabPresenter = apptBookTabPresenter;
	}

	public void setUnAssignAppointmentPresenter(UnAssignAppointmentPresenter unAssignAppointmentPresenter) {
		this.unAssignAppointmentPresenter = unAssignAppointmentPresenter;
	}

	public void setMakeAppointmentPresenter(MakeAppointmentPresenter makeAppointmentPresenter) {
		this.makeAppointmentPresenter = makeAppointmentPresenter;
	}

	public void setMakeAppointmentNewPresenter(MakeAppointmentNewPresenter makeAppointmentNewPresenter) {
		this.makeAppointmentNewPresenter = makeAppointmentNewPresenter;
	}

	public void setCustomerDetailPresenter(CustomerDetailPresenter customerDetailPresenter) {
		this.customerDetailPresenter = customerDetailPresenter;
	}

	public void setAppointmentInfoPresenter(AppointmentInfoPresenter appointmentInfoPresenter) {
		// Also hands the child to copyMoveMode, which is created in attachView, so this setter
		// throws if called before the view is attached.
		this.appointmentInfoPresenter = appointmentInfoPresenter;
		copyMoveMode.setAppointmentInfoPresenter(appointmentInfoPresenter);
	}

	public void setAppointmentSearchPresenter(AppointmentSearchPresenter appointmentSearchPresenter) {
		this.appointmentSearchPresenter = appointmentSearchPresenter;
	}

	public void setBlockTimePresenter(BlockTimePresenter blockTimePresenter) {
		this.blockTimePresenter = blockTimePresenter;
	}

	public void setCancelApptPresenter(CancelApptPresenter cancelApptPresenter) {
		this.cancelApptPresenter = cancelApptPresenter;
	}

	public void setCategoryPresenter(CategoryPresenter categoryPresenter) {
		this.categoryPresenter = categoryPresenter;
	}

	public void setConfirmApptPresenter(ConfirmApptPresenter confirmApptPresenter) {
		this.confirmApptPresenter = confirmApptPresenter;
	}

	public void setCurrentDate(Date date) {
		currentDate = date;
	}

	public void setAppointmentEmployeePresenter(AppointmentEmployeePresenter appointmentEmployeePresenter) {
		this.appointmentEmployeePresenter = appointmentEmployeePresenter;
	}

	/**
	 * Moves currentDate, sets the calendar header with the same prior-date rule as
	 * updateHeaderDate, resets the week view and then refreshes; the refresh loads only in day
	 * view with a resumed view, so in week view only the header changes here.
	 */
	@Override
	public void loadAppointmentForDate(Date date) {
		currentDate = date;
		Date previousDate = DateUtils.subtract(date, 5, 1);
		ParmOut<Date> allowedApptDate = new ParmOut<>();
		if (ruleBl.isAllowViewApptPriorDate(previousDate, allowedApptDate)) {
			view.setHeaderDateFromCalendar(date, true);
		} else {
			view.setHeaderDateFromCalendar(date, false);
		}
		view.initializeWeekView();
		refreshAppointments(false);
	}

	public void checkInAppointment(String appointmentServiceId, String customerId) {
		// The check-in command runs only when Utilities.isGoodTogo(context) returns true;
		// otherwise nothing happens and no message is shown here.
		if (Utilities.isGoodTogo(context)) {
			CheckInOutAppt checkInOutAppt = new CheckInOutAppt(view, this, context);
			CheckInCmd cmd = new CheckInCmd(checkInOutAppt, todayAppointmentServices, appointmentServiceId, customerId);
			Invoker.run(cmd);
		}
	}

	@Override
	public void onCheckInAppointmentClose(String apptServiceId, String appointmentId, String customerId, Date appointmentDate, boolean isCancelled) {
		view.closeAppointmentSearchFragment(false);
		view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
				((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
		if (isCancelled) {
			undoCancelNoShowAppointment(appointmentDate, apptServiceId);
		} else {
			checkInAppointment(appointmentId, customerId);
		}
	}

	/**
	 * With isStartBlockTime false it only closes the block-time fragment. Otherwise it checks in
	 * order that the from time is set (R.string.t361), the to time is set (R.string.t362) and that
	 * to is strictly after from (R.string.t67), then blocks one employee, or all current columns
	 * when employeeId is empty.
	 */
	public void handleBlockTime(String employeeId, boolean isStartBlockTime) {
		try {
			if (isStartBlockTime) {
				boolean isAllDay = blockTimePresenter.getIsAllDay();
				Date fromTime = blockTimePresenter.getFromTime();
				if (fromTime == null) {
					view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t361));
					return;
				}
				Date toTime = blockTimePresenter.getToTime();
				if (toTime == null) {
					view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t362));
					return;
				}

				if (toTime.after(fromTime)) {
					if (!TextUtils.isEmpty(employeeId)) {
						BlockAppt blockAppt = new BlockAppt(view, this, context);
						BlockApptCmd cmd = new BlockApptCmd(blockAppt, defaultApptDto, employeeId, fromTime, toTime, isAllDay);
						Invoker.run(cmd);
					}
					// block appt for all employees on current day
					else {
						// Blocking all employees is allowed only within one day, compared through
						// the "MM/dd/yyyy" form of both times: 09:00 to 17:00 on the same day
						// passes, while 22:00 to 02:00 of the next day is refused.
						if (DateUtils.formatDate(fromTime, "MM/dd/yyyy", Locale.US).equals(DateUtils.formatDate(toTime, "MM/dd/yyyy", Locale.US))) {
							BlockAppt blockAppt = new BlockAppt(view, this, context);
							// Uses employeesForApptBook, so only the employees currently shown as
							// columns are blocked.
							BlockApptAllEmployeesCmd cmd = new BlockApptAllEmployeesCmd(blockAppt, defaultApptDto, fromTime, toTime, isAllDay,
									employeesForApptBook);
							Invoker.run(cmd);
						} else {
							view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Block for all employees can only be done for 1 day");
						}

					}
				} else {
					view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t67));
				}
			} else {
				view.closeBlockTimeFragment();
				view.showToolBar(
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	// </editor-fold>

	@Override
	public void onMakeAppointmentCancel() {
		try {
			if (searchCustomerPresenter != null) {
				searchCustomerPresenter.closeCustomerSearchDropDown();
			}
			updateHeaderDate(currentDate);
			view.closeMakeAppointmentFragment(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi());

			view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
					((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
			// Leaving the form also leaves confirm-online mode, so the next refreshUi does not
			// reopen the unconfirmed list.
			isConfirmOnlineAppt = false;
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	@Override
	public void onMakeAppointmentOk() {
		try {
			if (searchCustomerPresenter != null) {
				searchCustomerPresenter.closeCustomerSearchDropDown();
			}

			updateHeaderDate(currentDate);
			view.closeMakeAppointmentFragment(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi());
			view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
					((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
			// In confirm-online mode, after a save the unconfirmed online appointments for the
			// first business day's date are checked again: the list reopens while any remain, and
			// the mode ends when none are left.
			if (isConfirmOnlineAppt) {
				List<BusinessDayBaseModel> dayBaseModels = POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels();
				Date businessDate = dayBaseModels.get(0).getBusinessDate();
				List<AppointmentServiceModel> unConfirmedOnlineAppt = POSApplication.lookupWrapper.getLookUpAppointmentService()
						.getUnConfirmOnlineAppt(businessDate);
				if (unConfirmedOnlineAppt.size() > 0) {
					showUnConfirmOnlineAppt();
				}

				else {
					isConfirmOnlineAppt = false;
				}
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	/**
	 * Loads a day only when getBusinessHours finds hours for it, filling the open flag and start
	 * and end holders. It sets the book hours and slot interval, rebuilds the employee columns
	 * and, in day view, registers this presenter with the service lookup, empties
	 * todayAppointmentServices and starts the background load. When no hours are found nothing is
	 * drawn and setLoadFlag is not reached.
	 */
	public void loadDayAppointments(Date date, boolean isRefresh) {
		try {
			ParmOut<Boolean> p1 = new ParmOut<>();
			ParmOut<Date> pStart = new ParmOut<>();
			ParmOut<Date> pEnd = new ParmOut<>();
			if (POSApplication.lookupWrapper.getLookUpCompany().getBusinessHours(date, p1, pStart, pEnd)) {
				view.setBusinessHours(pStart.getValue(), pEnd.getValue(),
						((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getTimeInterval());
				getEmployeesForBook();

				if (isDayView) {
					POSApplication.lookupWrapper.getLookUpAppointmentService().setAppointmentScreenPresenter(this);
					todayAppointmentServices = new ArrayList<>();

					// The task reads the day's services and the callback draws them; p1, pStart
					// and pEnd are passed on so the callback can mark a closed day with the same
					// business hours.
					TinyTask.perform(new ApptBookScreenPresenterLoadAppointmentsTask(this, date))
							.whenDone(new ApptBookScreenPresenterAppointmentsLoadedCallback(this, date, isRefresh, p1, pStart, pEnd)).go();

				}

				else {
					// In week view the columns are not loaded here; the view moves to the date and
					// the week path fetches services through getAppointmentServices.
					view.goToDateOnBook(date, true);
				}
			}
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}
	}

	private void getEmployeesForBook() {
		try {
			// Builds the column list for currentDate and the current filter; errors show a dialog
			// and leave the previous list in place.
			employeesForApptBook = employeeSchedulerBl.getEmployeesForApptBook(currentDate,
					((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsSortTechByOrder(),
					((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder(),
					mCurrentViewById, mCurrentViewBy, POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());
		} catch (Exception e) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
		}

	}

	@Override
	public SharedCustomerBaseModel getSelectedCustomer() {
		// Both customer accessors need searchCustomerPresenter to be registered, as neither checks
		// for null.
		return searchCustomerPresenter.getSelectedCustomer();
	}

	@Override
	public void setSelectedCustomerData(SharedCustomerBaseModel customerDto) {
		searchCustomerPresenter.addNewCustomerData(customerDto);
	}

	@Override
	public void deleteByAppointmentId(String customerId) {
		DeleteAppt deleteAppt = new DeleteAppt(view, this, context);
		// The command also receives currentDate, so the delete is tied to the day on screen.
		DeleteApptByIdCmd cmd = new DeleteApptByIdCmd(deleteAppt, defaultApptDto, customerId, currentDate);
		Invoker.run(cmd);

	}

	public void showConfirmOnlineAppt() {
		// Opens the online-confirmation fragment and redraws the toolbar for it.
		view.loadConfirmOnlineAppt();
		view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(),
				((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
	}

	/**
	 * Implemented by the dashboard: showScreenReady receives this activity's simple class name,
	 * and showDashboard is called when the day load fails.
	 */
	public interface CallBackListener {
		void showScreenReady(String screenName);

		void showDashboard();

	}
}
