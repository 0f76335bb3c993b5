/*
 * The appointment book screen: a fragment that draws appointment services as events on a WeekView
 * grid, one column per employee in day view, and turns grid gestures and toolbar clicks into calls
 * on ApptBookScreenPresenter or into command objects run through Invoker. The presenter drives the
 * UI back through the ApptBookScreenView methods, which load events, employee columns, header
 * dates and child fragments. Several fields are shared across handlers: the selected service and
 * employee ids, the copy/move source in appointmentWrapper, and the tag in
 * currentChildFragmentLoaded. That tag names the child fragment covering the grid and decides how
 * the toolbar, OK, Cancel and back act. Call order matters: setParm must run before the presenter
 * is created, and initialize must run before the grid can call back into this class.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.GlobalEnums;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.bl.appointment.AppointmentCopies;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.WorkHourBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.ApptSearchDto;
import com.pelrirex.checkout.model.dto.MenuSearchDto;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.apptbookscreen.adapter.SearchApptAdapter;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ApptStatus;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ResetApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout.CheckInOutAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout.CheckOutCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.copyappt.CopyAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.copyappt.SaveCopyApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt.DeleteAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt.DeleteApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt.MoveApptCombine;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt.MoveApptCombineClickCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt.MoveApptCombineDragCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt.RegularAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt.ShowApptInfoCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt.UnlockApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.AssignApptCmd;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.UnAssignAppt;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.AppointmentEmployeePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.AppointmentSearchFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab.ApptBookTabFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.apptbooktab.ApptBookTabPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.blocktime.BlockTimeFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.ConfirmApptFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.MakeAppointmentFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.MakeAppointmentNewFragment;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.adapters.SearchMenuItemsAdapter;
import com.pelrirex.checkout.util.ActivityUtils;
import com.pelrirex.checkout.util.ClockTimer;
import com.pelrirex.checkout.util.EnumConverter;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.pelrirex.checkout.view.weekview.MonthLoader;
import com.pelrirex.checkout.view.weekview.WeekView;
import com.pelrirex.checkout.view.weekview.WeekViewEvent;
import com.pelrirex.checkout.view.weekview.WeekViewGroup;
import com.tooltip.Tooltip;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;
import gr.escsoft.michaelprimez.searchablespinner.interfaces.IStatusListener;
import gr.escsoft.michaelprimez.searchablespinner.interfaces.OnSelectedCustomerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Besides the view contract, every WeekView listener interface is implemented here so the grid
 * reports taps, long presses, drags, month changes and the add-event button straight to this
 * class. TickCallback lets the ClockTimer started in initialize refresh the header clock.
 */
public class ApptBookScreenActivity extends PFTiFragment<ApptBookScreenPresenter, ApptBookScreenView> implements ApptBookScreenView, WeekView.EventClickListener, MonthLoader.MonthChangeListener,
        WeekView.EventLongPressListener, WeekView.EmptyViewLongPressListener, WeekView.EmptyViewClickListener,
        WeekView.AddEventClickListener, WeekView.DropListener, WeekView.EventMovedListener, ClockTimer.TickCallback {
    public static final String TAG = "ApptBookScreenActivity";

    /**
     * ButterKnife fills these view fields in onCreateView and clears them on unbind in
     * onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.container_title_bar)
    public RelativeLayout containerTitleBar;
    @BindView(R.id.container_tab)
    public LinearLayout containerTab;
    @BindView(R.id.container_appt_book)
    public LinearLayout containerApptBook;
    @BindView(R.id.container_appt_book_children)
    public FrameLayout containerApptBookChildren;
    @BindView(R.id.imgLogo)
    public ImageView imgLogo;
    @BindView(R.id.tvToday)
    public TextView tvToday;
    @BindView(R.id.imgPrev)
    public ImageView imgPrev;
    @BindView(R.id.imgNext)
    public ImageView imgNext;
    @BindView(R.id.viewBlockAllDivider)
    public View viewBlockAllDivider;
    @BindView(R.id.tvBlockAll)
    public TextView tvBlockAll;
    @BindView(R.id.container_title)
    public LinearLayout containerTitle;
    @BindView(R.id.tvScreenName)
    public TextView tvScreenName;
    @BindView(R.id.tvUpdateStatus)
    public TextView tvUpdateStatus;
    @BindView(R.id.viewUpdateStatusDivider)
    public View viewUpdateStatusDivider;
    @BindView(R.id.tvHoldOnBook)
    public TextView tvHoldOnBook;
    @BindView(R.id.tvUnAssign)
    public TextView tvUnAssign;
    @BindView(R.id.tvCheckIn)
    public TextView tvCheckIn;
    @BindView(R.id.viewOkDivider)
    public View viewOkDivider;
    @BindView(R.id.tvOk)
    public TextView tvOk;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.container_quick_tool)
    public LinearLayout containerQuickTool;
    @BindView(R.id.tvOnlineCancel)
    public TextView tvOnlineCancel;
    /**
     * The grid itself. Its event list and group list hold the screen's live state:
     * editAppointment, resetApptColor, loadAppointments and addUnAvailableSlot all read it back,
     * so events set here are the ones later lookups see.
     */
    @BindView(R.id.weekView)
    public WeekView mWeekView;
    @BindView(R.id.tvCurrentDate)
    public TextView tvCurrentDate;
    @BindView(R.id.imgCopy)
    public ImageView imgCopy;
    @BindView(R.id.imgMove)
    public ImageView imgMove;
    @BindView(R.id.imgSearchAppointment)
    public ImageView imgSearchAppointment;
    /**
     * Searchable menu-item spinner. It is shown only on the older make-appointment toolbar, and
     * loadMenuSearch gives it its adapter and listeners.
     */
    @BindView(R.id.spSearchMenuItem)
    public SearchableSpinner spSearchMenuItem;

    /**
     * Holds the last tooltip shown so closeToolTip can dismiss it before a new one appears or when
     * the screen is left.
     */
    public Tooltip tooltip;

    /**
     * Values for mWeekViewType. The day type shows one visible day with employee groups, and the
     * week type shows seven days without groups. The three-day type is only the field's starting
     * value, because initialize and prepNewScreen both switch to the day type.
     */
    public static final int TYPE_DAY_VIEW = 1;
    public static final int TYPE_THREE_DAY_VIEW = 2;
    public static final int TYPE_WEEK_VIEW = 3;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Host activity, set in providePresenter. Its fragment manager hosts every child fragment and
     * the date picker, and its base context resolves employee column colours.
     */
    public DashboardActivity activity;
    /**
     * Adapter whose rows mOnApptSelectedListener reads by position. The row index given by the
     * spinner only means something against this same adapter.
     */
    public SearchApptAdapter mSearchApptAdapter;
    /**
     * Built in loadMenuSearch and set on spSearchMenuItem. mOnItemSelectedListener looks up the
     * picked row by position in it, so the two must stay paired.
     */
    public SearchMenuItemsAdapter mSearchMenuItemsAdapter;

    /**
     * Identifier of the selected grid event, as given by WeekViewEvent.getIdentifier. An empty
     * string means nothing is selected. Check-in, status updates, delete, edit and unlock all act
     * on this id, and clearSelectedAppointment resets it to "".
     */
    public String mSelectedAppointmentServiceId;
    /**
     * Group id of the selected event, or of the empty column last tapped. It is passed to
     * check-in, edit, block time and assign.
     */
    public String mSelectedUserId;

    /**
     * Set by initialize. When true, formatAppointment labels each event with the item description
     * alone.
     */
    public boolean isCombineService=false;

    /**
     * The day the book shows. setHeaderDate writes it through DateUtils.formatDate with the
     * "MM/dd/yyyy" pattern. The previous/next buttons step from it, and loads after navigation
     * read it.
     */
    public Date currentDate;
    /**
     * Tag of the child fragment that covers the grid, or "" when the grid itself is showing. It is
     * the switch key for showToolBar and closeMe and gates the OK, Cancel, Block All, Today and
     * date-picker handlers. Each load method sets it to the same tag it passes to
     * addFragmentToActivity, so the close methods can remove the fragment by that tag.
     */
    public String currentChildFragmentLoaded="";
    public int mWeekViewType = TYPE_THREE_DAY_VIEW;
    /**
     * These two values come from setParm and are read only in providePresenter, so setParm must be
     * called before the presenter is created or the constructor receives null and false.
     */
    public String defaultApptUserId;
    public boolean isConfirmOnlineAppt;
    /**
     * Source appointment for a copy or move paste. onEventClick builds it while a mode is on, and
     * isCopyAppointment and isMoveAppointment consume it. Null means there is nothing to paste,
     * and deleteAppointment, editAppointment and prepNewScreen reset it to null.
     */
    public AppointmentWrapper appointmentWrapper;
    /**
     * Screen title saved while a child fragment has blanked tvScreenName. The "" case of
     * showToolBar writes it back and empties it again.
     */
    public String prevTitle = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class runs first so its presenter binding is set up before this fragment's own
        // view is inflated.
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.activity_appt_book_screen, container, false);
        // Binding has to come before any handler touches the view fields. The Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }


    /**
     * Tears down the view while keeping the search spinner consistent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before unbind because closeSearchMenuItem needs spSearchMenuItem and tvCancel,
        // which ButterKnife clears when it unbinds.
        closeSearchMenuItem();
        unbinder.unbind();
    }

    /**
     * Called by the ClockTimer started in initialize. It redraws the header so its time line stays
     * current, while the shown day stays currentDate.
     */
    @Override
    public void tick() {
        formatDateShow(currentDate);
    }

    /**
     * Toggles selection of a tapped event. Tapping the selected event again clears the info panel
     * and the copy/move source. Tapping another event highlights it, loads its details through
     * ShowApptInfoCmd and, while copy or move mode is on, builds appointmentWrapper from the
     * services that belong with it.
     */
    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        getPresenter().closeAllSearch();

        AppointmentWrapper wrapper = null;
        // The same identifier as the current selection counts as a second tap on the selected
        // event, which switches the selection off.
        if(this.mSelectedAppointmentServiceId.equals(event.getIdentifier()))
        {
            getPresenter().clearApptData();
            appointmentWrapper = null;
            //unselect appointment
            mWeekView.invalidate();
        }else {
            // Data from an earlier selection is cleared before the new one loads, so the info
            // panel never mixes two appointments.
            if(!TextUtils.isEmpty(mSelectedAppointmentServiceId)) {
                getPresenter().clearApptData();
                appointmentWrapper = null;
            }

            // The new selection is stored before the command runs because ShowApptInfoCmd and the
            // copy/move lookups below all read mSelectedAppointmentServiceId.
            mSelectedAppointmentServiceId = event.getIdentifier();
            mSelectedUserId = event.getGroupId();
            //highlight selected appointment
            event.setColor(Utilities.getColor(R.color.colorSelectAppt,getContext()));
            //load selected appointment
            ApptBookScreenPresenter presenter = getPresenter();
            // A fresh RegularAppt receiver is built from the presenter's view and context on each
            // tap. The command gets today's services and the selected id, plus the presenter's
            // isViewPhoneEmail flag, to fill the appointment info panel.
            RegularAppt regularAppt = new RegularAppt(presenter.view, presenter, presenter.context);
            Invoker.run(new ShowApptInfoCmd(regularAppt, presenter.appointmentInfoPresenter,
                    presenter.todayAppointmentServices, mSelectedAppointmentServiceId, presenter.isViewPhoneEmail));
            // Redraws the grid so the highlight colour set above shows.
            mWeekView.invalidate();

            // In copy mode the tapped service is found by id, then every service whose partner
            // appointment id links to it is gathered. AppointmentCopies.copyAppointmentInfo builds
            // the paste source from them, using the combine-service setting of the first company
            // model in the lookup.
            if(getPresenter().getIsCopyModeOn()){
                //copy
                //get selected appointment
                List<AppointmentServiceModel> selectedServices = RetroStream.getStream(getPresenter().todayAppointmentServices).filter(s -> matchesServiceId(mSelectedAppointmentServiceId,  s)).collect(Collectors.toList());
                //get all partner services
                if(selectedServices.size() >0) {
                    // Example: the tapped service has appointment id A and partner id P. Any
                    // service whose partner id is A or P is gathered, and that includes the tapped
                    // one. If the tapped service has an empty partner id and no other service
                    // names A, nothing matches and the wrapper stays null.
                    List<AppointmentServiceModel> selectedPartnerServices = RetroStream.getStream(getPresenter().todayAppointmentServices).filter(s-> matchesPartnerAppointment(selectedServices.get(0),  s)).collect(Collectors.toList());
                    if(selectedPartnerServices.size() >0)
                        wrapper =
                                AppointmentCopies.copyAppointmentInfo(selectedPartnerServices,mSelectedAppointmentServiceId, ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsCombineService());
                }
                // Assigned even when null, so a source left from an earlier tap cannot be pasted.
                // A null source makes isCopyAppointment ask the user to select an appointment.
                this.appointmentWrapper = wrapper;

            }else if(getPresenter().getIsMoveModeOn()){
                //move
                //get selected appointment
                List<AppointmentServiceModel> selectedServices = RetroStream.getStream(getPresenter().todayAppointmentServices).filter(s -> matchesServiceIdForApptMove(mSelectedAppointmentServiceId,  s)).collect(Collectors.toList());
                //get all services of the appointment
                if(selectedServices.size() >0) {
                    // Every service sharing the tapped service's appointment id is moved together.
                    // AppointmentCopies.copyMoveAppointmentInfo packs them with the same
                    // combine-service setting used for copy.
                    List<AppointmentServiceModel> selectedPartnerServices = RetroStream.getStream(getPresenter().todayAppointmentServices).filter(s-> matchesAppointment(selectedServices.get(0),  s)).collect(Collectors.toList());
                    if(selectedPartnerServices.size() >0)
                        wrapper =
                                AppointmentCopies.copyMoveAppointmentInfo(selectedPartnerServices,mSelectedAppointmentServiceId, ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsCombineService());
                }
                // Cleared here too when nothing matched, so isMoveAppointment shows its "select an
                // appointment" message instead of moving an older source.
                this.appointmentWrapper = wrapper;
            }
        }
    }

    /**
     * Dismisses the current tooltip if there is one. Any exception from dismiss is logged and
     * swallowed, so leaving the screen or showing the next tooltip still goes ahead.
     */
    private void closeToolTip(){
        if(tooltip!=null){
            try {
                tooltip.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Find the selected appointment
     * @param appointmentServiceId id of the selected appointment service
     * @param appt appointment service to check
     * @return true when appt is the selected appointment service
     */
    private boolean matchesServiceId(String appointmentServiceId, AppointmentServiceModel appt){
        return appt.getId().equals(appointmentServiceId);
    }
    /**
     * Same id test as matchesServiceId. The move branch of onEventClick uses it to find the tapped
     * service.
     */
    private boolean matchesServiceIdForApptMove(String appointmentServiceId, AppointmentServiceModel appt){
        return appt.getId().equals(appointmentServiceId);
    }
    /**
     * True only when the candidate has a non-empty partner appointment id equal to the selected
     * service's appointment id or to its partner id. Services with no partner id never match.
     */
    private boolean matchesPartnerAppointment(AppointmentServiceModel selectedService, AppointmentServiceModel appt){
        return !TextUtils.isEmpty(appt.getPartnerAppointmentId())
                && (appt.getPartnerAppointmentId().equals(selectedService.getAppointmentId())
                || appt.getPartnerAppointmentId().equals(selectedService.getPartnerAppointmentId())
        );
    }
    /**
     * Groups services by their shared appointment id. It calls equals on the candidate's id, so
     * every service in the list needs a non-null appointment id.
     */
    private boolean matchesAppointment(AppointmentServiceModel selectedService, AppointmentServiceModel appt){
        return appt.getAppointmentId().equals(selectedService.getAppointmentId());
    }

    /**
     * Pastes the copy source at the tapped slot when copy mode is on. It returns true whenever
     * copy mode is on, even if there is nothing to paste or the command fails, so
     * onEmptyViewClicked stops and does not also open a new appointment. It returns false when
     * copy mode is off.
     */
    private boolean isCopyAppointment(Date time, String groupId){
        if(getPresenter().getIsCopyModeOn()){
            if(appointmentWrapper != null){
                ApptBookScreenPresenter presenter = getPresenter();
                try {
                    // The paste time joins the day of presenter.currentDate with the clock time of
                    // the tapped slot through DateUtils.concatenateDateTime. The tapped column's
                    // group id becomes the target employee.
                    Date apptDate = DateUtils.concatenateDateTime(presenter.currentDate, time);
                    CopyAppt copyAppt = new CopyAppt(presenter.view, presenter, presenter.context);
                    Invoker.run(new SaveCopyApptCmd(copyAppt, appointmentWrapper, apptDate, groupId, presenter.defaultApptDto));
                } catch (Exception e) {
                    // Failures from building the date or running SaveCopyApptCmd are shown as an
                    // error dialog with the exception's message and stack.
                    presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }
            }else {
                showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an appointment to copy");
            }
            return true;
        }
        return false;
    }

    /**
     * Move counterpart of isCopyAppointment, with the same true-whenever-the-mode-is-on contract.
     * onEmptyViewClicked tries copy first, so when both flags are on only the copy is run.
     */
    private boolean isMoveAppointment(Date time, String groupId){
        if(getPresenter().getIsMoveModeOn()){
            if(appointmentWrapper != null){
                ApptBookScreenPresenter presenter = getPresenter();
                try {
                    Date apptDate = DateUtils.concatenateDateTime(presenter.currentDate, time);
                    MoveApptCombine moveApptCombine = new MoveApptCombine(presenter.view, presenter, presenter.context);
                    // MoveApptCombineClickCmd takes the source wrapper, the target group id and
                    // the joined date built on the line above, together with the presenter's
                    // default appointment settings.
                    Invoker.run(new MoveApptCombineClickCmd(moveApptCombine, presenter.defaultApptDto, appointmentWrapper, groupId, apptDate));
                } catch (Exception e) {
                    presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }
            }else {
                showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an appointment to move");
            }
            return true;
        }
        return false;
    }



    /**
     * A long press on an event drops the current selection. It clears the presenter's appointment
     * data and empties both selection ids, but the grid colours are left as they are.
     */
    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
        getPresenter().closeAllSearch();
        getPresenter().clearApptData();
        clearSelectedAppointment();
    }


    /**
     * A long press on an empty slot opens block time for that employee. This happens only in day
     * view and only on a real employee column: the APPT_FAKE_ID placeholder column and an empty
     * group id are ignored.
     */
    @Override
    public void onEmptyViewLongPress(Calendar day, String groupId) {
        getPresenter().closeAllSearch();
        if(getPresenter().getIsDayView() && !TextUtils.isEmpty(groupId) && !groupId.equalsIgnoreCase(GlobalConst.APPT_FAKE_ID)) {
            mSelectedUserId=groupId;
            ApptBookScreenPresenter presenter = getPresenter();
            // The fragment is loaded before showToolBar runs because showToolBar switches on
            // currentChildFragmentLoaded, which loadBlockTimeFragment sets. Both toolbar flags
            // come from the first company model's appointment settings.
            presenter.view.loadBlockTimeFragment(presenter.currentDate, groupId);
            presenter.view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(), ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
        }
    }


    /**
     * Tap on an empty slot, resolved in priority order. A pending copy paste comes first, then a
     * move paste, then assigning a held appointment when the unassign panel's assign mode is on,
     * and finally opening a new appointment at the tapped time.
     */
    @Override
    public void onEmptyViewClicked(Calendar day, String groupId) {
        getPresenter().closeAllSearch();

        // Each check runs only if the one before it returned false. While either mode is on, a tap
        // therefore never reaches the new-appointment branch.
        if(!isCopyAppointment(day.getTime(), groupId) && !isMoveAppointment(day.getTime(), groupId)) {
            if(!TextUtils.isEmpty(mSelectedAppointmentServiceId)) {
                getPresenter().clearApptData();
            }

            UnAssignAppointmentPresenter unAssignAppointmentPresenter = getPresenter().unAssignAppointmentPresenter;
            // The unassign presenter may not exist yet, so it is null-checked before its assign
            // mode is read.
            if (unAssignAppointmentPresenter != null && unAssignAppointmentPresenter.getIsAssignOn()) {
                if(!TextUtils.isEmpty(groupId)) {
                    mSelectedUserId = groupId;
                    ApptBookScreenPresenter presenter = getPresenter();
                    UnAssignAppt unAssignAppt = new UnAssignAppt(presenter.view, presenter, presenter.context);
                    // AssignApptCmd gets the tapped employee as the target, along with the
                    // employee list and current date needed to place the appointment.
                    Invoker.run(new AssignApptCmd(unAssignAppt, presenter.unAssignAppointmentPresenter,
                            presenter.defaultApptDto, mSelectedUserId, presenter.employeesForApptBook,
                            presenter.currentDate));
                }
            } else {
                // The placeholder column and a blank group id cannot take a new appointment, so
                // the tap is ignored for them.
                if(!TextUtils.isEmpty(groupId) && !groupId.equalsIgnoreCase(GlobalConst.APPT_FAKE_ID)) {
                    // The minute of the tapped time is replaced by Utilities.getNear15Minute's
                    // result before the time is passed on.
                    day.set(Calendar.MINUTE, Utilities.getNear15Minute(day.get(Calendar.MINUTE)));
                    //clear color
                    resetApptColor();
                    //clear appointment info
                    getPresenter().clearApptData();
                    // In day view the appointment goes to the tapped column's employee. In other
                    // views getGroupId substitutes the presenter's current view-by id.
                    getPresenter().openMakeAppointment(getGroupId(groupId),day.getTime());
                }
            }
        }
    }


    /**
     * Handles the grid's add-event button. It works like the last branch of onEmptyViewClicked but
     * skips the copy, move and assign checks.
     */
    @Override
    public void onAddEventClicked(Calendar startTime, Calendar endTime, String groupId) {
        getPresenter().closeAllSearch();
        if(!TextUtils.isEmpty(groupId) && !groupId.equalsIgnoreCase(GlobalConst.APPT_FAKE_ID)) {
            startTime.set(Calendar.MINUTE, Utilities.getNear15Minute(startTime.get(Calendar.MINUTE)));
            //clear color
            resetApptColor();
            //clear appointment info
            getPresenter().clearApptData();
            getPresenter().openMakeAppointment(getGroupId(groupId),startTime.getTime());
        }
    }

    /**
     * Required by WeekView.DropListener. Drops are not acted on.
     */
    @Override
    public void onDrop(View v, Calendar date) {
    }

    /**
     * Handles dragging an event to a new slot. The dragged service id, the target group and the
     * new start time on the current day go to MoveApptCombineDragCmd together with today's full
     * service list. Errors are shown as a dialog.
     */
    @Override
    public void onEventMoved(WeekViewEvent event, Calendar newStartTime, Calendar newEndTime) {
        getPresenter().closeAllSearch();
        ApptBookScreenPresenter presenter = getPresenter();
        String identifier = event.getIdentifier();
        // The target group goes through getGroupId, so outside day view the move keeps the
        // presenter's current view-by id instead of a column id.
        String groupId = getGroupId(event.getGroupId());
        Date time = newStartTime.getTime();
        try {
            // Only the clock time of newStartTime is used. Its date part is replaced by
            // presenter.currentDate.
            Date apptDate = DateUtils.concatenateDateTime(presenter.currentDate, time);
            MoveApptCombine moveApptCombine = new MoveApptCombine(presenter.view, presenter, presenter.context);
            Invoker.run(new MoveApptCombineDragCmd(moveApptCombine, presenter.defaultApptDto,
                    presenter.todayAppointmentServices, identifier, groupId, apptDate));
        } catch (Exception e) {
            presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Maps a grid group id to the employee to act on. Example: a tap in the column with id E in
     * day view returns E. In week view, which has no per-employee columns, it returns
     * getPresenter().getCurrentViewById() whatever column was tapped.
     */
    private String getGroupId(String oldGroupId){
        return mWeekViewType == TYPE_DAY_VIEW ? oldGroupId : getPresenter().getCurrentViewById() ;
    }

    /**
     * WeekView calls this for each month it needs to show. The method moves the currentDate field
     * itself to the requested month and year, keeping its day and time, so the call changes the
     * date that later navigation and loads read.
     */
    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        // WeekView gives newMonth counted from 1 and Calendar counts months from 0. A request for
        // month 3 therefore sets Calendar.MONTH to 2.
        cal.set(Calendar.MONTH, newMonth - 1);
        cal.set(Calendar.YEAR, newYear);

        currentDate =cal.getTime();

        // The fetched range starts at currentDate itself, not at the first of the month, and runs
        // one month forward.
        Date beginDate = currentDate;
        Date endDate = DateUtils.add(beginDate, Calendar.MONTH, 1);

        List<WeekViewEvent> events = new ArrayList<>();

        // The last argument is true only when both ends of the range are today or later.
        List<AppointmentServiceModel> todayAppointmentServices = getPresenter().getAppointmentServices(beginDate, endDate, Utilities.isTodayAndFuture(beginDate) && Utilities.isTodayAndFuture(endDate));

        // With no services the empty list made above is returned. Otherwise events are filtered to
        // the presenter's current view-by id, and an empty id keeps every employee.
        if(todayAppointmentServices.size() >0)
            events = getEvents(todayAppointmentServices, getPresenter().getCurrentViewById());
        return events;
    }
    /**
     * Single ButterKnife click handler for the toolbar, date header, floating buttons and
     * edit/delete/copy/move tools. Open searches are closed first so no dropdown stays above
     * whatever the click opens.
     */
    @SuppressWarnings("UnusedAssignment")
    @OnClick({R.id.tvUpdateStatus, R.id.tvOk, R.id.tvCancel,
            R.id.imgPrev, R.id.tvToday, R.id.tvCurrentDate, R.id.imgNext,
            R.id.fabEdit, R.id.fabMinMax,
            R.id.container_imgEdit, R.id.imgEdit, R.id.tvEdit,
            R.id.container_imgDelete,R.id.imgDelete, R.id.tvDelete,
            R.id.container_imgCopy,R.id.imgCopy, R.id.tvCopy,
            R.id.container_imgMove,R.id.imgMove, R.id.tvMove,
            R.id.tvHoldOnBook, R.id.tvUnAssign, R.id.imgSearchAppointment, R.id.tvCheckIn
            ,R.id.tvBlockAll, R.id.imgBack
    })
    public void onViewClicked(View view) {
        getPresenter().closeAllSearch();

        switch (view.getId()) {
            case R.id.container_imgMove:
            case R.id.imgMove:
            case R.id.tvMove:
                // Flips the presenter's move-mode flag. The copy tool below flips the copy flag
                // the same way.
                if(getPresenter().getIsMoveModeOn()){
                    getPresenter().setIsMoveModeOn(false);
                }else {
                    getPresenter().setIsMoveModeOn(true);
                }
                break;
            case R.id.container_imgCopy:
            case R.id.imgCopy:
            case R.id.tvCopy:
                if(getPresenter().getIsCopyModeOn()){
                    getPresenter().setIsCopyModeOn(false);
                }else {
                    getPresenter().setIsCopyModeOn(true);
                }
                break;

            case R.id.container_imgEdit:
            case R.id.imgEdit:
            case R.id.tvEdit:
                // Editing and deleting go through the presenter, which is expected to call back
                // editAppointment or deleteAppointment here.
                getPresenter().onEditAppointment();
                break;
            case R.id.container_imgDelete:
            case R.id.imgDelete:
            case R.id.tvDelete:
                getPresenter().onDeleteAppointment();
                break;
            case R.id.tvBlockAll:
                // Block All acts only while the block time fragment is open. It calls
                // handleBlockTime with an empty employee id rather than the selected one.
                if(currentChildFragmentLoaded.equals("BlockTimeFragment")){
                    getPresenter().handleBlockTime("",true);
                }
                break;
            case R.id.imgBack:
                // The back button shares closeMe with the view contract, so it closes whichever
                // child fragment is open or leaves the book.
                closeMe();
                break;
            case R.id.tvUpdateStatus:
                // Opens the status popup. Each menu item acts on the selected service id.
                UiUtilities.showApptStatusMenu(getContext(),
                    item -> {
                        switch (item.getItemId()){
                            case R.id.ic_check_out: {
                                ApptBookScreenPresenter presenter = getPresenter();
                                // Check-out runs only if Utilities.isGoodTogo approves the
                                // presenter's context. Otherwise the item does nothing.
                                if (Utilities.isGoodTogo(presenter.context)) {
                                    CheckInOutAppt checkInOutAppt = new CheckInOutAppt(presenter.view, presenter, presenter.context);
                                    Invoker.run(new CheckOutCmd(checkInOutAppt, presenter.todayAppointmentServices, mSelectedAppointmentServiceId));
                                }
                                break;
                            }
                            // The four confirm items differ only in the AppointmentConfirmStatus
                            // passed to confirmAppointment.
                            case R.id.ic_confirm_by_email:
                                getPresenter().confirmAppointment(mSelectedAppointmentServiceId, AppointmentConfirmStatus.EMAIL);
                                break;
                            case R.id.ic_confirm_by_left_message:
                                getPresenter().confirmAppointment(mSelectedAppointmentServiceId, AppointmentConfirmStatus.VOICEMAIL);
                                break;
                            case R.id.ic_new_reset: {
                                ApptBookScreenPresenter presenter = getPresenter();
                                ApptStatus apptStatus = new ApptStatus(presenter.view, presenter, presenter.context);
                                // ResetApptCmd is built like the other commands: a fresh receiver
                                // from the presenter, plus today's services and the selected id.
                                Invoker.run(new ResetApptCmd(apptStatus, presenter.todayAppointmentServices, mSelectedAppointmentServiceId));
                                break;
                            }
                            case R.id.ic_confirm_phone:
                            getPresenter().confirmAppointment(mSelectedAppointmentServiceId, AppointmentConfirmStatus.PHONE);
                                break;
                            case R.id.ic_confirm_by_sms:
                                getPresenter().confirmAppointment(mSelectedAppointmentServiceId, AppointmentConfirmStatus.SMS);
                                break;
                            case R.id.ic_no_show:
                                // No-show and cancel need a selection and a confirm dialog. The
                                // status is updated only from onOkClicked, and Cancel leaves
                                // everything unchanged.
                                if(!TextUtils.isEmpty(mSelectedAppointmentServiceId)) {
                                    showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, getString(R.string.t62), true, true, new BsMessage.IBsMessageCallback() {
                                        @Override
                                        public void onOkClicked() {
                                            getPresenter().updateAppointmentStatus(mSelectedAppointmentServiceId, AppointmentStatus.NO_SHOW);
                                        }

                                        @Override
                                        public void onCancelClicked() { }

                                    });
                                }
                                break;
                            case R.id.ic_cancel:
                                if(!TextUtils.isEmpty(mSelectedAppointmentServiceId)) {
                                    showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, getString(R.string.t61), true, true, new BsMessage.IBsMessageCallback() {
                                        @Override
                                        public void onOkClicked() {
                                            getPresenter().updateAppointmentStatus(mSelectedAppointmentServiceId, AppointmentStatus.CANCEL);
                                        }

                                        @Override
                                        public void onCancelClicked() { }

                                    });
                                }
                                break;
                        }
                });
                break;
            case R.id.tvCheckIn:
                // Passes both selection ids as they stand, with no empty check here.
                getPresenter().checkInAppointment(mSelectedAppointmentServiceId, mSelectedUserId);
                break;
            case R.id.tvUnAssign:
                // Both buttons save the appointment being made. Unassign saves it as HELD_ON_LIST
                // and Hold On Book saves it as HELD_ON_BOOK.
                getPresenter().saveAppointment(AppointmentType.HELD_ON_LIST);
                break;
            case R.id.tvHoldOnBook:
                getPresenter().saveAppointment(AppointmentType.HELD_ON_BOOK);
                break;
            case R.id.tvOk:
                // While block time is open, OK commits it for the selected employee. Otherwise OK
                // goes to the new or old make-appointment presenter, chosen by the first company
                // model's IsUseApptNewUi setting.
                if(currentChildFragmentLoaded.equals("BlockTimeFragment")){
                    getPresenter().handleBlockTime(mSelectedUserId, true);
                }else {
                    ApptBookScreenPresenter presenter = getPresenter();
                    try {
                        if (((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi()) {
                            presenter.makeAppointmentNewPresenter.performOk();
                        } else {
                            presenter.makeAppointmentPresenter.performOk();
                        }
                    } catch (Exception e) {
                        // Any exception from the chosen presenter is shown as an error dialog
                        // instead of escaping the click handler.
                        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    }
                    //hide keyboard
                    Keyboard.hideForce2(getContext(), tvCancel);
                }

                break;
            case R.id.tvCancel:
                // Cancel mirrors OK. Block time is handled with false, and otherwise performCancel
                // goes to whichever make-appointment presenter the setting selects.
                if(currentChildFragmentLoaded.equals("BlockTimeFragment")){
                    getPresenter().handleBlockTime(mSelectedUserId, false);
                }else {
                    ApptBookScreenPresenter presenter = getPresenter();
                    try {
                        if (((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi()) {
                            presenter.makeAppointmentNewPresenter.performCancel();
                        } else {
                            presenter.makeAppointmentPresenter.performCancel();
                        }
                    } catch (Exception e) {
                        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    }
                    //hide keyboard
                    Keyboard.hideForce2(getContext(), tvCancel);
                }
                break;
            case R.id.imgSearchAppointment: {
                ApptBookScreenPresenter presenter = getPresenter();
                // Opens the appointment search fragment, then refreshes the toolbar, which reads
                // the tag the load just set.
                presenter.view.loadAppointmentSearch(presenter.isViewPhoneEmail);
                presenter.view.showToolBar(((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(), ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
                break;
            }
            case R.id.imgPrev:
                //clear before fetching new appointment
                initializeWeekView();
                //fetch appointments
                getPresenter().updateHeaderDate(DateUtils.subtract(currentDate, Calendar.DAY_OF_MONTH, 1 ));
                // loadDayAppointments reads the currentDate field, so it only fetches the new day
                // if updateHeaderDate has already written that field. setHeaderDate is the method
                // that writes it.
                getPresenter().loadDayAppointments(currentDate, false);
                getPresenter().refreshUnAssignAppointments(currentDate);
                getPresenter().clearApptData();
                break;
            case R.id.tvToday:
                // Jumping to today is ignored while any child fragment covers the grid.
                if( TextUtils.isEmpty(currentChildFragmentLoaded)) {
                    //clear before fetching new appointment
                    initializeWeekView();
                    //fetch appointments
                    getPresenter().updateHeaderDate(DateUtils.today());
                    getPresenter().loadDayAppointments(currentDate, false);
                    getPresenter().refreshUnAssignAppointments(currentDate);
                    getPresenter().clearApptData();
                }
                break;
            case R.id.tvCurrentDate:

                // The date picker opens only with no child fragment shown, and then only when the
                // tab bar is hidden or the book is not in day view.
                if(TextUtils.isEmpty(currentChildFragmentLoaded) && ( containerTab.getVisibility() == View.GONE || !getPresenter().getIsDayView())) {
                    // The presenter's allowed prior date is handed to showDatePicker. When it is
                    // null, one year before now is used instead.
                    Date tempDate = getPresenter().getAllowViewApptPriorDate();
                    if(tempDate == null)
                        tempDate = DateUtils.subtract(DateUtils.now(), Calendar.YEAR, 1);

                    new BsDateTimePicker(getContext(), activity.getSupportFragmentManager(), new BsDateTimePicker.IDateTimePickerCallback() {
                        @Override
                        public void onSelectDate(Date date) {
                            //clear before fetching new appointment
                            initializeWeekView();
                            //fetch appointments
                            getPresenter().updateHeaderDate(date);
                            getPresenter().loadDayAppointments(currentDate, false);
                            getPresenter().refreshUnAssignAppointments(currentDate);
                            getPresenter().clearApptData();
                        }

                        @Override
                        public void onSelectTime(Date time) { }
                    }).showDatePicker(tempDate);
                }


                break;
            case R.id.imgNext:
                //clear before fetching new appointment
                initializeWeekView();
                //fetch appointments
                getPresenter().updateHeaderDate(DateUtils.add(currentDate, Calendar.DAY_OF_MONTH, 1));
                getPresenter().loadDayAppointments(currentDate, false);
                getPresenter().refreshUnAssignAppointments(currentDate);
                getPresenter().clearApptData();
                break;

            case R.id.fabEdit:
                // Repeats the closeAllSearch done at the start of the handler, then opens the
                // view-type menu.
                getPresenter().closeAllSearch();
                showAppointmentBookMenu();
                break;
            case R.id.fabMinMax:
                // Toggles the tab bar. The quick tool strip replaces the logo and title only when
                // the tabs are hidden and the book is in day view.
                if(containerTab.getVisibility() == View.GONE){
                    containerTab.setVisibility(View.VISIBLE);
                    toggleQuickTool(false);
                }else {
                    containerTab.setVisibility(View.GONE);
                    if (getPresenter().getIsDayView()) {
                        toggleQuickTool(true);
                    } else {
                        toggleQuickTool(false);
                    }
                }
                // Scrolls the grid to today after the layout change. The false argument is passed
                // to WeekView.goToToday unchanged.
                mWeekView.goToToday(false);
                break;

        }
    }

    @Override
    public void toggleCopyMoveButton(boolean isCopyOn, boolean isMoveOn){
        try{
            if(isCopyOn){
                imgMove.setBackgroundResource(android.R.color.transparent);
                imgCopy.setBackgroundResource(R.drawable.pf_round_corner_highlight_pink);
            }else if(isMoveOn){
                imgCopy.setBackgroundResource(android.R.color.transparent);
                imgMove.setBackgroundResource(R.drawable.pf_round_corner_highlight_pink);
            }else  {
                imgCopy.setBackgroundResource(android.R.color.transparent);
                imgMove.setBackgroundResource(android.R.color.transparent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Factory used by the host. Arguments are set afterwards with setParm.
     */
    public static ApptBookScreenActivity newInstance() {
        return new ApptBookScreenActivity();
    }

    @NonNull
    @Override
    public ApptBookScreenPresenter providePresenter() {
        activity = (DashboardActivity) getActivity();
        return new ApptBookScreenPresenter(
                activity.getPresenter(),
                getContext(),
                defaultApptUserId,
                isConfirmOnlineAppt);
    }

    /**
     * Both ids are set to "" rather than null, so the isEmpty checks used across the class treat
     * them as "no selection".
     */
    private void clearSelectedAppointment(){
        mSelectedAppointmentServiceId = "";
        mSelectedUserId="";
    }

    /**
     * Turns services into WeekViewEvents. With an empty employeeId every service passes, and
     * otherwise only that employee's services do. Each event's group id is the service's user id,
     * which WeekView matches against the employee columns. Any exception shows an error dialog and
     * returns null instead of a list.
     */
    private List<WeekViewEvent> getEvents(List<AppointmentServiceModel> todayAppointments, String employeeId) {
        try{
            List<WeekViewEvent> events = new ArrayList<>();
            boolean hasGroupColor;

            if(TextUtils.isEmpty(employeeId)){
                for (AppointmentServiceModel appointment : todayAppointments) {
                    if(isShowOnBook(appointment)) {
                        // The start comes from the service's start time number read as epoch
                        // milliseconds. The end is that start plus the duration in minutes, so a
                        // service starting at 9:00 with duration 45 ends at 9:45.
                        Date beginDate = new Date(appointment.getServiceStartTimeNum().longValue());
                        Date endDate = DateUtils.add(new Date(appointment.getServiceStartTimeNum().longValue()), Calendar.MINUTE, appointment.getDuration());

                        Calendar startCal = Calendar.getInstance();
                        startCal.setTime(beginDate);

                        // The end calendar is cloned from the start so both share the same
                        // calendar settings, and then it is moved to the end time.
                        Calendar endCal = (Calendar) startCal.clone();
                        endCal.setTime(endDate);

                        // A group colour of 0 means the service has none. Any other value turns on
                        // the group marker and the group icon.
                        hasGroupColor = appointment.getGroupApptColor() != 0;

                        // Retention, status and confirm status are stored on the event as strings.
                        // resetApptColor converts them back to rebuild colours after a highlight.
                        WeekViewEvent event = new WeekViewEvent(appointment.getId(), formatAppointment(appointment), startCal, endCal,
                                appointment.getUserInfo().getId(),
                                EnumConverter.getRetentionString(appointment.getRetentionType()),
                                EnumConverter.getAppointmentStatusString(appointment.getAppointmentStatus()),
                                EnumConverter.getAppointmentConfirmStatusString(appointment.getAppointmentConfirmStatus()),
                                appointment.getIsBlock(),
                                getIsHeldOnBook(appointment.getAppointmentType()),
                                hasGroupColor,
                                appointment.getGroupApptColor()
                        );

                        // Back and text colours come from the same four inputs, retention type,
                        // status, block and held-on-book, that resetApptColor uses to restore
                        // them.
                        event.setColor(
                                Utilities.formatAppointmentBackColor(appointment.getRetentionType(), appointment.getAppointmentStatus(), event.isBlock(), event.isHeldOnBook())
                        );
                        event.setTextColor(
                                Utilities.formatAppointmentForeColor(appointment.getRetentionType(), appointment.getAppointmentStatus(), event.isBlock(), event.isHeldOnBook())
                        );
                        // Icons combine the group colour with the customer-response or confirm
                        // status, as getIcons picks.
                        event.setIcons(
                                getIcons(
                                        appointment.getGroupApptColor(),
                                        appointment.getAppointmentConfirmStatus(),
                                        appointment.getCustomerResponseStatus())
                        );

                        events.add(event);
                    }
                }
            }else {
                // Same conversion as the branch above, limited to services whose user id equals
                // employeeId.
                for (AppointmentServiceModel appointment : todayAppointments) {

                    if(appointment.getUserInfo().getId().equals(employeeId) && isShowOnBook(appointment)) {
                        Date beginDate = new Date(appointment.getServiceStartTimeNum().longValue());
                        Date endDate = DateUtils.add(new Date(appointment.getServiceStartTimeNum().longValue()), Calendar.MINUTE, appointment.getDuration());

                        Calendar startCal = Calendar.getInstance();
                        startCal.setTime(beginDate);

                        Calendar endCal = (Calendar) startCal.clone();
                        endCal.setTime(endDate);

                        hasGroupColor = appointment.getGroupApptColor() != 0;

                        WeekViewEvent event = new WeekViewEvent(appointment.getId(), formatAppointment(appointment), startCal, endCal,
                                appointment.getUserInfo().getId(),
                                EnumConverter.getRetentionString(appointment.getRetentionType()),
                                EnumConverter.getAppointmentStatusString(appointment.getAppointmentStatus()),
                                EnumConverter.getAppointmentConfirmStatusString(appointment.getAppointmentConfirmStatus()),
                                appointment.getIsBlock(),
                                getIsHeldOnBook(appointment.getAppointmentType()),
                                hasGroupColor,
                                appointment.getGroupApptColor()
                        );

                        event.setColor(
                                Utilities.formatAppointmentBackColor(appointment.getRetentionType(), appointment.getAppointmentStatus(), event.isBlock(), event.isHeldOnBook())
                        );
                        event.setTextColor(
                                Utilities.formatAppointmentForeColor(appointment.getRetentionType(), appointment.getAppointmentStatus(), event.isBlock(), event.isHeldOnBook())
                        );
                        event.setIcons(
                                getIcons(
                                        appointment.getGroupApptColor(),
                                        appointment.getAppointmentConfirmStatus(),
                                        appointment.getCustomerResponseStatus())
                        );

                        events.add(event);
                    }
                }
            }
            return events;
        }catch (Exception e){
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(),e.getMessage());
            return null;
        }
    }


    /**
     * True only for HELD_ON_BOOK. Every other type, including null, gives false.
     */
    private boolean getIsHeldOnBook(AppointmentType appointmentType){
        return appointmentType == AppointmentType.HELD_ON_BOOK;
    }
    /**
     * Services are left off the book when they are service packages or have status CANCEL or
     * NO_SHOW. loadAppointments applies the same three filters and also drops HELD_ON_LIST when it
     * checks a slot.
     */
    private boolean isShowOnBook(AppointmentServiceModel appointmentServiceModel){
        return !appointmentServiceModel.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE) &&
                !appointmentServiceModel.getAppointmentStatus().equals(AppointmentStatus.CANCEL) &&
                !appointmentServiceModel.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW);
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    private String formatAppointment(AppointmentServiceModel appointment) {
        StringBuilder builder = new StringBuilder();
        if(isCombineService) {
            if(appointment.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL)
                    || appointment.getCustomerResponseStatus().equals(CustomerResponseStatus.EMAIL_CANCEL) ){

                //customer cancel online
                builder.append(appointment.getItemDescr());
                builder.append("\n");
                // The label comes from a string resource and is inserted at index 0 so it becomes
                // the first line above the description.
                String customerOnlineCancel =  String.format( "%s\n", getString(R.string.t57));
                builder.insert(0, customerOnlineCancel);
            }else {
                // Combine mode with no online cancel returns the description directly, without a
                // trailing newline.
                return appointment.getItemDescr();
            }
            return builder.toString();
        }else {
            if (appointment.getIsBlock()) {
                builder.append(String.format("%s\n", DateUtils.format(new Date(appointment.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US)));
            } else {
                // Example: a 30-minute service starting at 9:05 AM with count 2 gives "9:05 AM
                // (30m)", a newline, "2) " and the formatted customer name, and another newline.
                // The item name is appended after it on return.
                builder.append(String.format("%s (%sm)\n%s) %s\n",
                        DateUtils.format(new Date(appointment.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US),
                        appointment.getDuration(),
                        appointment.getApptCount(),
                        Utilities.formatCustomerName(appointment.getCustomerInfo().getFirstName(), appointment.getCustomerInfo().getLastName())));
            }

            if(appointment.getCustomerResponseStatus().equals(CustomerResponseStatus.SMS_CANCEL)
                    || appointment.getCustomerResponseStatus().equals(CustomerResponseStatus.EMAIL_CANCEL) ){

                //customer cancel online
                String customerOnlineCancel =  String.format( "%s\n", getString(R.string.t57));
                // With an online cancel the label line goes on top and the text is returned early,
                // so the item name is not appended in this case.
                builder.insert(0, customerOnlineCancel);
                return builder.toString();
            }

            return builder.append(appointment.getItemName()).toString();
        }
    }

    private int[] getIcons(int color, AppointmentConfirmStatus status, CustomerResponseStatus responseStatus)
    {
        int icon;
        // icons are chosen by the position of the status in its enum
        if(!responseStatus.equals(CustomerResponseStatus.NONE)){
            // Any customer response other than NONE takes precedence over the confirm status.
            // Ordinals 1 and 3 give the check icon, 2 and 4 give the cancel icon, and any other
            // gives 0 (no icon).
            switch (responseStatus.ordinal()){
                case 1:
                case 3:
                    icon = R.drawable.ic_check_status_white;
                    break;
                case 2:
                case 4:
                    icon = R.drawable.ic_cancel_status_white;
                    break;
                default:
                    icon = 0;
            }
        }else {
            // With no customer response, ordinals 1 to 4 of the confirm status each map to one
            // icon. Any other ordinal gives 0.
            switch (status.ordinal()) {
                case 1:
                    icon = R.drawable.ic_phone_white;
                    break;
                case 2:
                    icon = R.drawable.ic_voice_mail_white;
                    break;
                case 3:
                    icon = R.drawable.ic_email_white;
                    break;
                case 4:
                    icon = R.drawable.ic_sms_white;
                    break;
                default:
                    icon = 0;
            }
        }

        return makeIcons(color, icon);
    }

    /**
     * Packs the icons in drawing order, with the group icon first. Icon 0 and colour 0 give an
     * empty array. Icon 0 with a colour gives the group icon only. An icon with colour 0 gives
     * just that icon. Both give the group icon and then the status icon.
     */
    private int[] makeIcons(int color, int icon){
        if(icon == 0)
            if(color == 0) return new int[]{};
            else return new int[]{ R.drawable.ic_group_white};
        else if(color == 0) return new int[]{ icon };
        else return new int[]{ R.drawable.ic_group_white, icon };
    }

    @Override
    public void closeSearchMenuItem() {
        try {
            if (spSearchMenuItem != null) {
                spSearchMenuItem.closeDropDown();
                //hide keyboard
                Keyboard.hideForce2(getContext(), tvCancel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goToCurrentHour() {
        int time = DateUtils.getHourMinSec( DateUtils.now(),Calendar.HOUR_OF_DAY);
        mWeekView.goToHour(time);
    }

    @Override
    public void goToDateOnBook(Date date, boolean isRefresh) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        mWeekView.goToDate(cal, isRefresh);
    }

    @Override
    public void loadAppointmentSearch(boolean isViewPhoneEmail) {
        containerApptBookChildren.setVisibility(View.VISIBLE);
        containerApptBook.setVisibility(View.GONE);
        currentChildFragmentLoaded="AppointmentSearchFragment";
        AppointmentSearchFragment searchFragment = AppointmentSearchFragment.newInstance();
        searchFragment.setParm((PFTiPresenter) getPresenter(),isViewPhoneEmail);
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), searchFragment, R.id.container_appt_book_children,"AppointmentSearchFragment");
    }

    @Override
    public void loadApptSearch(List<ApptSearchDto> apptSearchDtos, boolean useKeyboard, boolean cutOff, boolean fontFamily) {

    }

    @Override
    public void loadBlockTimeFragment(Date currentDate, String employeeId){
        containerApptBookChildren.setVisibility(View.VISIBLE);
        containerApptBook.setVisibility(View.GONE);
        currentChildFragmentLoaded="BlockTimeFragment";
        BlockTimeFragment blockTimeFragment = new BlockTimeFragment();

        blockTimeFragment.setParm((PFTiPresenter) getPresenter(),employeeId, currentDate);
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), blockTimeFragment, R.id.container_appt_book_children,"BlockTimeFragment");

    }

    @Override
    public void deleteAppointment() {
        if(!TextUtils.isEmpty(mSelectedAppointmentServiceId)) {
            showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, getString(R.string.t60), true, true, new BsMessage.IBsMessageCallback() {
                @Override
                public void onOkClicked() {
                    // The copy/move source is dropped before deleting so the removed appointment
                    // cannot be pasted afterwards.
                    appointmentWrapper=null;
                    ApptBookScreenPresenter presenter = getPresenter();
                    DeleteAppt deleteAppt = new DeleteAppt(presenter.view, presenter, presenter.context);
                    Invoker.run(new DeleteApptCmd(deleteAppt, presenter.defaultApptDto, presenter.todayAppointmentServices,
                            mSelectedAppointmentServiceId));
                }

                @Override
                public void onCancelClicked() { }
            });
        }
    }

    @Override
    public void editAppointment() {
        if(!TextUtils.isEmpty(mSelectedAppointmentServiceId)) {
            List<WeekViewEvent> selectedAppt = RetroStream.getStream(mWeekView.getEvents()).filter(s -> s.getIdentifier().equals(mSelectedAppointmentServiceId)).collect(Collectors.toList());
            if(selectedAppt.size() > 0 ) {
                if (!selectedAppt.get(0).isBlock()) {
                    appointmentWrapper = null;
                    getPresenter().editRegularAppointment(mSelectedAppointmentServiceId, mSelectedUserId);
                }else {
                    showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t58));
                }
            }
        }else {
            showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t59));
        }
    }
    private void showAppointmentBookMenu(){
        // Any type other than the week type, including the three-day type, counts as day view for
        // the menu.
        boolean isDayView = mWeekViewType != TYPE_WEEK_VIEW;
        UiUtilities.showApptBookMenu(getContext(), isDayView, item -> {
            switch (item.getItemId()) {
                // Switches to one visible day with employee groups. Only the data is cleared
                // first, then the day's and the unassigned appointments load, the first employee
                // is selected, and the grid is refreshed on currentDate. The tab and employee
                // presenters may not exist yet and are null-checked.
                case R.id.ic_day_view:
                    if (mWeekViewType != TYPE_DAY_VIEW){

                        mWeekViewType = TYPE_DAY_VIEW;
                        mWeekView.setNumberOfVisibleDays(1);
                        mWeekView.setmUserGroupMode(true);
                        getPresenter().isDayView = true;
                        //clear before fetching new appointment
                        getPresenter().clearApptData();
                        //fetch appointments
                        getPresenter().loadDayAppointments(currentDate, false);
                        //refresh unassigned appointments
                        getPresenter().refreshUnAssignAppointments(currentDate);
                        getPresenter().selectFirstEmployee();
                        goToDateOnBook(currentDate, true);
                        ApptBookScreenPresenter presenter = getPresenter();
                        ApptBookTabPresenter apptBookTabPresenter = presenter.apptBookTabPresenter;
                        if (apptBookTabPresenter != null) {
                            apptBookTabPresenter.showDayViewUi();
                        }
                        AppointmentEmployeePresenter appointmentEmployeePresenter = presenter.appointmentEmployeePresenter;
                        if (appointmentEmployeePresenter != null) {
                            appointmentEmployeePresenter.showDayViewUi();
                        }
                        presenter.view.showDayViewUi();
                    }
                    break;
                case R.id.ic_week_view:
                    // Week view is refused while appointments are shown by department, since the
                    // week layout has no per-group columns.
                    if( !getPresenter().getCurrentViewBy().equals(GlobalEnums.ApptBy.DEPT)){
                        if (mWeekViewType != TYPE_WEEK_VIEW){

                            mWeekViewType = TYPE_WEEK_VIEW;
                            // Seven visible days without group mode. Unlike the day-view branch,
                            // no appointments are loaded here before goToDateOnBook refreshes the
                            // grid.
                            mWeekView.setNumberOfVisibleDays(7);
                            mWeekView.setmUserGroupMode(false);
                            getPresenter().isDayView = false;
                            getPresenter().clearApptData();
                            getPresenter().selectFirstEmployee();
                            goToDateOnBook(currentDate, true);
                            ApptBookScreenPresenter presenter = getPresenter();
                            ApptBookTabPresenter apptBookTabPresenter = presenter.apptBookTabPresenter;
                            if (apptBookTabPresenter != null) {
                                apptBookTabPresenter.showWeekViewUi();
                            }
                            AppointmentEmployeePresenter appointmentEmployeePresenter = presenter.appointmentEmployeePresenter;
                            if (appointmentEmployeePresenter != null) {
                                appointmentEmployeePresenter.showWeekViewUi();
                            }
                            presenter.view.showWeekViewUi();
                        }
                    }else{
                        showMessage(UiUtilities.DialogTitleType.MESSAGE,null," Cannot show appointments by department for Week View");
                    }
                    break;
                case R.id.ic_unlock:
                    // Unlock needs a selected service, and without one a prompt is shown.
                    if(!TextUtils.isEmpty(mSelectedAppointmentServiceId)) {
                        ApptBookScreenPresenter presenter = getPresenter();
                        RegularAppt regularAppt = new RegularAppt(presenter.view, presenter, presenter.context);
                        Invoker.run(new UnlockApptCmd(regularAppt, presenter.todayAppointmentServices,
                                mSelectedAppointmentServiceId));
                    }else {
                        showMessage(UiUtilities.DialogTitleType.MESSAGE, null, getString(R.string.t63));
                    }
                    break;
                case R.id.ic_online_appt:
                    getPresenter().showConfirmOnlineAppt();
                    break;
            }
        });
    }

    private void toggleQuickTool(boolean isShow){
        // The quick tool strip and the logo with title share the header, so exactly one of the two
        // is visible.
        if(isShow){
            imgLogo.setVisibility(View.GONE);
            tvScreenName.setVisibility(View.GONE);
            containerQuickTool.setVisibility(View.VISIBLE);
        }else {
            containerQuickTool.setVisibility(View.GONE);
            imgLogo.setVisibility(View.VISIBLE);
            tvScreenName.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void loadConfirmOnlineAppt() {
        containerApptBookChildren.setVisibility(View.VISIBLE);
        containerApptBook.setVisibility(View.GONE);
        currentChildFragmentLoaded="ConfirmApptFragment";
        ConfirmApptFragment fragment = ConfirmApptFragment.newInstance();
        fragment.setParm((PFTiPresenter) getPresenter());
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), fragment, R.id.container_appt_book_children,"ConfirmApptFragment");
    }

    @Override
    public void closeConfirmApptFragment() {
                containerApptBook.setVisibility(View.VISIBLE);
                containerApptBookChildren.setVisibility(View.GONE);
                ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), "ConfirmApptFragment");
                currentChildFragmentLoaded="";
                //fetch appointments
                getPresenter().loadDayAppointments(currentDate, false);
                getPresenter().refreshUnAssignAppointments(currentDate);
                getPresenter().clearApptData();
    }

    @Override
    public void closeAppointmentSearchFragment(boolean refreshApptBook) {
        containerApptBook.setVisibility(View.VISIBLE);
        containerApptBookChildren.setVisibility(View.GONE);
        ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), "AppointmentSearchFragment");
        currentChildFragmentLoaded="";
        if(refreshApptBook) {
            //fetch appointments
            getPresenter().loadDayAppointments(currentDate, false);
            getPresenter().refreshUnAssignAppointments(currentDate);
            getPresenter().clearApptData();
        }
    }
    @Override
    public void closeBlockTimeFragment() {
        containerApptBook.setVisibility(View.VISIBLE);
        containerApptBookChildren.setVisibility(View.GONE);
        ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), "BlockTimeFragment");
        currentChildFragmentLoaded="";
        //fetch appointments
        getPresenter().loadDayAppointments(currentDate, false);
        getPresenter().refreshUnAssignAppointments(currentDate);
        getPresenter().clearApptData();
    }
    @Override
    public void closeMakeAppointmentFragment(boolean isNewVersion) {

        if(isNewVersion) {
            containerApptBook.setVisibility(View.VISIBLE);
            containerApptBookChildren.setVisibility(View.GONE);
            ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), "MakeAppointmentNewFragment");
            currentChildFragmentLoaded = "";
            //fetch appointments
            getPresenter().loadDayAppointments(currentDate, false);
            getPresenter().refreshUnAssignAppointments(currentDate);
            getPresenter().clearApptData();
        }else {
            containerApptBook.setVisibility(View.VISIBLE);
            containerApptBookChildren.setVisibility(View.GONE);
            ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), "MakeAppointmentFragment");
            currentChildFragmentLoaded = "";
            //fetch appointments
            getPresenter().loadDayAppointments(currentDate, false);
            getPresenter().refreshUnAssignAppointments(currentDate);
            getPresenter().clearApptData();
        }
    }

    @Override
    public void loadMakeAppointmentFragment(String apptServiceId, String groupId, Date selectedDate, boolean isEditMode, boolean useNewUi, boolean isViewReady) {
        ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), "MakeAppointmentNewFragment");
        ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), "MakeAppointmentFragment");
        if(useNewUi) {
            // The new UI hides Unassign and Hold On Book as it opens.
            tvHoldOnBook.setVisibility(View.GONE);
            tvUnAssign.setVisibility(View.GONE);

            containerApptBookChildren.setVisibility(View.VISIBLE);
            containerApptBook.setVisibility(View.GONE);
            currentChildFragmentLoaded = "MakeAppointmentNewFragment";
            MakeAppointmentNewFragment makeAppointmentFragment = MakeAppointmentNewFragment.newInstance();

            makeAppointmentFragment.setParm((PFTiPresenter) getPresenter(), apptServiceId, groupId, DateUtils.formatDate(selectedDate, "MM/dd/yyyy", Locale.US), selectedDate, isEditMode, isViewReady);
            ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), makeAppointmentFragment, R.id.container_appt_book_children, "MakeAppointmentNewFragment");
        }else {

            // The old UI asks the presenter to prepare the menu item search before its fragment is
            // shown.
            getPresenter().performSearchMenuItem();
            containerApptBookChildren.setVisibility(View.VISIBLE);
            containerApptBook.setVisibility(View.GONE);
            currentChildFragmentLoaded = "MakeAppointmentFragment";
            MakeAppointmentFragment makeAppointmentFragment = new MakeAppointmentFragment();

            makeAppointmentFragment.setParm((PFTiPresenter) getPresenter(), apptServiceId, groupId, DateUtils.formatDate(selectedDate, "MM/dd/yyyy", Locale.US), selectedDate, isEditMode, isViewReady);
            ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), makeAppointmentFragment, R.id.container_appt_book_children, "MakeAppointmentFragment");

        }
    }

    @Override
    public void showToolBar(boolean useNewUi, boolean useUnAssignHolder){
        switch (currentChildFragmentLoaded){
            case "BlockTimeFragment":
                tvToday.setVisibility(View.GONE);
                imgPrev.setVisibility(View.GONE);
                imgNext.setVisibility(View.GONE);
                // The screen title is saved before being blanked, so the "" case can restore it
                // when the child closes.
                prevTitle=tvScreenName.getText().toString();
                tvScreenName.setText("");
                toggleUpdateStatus(false);
                tvCheckIn.setVisibility(View.GONE);
                toggleBlockAll(true);
                toggleOk(true);
                tvCancel.setVisibility(View.VISIBLE);
                tvUnAssign.setVisibility(View.GONE);
                tvHoldOnBook.setVisibility(View.GONE);
                spSearchMenuItem.setVisibility(View.GONE);
                imgSearchAppointment.setVisibility(View.GONE);
                containerTitleBar.setVisibility(View.VISIBLE);
                toggleQuickTool(false);
                break;
            case "MakeAppointmentFragment":
            case "MakeAppointmentNewFragment":
                tvToday.setVisibility(View.GONE);
                imgPrev.setVisibility(View.GONE);
                imgNext.setVisibility(View.GONE);
                prevTitle=tvScreenName.getText().toString();
                tvScreenName.setText("");
                toggleUpdateStatus(false);
                tvCheckIn.setVisibility(View.GONE);
                toggleBlockAll(false);
                toggleOk(false);
                tvCancel.setVisibility(View.GONE);
                // With the unassign holder in use only Unassign is offered. Otherwise both
                // Unassign and Hold On Book are.
                if(useUnAssignHolder){
                    tvUnAssign.setVisibility(View.VISIBLE);
                    tvHoldOnBook.setVisibility(View.GONE);
                }else {
                    tvUnAssign.setVisibility(View.VISIBLE);
                    tvHoldOnBook.setVisibility(View.VISIBLE);
                }
                if(useNewUi) {
                    spSearchMenuItem.setVisibility(View.GONE);
                    imgSearchAppointment.setVisibility(View.GONE);
                }else {
                    spSearchMenuItem.setVisibility(View.VISIBLE);
                    imgSearchAppointment.setVisibility(View.GONE);
                }
                containerTitleBar.setVisibility(View.VISIBLE);
                toggleQuickTool(false);
                break;
            case "ConfirmApptFragment":
            // Search and confirm screens hide the whole title bar instead of single buttons.
            case "AppointmentSearchFragment":
                toggleBlockAll(false);
                toggleUpdateStatus(false);
                tvCheckIn.setVisibility(View.GONE);
                imgPrev.setVisibility(View.GONE);
                imgNext.setVisibility(View.GONE);
                tvToday.setVisibility(View.GONE);
                spSearchMenuItem.setVisibility(View.GONE);
                imgSearchAppointment.setVisibility(View.GONE);
                containerTitleBar.setVisibility(View.GONE);
                toggleQuickTool(false);
                break;
            case "":
                tvToday.setVisibility(View.VISIBLE);
                imgPrev.setVisibility(View.VISIBLE);
                imgNext.setVisibility(View.VISIBLE);
                tvScreenName.setText(prevTitle);
                prevTitle="";
                toggleUpdateStatus(true);
                tvCheckIn.setVisibility(View.VISIBLE);
                toggleBlockAll(false);
                toggleOk(false);
                tvCancel.setVisibility(View.GONE);
                tvUnAssign.setVisibility(View.GONE);
                tvHoldOnBook.setVisibility(View.GONE);
                spSearchMenuItem.setVisibility(View.GONE);
                imgSearchAppointment.setVisibility(View.VISIBLE);
                containerTitleBar.setVisibility(View.VISIBLE);
                // Back on the grid, the quick tool appears only while the tab bar is hidden.
                if(containerTab.getVisibility() == View.VISIBLE){
                    toggleQuickTool(false);
                }else {
                    toggleQuickTool(true);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void showUnAssignMenu(boolean flag, boolean useUnAssignHolder){
        try {
            if (flag) {
                if(useUnAssignHolder){
                    tvUnAssign.setVisibility(View.VISIBLE);
                    tvHoldOnBook.setVisibility(View.GONE);
                }else {
                    tvUnAssign.setVisibility(View.VISIBLE);
                    tvHoldOnBook.setVisibility(View.VISIBLE);
                }
            } else {
                tvUnAssign.setVisibility(View.GONE);
                tvHoldOnBook.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void loadTabFragment(Date date){
        ApptBookTabFragment fragment = ApptBookTabFragment.newInstance();
        fragment.setParm((PFTiPresenter) getPresenter(), date);
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), fragment, R.id.container_appt_book_tab,"ApptBookTabFragment");
    }

    @Override
    public void showMakeAppointmentToolBar(ShowAppointmentToolbarType type, boolean useNewUi, boolean useUnAssignHolder){
        switch (type){
            case SHOW_MAKE_APPT:
                if(useUnAssignHolder){
                    tvUnAssign.setVisibility(View.VISIBLE);
                    tvHoldOnBook.setVisibility(View.GONE);
                }else {
                    tvUnAssign.setVisibility(View.VISIBLE);
                    tvHoldOnBook.setVisibility(View.VISIBLE);
                }
                toggleOk(false);
                tvCancel.setVisibility(View.GONE);
                if(useNewUi) {
                    spSearchMenuItem.setVisibility(View.GONE);
                }else {
                    spSearchMenuItem.setVisibility(View.VISIBLE);
                }
                break;
            case SHOW_CUSTOMER_DETAILS:
                tvUnAssign.setVisibility(View.GONE);
                tvHoldOnBook.setVisibility(View.GONE);
                toggleOk(true);
                tvCancel.setVisibility(View.VISIBLE);
                spSearchMenuItem.setVisibility(View.GONE);
                break;
            case HIDE_ALL:
                tvUnAssign.setVisibility(View.GONE);
                tvHoldOnBook.setVisibility(View.GONE);
                toggleOk(false);
                tvCancel.setVisibility(View.GONE);
                spSearchMenuItem.setVisibility(View.VISIBLE);
                break;
            case REQUEST_PRICE:
                tvUnAssign.setVisibility(View.GONE);
                tvHoldOnBook.setVisibility(View.GONE);
                toggleOk(false);
                tvCancel.setVisibility(View.GONE);
                spSearchMenuItem.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void loadWeeklyAppointments(List<AppointmentServiceModel> appointments){
        List<WeekViewEvent> events = getEvents(appointments,getPresenter().getCurrentViewById());
        Calendar cal = Calendar.getInstance();
        //show events
        mWeekView.setEvents(events, cal);
        mWeekView.invalidate();
    }


    @Override
    public void loadEmployeesForBook(List<EmployeeBaseModel> employees, int numberOfUser, boolean isUseColorForEmployee, boolean isUseUnAssignHolder){
        resetApptColor();


        List<WeekViewGroup> employeeGroups = new ArrayList<>();
        int backColor = Utilities.getColor(R.color.transparent,activity.getBaseContext());
        int foreColor = Utilities.getColor(R.color.white,activity.getBaseContext());
        //check if there is any employee
        if(employees.size() > 0){
            if(isUseColorForEmployee){
                for (EmployeeBaseModel employee :employees) {
                    // The unassign holder employee gets the holder colour and a fore colour of -1,
                    // whatever the per-employee colour setting.
                    if(isUseUnAssignHolder && employee.getEmployeeSalon().getIsUnAssignApptHolder() ){
                        employeeGroups.add(new WeekViewGroup(employee.getId(), employee.getNickName(), Utilities.getColor(R.color.colorUnAssignHolder,getContext()), -1, POSApplication.lookupWrapper.getLookUpEmployee().getPic(employee.getId())));
                    }else {
                        // With employee colours on, each column uses that employee's own back and
                        // fore colours. Otherwise every column gets the transparent back colour
                        // and white text built above.
                        employeeGroups.add(new WeekViewGroup(employee.getId(), employee.getNickName(), Utilities.getColor(employee.getEmployeeSalon().getBackColor()), Utilities.getColor(employee.getEmployeeSalon().getForeColor()), POSApplication.lookupWrapper.getLookUpEmployee().getPic(employee.getId())));
                    }
                }
            }else {
                for (EmployeeBaseModel employee :employees) {
                    if(isUseUnAssignHolder && employee.getEmployeeSalon().getIsUnAssignApptHolder() ){
                        employeeGroups.add(new WeekViewGroup(employee.getId(), employee.getNickName(), Utilities.getColor(R.color.colorUnAssignHolder,getContext()), -1, POSApplication.lookupWrapper.getLookUpEmployee().getPic(employee.getId())));
                    }else {
                        employeeGroups.add(new WeekViewGroup(employee.getId(), employee.getNickName(), backColor, foreColor, POSApplication.lookupWrapper.getLookUpEmployee().getPic(employee.getId())));
                    }
                }
            }
        }else {
            employeeGroups.add(new WeekViewGroup(GlobalConst.APPT_FAKE_ID,"N/A", backColor, foreColor, POSApplication.lookupWrapper.getLookUpEmployee().getPic("")));
        }

        mWeekView.setGroupList(employeeGroups);
        // The visible column count is the smaller of the employee count and numberOfUser. With 8
        // employees and numberOfUser 5, five columns are shown.
        mWeekView.setNoOfVisibleGroups(Math.min(employees.size(), numberOfUser));
        mWeekView.invalidate();

        mWeekView.setZoomFocusPointEnabled(true);
        mWeekView.setZoomFocusPoint(0);
    }


    @Override
    public void loadAppointments(Date date, List<AppointmentServiceModel> appointments, List<EmployeeBaseModel> employees, WorkHourBaseModel businessWorkHours, boolean isScrollToNow) {
        try {
            if (mWeekViewType == TYPE_DAY_VIEW) {
                resetApptColor();

                List<WeekViewEvent> events = new ArrayList<>();

                // All employees' services become events here, since day view shows every column at
                // once.
                if (appointments.size() > 0)
                    events = getEvents(appointments, "");

                try {
                    // An event with id "-100" already on the grid is carried over to the new event
                    // list unless a real appointment of the same employee overlaps it.
                    if (mWeekView.getEvents() != null) {
                        List<WeekViewEvent> filledEvents = RetroStream
                                .getStream(mWeekView.getEvents())
                                .filter(s -> s.getEventId().equals("-100"))
                                .collect(Collectors.toList());

                        if(filledEvents.size() >0 ){
                            Calendar startDateTime = filledEvents.get(0).getStartTime();
                            Calendar endDateTime = filledEvents.get(0).getEndTime();
                            String groupId = filledEvents.get(0).getGroupId();

                            //1 second after the start
                            Date startDte  =  DateUtils.add( DateUtils.concatenateDateTime(date, startDateTime.getTime()), Calendar.SECOND, 1);
                            //1 second before the end
                            Date endDate   =  DateUtils.add( DateUtils.concatenateDateTime(date, endDateTime.getTime()), Calendar.SECOND, -1);

                            // Only booked appointments count: CANCEL, NO_SHOW, service packages
                            // and HELD_ON_LIST are skipped. An appointment counts only if it
                            // covers one of the two probe instants.
                            long gotAppointment = RetroStream.getStream(appointments)
                                    .filter(apt -> apt.getUserInfo().getId().equals(groupId))
                                    .filter(apt -> !apt.getAppointmentStatus().equals(AppointmentStatus.CANCEL))
                                    .filter(apt -> !apt.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))
                                    .filter(apt -> !apt.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))// not package
                                    .filter(apt -> !apt.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))// not UnAssign
                                    .filter(apt ->
                                            (apt.getServiceStartTimeNum()  <= startDte.getTime() && apt.getServiceEndTimeNum() >= startDte.getTime()) ||
                                                    (apt.getServiceStartTimeNum()  <= endDate.getTime() && apt.getServiceEndTimeNum() >= endDate.getTime())
                                    ).count();
                            if (gotAppointment == 0)
                                events.add(filledEvents.get(0));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Calendar cal =   Calendar.getInstance();
                // setEvents runs before the off-hours loop because addUnAvailableSlot appends to
                // the grid's current events and sets them again.
                mWeekView.setEvents(events,cal);

                // Iterates a copy of the group list, and each group gets off-hour slots from the
                // matching employee's hours. Groups with no matching employee, such as the
                // placeholder, get none.
                List<WeekViewGroup> groups = new ArrayList<>(mWeekView.getGroupList());

                for (WeekViewGroup n : groups) {
                    List<EmployeeBaseModel> workHours = RetroStream.getStream(employees).filter(s -> s.getId().equals(n.getId())).collect(Collectors.toList());
                    if(workHours.size() >0 )
                        setUnavailableHours(n.getId(), date, workHours.get(0), businessWorkHours);
                }

                mWeekView.invalidate();
                // The scroll to the current hour is posted 100 ms later so it runs after the
                // invalidate queued above.
                if (isScrollToNow)
                    mWeekView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goToCurrentHour();
                        }
                    }, 100);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void setCopyMode(){
        tvCurrentDate.setText("COPY APPOINTMENT");
        tvCurrentDate.setTextColor(Color.YELLOW);
    }


    @Override
    public void setupToolbar(){
        setSelectedEmployee("All");
        tvUnAssign.setVisibility(View.GONE);
        tvHoldOnBook.setVisibility(View.GONE);
        toggleBlockAll(false);
        toggleOk(false);
        tvCancel.setVisibility(View.GONE);
        containerTab.setVisibility(View.VISIBLE);
        toggleQuickTool(false);
    }
    /**
     * The divider is toggled together with its button so no divider is left without one.
     */
    private void toggleBlockAll(boolean isShow){
        if(isShow){
            tvBlockAll.setVisibility(View.VISIBLE);
            viewBlockAllDivider.setVisibility(View.VISIBLE);
        }else {
            tvBlockAll.setVisibility(View.GONE);
            viewBlockAllDivider.setVisibility(View.GONE);
        }
    }
    private void toggleUpdateStatus(boolean isShow){
        if(isShow){
            tvUpdateStatus.setVisibility(View.VISIBLE);
            viewUpdateStatusDivider.setVisibility(View.VISIBLE);
        }else {
            tvUpdateStatus.setVisibility(View.GONE);
            viewUpdateStatusDivider.setVisibility(View.GONE);
        }
    }
    private void toggleOk(boolean isShow){
        if(isShow){
            tvOk.setVisibility(View.VISIBLE);
            viewOkDivider.setVisibility(View.VISIBLE);
        }else {
            tvOk.setVisibility(View.GONE);
            viewOkDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOnlineCancelStatus(boolean isOnlineCancel) {
        if(isOnlineCancel){
            tvOnlineCancel.setVisibility(View.VISIBLE);
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(1000); //You can manage the time of the blink with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            tvOnlineCancel.startAnimation(anim);
        }else {
            // The endless animation is cleared before hiding, otherwise it keeps running on the
            // gone view.
            tvOnlineCancel.clearAnimation();
            tvOnlineCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDayViewUi() {
        spSearchMenuItem.setVisibility(View.GONE);
        imgSearchAppointment.setVisibility(View.VISIBLE);
        toggleUpdateStatus(true);
        tvCheckIn.setVisibility(View.VISIBLE);

        if(containerTab.getVisibility()==View.VISIBLE ) {
            toggleQuickTool(false);
        }else {
            toggleQuickTool(true);
        }
    }

    @Override
    public void showWeekViewUi() {
        spSearchMenuItem.setVisibility(View.GONE);
        imgSearchAppointment.setVisibility(View.GONE);
        toggleUpdateStatus(false);
        tvCheckIn.setVisibility(View.GONE);
        toggleQuickTool(false);
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void formatDateShow(Date currentDate){
        try {
            final String DATE_TIME_FORMAT = "EEEE MMM d, yyyy";
            final String TIME_FORMAT = "h:mm:ss a";
            if (tvCurrentDate != null) {
                tvCurrentDate.setText(String.format("%s\n%s", DateUtils.format(currentDate, DATE_TIME_FORMAT, Locale.US), DateUtils.format(DateUtils.now(), TIME_FORMAT, Locale.US)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void prepNewScreen(){
        mWeekViewType=TYPE_DAY_VIEW;
        initializeWeekView();
        mWeekView.setNumberOfVisibleDays(1);
        mWeekView.setmUserGroupMode(true);

        //clear appointment info
        getPresenter().clearApptData();

        getPresenter().isDayView = true;
        ApptBookScreenPresenter presenter = getPresenter();
        ApptBookTabPresenter apptBookTabPresenter = presenter.apptBookTabPresenter;
        if (apptBookTabPresenter != null) {
            apptBookTabPresenter.showDayViewUi();
        }
        AppointmentEmployeePresenter appointmentEmployeePresenter = presenter.appointmentEmployeePresenter;
        if (appointmentEmployeePresenter != null) {
            appointmentEmployeePresenter.showDayViewUi();
        }
        presenter.view.showDayViewUi();

        currentChildFragmentLoaded = "";
        mSelectedAppointmentServiceId = "";
        mSelectedUserId="";
        appointmentWrapper=null;
        //show toolbar
        containerTab.setVisibility(View.VISIBLE);
        toggleQuickTool(false);
    }

    @Override
    public void setSelectedEmployee(String employeeName){

        tvScreenName.setText(employeeName);
    }

    @Override
    public void setBusinessClose(Date startTime, Date endTime) {

        try {
            mWeekViewType = TYPE_DAY_VIEW;
            resetApptColor();
            List<WeekViewEvent> events = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            mWeekView.setEvents(events, cal);
            List<WeekViewGroup> groups = mWeekView.getGroupList();
            for (WeekViewGroup g : groups) {
                addUnAvailableSlot(g.getId(),startTime,endTime);
            }
            mWeekView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initializeWeekView(){
        if (mWeekView != null) {
            List<WeekViewEvent> events = new ArrayList<>();
            Calendar cal =Calendar.getInstance();
            mWeekView.setEvents(events, cal);
        }
    }
    @Override
    public void initialize(boolean isCombineService) {
        this.isCombineService=isCombineService;
        mWeekView.setmUserGroupMode(true);
        mWeekViewType =TYPE_DAY_VIEW;
        // Set an action when any event is clicked.
        mWeekView.setOnEventClickListener(this);
        //moved event
        mWeekView.setmEventMovedListener(this);
        // The week view has infinite scrolling horizontally. We have to provide the events of a
        // month every time the month changes on the week view.
        mWeekView.setMonthChangeListener(this);

        // Set long press listener for events.
        mWeekView.setEventLongPressListener(this);

        // empty view long click
        mWeekView.setEmptyViewLongPressListener(this);

        // empty view click
        mWeekView.setEmptyViewClickListener(this);

        //Add event click
        mWeekView.setAddEventClickListener(this);

        //register when drop
        mWeekView.setDropListener(this);

        // refresh the date and time shown in the header on every tick
        new ClockTimer(this).startClock();
    }

    @Override
    public void setBusinessHours(Date businessStartTime, Date businessEndTime,int timeInterval) {
        mWeekView.setMinTime(DateUtils.getHourMinSec(businessStartTime, Calendar.HOUR_OF_DAY));
        mWeekView.setMinMinute(DateUtils.getHourMinSec(businessStartTime, Calendar.MINUTE));
        mWeekView.setMaxTime(DateUtils.getHourMinSec(businessEndTime, Calendar.HOUR_OF_DAY));
        mWeekView.setMaxMinute(DateUtils.getHourMinSec(businessEndTime, Calendar.MINUTE));
        if(timeInterval == 0) {
            mWeekView.setTimeColumnResolution(15);
            mWeekView.setNewEventTimeResolutionInMinutes(15);
        }else {
            mWeekView.setTimeColumnResolution(timeInterval);
            mWeekView.setNewEventTimeResolutionInMinutes(timeInterval);
        }
    }

    /**
     * Must be called before the presenter is created, because providePresenter reads both values.
     */
    public void setParm(String defaultApptUserId, boolean isConfirmOnlineAppt){
        this.defaultApptUserId=defaultApptUserId;
        this.isConfirmOnlineAppt=isConfirmOnlineAppt;
    }

    /**
     * Greys out the hours an employee does not work on the given date's weekday. If the weekday is
     * off and no override applies today, the whole business span is blocked. Otherwise the gaps
     * before the employee's start and after their end are blocked. Hours are parsed from "h:mm a"
     * strings, and errors show a dialog.
     */
    private void setUnavailableHours(String employeeId, Date date, EmployeeBaseModel employee, WorkHourBaseModel businessWorkHour) {
        try {
            // 0 = Monday ... 6 = Sunday
            int dayOfWeek = DateUtils.getDayOfWeek(date, Calendar.DAY_OF_WEEK).ordinal();
            Date businessStartTime, businessEndTime, employeeStartTime, employeeEndTime;
            Date bizBegin, bizEnd;

            switch (dayOfWeek) {
                case 1:
                    businessStartTime = DateUtils.formatDate(businessWorkHour.getTueFromHour(), "h:mm a", Locale.US);
                    businessEndTime = DateUtils.formatDate(businessWorkHour.getTueToHour(), "h:mm a", Locale.US);
                    employeeStartTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getTueFromHour(), "h:mm a", Locale.US);
                    employeeEndTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getTueToHour(), "h:mm a", Locale.US);
                    // The employee's hours are widened by one second on each side. Example:
                    // business 9:00 AM to 7:00 PM and employee 10:00 AM to 5:00 PM give slots from
                    // 9:00 to 9:59:59 and from 5:00:01 to 7:00 PM. An employee starting at 9:00
                    // gets no morning slot, because 8:59:59 is not after 9:00.
                    bizBegin = DateUtils.add(employeeStartTime, Calendar.SECOND, -1);
                    bizEnd = DateUtils.add(employeeEndTime, Calendar.SECOND, 1);

                    // An override of the schedule for today counts as a working day even when the
                    // weekday flag is off.
                    if (!employee.getEmployeeSalon().getWorkHours().getIsTue() && !Utilities.isTodayOverride( date, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, businessStartTime, businessEndTime);
                    } else {
                        if (bizBegin.after(businessStartTime))
                            addUnAvailableSlot(employeeId, businessStartTime, bizBegin);
                        if (businessEndTime.after(bizEnd))
                            addUnAvailableSlot(employeeId, bizEnd, businessEndTime);
                    }
                    break;
                case 0:
                    businessStartTime = DateUtils.formatDate(businessWorkHour.getMonFromHour(), "h:mm a", Locale.US);
                    businessEndTime = DateUtils.formatDate(businessWorkHour.getMonToHour(), "h:mm a", Locale.US);
                    employeeStartTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getMonFromHour(), "h:mm a", Locale.US);
                    employeeEndTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getMonToHour(), "h:mm a", Locale.US);
                    bizBegin = DateUtils.add(employeeStartTime, Calendar.SECOND, -1);
                    bizEnd = DateUtils.add(employeeEndTime, Calendar.SECOND, 1);

                    if (!employee.getEmployeeSalon().getWorkHours().getIsMon() && !Utilities.isTodayOverride( date, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, businessStartTime, businessEndTime);
                    } else {
                        if (bizBegin.after(businessStartTime))
                            addUnAvailableSlot(employeeId, businessStartTime, bizBegin);
                        if (businessEndTime.after(bizEnd))
                            addUnAvailableSlot(employeeId, bizEnd, businessEndTime);
                    }
                    break;
                case 2:
                    businessStartTime = DateUtils.formatDate(businessWorkHour.getWedFromHour(), "h:mm a", Locale.US);
                    businessEndTime = DateUtils.formatDate(businessWorkHour.getWedToHour(), "h:mm a", Locale.US);
                    employeeStartTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getWedFromHour(), "h:mm a", Locale.US);
                    employeeEndTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getWedToHour(), "h:mm a", Locale.US);
                    bizBegin = DateUtils.add(employeeStartTime, Calendar.SECOND, -1);
                    bizEnd = DateUtils.add(employeeEndTime, Calendar.SECOND, 1);

                    if (!employee.getEmployeeSalon().getWorkHours().getIsWed() && !Utilities.isTodayOverride( date, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, businessStartTime, businessEndTime);
                    } else {
                        if (bizBegin.after(businessStartTime))
                            addUnAvailableSlot(employeeId, businessStartTime, bizBegin);
                        if (businessEndTime.after(bizEnd))
                            addUnAvailableSlot(employeeId, bizEnd, businessEndTime);
                    }
                    break;
                case 3:
                    businessStartTime = DateUtils.formatDate(businessWorkHour.getThuFromHour(), "h:mm a", Locale.US);
                    businessEndTime = DateUtils.formatDate(businessWorkHour.getThuToHour(), "h:mm a", Locale.US);
                    employeeStartTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getThuFromHour(), "h:mm a", Locale.US);
                    employeeEndTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getThuToHour(), "h:mm a", Locale.US);
                    bizBegin = DateUtils.add(employeeStartTime, Calendar.SECOND, -1);
                    bizEnd = DateUtils.add(employeeEndTime, Calendar.SECOND, 1);

                    if (!employee.getEmployeeSalon().getWorkHours().getIsThu() && !Utilities.isTodayOverride( date, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()) ) {
                        addUnAvailableSlot(employeeId, businessStartTime, businessEndTime);
                    } else {
                        if (bizBegin.after(businessStartTime))
                            addUnAvailableSlot(employeeId, businessStartTime, bizBegin);
                        if (businessEndTime.after(bizEnd))
                            addUnAvailableSlot(employeeId, bizEnd, businessEndTime);
                    }
                    break;
                case 4:
                    businessStartTime = DateUtils.formatDate(businessWorkHour.getFriFromHour(), "h:mm a", Locale.US);
                    businessEndTime = DateUtils.formatDate(businessWorkHour.getFriToHour(), "h:mm a", Locale.US);
                    employeeStartTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getFriFromHour(), "h:mm a", Locale.US);
                    employeeEndTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getFriToHour(), "h:mm a", Locale.US);
                    bizBegin = DateUtils.add(employeeStartTime, Calendar.SECOND, -1);
                    bizEnd = DateUtils.add(employeeEndTime, Calendar.SECOND, 1);

                    if (!employee.getEmployeeSalon().getWorkHours().getIsFri() && !Utilities.isTodayOverride( date, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, businessStartTime, businessEndTime);
                    } else {
                        if (bizBegin.after(businessStartTime))
                            addUnAvailableSlot(employeeId, businessStartTime, bizBegin);
                        if (businessEndTime.after(bizEnd))
                            addUnAvailableSlot(employeeId, bizEnd, businessEndTime);
                    }
                    break;
                case 5:
                    businessStartTime = DateUtils.formatDate(businessWorkHour.getSatFromHour(), "h:mm a", Locale.US);
                    businessEndTime = DateUtils.formatDate(businessWorkHour.getSatToHour(), "h:mm a", Locale.US);
                    employeeStartTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getSatFromHour(), "h:mm a", Locale.US);
                    employeeEndTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getSatToHour(), "h:mm a", Locale.US);
                    bizBegin = DateUtils.add(employeeStartTime, Calendar.SECOND, -1);
                    bizEnd = DateUtils.add(employeeEndTime, Calendar.SECOND, 1);

                    if (!employee.getEmployeeSalon().getWorkHours().getIsSat() && !Utilities.isTodayOverride( date, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule())) {
                        addUnAvailableSlot(employeeId, businessStartTime, businessEndTime);
                    } else {
                        if (bizBegin.after(businessStartTime))
                            addUnAvailableSlot(employeeId, businessStartTime, bizBegin);
                        if (businessEndTime.after(bizEnd))
                            addUnAvailableSlot(employeeId, bizEnd, businessEndTime);
                    }
                    break;
                case 6:
                    businessStartTime = DateUtils.formatDate(businessWorkHour.getSunFromHour(), "h:mm a", Locale.US);
                    businessEndTime = DateUtils.formatDate(businessWorkHour.getSunToHour(), "h:mm a", Locale.US);
                    employeeStartTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getSunFromHour(), "h:mm a", Locale.US);
                    employeeEndTime = DateUtils.formatDate(employee.getEmployeeSalon().getWorkHours().getSunToHour(), "h:mm a", Locale.US);
                    bizBegin = DateUtils.add(employeeStartTime, Calendar.SECOND, -1);
                    bizEnd = DateUtils.add(employeeEndTime, Calendar.SECOND, 1);

                    if (!employee.getEmployeeSalon().getWorkHours().getIsSun() && !Utilities.isTodayOverride( date, employee.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()) ) {
                        addUnAvailableSlot(employeeId, businessStartTime, businessEndTime);
                    } else {
                        if (bizBegin.after(businessStartTime))
                            addUnAvailableSlot(employeeId, businessStartTime, bizBegin);
                        if (businessEndTime.after(bizEnd))
                            addUnAvailableSlot(employeeId, bizEnd, businessEndTime);
                    }
                    break;
            }
        }catch (Exception e){
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Adds one unavailable event to an employee's column. It uses today's calendar date with the
     * hour and minute of startTime, then adds the minute count DateUtils.subtractDateToMinutes
     * reports between the two times. The list returned by getEvents is appended to and set back on
     * the grid.
     */
    private void addUnAvailableSlot(String employeeId, Date startTime, Date endTime) {
        try {
            List<WeekViewEvent> events = mWeekView.getEvents();
            Calendar startCal = Calendar.getInstance();
            startCal.set(Calendar.HOUR_OF_DAY, DateUtils.getHourMinSec(startTime, Calendar.HOUR_OF_DAY));
            startCal.set(Calendar.MINUTE, DateUtils.getHourMinSec(startTime, Calendar.MINUTE));
            // Setting the month and year to their own current values leaves the calendar
            // unchanged.
            startCal.set(Calendar.MONTH, startCal.get(Calendar.MONTH));
            startCal.set(Calendar.YEAR, startCal.get(Calendar.YEAR));

            Calendar endCal = (Calendar) startCal.clone();
            endCal.add(Calendar.HOUR_OF_DAY, 0);
            endCal.add(Calendar.MINUTE, DateUtils.subtractDateToMinutes(startTime, endTime));

            // This event is not a block and not held on book; it is an unavailable slot with no
            // group colour.
            WeekViewEvent blockTimeEvent = new WeekViewEvent(getString(R.string.c15), "", startCal, endCal,
                    employeeId, "", "", "",
                    false,false,true, false, 0);
            events.add(blockTimeEvent);
            mWeekView.setEvents(events, Calendar.getInstance());
        }catch (Exception e){
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());

        }
    }

    @Override
    public void setCopyAppointmentWrapper(AppointmentWrapper appointmentWrapper) {
        this.appointmentWrapper=appointmentWrapper;
    }

    @Override
    public void setHeaderDate(Date currentDate, boolean isDayViewOn){
        //enable dayViewPrev
        if(isDayViewOn){
            imgPrev.setVisibility(View.VISIBLE);
        }else {
            imgPrev.setVisibility(View.INVISIBLE);
        }
        //set current date
        this.currentDate = DateUtils.formatDate(currentDate, "MM/dd/yyyy", Locale.US);
        formatDateShow(currentDate);
        tvCurrentDate.setTextColor(Color.WHITE);
        getPresenter().setCurrentDate(this.currentDate);
        AppointmentInfoPresenter appointmentInfoPresenter = getPresenter().appointmentInfoPresenter;
        if (appointmentInfoPresenter != null) {
            appointmentInfoPresenter.setCalendarDate(this.currentDate);
        }
    }
    @Override
    public void setHeaderDateFromCalendar(Date currentDate, boolean isDayViewOn){
        //enable dayViewPrev
        if(isDayViewOn){
            imgPrev.setVisibility(View.VISIBLE);
        }else {
            imgPrev.setVisibility(View.INVISIBLE);
        }
        //set current date
        this.currentDate = DateUtils.formatDate(currentDate, "MM/dd/yyyy", Locale.US);
        formatDateShow(currentDate);
        tvCurrentDate.setTextColor(Color.WHITE);
    }

    @Override
    public void showToolTip(String showToolTip){
        closeToolTip();
        if(containerTab.getVisibility() == View.GONE || mWeekViewType == TYPE_WEEK_VIEW ) {
            tooltip = new Tooltip.Builder(tvCurrentDate)
                    .setText(showToolTip).setCancelable(true).setBackgroundColor(Utilities.getColor(R.color.colorAccent, getContext()))
                    .setTextColor(Color.WHITE)
                    .setDismissOnClick(true)
                    .setCornerRadius(10f)
                    .setLineSpacing(1f, 1.3f)
                    .setTextSize(R.dimen._6ssp)
                    .show();
        }
    }

    @Override
    public void resetApptColor(){

        if(!TextUtils.isEmpty(mSelectedAppointmentServiceId)) {
            List<WeekViewEvent> selectedAppt = RetroStream.getStream(mWeekView.getEvents()).filter(s -> s.getIdentifier().equals(mSelectedAppointmentServiceId)).collect(Collectors.toList());

            for (WeekViewEvent itm : selectedAppt
            ) {
                itm.setColor(Utilities.formatAppointmentBackColor(EnumConverter.getRetentionType(itm.getRetentionTypString()), EnumConverter.getAppointmentStatus(itm.getAppointmentStatusString()), itm.isBlock(), itm.isHeldOnBook()));
                itm.setTextColor(Utilities.formatAppointmentForeColor(EnumConverter.getRetentionType(itm.getRetentionTypString()), EnumConverter.getAppointmentStatus(itm.getAppointmentStatusString()), itm.isBlock(), itm.isHeldOnBook()));
            }

        }
        clearSelectedAppointment();
    }


    @Override
    public void setSearchDefaultSize(boolean isDefaultSize){
        try {
            if (spSearchMenuItem != null) {
                if (isDefaultSize) {
                    ViewGroup.LayoutParams params = spSearchMenuItem.getLayoutParams();
                    params.width = (int) getResources().getDimension(R.dimen.search_collapse);
                    spSearchMenuItem.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = spSearchMenuItem.getLayoutParams();
                    params.width = (int) getResources().getDimension(R.dimen.search_expand);
                    spSearchMenuItem.setLayoutParams(params);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMenuSearch(List<MenuSearchDto> menuSearchItems, boolean isUseKeyboard) {
        if(spSearchMenuItem != null){

            spSearchMenuItem.setVisibility(View.VISIBLE);
            imgSearchAppointment.setVisibility(View.GONE);
            setSearchDefaultSize(true);

            spSearchMenuItem.setIsUseKeyboard(isUseKeyboard);

            mSearchMenuItemsAdapter = new SearchMenuItemsAdapter(getContext(), menuSearchItems);
            spSearchMenuItem.setAdapter(mSearchMenuItemsAdapter);
            spSearchMenuItem.setOnItemSelectedListener(mOnItemSelectedListener);
            spSearchMenuItem.setStatusListener(new IStatusListener() {
                @Override
                public void spinnerIsClosing() {

                    // The title is hidden while the dropdown is open and shown again as it closes,
                    // so the two do not overlap.
                    containerTitle.setVisibility(View.VISIBLE);
                    //hide keyboard
                    Keyboard.hideForce2(getContext(), tvCancel);

                }

                @Override
                public void spinnerIsOpening() {

                    containerTitle.setVisibility(View.GONE);
                }
            });

            spSearchMenuItem.setSearchHint(getString(R.string.l335));
        }
    }

    /**
     * Listener for the menu item search. Starting a search expands the spinner and closes the
     * customer search dropdown so only one search is open.
     */
    public OnSelectedCustomerListener mOnItemSelectedListener =  new OnSelectedCustomerListener(){
        @Override
        public void onStartSearch() {
            setSearchDefaultSize(false);
            ApptBookScreenPresenter presenter = getPresenter();
            try {
                if (presenter.searchCustomerPresenter != null) {
                    presenter.searchCustomerPresenter.closeCustomerSearchDropDown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onItemSelected(View view, int position, long id) {
            try {
                //hide keyboard
                Keyboard.hideForce2(getContext(), tvCancel);
                // The row is read by position from mSearchMenuItemsAdapter, so it must be the
                // adapter given to the spinner. Rows with an empty menu item id are not selected.
                MenuSearchDto itemSearch = (MenuSearchDto) mSearchMenuItemsAdapter.getItem(position);
                if (itemSearch != null) {
                    setSearchDefaultSize(true);
                    if (!TextUtils.isEmpty(itemSearch.getMenuItemId())) {
                        getPresenter().selectSearchedMenuItem(itemSearch);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDoneSelect() {
            setSearchDefaultSize(true);
            //hide keyboard
            Keyboard.hideForce2(getContext(), tvCancel);
        }

        @Override
        public void onNothingSelected() {
        }

    };

    @Override
    public void closeMe() {
        switch (currentChildFragmentLoaded){
            case "BlockTimeFragment":
                getPresenter().closeBlockTimeFragment();
                break;
            case "MakeAppointmentNewFragment":
            case "MakeAppointmentFragment": {
                ApptBookScreenPresenter presenter = getPresenter();
                try {
                    if (((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getCompanySalon().getApptSetting().getIsUseApptNewUi()) {
                        presenter.makeAppointmentNewPresenter.onCancelClick();
                    } else {
                        presenter.makeAppointmentPresenter.onCancelClick();
                    }
                } catch (Exception e) {
                    presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }
                break;
            }
            case "ConfirmApptFragment":
                getPresenter().closeConfirmAppt();
                break;
            case "AppointmentSearchFragment":

                break;
            case "":
                closeToolTip();
                getPresenter().closeSearchMenuItem();
                POSApplication.lookupWrapper.getLookUpAppointmentService().setPrevDateAppointmentServiceCache(new ArrayList<>());
                getPresenter().dashboardPresenter.showDashboard();
                break;
            default:
                break;
        }


    }



    /**
     * Listener for an appointment search. It has the same open and close behaviour as the menu
     * listener, but its rows come from mSearchApptAdapter, and header rows are skipped instead of
     * empty ids.
     */
    public OnSelectedCustomerListener mOnApptSelectedListener = new OnSelectedCustomerListener(){

        @Override
        public void onStartSearch() {
            setSearchDefaultSize(false);
            ApptBookScreenPresenter presenter = getPresenter();
            try {
                if (presenter.searchCustomerPresenter != null) {
                    presenter.searchCustomerPresenter.closeCustomerSearchDropDown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onItemSelected(View view, int position, long id) {
            try {
                //hide keyboard
                Keyboard.hideForce2(getContext(), tvCancel);
                ApptSearchDto itemSearch = (ApptSearchDto) mSearchApptAdapter.getItem(position);
                if (itemSearch != null) {
                    setSearchDefaultSize(true);
                    if (!itemSearch.getIsHeader()) {
                        getPresenter().onStartAppointmentSearch(itemSearch);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDoneSelect() {
            setSearchDefaultSize(true);
            //hide keyboard
            Keyboard.hideForce2(getContext(), tvCancel);
        }

        @Override
        public void onNothingSelected() {

        }


    };

    /**
     * Stages passed to showMakeAppointmentToolBar, each choosing which make-appointment buttons
     * are visible.
     */
    public enum ShowAppointmentToolbarType {
        SHOW_MAKE_APPT,
        SHOW_CUSTOMER_DETAILS,
        REQUEST_PRICE,
        HIDE_ALL
    }


}
