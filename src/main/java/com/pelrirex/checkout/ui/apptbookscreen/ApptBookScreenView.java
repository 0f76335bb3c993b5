/*
 * Declares every call a presenter makes to drive the appointment book screen: the date header, the
 * day and week calendars, employee columns, appointment and menu searches, the make-appointment,
 * block-time and confirm fragments, toolbars and the copy/move buttons. All but one method carry
 * ThirtyInch's @CallOnMainThread, so a presenter may call them from a background thread and
 * ThirtyInch posts the call to the Android main thread. Boolean arguments passed with the data
 * tell the view how to react to it, such as whether to set a tab index or rerun its setup.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.WorkHourBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.ApptSearchDto;
import com.pelrirex.checkout.model.dto.MenuSearchDto;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

/**
 * Extends PFTiView, the view type presenters bind to; in the code shown here, CopyMoveMode uses
 * only toggleCopyMoveButton.
 */
public interface ApptBookScreenView extends PFTiView {

    @CallOnMainThread
    void initialize(boolean isVisible);

    @CallOnMainThread
    void setupToolbar();

    @CallOnMainThread
    void setHeaderDate(Date currentTime, boolean goToSearchTab);

    @CallOnMainThread
    void formatDateShow(Date currentTime);

    @CallOnMainThread
    void initializeWeekView();

    @CallOnMainThread
    void loadEmployeesForBook(List<EmployeeBaseModel> employees, int previousIndex, boolean setTabIndex, boolean runInitialize);

    @CallOnMainThread
    void loadAppointments(Date curDate, List<AppointmentServiceModel> data,
                         List<EmployeeBaseModel> employees, WorkHourBaseModel startTime, boolean isCourseAllow);

    @CallOnMainThread
    void showUnAssignMenu(boolean isVisible, boolean isCopyMoveMode);

    @CallOnMainThread
    void loadMakeAppointmentFragment(String apptServiceId, String customerId,
                                     Date startTime, boolean useOnBook, boolean isCopyModeOn, boolean isMoveModeOn);

    @CallOnMainThread
    void closeMakeAppointmentFragment(boolean isStayNewBookFragment);

    @CallOnMainThread
    void setBusinessHours(Date startTime, Date endTime, int hourInterval);

    @CallOnMainThread
    void setBusinessClose(Date startTime, Date endTime);

    @CallOnMainThread
    void showDayViewUi();

    @CallOnMainThread
    void showWeekViewUi();

    @CallOnMainThread
    void goToCurrentHour();

    @CallOnMainThread
    void setHeaderDateFromCalendar(Date currentDate, boolean useToday);

    @CallOnMainThread
    void closeConfirmApptFragment();

    @CallOnMainThread
    void showToolTip(String description);

    @CallOnMainThread
    void editAppointment();

    @CallOnMainThread
    void loadConfirmOnlineAppt();

    @CallOnMainThread
    void setCopyAppointmentWrapper(AppointmentWrapper appointmentWrapper);

    @CallOnMainThread
    void loadWeeklyAppointments(List<AppointmentServiceModel> allAppointmentsList);

    @CallOnMainThread
    void closeMe();

    @CallOnMainThread
    void closeBlockTimeFragment();

    @CallOnMainThread
    void loadAppointmentSearch(boolean isWeekView);

    @CallOnMainThread
    void setSearchDefaultSize(boolean isMenuSearch);

    @CallOnMainThread
    void loadApptSearch(List<ApptSearchDto> data, boolean setTabIndex, boolean runInitialize, boolean isCalendarDate);

    @CallOnMainThread
    void loadMenuSearch(List<MenuSearchDto> data, boolean isCurrentAppt);

    @CallOnMainThread
    void loadTabFragment(Date currentDate);

    @CallOnMainThread
    void showToolBar(boolean hasItemSelected, boolean isDateTimeOnly);

    @CallOnMainThread
    void prepNewScreen();

    @CallOnMainThread
    void setSelectedEmployee(String employeeId);

    @CallOnMainThread
    void goToDateOnBook(Date currentDate, boolean isMenuSearch);

    @CallOnMainThread
    void showOnlineCancelStatus(boolean isVisible);

    @CallOnMainThread
    void setCopyMode();

    @CallOnMainThread
    void showMakeAppointmentToolBar(ApptBookScreenActivity.ShowAppointmentToolbarType showAppointmentToolbarType, boolean useOnBook, boolean isCopyModeOn);

    @CallOnMainThread
    void closeSearchMenuItem();

    @CallOnMainThread
    void deleteAppointment();

    @CallOnMainThread
    void resetApptColor();

    /**
     * CopyMoveMode calls this after each change to its flags. Its setters never leave both flags
     * true, so this receives at most one active mode.
     */
    @CallOnMainThread
    void toggleCopyMoveButton(boolean isCopyModeOn, boolean isMoveModeOn);

    void loadBlockTimeFragment(Date currentTime, String employeeId);

    @CallOnMainThread
    void closeAppointmentSearchFragment(boolean isCurrentTab);
}
