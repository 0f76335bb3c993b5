/*
 * Moves the service items of one appointment to a new start time and employee, then saves them.
 * moveAppointmentWrapper and moveAppointmentFromList each shift every item's start, end and
 * appointment date in memory, gather the ids of selected items into exceptIdList, and check the
 * move permission by user id or else through a password keypad before calling doMoveAppointment.
 * That method locks the appointment, moves selected items through AppointmentBl into a shared
 * JobCombo and queues the others directly. It then hands the JobCombo to doMoveAppointmentItems,
 * which checks working hours before saving locally and as a batch. Success and failure paths
 * refresh the appointment screen and clear its move state through ApptBookScreenPresenter.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentCopies;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Data for each move travels as arguments, and the items passed in are changed in place, so
 * callers see the shifted times before any permission check, lock or save has happened.
 */
public class MoveApptCombine {

    @Inject
    public AppointmentBl appointmentBl;
    /**
     * Decides whether the move is allowed, first by the signed-in user's id and, from the keypad,
     * by an entered password.
     */
    @Inject
    public RuleBl ruleBl;
    /**
     * Runs the working-hour check on the day of the earliest service start before anything is
     * saved.
     */
    @Inject
    public EmployeeSchedulerBl employeeSchedulerBl;
    /**
     * Locks the appointment before items are changed and saves the finished JobCombo locally and
     * as a batch.
     */
    @Inject
    public DBService dbService;

    /**
     * Shows plain messages, error dialogs with stack traces and the password keypad.
     */
    public ApptBookScreenView view;
    /**
     * Receives the screen reset calls (refresh, clear data, clear copy parameters, mode buttons
     * off) after moves end.
     */
    public ApptBookScreenPresenter apptBookScreenPresenter;
    /**
     * Source of the t29 and t42 message strings, and passed to the working-hour and password
     * checks.
     */
    public Context context;


    public MoveApptCombine(ApptBookScreenView view
            , ApptBookScreenPresenter apptBookScreenPresenter
            , Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        // Must run before any method is used, since the injected fields are null until this call
        // sets them.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Runs the move for one appointment id. As both callers pass it, saveTime holds the
     * appointment date read before they rewrote the items, so comparing it with the first item's
     * current date tells whether the move changed the day. Selected items go through
     * appointmentBl.moveAppointment; items not in exceptIdList are added to
     * jobCombo.getAddObjects() directly.
     */
    private void doMoveAppointment(String appointmentId
            , List<String> exceptIdList
            , List<AppointmentServiceModel> currAppointmentServiceModelList
            , Date saveTime
            , EmployeeBaseModel employeeBaseModel
            , UserInfoBaseModel authUserInfoBaseModel) {

        // Keeps only the items of this appointment; an empty result resets the screen and shows
        // the t42 message instead of starting the task.
        List<AppointmentServiceModel> filteredAppointmentServiceModels = RetroStream
                .getStream(currAppointmentServiceModelList)
                .filter(x -> x.getAppointmentId().equals(appointmentId))
                .collect(Collectors.toList());

        if (filteredAppointmentServiceModels.size() > 0) {
            // The body of execute is the work handed to TinyTask, and its JobCombo or exception is
            // delivered to the whenDone callbacks; an exception from the lock or from any later
            // step ends in onFail.
            TinyTask
                    .perform(new IReturnResult<JobCombo>() {
                        @Override
                        public JobCombo execute() {
                            // Called before any item is touched, so the items are changed only
                            // after this call returns without throwing.
                            dbService.lockAppointmentOld(appointmentId);

                            JobCombo jobCombo = new JobCombo();

                            // Each selected item is moved into the shared jobCombo, with the whole
                            // filtered list passed along, and its selection flag is then cleared.
                            for (AppointmentServiceModel appointmentServiceModel : filteredAppointmentServiceModels) {
                                if (appointmentServiceModel.getIsSelected()) {
                                    appointmentBl.moveAppointment(jobCombo
                                            , appointmentServiceModel.getId()
                                            , new Date(appointmentServiceModel.getServiceStartTimeNum().longValue())
                                            , employeeBaseModel
                                            , filteredAppointmentServiceModels
                                            , authUserInfoBaseModel);

                                    appointmentServiceModel.setIsSelected(false);
                                }
                            }

                            // Set the appointment's begin time on every item
                            long oldAppointmentDate = new Date(filteredAppointmentServiceModels
                                    .get(0).getAppointmentDateNum().longValue())
                                    .getTime();
                            // The begin time is computed once from all filtered items after the
                            // moves above, then written to each item both as yyyy-MM-dd HH:mm:ss
                            // text and as milliseconds.
                            double beginTime = appointmentBl.getAppointmentBeginTime(filteredAppointmentServiceModels);
                            for (AppointmentServiceModel appointmentServiceModel : filteredAppointmentServiceModels) {
                                appointmentServiceModel.setBeginTime(DateUtils.format(new Date((long) beginTime)
                                        , "yyyy-MM-dd HH:mm:ss"
                                        , Locale.US));
                                appointmentServiceModel.setBeginTimeNum(beginTime);
                            }

                            //Update other records when we move to different date for all items
                            Date originalADate = new Date(filteredAppointmentServiceModels.get(0).getAppointmentDateNum().longValue());
                            // originalADate comes from the first item after the callers wrote the
                            // target day into it, so this is true when the target day differs from
                            // the pre-move day; each item not in exceptIdList then takes the new
                            // employee's id and names and is queued.
                            if (!saveTime.equals(originalADate)) {
                                for (AppointmentServiceModel appointmentServiceModel : filteredAppointmentServiceModels) {
                                    if (!exceptIdList.contains(appointmentServiceModel.getId())) {
                                        // The employee fields are written onto the item's existing
                                        // UserInfo object, so getUserInfo() must return non-null
                                        // here.
                                        appointmentServiceModel.getUserInfo().setId(employeeBaseModel.getId());
                                        appointmentServiceModel.getUserInfo().setNickName(employeeBaseModel.getNickName());
                                        appointmentServiceModel.getUserInfo().setFirstName(employeeBaseModel.getFirstName());
                                        appointmentServiceModel.getUserInfo().setLastName(employeeBaseModel.getLastName());
                                        jobCombo.getAddObjects().add(appointmentServiceModel);
                                    }
                                }
                            }

                            // Update other records when moved for offset
                            if (oldAppointmentDate != beginTime) {
                                // Reached when the first item's appointment-date value in
                                // milliseconds differs from the computed begin time; these items
                                // are queued without their employee being changed, and an item
                                // queued by the block above can be added here again.
                                for (AppointmentServiceModel appointmentServiceModel
                                        : filteredAppointmentServiceModels) {
                                    if (!exceptIdList.contains(appointmentServiceModel.getId())) {
                                        jobCombo.getAddObjects().add(appointmentServiceModel);
                                    }
                                }
                            }

                            // A new JobCombo is returned even when its add list is empty, and an
                            // empty list makes doMoveAppointmentItems return without saving.
                            return jobCombo;
                        }
                    })
                    .whenDone(new IDoThis<JobCombo>() {
                        @Override
                        public void onSuccess(JobCombo result) {
                            // A non-null result goes on to the working-hour check and save,
                            // together with the same filtered items.
                            if (result != null) {
                                startMoveAppointmentItems(MoveApptCombine.this, result, filteredAppointmentServiceModels);
                            } else {
                                view.showMessage(UiUtilities.DialogTitleType.MESSAGE
                                        , null
                                        , context.getString(R.string.t42));
                                apptBookScreenPresenter.refreshAppointments(false);
                                apptBookScreenPresenter.clearApptData();
                                apptBookScreenPresenter.onClearCopyAppointmentParm();
                                apptBookScreenPresenter.turnOffModeButtons();
                            }
                        }

                        @Override
                        public void onFail(Exception result) {
                            // The screen is reset before the message is shown, whatever caused the
                            // failure.
                            apptBookScreenPresenter.refreshAppointments(false);
                            apptBookScreenPresenter.clearApptData();
                            apptBookScreenPresenter.onClearCopyAppointmentParm();
                            apptBookScreenPresenter.turnOffModeButtons();
                            // A message containing GlobalConst.LOCK_ON_STATION is shown as a plain
                            // message; any other failure, including one with a null message, gets
                            // the error dialog with its stack trace.
                            if (result.getMessage() != null
                                    && result.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
                                view.showMessage(UiUtilities.DialogTitleType.MESSAGE,
                                        null,
                                        result.getMessage());
                            } else {
                                view.showMessage(UiUtilities.DialogTitleType.ERROR,
                                        result.getStackTrace(),
                                        result.getMessage());
                            }
                        }

                        @Override
                        public GifDialog getDialog() {
                            // No dialog is supplied to TinyTask for this work.
                            return null;
                        }
                    }).go();
        } else {
            apptBookScreenPresenter.refreshAppointments(false);
            apptBookScreenPresenter.clearApptData();
            apptBookScreenPresenter.onClearCopyAppointmentParm();
            apptBookScreenPresenter.turnOffModeButtons();
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE
                    , null
                    , context.getString(R.string.t42));
        }
    }

    /**
     * Saves the collected items only when something was queued and the earliest start date passes
     * the working-hour check. If the check fails, nothing is saved and the screen is reset.
     */
    private void doMoveAppointmentItems(JobCombo jobCombo, List<AppointmentServiceModel> appointmentServiceModels) {
        // When nothing was queued, the method returns without saving and without resetting the
        // screen.
        if (jobCombo.getAddObjects().size() > 0) {
            // The earliest service start in milliseconds across all the given items, not only the
            // queued ones.
            Optional<Double> minDate = RetroStream
                    .getStream(appointmentServiceModels)
                    .map(abox -> abox.getServiceStartTimeNum())
                    .min(Double::compareTo);

            if (minDate.get() != null) {
                // tamp is that earliest start passed through the date-only MM/dd/yyyy pattern,
                // giving the day whose working hours are checked.
                Date tamp = DateUtils.formatDate(
                        new Date(minDate.get().longValue())
                        , "MM/dd/yyyy"
                        , Locale.US);

                // Besides the day, the check receives the context and the full item list.
                if (employeeSchedulerBl.isAllowMakeAppointmentWorkingHour(context, tamp, appointmentServiceModels)) {
                    TinyTask
                            .perform(new IReturnResult<Boolean>() {
                                @Override
                                public Boolean execute() throws Exception {
                                    // The combo is saved locally first, then sent through
                                    // saveBatchComboAsync with the lookup channel and the
                                    // application uid; an exception from either call reaches
                                    // onFail.
                                    dbService.saveAppointmentToLocal(jobCombo);
                                    dbService.saveBatchComboAsync(
                                            jobCombo
                                            , POSApplication.lookupWrapper.getChannel()
                                            , POSApplication.POSApp.getUid()
                                            , true);
                                    return true;
                                }
                            })
                            .whenDone(new IDoThis<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    // Success and failure both refresh the appointment list and
                                    // clear the move state, and neither shows a message.
                                    apptBookScreenPresenter.refreshAppointments(false);
                                    apptBookScreenPresenter.clearApptData();
                                    apptBookScreenPresenter.onClearCopyAppointmentParm();
                                    apptBookScreenPresenter.turnOffModeButtons();
                                }

                                @Override
                                public void onFail(Exception result) {
                                    apptBookScreenPresenter.refreshAppointments(false);
                                    apptBookScreenPresenter.clearApptData();
                                    apptBookScreenPresenter.onClearCopyAppointmentParm();
                                    apptBookScreenPresenter.turnOffModeButtons();
                                }

                                @Override
                                public GifDialog getDialog() {
                                    return null;
                                }
                            }).go();
                } else {
                    apptBookScreenPresenter.refreshAppointments(false);
                    apptBookScreenPresenter.clearApptData();
                    apptBookScreenPresenter.onClearCopyAppointmentParm();
                    apptBookScreenPresenter.turnOffModeButtons();
                }
            }
        }
    }

    /**
     * Static entry that forwards to the private doMoveAppointmentItems of the given instance; the
     * success callback in doMoveAppointment reaches it this way.
     */
    public static void startMoveAppointmentItems(MoveApptCombine moveApptOnRightPresenter
            , JobCombo jobCombo, List<AppointmentServiceModel> appointmentServiceModels) {
        moveApptOnRightPresenter.doMoveAppointmentItems(jobCombo, appointmentServiceModels);
    }

    /**
     * Static entry that forwards every argument unchanged to the private doMoveAppointment of the
     * given instance; both keypad callbacks and the permitted path of moveAppointmentWrapper use
     * it.
     */
    public static void startMoveAppointment(MoveApptCombine moveApptOnRightPresenter
            , String appointmentId
            , List<String> exceptIdList
            , List<AppointmentServiceModel> currAppointmentServiceModelList
            , Date saveTime
            , EmployeeBaseModel employeeBaseModel
            , UserInfoBaseModel authUserInfoBaseModel) {
        moveApptOnRightPresenter.doMoveAppointment(
                appointmentId
                , exceptIdList
                , currAppointmentServiceModelList
                , saveTime
                , employeeBaseModel
                , authUserInfoBaseModel);
    }

    /**
     * Move appt for combine service
     *
     * @param authUserInfoBaseModel Current user info
     * @param appointmentWrapper    all related appointments information
     * @param newEmployeeId         this is new employee ID
     * @param newStartTime          this is new start time
     */
    public void moveAppointmentWrapper(final UserInfoBaseModel authUserInfoBaseModel
            , AppointmentWrapper appointmentWrapper
            , final String newEmployeeId
            , final Date newStartTime) {
        // Any exception thrown while shifting the items, looking up the employee or checking the
        // rule is caught below and shown as an error dialog.
        try {
            // A null user shows the t29 message and leaves the items unchanged.
            if (authUserInfoBaseModel != null) {
                // Both offsets stay 0 when no item's id matches the selected service id, so
                // selected items keep their times and the others keep their days.
                int minOffset = 0;
                int daysOffset = 0;

                for (AppointmentServiceModel appointmentServiceModel
                        : appointmentWrapper.getAppointmentServiceModels()) {
                    if (appointmentServiceModel.getId().equals(appointmentWrapper.getSelectedAppointmentServiceId())) {
                        // minOffset is the minute difference between the selected item's start and
                        // newStartTime, as DateUtils.subtractDateToMinutes computes it; it is
                        // added to selected items on a same-day move and to every item on a day
                        // change.
                        minOffset = DateUtils.subtractDateToMinutes(
                                new Date(appointmentServiceModel.getServiceStartTimeNum().longValue())
                                , newStartTime);

                        // daysOffset divides a minute difference by 1440, the minutes in a day,
                        // using integer division: 2880 minutes gives 2 days, 2000 minutes gives 1,
                        // and any part day is dropped.
                        daysOffset = DateUtils.subtractDateToMinutes(
                                new Date(appointmentServiceModel.getAppointmentDateNum().longValue())
                                , DateUtils.formatDate(newStartTime
                                        , "MM/dd/yyyy"
                                        , Locale.US))
                                / 1440;

                        break;
                    }
                }

                // Ids of selected items; doMoveAppointment moves these through appointmentBl and
                // leaves them out of its direct queue.
                final List<String> exceptIdList = new ArrayList<>();

                // Read from the first item before the loop rewrites its appointment date, then
                // passed to doMoveAppointment as saveTime; an empty item list throws here and ends
                // in the outer error dialog.
                Date oldAppointmentDate = new Date(appointmentWrapper.getAppointmentServiceModels()
                        .get(0).getAppointmentDateNum().longValue());

                // The target day, made by passing newStartTime through the date-only MM/dd/yyyy
                // pattern.
                Date saveTime = DateUtils.formatDate(newStartTime
                        , "MM/dd/yyyy"
                        , Locale.US);

                // Shift each item's start time; selected items go into exceptIdList
                for (AppointmentServiceModel appointmentServiceModel
                        : appointmentWrapper.getAppointmentServiceModels()) {
                    Date newStarTime;

                    // Same day: selected items shift by minOffset minutes and the others by
                    // daysOffset whole days, and both statuses are kept.
                    if (oldAppointmentDate.equals(saveTime)) {
                        if (appointmentServiceModel.getIsSelected()) { // updating itself
                            exceptIdList.add(appointmentServiceModel.getId());
                            newStarTime = DateUtils.add(
                                    new Date(appointmentServiceModel.getServiceStartTimeNum().longValue())
                                    , Calendar.MINUTE
                                    , minOffset);
                            appointmentServiceModel.setServiceStartTime(
                                    DateUtils.format(newStarTime
                                            , "yyyy-MM-dd HH:mm:ss"
                                            , Locale.US));
                            appointmentServiceModel.setServiceStartTimeNum((double) newStarTime.getTime());
                        } else {
                            newStarTime = DateUtils.add(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue())
                                    , Calendar.DATE
                                    , daysOffset);
                            appointmentServiceModel.setServiceStartTime(
                                    DateUtils.format(newStarTime
                                            , "yyyy-MM-dd HH:mm:ss"
                                            , Locale.US));
                            appointmentServiceModel.setServiceStartTimeNum((double) newStarTime.getTime());
                        }
                    } else {
                        // Moved to another date: shift every item and reset its statuses
                        if (appointmentServiceModel.getIsSelected()) {
                            exceptIdList.add(appointmentServiceModel.getId());
                        }
                        // Every item, selected or not, shifts by the same minOffset here, so the
                        // items keep their gaps to each other.
                        newStarTime = DateUtils.add(
                                new Date(appointmentServiceModel.getServiceStartTimeNum().longValue())
                                , Calendar.MINUTE
                                , minOffset);
                        appointmentServiceModel.setServiceStartTime(
                                DateUtils.format(newStarTime
                                        , "yyyy-MM-dd HH:mm:ss"
                                        , Locale.US));
                        appointmentServiceModel.setServiceStartTimeNum((double) newStarTime.getTime());
                        appointmentServiceModel.setCustomerResponseStatus(CustomerResponseStatus.NONE);
                        appointmentServiceModel.setAppointmentConfirmStatus(AppointmentConfirmStatus.NONE);
                    }

                    // The end time is the new start plus the item's duration in minutes: a 10:00
                    // start with duration 45 ends at 10:45.
                    Date newEndTime = DateUtils.add(newStarTime, Calendar.MINUTE, appointmentServiceModel.getDuration().intValue());
                    // Every item gets the same appointment date, the target day, whichever branch
                    // ran above.
                    Date saveDate = DateUtils.formatDate(newStartTime
                            , "MM/dd/yyyy"
                            , Locale.US);

                    appointmentServiceModel.setServiceEndTime(
                            DateUtils.format(newEndTime
                                    , "yyyy-MM-dd HH:mm:ss"
                                    , Locale.US));
                    appointmentServiceModel.setAppointmentDate(
                            DateUtils.format(saveDate
                                    , "yyyy-MM-dd HH:mm:ss"
                                    , Locale.US));

                    appointmentServiceModel.setServiceEndTimeNum((double) newEndTime.getTime());
                    appointmentServiceModel.setAppointmentDateNum((double) saveDate.getTime());
                }

                // The appointment id is taken from the first item and used by doMoveAppointment to
                // filter the list again.
                final String appointmentId
                        = appointmentWrapper.getAppointmentServiceModels().get(0).getAppointmentId();

                // The new employee comes from the lookup by id; if it is not found, the method
                // ends with the items already shifted but no move and no message.
                final EmployeeBaseModel employeeBaseModel
                        = POSApplication.lookupWrapper.getLookUpEmployee().getItem(newEmployeeId);

                if (employeeBaseModel != null) {
                    int function = FunctionAccessConst.MOVE_APPOINTMENT;

                    if (appointmentWrapper.getAppointmentServiceModels().get(0).getRetentionType()
                            == RetentionType.REQUEST) {
                        function = FunctionAccessConst.MOVE_APPOINTMENT;
                    }

                    final int functionId = function;

                    // A user allowed by id moves at once; otherwise the password keypad is shown
                    // and the entered text is checked for the same function id.
                    if (ruleBl.isFunctionAllowByUserId(authUserInfoBaseModel.getId(), functionId)) {
                        startMoveAppointment(this
                                , appointmentId
                                , exceptIdList
                                , appointmentWrapper.getAppointmentServiceModels()
                                , oldAppointmentDate
                                , employeeBaseModel
                                , authUserInfoBaseModel);
                    } else {
                        // Cancel only refreshes and clears the data; the items keep their shifted
                        // times in memory.
                        view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true
                                , new DialogKeyPad.IDialogKeyPadCallback() {
                                    @Override
                                    public void onCancelClicked() {
                                        apptBookScreenPresenter.refreshAppointments(false);
                                        apptBookScreenPresenter.clearApptData();
                                    }

                                    @Override
                                    public void onOkClicked(String text) {
                                        try {
                                            // A refused password refreshes and clears like cancel,
                                            // and an exception from the check is shown as an error
                                            // dialog.
                                            if (ruleBl.isFunctionAllowByPassword(context
                                                    , text, functionId)) {
                                                startMoveAppointment(MoveApptCombine.this
                                                        , appointmentId
                                                        , exceptIdList
                                                        , appointmentWrapper.getAppointmentServiceModels()
                                                        , oldAppointmentDate
                                                        , employeeBaseModel
                                                        , authUserInfoBaseModel);
                                            } else {
                                                apptBookScreenPresenter.refreshAppointments(false);
                                                apptBookScreenPresenter.clearApptData();
                                            }
                                        } catch (Exception ex) {
                                            view.showMessage(UiUtilities.DialogTitleType.ERROR
                                                    , ex.getStackTrace()
                                                    , ex.getMessage());
                                        }
                                    }
                                });
                    }
                }
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t29));
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR
                    , ex.getStackTrace()
                    , ex.getMessage());
        }
    }

    /**
     * Moves one service item picked from a flat list. It finds the item by service id, gathers
     * every item sharing its appointment id, and builds an AppointmentWrapper from them through
     * AppointmentCopies.copyMoveAppointmentInfo; the shifting, permission and move steps then run
     * on the wrapper's items.
     */
    public void moveAppointmentFromList(final UserInfoBaseModel authUserInfoBaseModel
            , List<AppointmentServiceModel> appointmentServiceModels
            , String appointmentServiceModelId
            , final String newEmployeeId
            , final Date newStartTime) {

        try {
            if (authUserInfoBaseModel != null) {
                // When no item has this service id, or the wrapper is null, the method ends
                // without any message.
                List<AppointmentServiceModel> filteredAppointmentServiceModels = RetroStream
                        .getStream(appointmentServiceModels)
                        .filter(x -> x.getId().equals(appointmentServiceModelId))
                        .collect(Collectors.toList());

                if (filteredAppointmentServiceModels.size() > 0) {
                    List<AppointmentServiceModel> originalAppointmentServiceModels = RetroStream
                            .getStream(appointmentServiceModels)
                            .filter(x -> x.getAppointmentId().equals(filteredAppointmentServiceModels.get(0).getAppointmentId()))
                            .collect(Collectors.toList());

                    if (originalAppointmentServiceModels.size() > 0) {
                        // Uses the combine-service setting of the first company in the lookup; an
                        // empty company list throws and is shown by the outer catch.
                        final AppointmentWrapper appointmentWrapper = AppointmentCopies.copyMoveAppointmentInfo(
                                originalAppointmentServiceModels
                                , appointmentServiceModelId
                                , POSApplication.lookupWrapper
                                        .getLookUpCompany()
                                        .getCompanyBaseModels()
                                        .get(0)
                                        .getCompanySalon()
                                        .getApptSetting()
                                        .getIsCombineService());

                        if (appointmentWrapper != null) {
                            int minOffset = 0;
                            int daysOffset = 0;

                            // Offsets are computed as in moveAppointmentWrapper, but the match is
                            // on the passed service id instead of the wrapper's selected id.
                            for (AppointmentServiceModel appointmentServiceModel
                                    : appointmentWrapper.getAppointmentServiceModels()) {
                                if (appointmentServiceModel.getId().equals(appointmentServiceModelId)) {
                                    minOffset = DateUtils.subtractDateToMinutes(
                                            new Date(appointmentServiceModel.getServiceStartTimeNum().longValue())
                                            , newStartTime);

                                    daysOffset = DateUtils.subtractDateToMinutes(
                                            new Date(appointmentServiceModel.getAppointmentDateNum().longValue())
                                            , DateUtils.formatDate(newStartTime
                                                    , "MM/dd/yyyy"
                                                    , Locale.US))
                                            / 1440;

                                    break;
                                }
                            }

                            final List<String> exceptIdList = new ArrayList<>();

                            // Read before the loop below rewrites the dates, then passed to
                            // doMoveAppointment as saveTime.
                            Date oldAppointmentDate = new Date(appointmentWrapper.getAppointmentServiceModels()
                                    .get(0).getAppointmentDateNum().longValue());

                            final String appointmentId
                                    = appointmentWrapper.getAppointmentServiceModels().get(0).getAppointmentId();

                            // Shift each item's start time; selected items go into exceptIdList
                            for (AppointmentServiceModel appointmentServiceModel
                                    : appointmentWrapper.getAppointmentServiceModels()) {
                                Date newStarTime;

                                // There is no day-change branch here: selected items always shift
                                // by minOffset minutes, the others by daysOffset days, and the
                                // statuses are never reset.
                                if (appointmentServiceModel.getIsSelected()) { // updating itself
                                    exceptIdList.add(appointmentServiceModel.getId());

                                    newStarTime = DateUtils.add(
                                            new Date(appointmentServiceModel.getServiceStartTimeNum().longValue())
                                            , Calendar.MINUTE
                                            , minOffset);

                                    appointmentServiceModel.setServiceStartTime(
                                            DateUtils.format(newStarTime
                                                    , "yyyy-MM-dd HH:mm:ss"
                                                    , Locale.US));
                                    appointmentServiceModel.setServiceStartTimeNum((double) newStarTime.getTime());
                                } else {
                                    newStarTime = DateUtils.add(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue())
                                            , Calendar.DATE
                                            , daysOffset);

                                    appointmentServiceModel.setServiceStartTime(
                                            DateUtils.format(newStarTime
                                                    , "yyyy-MM-dd HH:mm:ss"
                                                    , Locale.US));
                                    appointmentServiceModel.setServiceStartTimeNum((double) newStarTime.getTime());
                                }

                                Date newEndTime = DateUtils.add(newStarTime, Calendar.MINUTE, appointmentServiceModel.getDuration().intValue());
                                Date saveDate = DateUtils.formatDate(newStartTime
                                        , "MM/dd/yyyy"
                                        , Locale.US);

                                appointmentServiceModel.setServiceEndTime(
                                        DateUtils.format(newEndTime
                                                , "yyyy-MM-dd HH:mm:ss"
                                                , Locale.US));
                                appointmentServiceModel.setAppointmentDate(
                                        DateUtils.format(saveDate
                                                , "yyyy-MM-dd HH:mm:ss"
                                                , Locale.US));

                                appointmentServiceModel.setServiceEndTimeNum((double) newEndTime.getTime());
                                appointmentServiceModel.setAppointmentDateNum((double) saveDate.getTime());

                            }

                            // A null employee ends the method without a move or a message.
                            final EmployeeBaseModel employeeBaseModel
                                    = POSApplication.lookupWrapper.getLookUpEmployee().getItem(newEmployeeId);

                            if (employeeBaseModel != null) {
                                int function = FunctionAccessConst.MOVE_APPOINTMENT;

                                if (appointmentWrapper.getAppointmentServiceModels().get(0).getRetentionType()
                                        == RetentionType.REQUEST) {
                                    function = FunctionAccessConst.MOVE_APPOINTMENT;
                                }

                                final int functionId = function;

                                // The permitted path calls doMoveAppointment directly, which
                                // matches calling startMoveAppointment, since that only forwards.
                                if (ruleBl.isFunctionAllowByUserId(authUserInfoBaseModel.getId(), functionId)) {
                                    doMoveAppointment(
                                            appointmentId
                                            , exceptIdList
                                            , appointmentWrapper.getAppointmentServiceModels()
                                            , oldAppointmentDate
                                            , employeeBaseModel
                                            , authUserInfoBaseModel);
                                } else {
                                    // Keypad handling matches moveAppointmentWrapper: cancel or a
                                    // refused password refreshes and clears, and an exception from
                                    // the check shows an error dialog.
                                    view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true
                                            , new DialogKeyPad.IDialogKeyPadCallback() {
                                                @Override
                                                public void onCancelClicked() {
                                                    apptBookScreenPresenter.refreshAppointments(false);
                                                    apptBookScreenPresenter.clearApptData();
                                                }

                                                @Override
                                                public void onOkClicked(String text) {
                                                    try {
                                                        if (ruleBl.isFunctionAllowByPassword(context
                                                                , text, functionId)) {
                                                            startMoveAppointment(
                                                                    MoveApptCombine.this
                                                                    , appointmentId
                                                                    , exceptIdList
                                                                    , appointmentWrapper.getAppointmentServiceModels()
                                                                    , oldAppointmentDate
                                                                    , employeeBaseModel
                                                                    , authUserInfoBaseModel);
                                                        } else {
                                                            apptBookScreenPresenter.refreshAppointments(false);
                                                            apptBookScreenPresenter.clearApptData();
                                                        }
                                                    } catch (Exception ex) {
                                                        view.showMessage(UiUtilities.DialogTitleType.ERROR
                                                                , ex.getStackTrace()
                                                                , ex.getMessage());
                                                    }
                                                }
                                            });
                                }
                            }
                        }
                    }
                }
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t29));
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR
                    , ex.getStackTrace()
                    , ex.getMessage());
        }
    }
}
