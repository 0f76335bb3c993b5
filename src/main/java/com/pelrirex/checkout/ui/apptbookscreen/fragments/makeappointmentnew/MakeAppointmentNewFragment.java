/*
 * Drives the screen for making or editing an appointment as the view side of
 * MakeAppointmentNewPresenter. The user picks a customer, an employee and menu items through three
 * searchable spinners, and sets the date and time through BsDateTimePicker. Appointment items live
 * in the presenter's appointmentWrapper; the item list and the step labels are refreshed when the
 * presenter calls back. Edits to the last or a tapped item run as command objects through Invoker.
 * A WeekView shows one column per employee with bookings and shaded unavailable hours, and view
 * tags of "1" or "0" on the step labels, date and time fields, group button and retention buttons
 * serve as shared state that later reads rely on.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.WorkHourBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.MenuSearchDto;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenActivity;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.adapter.MakeApptListItemAdapter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.adapter.SearchEmployeeAdapter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddApptMiscNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddNotesNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.ChangeDurationNewCmd;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.RemoveItemNewCmd;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailFragment;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.adapters.SearchMenuItemsAdapter;
import com.pelrirex.checkout.ui.searchcustomer.adapter.SearchCustomerAdapter;
import com.pelrirex.checkout.util.ActivityUtils;
import com.pelrirex.checkout.util.EnumConverter;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.pelrirex.checkout.view.weekview.WeekView;
import com.pelrirex.checkout.view.weekview.WeekViewEvent;
import com.pelrirex.checkout.view.weekview.WeekViewGroup;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;
import gr.escsoft.michaelprimez.searchablespinner.interfaces.IStatusListener;
import gr.escsoft.michaelprimez.searchablespinner.interfaces.OnSelectedCustomerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that is both the presenter's view and the item list's selection listener. setParm must
 * run before providePresenter, because the presenter is built from the fields setParm fills.
 * loadEmployeesForBook must set the WeekView columns before setBusinessClose or loadAppointments,
 * because both walk the week view's group list.
 */
public class MakeAppointmentNewFragment extends PFTiFragment<MakeAppointmentNewPresenter, MakeAppointmentNewView>
        implements MakeAppointmentNewView, MakeApptListItemAdapter.onItemSelectListener {
    public static final String TAG = "MakeAppointmentNewFragment";
    // Data transfer from ApptBook to this Class
    public String currentAppointmentId, userId;
    /**
     * Date and time passed in through setParm and forwarded unchanged to the presenter in
     * providePresenter.
     */
    public Date apptDate, apptTime;
    public boolean isViewPhoneEmail;
    /**
     * Handed to the presenter together with isViewPhoneEmail; this class reads neither flag
     * itself.
     */
    public boolean isAutoCheckOnlineConfirm;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Tag of the child fragment shown in container_make_appt_child_screen, or "" when none is
     * shown. performOkClick switches on it, so it must stay non-null: it is only ever set to "" or
     * "CustomerDetailFragment".
     */
    public String currentPaymentChildLoaded = "";
    /**
     * Parent presenter; providePresenter casts it to ApptBookScreenPresenter, and it is also
     * passed to CustomerDetailFragment.setParm.
     */
    public PFTiPresenter apptMainPresenter;
    /**
     * Assigned in providePresenter; loadEmployeesForBook and the child fragment methods
     * dereference it, so they depend on the presenter having been provided first.
     */
    public DashboardActivity activity;
    /**
     * Each of these three adapters is replaced with a new instance on every load call, and the
     * spinner listeners read items from the current instance by position.
     */
    public SearchCustomerAdapter mSearchCustomerAdapter;
    public SearchMenuItemsAdapter mSearchMenuItemsAdapter;
    public SearchEmployeeAdapter mSearchEmployeeAdapter;
    /**
     * Created in openAppointment over the wrapper's item list; null until then, which is why
     * refreshMakeApptItemList and onDestroyView check it.
     */
    public MakeApptListItemAdapter makeApptListItemAdapter;
    @BindView(R.id.make_appt_item_list)
    public ListView makeApptItemList;
    @BindView(R.id.spSearchCustomer)
    public SearchableSpinner spSearchCustomer;
    @BindView(R.id.spSearchEmployees)
    public SearchableSpinner spSearchEmployees;
    @BindView(R.id.container_make_appt)
    public LinearLayout containerMakeAppt;
    @BindView(R.id.container_employee_book)
    public LinearLayout containerEmployeeBook;
    @BindView(R.id.container_left_side)
    public LinearLayout containerLeftSide;
    @BindView(R.id.container_right_side)
    public LinearLayout containerRightSide;
    @BindView(R.id.container_make_appt_child_screen)
    public FrameLayout containerMakeApptChildScreen;
    @BindView(R.id.container_step2)
    public LinearLayout containerStep2;
    @BindView(R.id.container_retention)
    public LinearLayout containerRetention;
    /**
     * Tag "1" marks group mode and "0" ungrouped; setGroupButton flips on it and
     * getAppointmentHeaderInfo reads it.
     */
    @BindView(R.id.imgGroup)
    public ImageView imgGroup;
    @BindView(R.id.imgSortTime)
    public ImageView imgSortTime;
    @BindView(R.id.spSearchMenuItem)
    public SearchableSpinner spSearchMenuItem;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvOk)
    public TextView tvOk;
    @BindView(R.id.tvChangeTime)
    public TextView tvChangeTime;
    @BindView(R.id.tvChangeDuration)
    public TextView tvChangeDuration;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    @BindView(R.id.tvCustomerName)
    public TextView tvCustomerName;
    @BindView(R.id.tvPhoneNumber)
    public TextView tvPhoneNumber;
    @BindView(R.id.tvNoShow)
    public TextView tvNoShow;
    @BindView(R.id.tvCancellations)
    public TextView tvCancellations;
    @BindView(R.id.tvNoteLabel)
    public TextView tvNoteLabel;
    @BindView(R.id.tvCustomerNotes)
    public TextView tvCustomerNotes;
    /**
     * Step labels: a null tag lets startStep make the label pulse, while a tag of "1" marks the
     * step as passed so startStep leaves it alone.
     */
    @BindView(R.id.tvStep1)
    public TextView tvStep1;
    @BindView(R.id.tvStep2)
    public TextView tvStep2;
    @BindView(R.id.tvStep3)
    public TextView tvStep3;
    /**
     * tvDate and tvTime hold the picked date ("MM/dd/yyyy") and time ("h:mm a") as text, and
     * getAppointmentDateTime parses them back. Their tags become "1" once the user has picked a
     * value in the picker.
     */
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvTechName)
    public TextView tvTechName;
    @BindView(R.id.tvItemCount)
    public TextView tvItemCount;
    @BindView(R.id.view_divider)
    public View viewDivider;
    @BindView(R.id.view_divider_employee_book)
    public View viewDividerEmployeeBook;
    @BindView(R.id.weekViewEmployee)
    public WeekView weekViewEmployee;
    @BindView(R.id.cbPrebooking)
    public CheckBox cbPrebooking;
    @BindView(R.id.cbOnlineConfirm)
    public CheckBox cbOnlineConfirm;
    @BindView(R.id.etNotes)
    public EditText etNotes;
    @BindView(R.id.tvAddNoService)
    public TextView tvAddNoService;
    @BindView(R.id.tvRetentionRequest)
    public TextView tvRetentionRequest;
    @BindView(R.id.tvRetentionNewCustomer)
    public TextView tvRetentionNewCustomer;
    @BindView(R.id.tvRetentionWalkIn)
    public TextView tvRetentionWalkIn;
    @BindView(R.id.tvRetentionOnline)
    public TextView tvRetentionOnline;
    @BindView(R.id.tvRetentionNonRequest)
    public TextView tvRetentionNonRequest;
    @BindView(R.id.tvCustomerNameHint)
    public TextView tvCustomerNameHint;
    @BindView(R.id.tvPhoneNumberHint)
    public TextView tvPhoneNumberHint;

    //<editor-fold desc="Call Back Functions">

    public static MakeAppointmentNewFragment newInstance() {
        // Takes no arguments; setParm supplies the appointment data after construction.
        return new MakeAppointmentNewFragment();
    }

    /**
     * These static helpers forward to the private instance methods so the anonymous picker
     * callbacks can reach them through MakeAppointmentNewFragment.this.
     */
    private static void startStepFor(MakeAppointmentNewFragment fragment, TextView textView) {
        fragment.startStep(textView);
    }


    private static void recalculateTimeFor(MakeAppointmentNewFragment fragment) {
        fragment.reCalculateTime();

    }

    private static void stopStepFor(MakeAppointmentNewFragment fragment, TextView textView) {
        fragment.stopStep(textView);

    }

    private static void recalculateEachItemTime(MakeAppointmentNewFragment fragment) {
        fragment.reCalculateTimeForEachItem();
    }

    private static void recalculateGroupTimeFor(MakeAppointmentNewFragment fragment) {
        fragment.reCalculateGroupTime();
    }

    /**
     * Recalculates only when both the date and time fields hold text, since getAppointmentDateTime
     * parses the two together; otherwise it does nothing.
     */
    private void reCalculateTime() {
        // Re calculate Time
        if ((!TextUtils.isEmpty(tvDate.getText())) && (!TextUtils.isEmpty(tvTime.getText()))) {
            MakeAppointmentNewPresenter presenter = getPresenter();
            // Passes the combined start to the presenter's resetTime; the two methods below follow
            // the same guard but call resetTimeForEach and resetGroupTime.
            presenter.resetTime(getAppointmentDateTime());
        }
    }

    private void reCalculateTimeForEachItem() {
        // Re calculate Time
        if ((!TextUtils.isEmpty(tvDate.getText())) && (!TextUtils.isEmpty(tvTime.getText()))) {
            MakeAppointmentNewPresenter presenter = getPresenter();
            presenter.resetTimeForEach(getAppointmentDateTime());
        }
    }

    private void reCalculateGroupTime() {
        // Re calculate Time
        if ((!TextUtils.isEmpty(tvDate.getText())) && (!TextUtils.isEmpty(tvTime.getText()))) {
            MakeAppointmentNewPresenter presenter = getPresenter();
            presenter.resetGroupTime(getAppointmentDateTime());
        }
    }

    /**
     * Makes a step label pulse. It skips views whose tag is already set, so a step tagged "1"
     * keeps its finished look instead of blinking again.
     */
    private void startStep(TextView view) {
        if (view.getTag() == null) {
            view.setBackgroundResource(R.drawable.pf_round_button_appt_step_start);
            // Alpha 0 to 1 over 500 ms, reversed and repeated without end, gives a continuous fade
            // in and out after a 20 ms offset.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(500);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            view.startAnimation(anim);
        }
    }

    /**
     * Marks a label finished and stops any pulse, whatever its tag.
     */
    private void stopStep(TextView view) {
        view.setBackgroundResource(R.drawable.pf_round_button_appt_step_done);
        view.clearAnimation();
    }

    /* Events for Search Menu Item */
    public OnSelectedCustomerListener mOnItemSelectMenuItemListener = new OnSelectedCustomerListener() {
        @Override
        public void onStartSearch() {
            getPresenter().view.closeSearchCustomer();
            getPresenter().view.closeSearchEmployee();
        }

        @Override
        public void onItemSelected(View view, int position, long id) {
            try {
                Keyboard.hideForce2(getContext(), tvCancel);
                // Reads the item from the current menu adapter by position; a null item is
                // ignored, and any exception is printed rather than shown.
                MenuSearchDto selected = (MenuSearchDto) mSearchMenuItemsAdapter.getItem(position);
                if (selected != null) {
                    getPresenter().onMenuItemClick(selected);
                }

                // Puts the spinner back to its hint text after each pick so the next search starts
                // empty.
                spSearchMenuItem.showSearchHint();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected() {

        }

        @Override
        public void onDoneSelect() {
            Keyboard.hideForce2(getContext(), tvCancel);
        }
    };

    /**
     * Listener for the employee spinner; opening it closes the customer and menu searches.
     */
    public OnSelectedCustomerListener mOnItemSelectEmployeeListener = new OnSelectedCustomerListener() {
        @Override
        public void onStartSearch() {
            getPresenter().view.closeSearchCustomer();
            getPresenter().view.closeSearchMenuItem();
        }

        @Override
        public void onItemSelected(View view, int position, long id) {
            try {
                Keyboard.hideForce2(getContext(), tvCancel);
                EmployeeBaseModel selected = (EmployeeBaseModel) mSearchEmployeeAdapter.getItem(position);
                if (selected != null) {
                    // First asks the presenter to load the appointment view for the chosen
                    // employee's id, then reports the selection itself.
                    getPresenter().loadAppointmentView(selected.getId());
                    getPresenter().onEmployeeSelected(selected);
                }

                spSearchEmployees.showSearchHint();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected() {

        }

        @Override
        public void onDoneSelect() {
            Keyboard.hideForce2(getContext(), tvCancel);
        }
    };

    /* Events for Search Customer */
    public OnSelectedCustomerListener mOnItemSelectCustomerListener = new OnSelectedCustomerListener() {
        @Override
        public void onStartSearch() {
            getPresenter().view.closeSearchEmployee();
            getPresenter().view.closeSearchMenuItem();
        }

        @Override
        public void onItemSelected(View view, int position, long id) {
            try {
                Keyboard.hideForce2(getContext(), tvCancel);
                // Position 0 is handled as the new-customer row: the typed search text goes to
                // onNewCustomerClick instead of an adapter item being read.
                if (position == 0) {
                    String text = spSearchCustomer.getSearchText();
                    getPresenter().onNewCustomerClick(text);

                } else {
                    SharedCustomerBaseModel selected = (SharedCustomerBaseModel) mSearchCustomerAdapter.getItem(position);
                    if (selected != null) {
                        // For a real customer, the presenter loads the customer and then refreshes
                        // the step view.
                        getPresenter().getSearchCustomer(selected);
                        getPresenter().updateStepView();
                    }
                }
                spSearchCustomer.showSearchHint();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onNothingSelected() {

        }

        @Override
        public void onDoneSelect() {
            Keyboard.hideForce2(getContext(), tvCancel);
        }
    };

    //</editor-fold>

    //<editor-fold desc="Calendar Method">

    /*
        WeekView Methods
    */

    private void addUnAvailableSlot(String employee_id, Date begin, Date end) {
        // Create new event
        try {
            List<WeekViewEvent> events = weekViewEmployee.getEvents();
            // Initialize start and end time
            Calendar startTime = Calendar.getInstance();
            // Only the hour and minute come from begin; the day stays the current one from
            // Calendar.getInstance, and the MONTH and YEAR lines set those fields to their own
            // current values.
            startTime.set(Calendar.HOUR_OF_DAY, DateUtils.getHourMinSec(begin, Calendar.HOUR_OF_DAY));
            startTime.set(Calendar.MINUTE, DateUtils.getHourMinSec(begin, Calendar.MINUTE));
            startTime.set(Calendar.MONTH, startTime.get(Calendar.MONTH));
            startTime.set(Calendar.YEAR, startTime.get(Calendar.YEAR));
            // The end is a clone of the start moved forward by the minute count
            // DateUtils.subtractDateToMinutes gives for begin and end, so both share the same day
            // and time zone.
            Calendar endTime = (Calendar) startTime.clone();
            endTime.add(Calendar.HOUR_OF_DAY, 0);
            endTime.add(Calendar.MINUTE, DateUtils.subtractDateToMinutes(begin, end));

            WeekViewEvent event = new WeekViewEvent(getString(R.string.c15), "", startTime, endTime, employee_id, "", "", "", false, false, true, false, 0);
            events.add(event);

            // Writing the list back with a fresh Calendar lets the view pick up the added event;
            // failures show an error dialog with the stack trace.
            weekViewEmployee.setEvents(events, Calendar.getInstance());
        } catch (Exception ex) {
            showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void setBusinessHours(Date begin, Date end, int timeResolution) {
        int beginHour = DateUtils.getHourMinSec(begin, Calendar.HOUR_OF_DAY);
        weekViewEmployee.setMinTime(beginHour);
        int beginMinute = DateUtils.getHourMinSec(begin, Calendar.MINUTE);
        weekViewEmployee.setMinMinute(beginMinute);

        int endHour = DateUtils.getHourMinSec(end, Calendar.HOUR_OF_DAY);
        weekViewEmployee.setMaxTime(endHour);
        int endMinute = DateUtils.getHourMinSec(end, Calendar.MINUTE);
        weekViewEmployee.setMaxMinute(endMinute);

        // A resolution of 0 falls back to 15 minutes for both the grid and new-event snapping; any
        // other value is used for both as given, for example 30 gives 30-minute rows.
        if (timeResolution == 0) {
            weekViewEmployee.setTimeColumnResolution(15); // 15min
            weekViewEmployee.setNewEventTimeResolutionInMinutes(15);

        } else {
            weekViewEmployee.setTimeColumnResolution(timeResolution);
            weekViewEmployee.setNewEventTimeResolutionInMinutes(timeResolution);
        }

    }

    /**
     * Shades the hours one employee cannot be booked within the business day, for the weekday of
     * the given date. The seven cases differ only in which day's getters they read, and a weekday
     * value outside MON..SUN shades nothing.
     */
    private void setUnavailableHours(String employeeId, Date year, EmployeeBaseModel employee, WorkHourBaseModel workHourBaseModel) {
        try {

            switch (DateUtils.getDayOfWeek(year, Calendar.DAY_OF_WEEK)) {

                case MON:

                    // Business hours for that day come from workHourBaseModel, and the employee's
                    // own hours come from the employee's salon work hours. Each is turned into a
                    // Date with the "h:mm a" pattern in Locale.US.
                    Date monBegin = DateUtils.formatDate(workHourBaseModel.getMonFromHour(), "h:mm a", Locale.US);
                    Date monEnd = DateUtils.formatDate(workHourBaseModel.getMonToHour(), "h:mm a", Locale.US);

                    Date momBegin = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getMonFromHour(), "h:mm a", Locale.US);
                    Date monNEnd = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getMonToHour(), "h:mm a", Locale.US);

                    // The employee's start is moved back one minute and their end forward one
                    // minute, so the shaded blocks stop just short of the bookable span.
                    Date monAm = DateUtils.add(momBegin, Calendar.MINUTE, -1);
                    Date monPm = DateUtils.add(monNEnd, Calendar.MINUTE, 1);

                    // When the employee is off that day and the date is not an override day, the
                    // whole business span is shaded.
                    if ((!employee.getEmployeeSalon().getWorkHours().getIsMon())
                            && !Utilities.isTodayOverride(year, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, monBegin, monEnd);
                    } else {
                        // Otherwise the gap before the employee's start is shaded, and only if
                        // there is one. Example: business 9:00 AM to 7:00 PM and employee 10:00 AM
                        // to 5:00 PM give monAm 9:59 AM, so 9:00 to 9:59 AM is shaded; an employee
                        // starting at 9:00 AM gives 8:59 AM, which is not after 9:00, so nothing
                        // is shaded.
                        if (monAm.after(monBegin)) {
                            addUnAvailableSlot(employeeId, monBegin, monAm);
                        }
                        // Same example at the other end: monPm is 5:01 PM and the business end of
                        // 7:00 PM is after it, so 5:01 to 7:00 PM is shaded.
                        if (monEnd.after(monPm)) {
                            addUnAvailableSlot(employeeId, monPm, monEnd);
                        }
                    }

                    break;
                case TUE:

                    Date tueBegin = DateUtils.formatDate(workHourBaseModel.getTueFromHour(), "h:mm a", Locale.US);
                    Date tueEnd = DateUtils.formatDate(workHourBaseModel.getTueToHour(), "h:mm a", Locale.US);

                    Date tueDayBegin = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getTueFromHour(), "h:mm a", Locale.US);
                    Date tueDayEnd = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getTueToHour(), "h:mm a", Locale.US);

                    Date tueAm = DateUtils.add(tueDayBegin, Calendar.MINUTE, -1);
                    Date tuePm = DateUtils.add(tueDayEnd, Calendar.MINUTE, 1);

                    if ((!employee.getEmployeeSalon().getWorkHours().getIsTue())
                            && !Utilities.isTodayOverride(year, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, tueBegin, tueEnd);
                    } else {
                        if (tueAm.after(tueBegin)) {
                            addUnAvailableSlot(employeeId, tueBegin, tueAm);
                        }
                        if (tueEnd.after(tuePm)) {
                            addUnAvailableSlot(employeeId, tuePm, tueEnd);
                        }
                    }

                    break;
                case WED:

                    Date wedBegin = DateUtils.formatDate(workHourBaseModel.getWedFromHour(), "h:mm a", Locale.US);
                    Date wedEnd = DateUtils.formatDate(workHourBaseModel.getWedToHour(), "h:mm a", Locale.US);

                    Date wedDayBegin = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getWedFromHour(), "h:mm a", Locale.US);
                    Date wedDayEnd = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getWedToHour(), "h:mm a", Locale.US);

                    Date wedAm = DateUtils.add(wedDayBegin, Calendar.MINUTE, -1);
                    Date wedPm = DateUtils.add(wedDayEnd, Calendar.MINUTE, 1);

                    if ((!employee.getEmployeeSalon().getWorkHours().getIsWed())
                            && !Utilities.isTodayOverride(year, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, wedBegin, wedEnd);
                    } else {
                        if (wedAm.after(wedBegin)) {
                            addUnAvailableSlot(employeeId, wedBegin, wedAm);
                        }
                        if (wedEnd.after(wedPm)) {
                            addUnAvailableSlot(employeeId, wedPm, wedEnd);
                        }
                    }

                    break;
                case THU:

                    Date thuBegin = DateUtils.formatDate(workHourBaseModel.getThuFromHour(), "h:mm a", Locale.US);
                    Date thuEnd = DateUtils.formatDate(workHourBaseModel.getThuToHour(), "h:mm a", Locale.US);

                    Date thuDayBegin = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getThuFromHour(), "h:mm a", Locale.US);
                    Date thuDayEnd = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getThuToHour(), "h:mm a", Locale.US);

                    Date thuAm = DateUtils.add(thuDayBegin, Calendar.MINUTE, -1);
                    Date thuPm = DateUtils.add(thuDayEnd, Calendar.MINUTE, 1);

                    if ((!employee.getEmployeeSalon().getWorkHours().getIsThu())
                            && !Utilities.isTodayOverride(year, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, thuBegin, thuEnd);
                    } else {
                        if (thuAm.after(thuBegin)) {
                            addUnAvailableSlot(employeeId, thuBegin, thuAm);
                        }
                        if (thuEnd.after(thuPm)) {
                            addUnAvailableSlot(employeeId, thuPm, thuEnd);
                        }
                    }

                    break;
                case FRI:

                    Date friBegin = DateUtils.formatDate(workHourBaseModel.getFriFromHour(), "h:mm a", Locale.US);
                    Date friEnd = DateUtils.formatDate(workHourBaseModel.getFriToHour(), "h:mm a", Locale.US);

                    Date friDayBegin = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getFriFromHour(), "h:mm a", Locale.US);
                    Date friDayEnd = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getFriToHour(), "h:mm a", Locale.US);

                    Date friAm = DateUtils.add(friDayBegin, Calendar.MINUTE, -1);
                    Date friPm = DateUtils.add(friDayEnd, Calendar.MINUTE, 1);

                    if ((!employee.getEmployeeSalon().getWorkHours().getIsFri())
                            && !Utilities.isTodayOverride(year, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, friBegin, friEnd);
                    } else {
                        if (friAm.after(friBegin)) {
                            addUnAvailableSlot(employeeId, friBegin, friAm);
                        }
                        if (friEnd.after(friPm)) {
                            addUnAvailableSlot(employeeId, friPm, friEnd);
                        }
                    }

                    break;
                case SAT:

                    Date satBegin = DateUtils.formatDate(workHourBaseModel.getSatFromHour(), "h:mm a", Locale.US);
                    Date satEnd = DateUtils.formatDate(workHourBaseModel.getSatToHour(), "h:mm a", Locale.US);

                    Date satDayBegin = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getSatFromHour(), "h:mm a", Locale.US);
                    Date satDayEnd = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getSatToHour(), "h:mm a", Locale.US);

                    Date satAm = DateUtils.add(satDayBegin, Calendar.MINUTE, -1);
                    Date satPm = DateUtils.add(satDayEnd, Calendar.MINUTE, 1);

                    if ((!employee.getEmployeeSalon().getWorkHours().getIsSat())
                            && !Utilities.isTodayOverride(year, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, satBegin, satEnd);
                    } else {
                        if (satAm.after(satBegin)) {
                            addUnAvailableSlot(employeeId, satBegin, satAm);
                        }
                        if (satEnd.after(satPm)) {
                            addUnAvailableSlot(employeeId, satPm, satEnd);
                        }
                    }
                    break;
                case SUN:

                    Date sunBegin = DateUtils.formatDate(workHourBaseModel.getSunFromHour(), "h:mm a", Locale.US);
                    Date sunEnd = DateUtils.formatDate(workHourBaseModel.getSunToHour(), "h:mm a", Locale.US);

                    Date sunDayBegin = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getSunFromHour(), "h:mm a", Locale.US);
                    Date sunDayEnd = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getSunToHour(), "h:mm a", Locale.US);

                    Date sunAm = DateUtils.add(sunDayBegin, Calendar.MINUTE, -1);
                    Date sunPm = DateUtils.add(sunDayEnd, Calendar.MINUTE, 1);

                    if ((!employee.getEmployeeSalon().getWorkHours().getIsSun())
                            && !Utilities.isTodayOverride(year, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, sunBegin, sunEnd);
                    } else {
                        if (sunAm.after(sunBegin)) {
                            addUnAvailableSlot(employeeId, sunBegin, sunAm);
                        }
                        if (sunEnd.after(sunPm)) {
                            addUnAvailableSlot(employeeId, sunPm, sunEnd);
                        }
                    }
                    break;
            }

        } catch (Exception ex) {
            showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Builds the text drawn inside a WeekView event. isByEmployee comes from loadAppointments'
     * isAppointmentView flag.
     */
    private String formatAppointment(AppointmentServiceModel appointment, boolean isByEmployee) {
        StringBuilder text = new StringBuilder();
        if (isByEmployee) {
            // By-employee text is the item description, plus a second line with string t57 when
            // the customer cancelled by email or SMS.
            if ((appointment.getCustomerResponseStatus().equals(CustomerResponseStatus.EMAIL_CANCEL))
                    || (appointment.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL))) {

                text.append(appointment.getItemDescr()).append("\n").append(getString(R.string.t57));
            } else {

                text.append(appointment.getItemDescr());
            }

        } else {


            // A block shows only its start time line, with no duration, count or customer.
            if (appointment.getIsBlock()) {
                // Time
                text.append(String.format("%s\n", DateUtils.format(
                        new Date(appointment.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US)));


            } else {

                // Time (Duration)
                // x) Customer
                text.append(String.format("%s (%sm)\n%s) %s\n",
                        DateUtils.format(new Date(appointment.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US),
                        appointment.getDuration(),
                        appointment.getApptCount(),
                        Utilities.formatCustomerName(appointment.getCustomerInfo().getFirstName(),
                                appointment.getCustomerInfo().getLastName())));
            }

            // The last line is string t57 for an email or SMS cancel, or else the item name.
            if ((appointment.getCustomerResponseStatus().equals(CustomerResponseStatus.EMAIL_CANCEL))
                    || (appointment.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL))) {

                text.append(getString(R.string.t57));
            } else {

                text.append(appointment.getItemName());
            }

        }
        return text.toString();
    }

    /**
     * Turns bookings into WeekView events: an empty employeeId takes every booking, and any other
     * value takes only bookings whose user id matches. On an exception it shows the error and
     * returns null.
     */
    private List<WeekViewEvent> getEvents(List<AppointmentServiceModel> booking, String employeeId, boolean isByEmployee) {
        try {
            List<WeekViewEvent> events = new ArrayList<>();

            // get all booking
            if (TextUtils.isEmpty(employeeId)) {
                for (AppointmentServiceModel appt : booking) {

                    // Service packages, cancelled and no-show bookings get no event.
                    if ((appt.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
                            || (appt.getAppointmentStatus().equals(AppointmentStatus.CANCEL))
                            || (appt.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))) {
                        continue;
                    }

                    Date beginTime = new Date(appt.getServiceStartTimeNum().longValue());
                    // The end is the stored start in milliseconds plus the duration in minutes,
                    // for example a 9:00 start with 60 gives 10:00. endCal is cloned from
                    // startTime so it keeps the same Calendar settings before its time is
                    // replaced.
                    Date endTime = DateUtils.add(new Date(appt.getServiceStartTimeNum().longValue()), Calendar.MINUTE, appt.getDuration());

                    Calendar startTime = Calendar.getInstance();
                    startTime.setTime(beginTime);
                    Calendar endCal = (Calendar) startTime.clone();
                    endCal.setTime(endTime);

                    // A nonzero group colour marks the booking as part of a group, and the colour
                    // itself is also passed to the event.
                    boolean inGroup = appt.getGroupApptColor() != 0;

                    WeekViewEvent newEvent = new WeekViewEvent(appt.getId(), formatAppointment(appt, isByEmployee),
                            startTime, endCal, appt.getUserInfo().getId(),
                            EnumConverter.getRetentionString(appt.getRetentionType()),
                            EnumConverter.getAppointmentStatusString(appt.getAppointmentStatus()),
                            EnumConverter.getAppointmentConfirmStatusString(appt.getAppointmentConfirmStatus()),
                            appt.getIsBlock(),
                            getIsHeldOnBook(appt.getAppointmentType()),
                            inGroup,
                            appt.getGroupApptColor());

                    // Background and text colours are derived from retention type, status and the
                    // event's own block and held-on-book flags, so the event must be built before
                    // these calls.
                    newEvent.setColor(Utilities.formatAppointmentBackColor(appt.getRetentionType(), appt.getAppointmentStatus(),
                            newEvent.isBlock(), newEvent.isHeldOnBook()));
                    newEvent.setTextColor(Utilities.formatAppointmentForeColor(appt.getRetentionType(), appt.getAppointmentStatus(),
                            newEvent.isBlock(), newEvent.isHeldOnBook()));

                    // Icons depend on the group colour and on the confirm and customer response
                    // statuses; see getIcons.
                    newEvent.setIcons(getIcons(appt.getGroupApptColor(),
                            appt.getAppointmentConfirmStatus(), appt.getCustomerResponseStatus()));


                    events.add(newEvent);
                }
            } else {
                // get appt booking by employee
                for (AppointmentServiceModel appt : booking) {
                    // The per-employee branch repeats the same build steps after matching the
                    // booking's user id.
                    if (appt.getUserInfo().getId().equals(employeeId)) {

                        if ((appt.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
                                || (appt.getAppointmentStatus().equals(AppointmentStatus.CANCEL))
                                || (appt.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))) {
                            continue;
                        }

                        Date beginTime = new Date(appt.getServiceStartTimeNum().longValue());
                        Date endTime = DateUtils.add(new Date(appt.getServiceStartTimeNum().longValue()), Calendar.MINUTE, appt.getDuration());

                        Calendar startTime = Calendar.getInstance();
                        startTime.setTime(beginTime);
                        Calendar endCal = (Calendar) startTime.clone();
                        endCal.setTime(endTime);

                        boolean inGroup = appt.getGroupApptColor() != 0;

                        WeekViewEvent newEvent = new WeekViewEvent(appt.getId(), formatAppointment(appt, isByEmployee),
                                startTime, endCal, appt.getUserInfo().getId(),
                                EnumConverter.getRetentionString(appt.getRetentionType()),
                                EnumConverter.getAppointmentStatusString(appt.getAppointmentStatus()),
                                EnumConverter.getAppointmentConfirmStatusString(appt.getAppointmentConfirmStatus()),
                                appt.getIsBlock(),
                                getIsHeldOnBook(appt.getAppointmentType()),
                                inGroup,
                                appt.getGroupApptColor());

                        newEvent.setColor(Utilities.formatAppointmentBackColor(appt.getRetentionType(), appt.getAppointmentStatus(),
                                newEvent.isBlock(), newEvent.isHeldOnBook()));
                        newEvent.setTextColor(Utilities.formatAppointmentForeColor(appt.getRetentionType(), appt.getAppointmentStatus(),
                                newEvent.isBlock(), newEvent.isHeldOnBook()));

                        newEvent.setIcons(getIcons(appt.getGroupApptColor(),
                                appt.getAppointmentConfirmStatus(), appt.getCustomerResponseStatus()));

                        events.add(newEvent);
                    }
                }
            }

            return events;
        } catch (Exception ex) {
            showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }

        return null;
    }

    /**
     * True only for AppointmentType.HELD_ON_BOOK.
     */
    private boolean getIsHeldOnBook(AppointmentType appointmentStatus) {
        return (appointmentStatus == AppointmentType.HELD_ON_BOOK);
    }

    /**
     * Chooses one status icon: a customer response other than NONE takes priority, and otherwise
     * the confirm status decides. Ordinals outside 1 to 4 get no status icon, though the group
     * icon may still be added.
     */
    private int[] getIcons(int colorGroup, AppointmentConfirmStatus confirmStatus, CustomerResponseStatus responseStatus) {
        int[] imagesId;
        // Cases follow the declaration order of the status enums
        if (!responseStatus.equals(CustomerResponseStatus.NONE)) {
            switch (responseStatus.ordinal()) {

                case 1:
                    imagesId = makeIcons(colorGroup, R.drawable.ic_check_status_white);
                    break;
                case 2:
                    imagesId = makeIcons(colorGroup, R.drawable.ic_cancel_status_white);
                    break;
                case 3:
                    imagesId = makeIcons(colorGroup, R.drawable.ic_check_status_white);
                    break;
                case 4:
                    imagesId = makeIcons(colorGroup, R.drawable.ic_cancel_status_white);
                    break;
                default:
                    imagesId = makeIcons(colorGroup, 0);
                    break;
            }

        } else {
            switch (confirmStatus.ordinal()) {

                case 1:
                    imagesId = makeIcons(colorGroup, R.drawable.ic_phone_white);
                    break;
                case 2:
                    imagesId = makeIcons(colorGroup, R.drawable.ic_voice_mail_white);
                    break;
                case 3:
                    imagesId = makeIcons(colorGroup, R.drawable.ic_email_white);
                    break;
                case 4:
                    imagesId = makeIcons(colorGroup, R.drawable.ic_sms_white);
                    break;
                default:
                    imagesId = makeIcons(colorGroup, 0);
                    break;
            }

        }

        return imagesId;
    }

    /**
     * Returns drawable ids for an event, with the group icon first whenever colorGroup is nonzero.
     * Examples: group 0 and icon 0 give an empty array; group 3 and icon 0 give only the group
     * icon; group 3 and an icon give both; group 0 and an icon give only the icon.
     */
    private int[] makeIcons(int colorGroup, int iconId) {
        int[] ids = null;
        if (iconId == 0) {
            ids = (colorGroup != 0) ? new int[]{R.drawable.ic_group_white} : new int[]{};
        } else {
            // Add icon group
            ids = (colorGroup != 0) ? new int[]{R.drawable.ic_group_white, iconId} : new int[]{iconId};
        }
        return ids;
    }

    //</editor-fold>

    /*
        Methods
    */
    @Override
    @NonNull
    public MakeAppointmentNewPresenter providePresenter() {
        // Records the hosting activity for the later dashboard calls, then builds the presenter
        // from the fields setParm filled. Without setParm those are null or false, and a host that
        // is not a DashboardActivity or a parent that is not an ApptBookScreenPresenter fails the
        // casts.
        activity = (DashboardActivity) getActivity();
        return new MakeAppointmentNewPresenter((ApptBookScreenPresenter) apptMainPresenter, getContext(),
                currentAppointmentId, userId, apptDate, apptTime, isViewPhoneEmail, isAutoCheckOnlineConfirm);
    }



    /**
     * Shows message t48 when no date is set, or t49 when no time is set, and returns false; true
     * means both fields hold text. checkInputAppointmentItem applies the same test before item
     * data is read.
     */
    private boolean checkInputAppointmentHeader() {
        if (TextUtils.isEmpty(tvDate.getText())) {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t48));
            return false;
        } else if (TextUtils.isEmpty(tvTime.getText())) {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t49));
            return false;
        } else {
            return true;
        }
    }

    private boolean checkInputAppointmentItem() {
        if (TextUtils.isEmpty(tvDate.getText())) {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t48));
            return false;
        } else if (TextUtils.isEmpty(tvTime.getText())) {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t49));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens the date picker at the presenter's business date.
     */
    private void getDate() {
        new BsDateTimePicker(getContext(), getFragmentManager(), new BsDateTimePicker.IDateTimePickerCallback() {
            @Override
            public void onSelectDate(Date date) {
                if (tvDate != null) {
                    // The text is written and then the date is passed to the presenter; the
                    // recalculation runs after that, since it reads tvDate.
                    tvDate.setText(DateUtils.format(date, "MM/dd/yyyy", Locale.US));
                    getPresenter().setAppointmentDate(DateUtils.formatDate(date, "MM/dd/yyyy", Locale.US));
                    recalculateTimeFor(MakeAppointmentNewFragment.this);
                    tvDate.setTag("1");
                    // When a time was already picked and step 2 is not yet closed, the pulse moves
                    // from step 2 to the Next button, which is relabelled "Done".
                    if (tvTime.getTag() != null) {
                        if (!getPresenter().getIsStep2Done()) {
                            tvNext.setText("Done");
                            stopStepFor(MakeAppointmentNewFragment.this, tvStep2);
                            startStepFor(MakeAppointmentNewFragment.this, tvNext);
                        }
                    }
                }
            }

            @Override
            public void onSelectTime(Date date) {
            }
        }).showDatePicker(getPresenter().getBusinessDate());
    }

    /**
     * Flips group mode: a null tag or any tag other than "1" turns grouping on, and "1" turns it
     * off.
     */
    private void setGroupButton() {
        try {
            if (imgGroup != null) {
                if (imgGroup.getTag() == null) {
                    toggleGroupButton(true);
                } else {
                    if (imgGroup.getTag().toString().equals("1")) {
                        toggleGroupButton(false);
                    } else {
                        toggleGroupButton(true);
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the time picker as a number pad and leaves the date untouched.
     */
    private void getTime() {
        new BsDateTimePicker(getContext(), getFragmentManager(), new BsDateTimePicker.IDateTimePickerCallback() {
            @Override
            public void onSelectDate(Date date) {
            }

            @Override
            public void onSelectTime(Date date) {
                if (tvTime != null) {
                    // The time text must be set before recalculating, since the recalculation
                    // parses it. Group appointments recalculate as a group, and all others
                    // recalculate each item.
                    tvTime.setText(DateUtils.format(date, "h:mm a", Locale.US));
                    if (getPresenter().isGroupAppointment()) {
                        recalculateGroupTimeFor(MakeAppointmentNewFragment.this);
                    } else {

                        recalculateEachItemTime(MakeAppointmentNewFragment.this);
                    }
                    tvTime.setTag("1");

                    // Mirrors getDate: once both fields carry tags, an open step 2 hands the pulse
                    // to the Done button.
                    if (tvDate.getTag() != null) {
                        if (!getPresenter().getIsStep2Done()) {
                            stopStepFor(MakeAppointmentNewFragment.this, tvStep2);
                            startStepFor(MakeAppointmentNewFragment.this, tvNext);
                            tvNext.setText("Done");
                        }
                    }
                }
            }
        }).showTimeNumberPad();
    }

    /**
     * Joins the two field texts with a space and parses them with "MM/dd/yyyy h:mm a" in
     * Locale.US, for example the date text followed by "9:30 AM". Callers check both fields for
     * text first.
     */
    private Date getAppointmentDateTime() {
        return DateUtils.parseDateTime(String.format("%s %s", tvDate.getText(), tvTime.getText()), "MM/dd/yyyy h:mm a", Locale.US);
    }

    /**
     * Treats the five retention buttons as a single choice: all are reset to white with dark text
     * and tag "0", then the chosen one turns pink with white text and tag "1". The null check on
     * one view guards calls made while the views are not bound.
     */
    private void setApptRetentionType(RetentionType type) {
        if (tvRetentionRequest != null) {
            tvRetentionRequest.setBackgroundResource(R.drawable.pf_round_corner_white);
            tvRetentionRequest.
                    setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));

            tvRetentionNewCustomer.setBackgroundResource(R.drawable.pf_round_corner_white);
            tvRetentionNewCustomer.
                    setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));

            tvRetentionNonRequest.setBackgroundResource(R.drawable.pf_round_corner_white);
            tvRetentionNonRequest.
                    setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));

            tvRetentionOnline.setBackgroundResource(R.drawable.pf_round_corner_white);
            tvRetentionOnline.
                    setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));

            tvRetentionWalkIn.setBackgroundResource(R.drawable.pf_round_corner_white);
            tvRetentionWalkIn.
                    setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));

            tvRetentionRequest.setTag("0");
            tvRetentionNewCustomer.setTag("0");
            tvRetentionNonRequest.setTag("0");
            tvRetentionOnline.setTag("0");
            tvRetentionWalkIn.setTag("0");

            switch (type) {

                case REQUEST:
                    tvRetentionRequest.setBackgroundResource(R.drawable.pf_round_corner_pink);
                    tvRetentionRequest.setTag("1");
                    tvRetentionRequest.setTextColor(Utilities.getColor(R.color.white, getContext()));
                    break;
                case NEW_CUSTOMER:
                    tvRetentionNewCustomer.setBackgroundResource(R.drawable.pf_round_corner_pink);
                    tvRetentionNewCustomer.setTag("1");
                    tvRetentionNewCustomer.setTextColor(Utilities.getColor(R.color.white, getContext()));
                    break;
                case NON_REQUEST:
                    tvRetentionNonRequest.setBackgroundResource(R.drawable.pf_round_corner_pink);
                    tvRetentionNonRequest.setTag("1");
                    tvRetentionNonRequest.setTextColor(Utilities.getColor(R.color.white, getContext()));
                    break;
                case ONLINE:
                    tvRetentionOnline.setBackgroundResource(R.drawable.pf_round_corner_pink);
                    tvRetentionOnline.setTag("1");
                    tvRetentionOnline.setTextColor(Utilities.getColor(R.color.white, getContext()));
                    break;
                case WALK_IN:
                    tvRetentionWalkIn.setBackgroundResource(R.drawable.pf_round_corner_pink);
                    tvRetentionWalkIn.setTag("1");
                    tvRetentionWalkIn.setTextColor(Utilities.getColor(R.color.white, getContext()));
                    break;
            }
        }
    }

    /**
     * Reads the choice back from the tags in a fixed order and returns WALK_IN when none of the
     * first four is "1". If any tag is still null because setApptRetentionType never ran, the
     * exception path returns REQUEST.
     */
    private RetentionType getApptRetentionType() {
        try {
            if (tvRetentionRequest.getTag().toString().equals("1")) {
                return RetentionType.REQUEST;
            }
            if (tvRetentionNewCustomer.getTag().toString().equals("1")) {
                return RetentionType.NEW_CUSTOMER;
            }
            if (tvRetentionNonRequest.getTag().toString().equals("1")) {
                return RetentionType.NON_REQUEST;
            }
            if (tvRetentionOnline.getTag().toString().equals("1")) {
                return RetentionType.ONLINE;
            }
            return RetentionType.WALK_IN;
        } catch (Exception ex) {
            ex.printStackTrace();
            return RetentionType.REQUEST;
        }
    }

    /**
     * Must be called before the fragment's presenter is created; it only stores the values for
     * providePresenter.
     */
    public void setParm(PFTiPresenter presenter, String _currentAppointmentId, String _userId, Date _apptdate, Date _appttime,
                        boolean isViewPhoneEmail, boolean isAutoCheckOnlineConfirm) {
        this.apptMainPresenter = presenter;
        this.currentAppointmentId = _currentAppointmentId;
        this.userId = _userId;
        this.apptDate = _apptdate;
        this.apptTime = _appttime;
        this.isViewPhoneEmail = isViewPhoneEmail;
        this.isAutoCheckOnlineConfirm = isAutoCheckOnlineConfirm;
    }

    private void toggleChangeTime(boolean toggle) {
    }

    /**
     * true, meaning group mode, hides the sort button; false shows it only once step 2 is done,
     * and otherwise leaves its visibility as it was.
     */
    private void toggleSortButton(boolean toggle) {
        try {
            if (toggle) {
                imgSortTime.setVisibility(View.GONE);

            } else {
                if (getPresenter().getIsStep2Done()) {
                    imgSortTime.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /*
        OnClick Methods
     */

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The fragment keeps the unbinder so onDestroyView can release the bound views.
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_appt_book_make_appointment_new,
                container, false);

        unbinder = ButterKnife.bind(this, fragmentView);

        // Both touch handlers return false, so touches on the root and the make-appointment
        // container pass through unhandled.
        fragmentView.setOnTouchListener(MakeAppointmentNewFragment::onRootTouch);

        containerMakeAppt.setOnTouchListener(MakeAppointmentNewFragment::onContainerTouch);


        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        // Clears the item list selection and closes any open search before unbinding, while the
        // bound views are still set; errors are only printed.
        super.onDestroyView();
        try {
            if (makeApptListItemAdapter != null) {
                makeApptListItemAdapter.unSelectedItems();
            }
            getPresenter().closeAllSearch();
            unbinder.unbind();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * A single handler for every clickable view on the screen.
     */
    @OnClick({R.id.tvDate, R.id.tvTime, R.id.tvNext,
            R.id.tvChangeTime, R.id.tvChangeDuration, R.id.tvDelete,
            R.id.tvOk, R.id.tvCancel,
            R.id.tvRetentionRequest, R.id.tvRetentionNewCustomer, R.id.tvRetentionNonRequest,
            R.id.imgGroup, R.id.tvRetentionOnline, R.id.tvRetentionWalkIn,
            R.id.imgRemoveNotes, R.id.tvCustomerName, R.id.tvPhoneNumber,
            R.id.tvAddNoService, R.id.imgSortTime})

    public void onViewClicked(View view) {
        try {

            // Every click first closes any open search drop-down.
            getPresenter().closeAllSearch();

            switch (view.getId()) {

                case R.id.tvDate:
                    getDate();
                    break;
                case R.id.tvTime:
                    getTime();
                    break;
                case R.id.tvRetentionRequest:
                    setApptRetentionType(RetentionType.REQUEST);
                    break;
                case R.id.tvRetentionNewCustomer:
                    setApptRetentionType(RetentionType.NEW_CUSTOMER);
                    break;
                case R.id.tvRetentionNonRequest:
                    setApptRetentionType(RetentionType.NON_REQUEST);
                    break;
                case R.id.tvRetentionOnline:
                    setApptRetentionType(RetentionType.ONLINE);
                    break;
                case R.id.tvRetentionWalkIn:
                    setApptRetentionType(RetentionType.WALK_IN);
                    break;
                case R.id.tvCancel:
                    Utilities.preventTwoClick(tvCancel);
                    performCancelClick();
                    break;
                case R.id.tvOk:
                    Utilities.preventTwoClick(tvOk);
                    performOkClick();
                    break;
                // Closes step 2. The step view is refreshed only on the first click, while tvStep2
                // has no tag; the tag set right after keeps later clicks from refreshing it again.
                case R.id.tvNext:
                    // Set Step 2 is close
                    getPresenter().setIsStep2Done(true);
                    if (tvStep2.getTag() == null) {
                        getPresenter().updateStepView();
                    }
                    tvStep2.setTag("1");
                    stopStep(tvStep2);
                    stopStep(tvNext);
                    break;
                // These three actions work on the last appointment item and do nothing for an
                // empty list; for example, with three items the index is 2.
                case R.id.tvChangeTime: {
                    Utilities.preventTwoClick(tvChangeTime);
                    MakeAppointmentNewPresenter presenter = getPresenter();
                    FragmentManager fragmentManager = getFragmentManager();
                    // change the last item of the appointment
                    if (presenter.appointmentWrapper.getAppointmentServiceModels().size() > 0) {
                        int lastIndex = presenter.appointmentWrapper.getAppointmentServiceModels().size() - 1;
                        presenter.onChangeTimeClick(lastIndex, fragmentManager);
                    }
                    break;
                }
                case R.id.tvChangeDuration: {
                    Utilities.preventTwoClick(tvChangeDuration);
                    MakeAppointmentNewPresenter presenter = getPresenter();
                    // change the last item of the appointment
                    if (presenter.appointmentWrapper.getAppointmentServiceModels().size() > 0) {
                        int lastIndex = presenter.appointmentWrapper.getAppointmentServiceModels().size() - 1;
                        // Change duration and delete are wrapped as commands over an
                        // AddApptMiscNew built from the presenter's view, the presenter and its
                        // context, and then run through Invoker.
                        AddApptMiscNew addApptMisc = new AddApptMiscNew(presenter.view, presenter, presenter.context);
                        Invoker.run(new ChangeDurationNewCmd(addApptMisc, lastIndex, presenter.appointmentWrapper));
                    }
                    break;
                }
                case R.id.tvDelete: {
                    Utilities.preventTwoClick(tvDelete);
                    MakeAppointmentNewPresenter presenter = getPresenter();
                    // remove the last item of the appointment
                    if (presenter.appointmentWrapper.getAppointmentServiceModels().size() > 0) {
                        int lastIndex = presenter.appointmentWrapper.getAppointmentServiceModels().size() - 1;
                        AddApptMiscNew addApptMisc = new AddApptMiscNew(presenter.view, presenter, presenter.context);
                        Invoker.run(new RemoveItemNewCmd(addApptMisc, lastIndex, presenter.appointmentWrapper));
                    }
                    break;
                }
                // Without a selected customer, tapping the name cancels; with one, it opens that
                // customer's details.
                case R.id.tvCustomerName:
                    if (getPresenter().getSelectedCustomer() != null) {
                        getPresenter().showSelectedCustomerFragment();
                    } else {
                        performCancelClick();
                    }
                    break;

                // Without a selected customer, tapping the phone opens a new customer form seeded
                // with the current search text; with one, it shows the customer's details.
                case R.id.tvPhoneNumber:
                    // show new customer fragment

                    if (getPresenter().getSelectedCustomer() == null) {

                        String data = spSearchCustomer.getSearchText();
                        getPresenter().onNewCustomerClick(data);

                    } else {
                        getPresenter().showSelectedCustomerFragment();
                        // show detail customer fragment
                    }
                    break;
                // Re-sorting recalculates times in the same mode the group flag selects.
                case R.id.imgSortTime:
                    if (getPresenter().isGroupAppointment()) {
                        reCalculateGroupTime();
                    } else {
                        reCalculateTimeForEachItem();
                    }
                    break;

                case R.id.tvAddNoService:
                    // show menu screen
                    getPresenter().onMenuItemClick(null);
                    break;

                // Sends the current note text through AddNotesNewCmd against the wrapper, then
                // empties the field.
                case R.id.imgRemoveNotes: {
                    MakeAppointmentNewPresenter presenter = getPresenter();
                    String notes = etNotes.getText().toString();
                    AddApptMiscNew addApptMisc = new AddApptMiscNew(presenter.view, presenter, presenter.context);
                    Invoker.run(new AddNotesNewCmd(addApptMisc, notes, presenter.appointmentWrapper));
                    etNotes.setText("");
                    break;
                }
                // The sort button follows the group state just toggled.
                case R.id.imgGroup:
                    setGroupButton();
                    toggleSortButton(getPresenter().isGroupAppointment());
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            // Any exception from a click is shown in an error dialog.
            showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }

    }

    /*
        onItemSelectListener method
     */

    public static boolean onContainerTouch(View view, MotionEvent event) {
        return false;

    }

    public static boolean onRootTouch(View view, MotionEvent event) {
        return false;

    }

    /**
     * With no item selected, the appointment view is reloaded with an empty employee id.
     */
    @Override
    public void onNoItemSelect() {
        getPresenter().loadAppointmentView("");
    }

    @Override
    public void onOneItemSelect(List<AppointmentServiceModel> selectedList) {
        // Uses the employee of the first selected item; an empty list does nothing.
        if (selectedList.size() > 0) {
            getPresenter().loadAppointmentView(selectedList.get(0).getUserInfo().getId());
        }
    }

    @Override
    public void onMultipleItemSelect(List<AppointmentServiceModel> selectedList) {
        getPresenter().loadAppointmentView("");
    }

    /**
     * Item-level counterparts of the toolbar actions: they work on the tapped position instead of
     * the last item.
     */
    @Override
    public void onChangeDurationClick(int position) {
        getPresenter().closeAllSearch();
        MakeAppointmentNewPresenter presenter = getPresenter();
        AddApptMiscNew addApptMisc = new AddApptMiscNew(presenter.view, presenter, presenter.context);
        Invoker.run(new ChangeDurationNewCmd(addApptMisc, position, presenter.appointmentWrapper));
    }

    @Override
    public void onChangeTimeClick(int position) {
        getPresenter().closeAllSearch();
        MakeAppointmentNewPresenter presenter = getPresenter();
        FragmentManager fragmentManager = getFragmentManager();
        presenter.onChangeTimeClick(position, fragmentManager);
    }

    @Override
    public void onDeleteItemClick(int position) {
        getPresenter().closeAllSearch();
        MakeAppointmentNewPresenter presenter = getPresenter();
        AddApptMiscNew addApptMisc = new AddApptMiscNew(presenter.view, presenter, presenter.context);
        // After removal, the appointment view is reloaded with an empty employee id, as when
        // nothing is selected.
        Invoker.run(new RemoveItemNewCmd(addApptMisc, position, presenter.appointmentWrapper));
        getPresenter().loadAppointmentView("");
    }

    /*
        MakeApptView Methods
    */

    @Override
    public void performCancelClick() {
        getPresenter().closeAllSearch();
        getPresenter().onCancelClick();
    }

    @Override
    public void performOkClick() {
        getPresenter().closeAllSearch();
        // OK saves a regular appointment when no child screen is shown, and saves the customer
        // when the customer detail screen is shown; any other tag does nothing.
        switch (currentPaymentChildLoaded) {
            case "":
                getPresenter().saveAppointment(AppointmentType.REGULAR);
                break;
            case "CustomerDetailFragment":
                getPresenter().saveCustomerInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void closeKeyboard() {
        Keyboard.hideForce2(getContext(), tvCancel);
    }

    /**
     * Clears only the notes field.
     */
    @Override
    public void clearData() {
        try {
            if (etNotes != null) {
                etNotes.setText("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The close methods below check for null because the spinners are null before binding and
     * after unbind.
     */
    @Override
    public void closeSearchCustomer() {
        try {
            if (spSearchCustomer != null) {
                spSearchCustomer.closeDropDown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void closeSearchEmployee() {
        try {
            if (spSearchEmployees != null) {
                spSearchEmployees.closeDropDown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void closeSearchMenuItem() {
        try {
            if (spSearchMenuItem != null) {
                spSearchMenuItem.closeDropDown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the layout for the given step, treating any value other than 1 or 2 as step 3.
     * Animations are cleared first so only the current step pulses.
     */
    @Override
    public void showSteps(int currentStep) {
        if (containerStep2 != null) {
            tvStep1.clearAnimation();
            tvStep2.clearAnimation();
            tvStep3.clearAnimation();

            // In step 1 the date/time area is invisible and the right side is gone. Because
            // startStep skips tagged views, a tvStep1 already tagged by step 2 keeps its finished
            // look here.
            if (currentStep == 1) {
                containerStep2.setVisibility(View.INVISIBLE);
                containerRightSide.setVisibility(View.GONE);
                // Hide Hint labels
                tvPhoneNumberHint.setVisibility(View.GONE);
                tvCustomerNameHint.setVisibility(View.GONE);

                cbOnlineConfirm.setVisibility(View.INVISIBLE);
                cbPrebooking.setVisibility(View.INVISIBLE);
                viewDivider.setVisibility(View.GONE);
                startStep(tvStep1);
                stopStep(tvStep2);
                stopStep(tvStep3);
            } else if (currentStep == 2) {
                // Step 2 tags step 1 as passed and shows the date/time area, with retention still
                // invisible.
                containerStep2.setVisibility(View.VISIBLE);

                containerRightSide.setVisibility(View.GONE);
                containerRetention.setVisibility(View.INVISIBLE);
                tvPhoneNumberHint.setVisibility(View.VISIBLE);
                tvCustomerNameHint.setVisibility(View.VISIBLE);

                cbOnlineConfirm.setVisibility(View.INVISIBLE);
                cbPrebooking.setVisibility(View.INVISIBLE);
                viewDivider.setVisibility(View.GONE);
                tvStep1.setTag("1");
                stopStep(tvStep1);
                startStep(tvStep2);
                stopStep(tvStep3);

            } else {
                // Step 3 shows everything, hides Next, tags step 2 and records step 2 as done in
                // the presenter. The sort button is then set from the group state, which must come
                // after the done flag because toggleSortButton reads it.
                containerStep2.setVisibility(View.VISIBLE);
                containerRightSide.setVisibility(View.VISIBLE);
                containerRetention.setVisibility(View.VISIBLE);

                tvPhoneNumberHint.setVisibility(View.VISIBLE);
                tvCustomerNameHint.setVisibility(View.VISIBLE);

                cbOnlineConfirm.setVisibility(View.VISIBLE);
                cbPrebooking.setVisibility(View.VISIBLE);
                viewDivider.setVisibility(View.VISIBLE);
                tvNext.setVisibility(View.GONE);
                tvStep2.setTag("1");
                stopStep(tvStep1);
                stopStep(tvStep2);
                startStep(tvStep3);
                getPresenter().setIsStep2Done(true);
                toggleSortButton(getPresenter().isGroupAppointment());
            }

        }
    }

    /**
     * Replaces the menu adapter with one over the given items and reattaches the listener; the
     * status callbacks do nothing.
     */
    @Override
    public void loadMenuSearch(List<MenuSearchDto> items, boolean showKeyboard) {

        // Menu Search
        try {
            if (spSearchMenuItem != null) {
                spSearchMenuItem.setIsUseKeyboard(showKeyboard);
                mSearchMenuItemsAdapter = new SearchMenuItemsAdapter(getContext(), items);
                spSearchMenuItem.setAdapter(mSearchMenuItemsAdapter);
                spSearchMenuItem.setOnItemSelectedListener(mOnItemSelectMenuItemListener);
                spSearchMenuItem.setStatusListener(new IStatusListener() {
                    @Override
                    public void spinnerIsOpening() {
                    }

                    @Override
                    public void spinnerIsClosing() {
                    }
                });

                spSearchMenuItem.setSearchHint(getString(R.string.l335));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same pattern for employees; the adapter also receives beginTime.
     */
    @Override
    public void loadEmployees(List<EmployeeBaseModel> items, Date beginTime, boolean showKeyboard) {
        try {
            if (spSearchEmployees != null) {
                spSearchEmployees.setIsUseKeyboard(showKeyboard);
                mSearchEmployeeAdapter = new SearchEmployeeAdapter(getContext(), items, beginTime);
                spSearchEmployees.setAdapter(mSearchEmployeeAdapter);
                spSearchEmployees.setOnItemSelectedListener(mOnItemSelectEmployeeListener);
                spSearchEmployees.setStatusListener(new IStatusListener() {
                    @Override
                    public void spinnerIsOpening() {

                    }

                    @Override
                    public void spinnerIsClosing() {

                    }
                });

            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern for customers; freeText and showCustomerCellPhone go to the adapter.
     */
    @Override
    public void loadCustomers(List<SharedCustomerBaseModel> items, boolean freeText, boolean showKeyboard,
                              boolean showCustomerCellPhone) {
        try {
            if (spSearchCustomer != null) {
                spSearchCustomer.setIsUseKeyboard(showKeyboard);
                mSearchCustomerAdapter = new SearchCustomerAdapter(getContext(), items, freeText, showCustomerCellPhone);
                spSearchCustomer.setAdapter(mSearchCustomerAdapter);
                spSearchCustomer.setOnItemSelectedListener(mOnItemSelectCustomerListener);
                spSearchCustomer.setStatusListener(new IStatusListener() {
                    @Override
                    public void spinnerIsOpening() {

                    }

                    @Override
                    public void spinnerIsClosing() {

                    }
                });

                // For a new appointment, meaning no current id, with the keyboard wanted, the
                // customer spinner is clicked open 200 ms later through the view's message queue.
                if ((showKeyboard) && (TextUtils.isEmpty(currentAppointmentId))) {
                    spSearchCustomer.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    spSearchCustomer.triggerClick();
                                }
                            },
                            200);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    /**
     * Builds one WeekView column per employee, keyed by employee id, which later calls match
     * against. An empty list gets one column with GlobalConst.APPT_FAKE_ID labelled "N/A".
     */
    @Override
    public void loadEmployeesForBook(List<EmployeeBaseModel> employeeList, int maxVisibleGroups, boolean isEditAppt, boolean isFromFirstService) {

        List<WeekViewGroup> groupList = new ArrayList<>();

        // Setup calendar view
        int colorLine = Utilities.getColor(R.color.colorAppointmentHorDivider, activity.getBaseContext());
        int textColor = Utilities.getColor(R.color.colorPrimaryDark, activity.getBaseContext());

        if (employeeList.size() > 0) {
            for (EmployeeBaseModel emp : employeeList) {
                groupList.add(new WeekViewGroup(emp.getId(), emp.getNickName(), colorLine, textColor, null));
            }
        } else {
            groupList.add(new WeekViewGroup(GlobalConst.APPT_FAKE_ID, "N/A", colorLine, textColor, null));
        }


        weekViewEmployee.setGroupList(groupList);

        // Visible columns are capped by maxVisibleGroups; for example, 7 employees with a cap of 5
        // show 5, and 3 employees show 3.
        int visibleGroups = Math.min(employeeList.size(), maxVisibleGroups);
        weekViewEmployee.setNoOfVisibleGroups(visibleGroups);

        weekViewEmployee.invalidate();

        weekViewEmployee.setZoomFocusPointEnabled(true);
        weekViewEmployee.setZoomFocusPoint(0f);


    }

    /**
     * Refreshes the list and scrolls to the changed row, then moves the step cue: with items, step
     * 3 is done and OK pulses; with none, step 3 pulses and OK stops.
     */
    @Override
    public void refreshMakeApptItemList(int adapterPosition, boolean isRefresh) {
        try {
            if (makeApptListItemAdapter != null) {
                makeApptListItemAdapter.notifyDataSetChanged();
                makeApptItemList.smoothScrollToPosition(adapterPosition);
                if (makeApptListItemAdapter.getCount() > 0) {
                    stopStep(tvStep3);
                    startStep(tvOk);

                    // This background replaces the start background startStep just set on tvOk,
                    // while the pulse animation keeps running.
                    tvOk.setBackgroundResource(R.drawable.pf_highlight_button_green_selector);
                    tvOk.setTextColor(Color.WHITE);
                } else {
                    startStep(tvStep3);
                    stopStep(tvOk);
                    tvOk.setBackgroundResource(R.drawable.pf_button_background_selector);
                    tvOk.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Fills the screen from a loaded or new appointment: the item list adapter, date, time,
     * prebooking, online confirm and retention, then the group state.
     */
    @Override
    public void openAppointment(AppointmentWrapper wrapper, List<QueueGroupModel> queueGroupList, List<EmployeeBaseModel> employeeList, boolean isNewCustomerFirstService) {
        try {
            if (makeApptItemList != null) {
                makeApptListItemAdapter = new MakeApptListItemAdapter(getContext(), this, wrapper.getAppointmentServiceModels(),
                        queueGroupList, employeeList, wrapper.getAppointmentInfoDto().getIsGroupAppt(), true);
                makeApptItemList.setAdapter(makeApptListItemAdapter);
                tvDate.setText(DateUtils.format(wrapper.getAppointmentInfoDto().getAppointmentDate(), "MM/dd/yyyy", Locale.US));
                tvTime.setText(DateUtils.format(wrapper.getAppointmentInfoDto().getBeginTime(), "h:mm a", Locale.US));
                cbPrebooking.setChecked(wrapper.getAppointmentInfoDto().getIsPreBooking());
                // A new customer's first service always starts with online confirm checked;
                // otherwise the stored flag is used.
                if (isNewCustomerFirstService) {
                    cbOnlineConfirm.setChecked(true);
                } else {
                    cbOnlineConfirm.setChecked(wrapper.getAppointmentInfoDto().getIsOnlineConfirm());
                }
                // setRetention Type
                setApptRetentionType(wrapper.getAppointmentInfoDto().getRetentionType());
            }
            // The group path sets the tag and presenter flag directly without recalculating, while
            // the ungroup path goes through toggleGroupButton(false), which also updates the begin
            // time and recalculates.
            if (wrapper.getAppointmentInfoDto().getIsGroupAppt()) {
                // Is Group
                imgGroup.setBackgroundResource(R.drawable.pf_round_corner_pink);
                imgGroup.setTag("1");
                getPresenter().setGroupAppointment(true);
            } else {
                // UnGroup
                toggleGroupButton(false);
            }

        } catch (Exception ex) {
            // Errors here show a dialog without a stack trace.
            showMessage(UiUtilities.DialogTitleType.ERROR, null, ex.getMessage());
        }
    }

    @Override
    public void showCustomerInfo(SharedCustomerBaseModel sharedCustomer, boolean showPhoneAsMask) {
        try {
            if (tvCustomerName != null) {
                // A null customer clears all the customer fields. Otherwise the no-show and cancel
                // counts appear after their c13 and c14 labels, for example "<c13 text>: 2".
                if (sharedCustomer != null) {
                    tvCustomerName.setText(String.format("%s %s", sharedCustomer.getFirstName(), sharedCustomer.getLastName()));
                    tvPhoneNumber.setText(Utilities.showPhoneNumberOption(sharedCustomer.getCellPhone(), showPhoneAsMask));
                    tvNoShow.setText(String.format("%s: %s", getString(R.string.c13), String.valueOf(sharedCustomer.getApptNoShowCount())));
                    tvCancellations.setText(String.format("%s: %s", getString(R.string.c14), String.valueOf(sharedCustomer.getApptCancelCount())));
                    tvNoteLabel.setText(String.format("%s:", getString(R.string.c7)));
                    tvCustomerNotes.setText(sharedCustomer.getNotes());
                } else {
                    tvCustomerName.setText("");
                    tvPhoneNumber.setText("");
                    tvNoShow.setText("");
                    tvCancellations.setText("");
                    tvCustomerNotes.setText("");
                    tvNoteLabel.setText("");

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears every event and then shades beginTime to endTime in each WeekView column, so it
     * depends on loadEmployeesForBook having set the columns.
     */
    @Override
    public void setBusinessClose(Date beginTime, Date endTime) {
        // loop every employees
        try {

            List<WeekViewEvent> events = new ArrayList<>();
            Calendar tempDate = Calendar.getInstance();
            weekViewEmployee.setEvents(events, tempDate);
            List<WeekViewGroup> employeeList = weekViewEmployee.getGroupList();
            for (WeekViewGroup emp : employeeList) {

                addUnAvailableSlot(emp.getId(), beginTime, endTime);
            }

            weekViewEmployee.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Rebuilds the calendar: events for all employees, with isAppointmentView chosen as the label
     * style, then unavailable hours per column for the given date.
     */
    @Override
    public void loadAppointments(Date date, List<AppointmentServiceModel> bookings, List<EmployeeBaseModel> employees
            , WorkHourBaseModel workHour, boolean isAppointmentView) {

        try {
            // get All booking
            List<WeekViewEvent> events = new ArrayList<>();
            // With no bookings, an empty list is set, which also clears earlier events.
            if (bookings.size() > 0) {
                events = getEvents(bookings, "", isAppointmentView);
            }
            Calendar tempDate = Calendar.getInstance();

            weekViewEmployee.setEvents(events, tempDate);
            List<WeekViewGroup> employeeList = weekViewEmployee.getGroupList();

            for (WeekViewGroup emp : employeeList) {
                // Finds the employee whose id matches the column; columns with no match, such as
                // the "N/A" placeholder, get no shading.
                List<EmployeeBaseModel> getList = RetroStream.getStream(employees)
                        .filter(p -> p.getId().equals(emp.getId()))
                        .collect(Collectors.toList());
                if (getList.size() > 0) {
                    setUnavailableHours(emp.getId(), date, getList.get(0), workHour);
                }


            }
            weekViewEmployee.invalidate();
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the name in upper case under a fixed "Current Employee" line.
     */
    @Override
    public void setTechNameForAppointment(String employeeName) {
        if (tvTechName != null) {
            tvTechName.setText(String.format("Current Employee\n%s", employeeName.toUpperCase()));
        }

    }

    @Override
    public void updateItemCount(double count) {

        // The count is cast to int, which drops any fraction: 2.0 and 2.9 both show "2 Services".
        tvItemCount.setText(String.format("%s Services", (int) count));
    }

    @Override
    public void setBeginTime(Date beginTime) {
        if (tvTime != null) {
            tvTime.setText(DateUtils.format(beginTime, "h:mm a", Locale.US));
        }
    }

    /**
     * Resets the item count to 0 and shows the add-without-service button only when asked.
     */
    @Override
    public void initialize(boolean isAddNoServices) {
        if (tvAddNoService != null) {
            updateItemCount(0);
            if (isAddNoServices) {
                tvAddNoService.setVisibility(View.VISIBLE);
            } else {
                tvAddNoService.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets group mode on the button, its tag and the presenter. Turning it on recalculates group
     * times. Turning it off first has the presenter update the begin time and then recalculates
     * the whole appointment time.
     */
    @Override
    public void toggleGroupButton(boolean onOff) {
        try {
            if (onOff) {
                // Group
                imgGroup.setBackgroundResource(R.drawable.pf_round_corner_pink);
                imgGroup.setTag("1");
                getPresenter().setGroupAppointment(true);
                reCalculateGroupTime();
                toggleChangeTime(true);
            } else {
                // UnGroup
                imgGroup.setBackgroundResource(R.drawable.pf_round_corner_white);
                imgGroup.setTag("0");
                getPresenter().setGroupAppointment(false);
                getPresenter().updateBeginTime();
                reCalculateTime();
                toggleChangeTime(false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the customer detail form in the child container unless it is already shown. Any other
     * child fragment is removed first, and the tag is recorded so performOkClick saves the
     * customer.
     */
    @Override
    public void showNewCustomerFragment(String customerID, String searchText, boolean freeText) {
        try {
            if (!currentPaymentChildLoaded.equals("CustomerDetailFragment")) {
                if (!TextUtils.isEmpty(currentPaymentChildLoaded)) {
                    ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(),
                            currentPaymentChildLoaded);
                }
                currentPaymentChildLoaded = "CustomerDetailFragment";
                CustomerDetailFragment customerDetailFragment = new CustomerDetailFragment();
                // Both setParm flags are true when no customer id is given and false when one is.
                if (!TextUtils.isEmpty(customerID)) {
                    customerDetailFragment.setParm(apptMainPresenter, customerID, searchText, freeText, false, false);
                } else {
                    customerDetailFragment.setParm(apptMainPresenter, customerID, searchText, freeText, true, true);
                }


                ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(),
                        customerDetailFragment, R.id.container_make_appt_child_screen, "CustomerDetailFragment");

                // close some views
                containerMakeApptChildScreen.setVisibility(View.VISIBLE);
                containerLeftSide.setVisibility(View.GONE);
                containerEmployeeBook.setVisibility(View.GONE);
                containerRightSide.setVisibility(View.GONE);
                viewDivider.setVisibility(View.GONE);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns from a child screen: the presenter refreshes and the toolbar goes back to
     * make-appointment mode. The containers are restored, with the dividers only once step 2 is
     * done.
     */
    @Override
    public void closeCurrentChildFragment() {
        try {
            getPresenter().refreshList();

            getPresenter().apptBookScreenPresenter.toggleMenu(ApptBookScreenActivity.ShowAppointmentToolbarType.SHOW_MAKE_APPT);

            containerMakeApptChildScreen.setVisibility(View.GONE);
            containerLeftSide.setVisibility(View.VISIBLE);
            containerEmployeeBook.setVisibility(View.VISIBLE);
            if (getPresenter().getIsStep2Done()) {
                viewDivider.setVisibility(View.VISIBLE);
                viewDividerEmployeeBook.setVisibility(View.VISIBLE);
            }


            // Removing the child and resetting the tag to "" makes OK save the appointment again.
            if (!TextUtils.isEmpty(currentPaymentChildLoaded)) {
                ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(),
                        currentPaymentChildLoaded);
            }
            currentPaymentChildLoaded = "";

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * True only while the customer detail form is the loaded child.
     */
    @Override
    public boolean isCustomerDetailVisible() {
        try {
            if (currentPaymentChildLoaded != null) {
                return currentPaymentChildLoaded.equals("CustomerDetailFragment") ? true : false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return false;
    }

    /**
     * Returns null when the date or time is missing, after the check shows its message; otherwise
     * an item info with an empty kit name and the current notes.
     */
    @Override
    public AppointmentItemInfoDto getAppointmentItemInfo() {
        try {
            if (checkInputAppointmentItem()) {
                AppointmentItemInfoDto temp = new AppointmentItemInfoDto();
                // Appointment temp
                temp.setKitName("");
                temp.setNotes(String.valueOf(etNotes.getText()));

                return temp;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Writes into the caller's info object and leaves it untouched when the date or time is
     * missing.
     */
    @Override
    public void getAppointmentHeaderInfo(AppointmentInfoDto info) {
        try {
            if (checkInputAppointmentHeader()) {
                // The parsed start is stored twice: once as the day ("MM/dd/yyyy") and once as the
                // full begin time ("MM/dd/yyyy h:mm a").
                Date beginTime = getAppointmentDateTime();
                info.setAppointmentDate(DateUtils.formatDate(beginTime, "MM/dd/yyyy", Locale.US));
                info.setBeginTime(DateUtils.formatDate(beginTime, "MM/dd/yyyy h:mm a", Locale.US));
                // Appointment info
                info.setIsPreBooking(cbPrebooking.isChecked());
                info.setIsOnlineConfirm(cbOnlineConfirm.isChecked());
                info.setRetentionType(getApptRetentionType());
                // The group flag follows the tag that toggleGroupButton or openAppointment left on
                // imgGroup.
                if (imgGroup.getTag() == "1") {
                    info.setIsGroupAppt(true);
                } else {
                    info.setIsGroupAppt(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
