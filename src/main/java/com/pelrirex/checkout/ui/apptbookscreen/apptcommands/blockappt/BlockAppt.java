/*
 * Creates block-time appointments that mark an employee as unavailable, either on one day or
 * across a range of days. blockTimeForEmployee validates the input, picks the span and routes to
 * saveBlockTimeSameDate or saveBlockTimeMultiDate. Those methods check working hours and time
 * conflicts, ask the user to confirm when a conflict is found, and fill a JobCombo through
 * AppointmentBl. doBlockTime and doBlockTimeMulti then persist the combo through DBService inside
 * a TinyTask. On success the presenter closes the block-time fragment, refreshes appointments and
 * clears its data. The static invoke methods let other classes, such as the all-employees confirm
 * callback, reuse the private steps.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt;

import android.content.Context;
import android.text.TextUtils;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.WorkingHourDto;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BlockAppt {

    /**
     * The four injected services are filled by the inject call at the end of the constructor;
     * before that call they hold null.
     */
    @Inject
    public DBService dbService;

    @Inject
    public EmployeeSchedulerBl employeeSchedulerBl;

    @Inject
    public AppointmentBl appointmentBl;

    @Inject
    public RuleBl ruleBl;

    /******** Common*********/
    public ApptBookScreenView view;
    /**
     * After a successful save the presenter closes the block-time fragment, reloads appointments
     * and clears its appointment data, in that order.
     */
    public ApptBookScreenPresenter apptBookScreenPresenter;
    public Context context;

    public BlockAppt(ApptBookScreenView apptBookScreenView,
                     ApptBookScreenPresenter apptBookScreenPresenter,
                     Context context) {

        this.view = apptBookScreenView;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Entry point for one employee. userInfo must be non-null and employeeId must resolve in the
     * employee lookup; otherwise a message is shown and nothing is saved. When both dates fall on
     * the same day the single-day path runs, otherwise the multi-day path.
     */
    public void blockTimeForEmployee(final UserInfoBaseModel userInfo,
                                     final String employeeId,
                                     final Date startDate,
                                     final Date endDate,
                                     final boolean useWorkingHours) {

        if (userInfo == null) {
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t29));
            return;
        }

        try {
            // Both dates pass through formatDate with a date-only pattern so the equality test
            // below compares calendar days. The original startDate and endDate keep their times
            // for the later paths.
            Date tempStartDate = DateUtils.formatDate(startDate, "MM/dd/yyyy", Locale.US);
            Date tempEndDate = DateUtils.formatDate(endDate, "MM/dd/yyyy", Locale.US);

            // A null result here leads to the t28 message in the else branch below.
            EmployeeBaseModel employeeBaseModel = POSApplication.lookupWrapper.getLookUpEmployee().getItem(employeeId);

            if (employeeBaseModel != null) {
                if (tempStartDate.equals(tempEndDate)) {

                    if (useWorkingHours) {
                        // With useWorkingHours the span is replaced by the employee's working
                        // hours for that day. If the day has no working hour, the t379 message is
                        // shown.
                        WorkingHourDto workingHourDto = employeeSchedulerBl.getEmployeeWorkingHour(employeeBaseModel.getId(),
                                tempStartDate,
                                POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());

                        if (workingHourDto != null) {
                            // The start day gets the from-time and the end day, here the same day,
                            // gets the to-time; for example, working hours of 09:00–17:00 give a
                            // 480-minute block.
                            Date currentStartDate = DateUtils.concatenateDateTime(tempStartDate, workingHourDto.getFromTime());
                            Date currentEndDate = DateUtils.concatenateDateTime(tempEndDate, workingHourDto.getToTime());

                            saveBlockTimeSameDate(userInfo, currentStartDate, currentEndDate, employeeBaseModel, useWorkingHours);

                        } else {
                            //working hours is null
                            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getResources().getString(R.string.t379));
                        }

                    } else {
                        // Without working hours, the caller's own date-times are used unchanged.
                        saveBlockTimeSameDate(userInfo,
                                startDate,
                                endDate,
                                employeeBaseModel,
                                useWorkingHours);
                    }
                } else {

                    // The multi-day path gets the original date-times. When working hours are not
                    // used, their time parts later become the window applied to each day.
                    saveBlockTimeMultiDate(userInfo,
                            startDate,
                            endDate,
                            employeeBaseModel,
                            useWorkingHours);
                }
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t28));
            }

        } catch (Exception ex) {
            // Any failure, including one from the employee lookup, ends in an ERROR dialog rather
            // than reaching the caller.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Call this method when start date and end date are equal
     */
    private void saveBlockTimeSameDate(final UserInfoBaseModel userInfo,
                                       Date startDate,
                                       Date endDate,
                                       final EmployeeBaseModel employeeBaseModel,
                                       final boolean useWorkingHours) {

        try {
            // Duration is in whole minutes and truncated: 10:00 to 11:30:45 is 5,445,000 ms, which
            // toMinutes turns into 90.
            long mills = endDate.getTime() - startDate.getTime();
            final int duration = (int) TimeUnit.MILLISECONDS.toMinutes(mills);
            // The combo starts empty; saveBlockAppointment adds the block to it, and doBlockTime
            // persists whatever it holds.
            final JobCombo combo = new JobCombo();

            // A span outside working hours is refused before any appointment is built, and the
            // t353 message is shown.
            if (employeeSchedulerBl.isEmployeeWorkingInHours(employeeBaseModel.getId(),
                    startDate,
                    endDate)) {

                final AppointmentWrapper appointmentWrapper = appointmentBl.createBlockAppointment(employeeBaseModel,
                        userInfo,
                        startDate,
                        duration,
                        "");

                ParmOut<String> warnMsg = new ParmOut<>();
                // warnMsg is an out parameter that the conflict check fills with the warning text
                // shown when a conflict is found.
                if (!ruleBl.isThereTimeConflict(context,
                        false,
                        appointmentWrapper.getAppointmentInfoDto().getAppointmentId(),
                        appointmentWrapper.getAppointmentServiceModels(),
                        useWorkingHours,
                        warnMsg)) {

                    //no time conflict allows to block time
                    appointmentBl.saveBlockAppointment(combo, appointmentWrapper);
                    doBlockTime(combo);
                } else {
                    //has time conflict show warning
                    String warning = warnMsg.getValue();
                    // On a conflict the user decides. OK saves and persists the same wrapper and
                    // combo captured here. Cancel leaves everything unsaved and does not call the
                    // presenter.
                    view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                            warning,
                            true,
                            true,
                            new BsMessage.IBsMessageCallback() {

                                @Override
                                public void onOkClicked() {
                                    try {
                                        appointmentBl.saveBlockAppointment(combo, appointmentWrapper);
                                        doBlockTime(combo);
                                    } catch (Exception e) {
                                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                    }
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });
                }
            } else {

                //block time date and time are outside employee working hours
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE,
                        null,
                        context.getResources().getString(R.string.t353));
            }
        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Call this method when start date and end date are NOT equal
     **/
    private void saveBlockTimeMultiDate(final UserInfoBaseModel userInfo,
                                        final Date startDate,
                                        final Date endDate,
                                        final EmployeeBaseModel employeeBaseModel,
                                        final boolean useWorkingHours) {

        try {
            // The duration spans the whole range; for example, Monday 09:00 to Wednesday 17:00 is
            // 2 × 1440 + 480 = 3360 minutes.
            long mills = endDate.getTime() - startDate.getTime();
            final int duration = (int) TimeUnit.MILLISECONDS.toMinutes(mills);
            // These day values drive the per-day loop in doBlockTimeMulti; the full date-times
            // supply the time of day.
            final Date tempStartDate = DateUtils.formatDate(startDate, "MM/dd/yyyy", Locale.US);
            final Date tempEndDate = DateUtils.formatDate(endDate, "MM/dd/yyyy", Locale.US);

            // This wrapper is never saved. It only feeds the conflict check, and doBlockTimeMulti
            // builds one appointment per day instead.
            final AppointmentWrapper appointmentWrapper = appointmentBl.createBlockAppointment(employeeBaseModel,
                    userInfo,
                    startDate,
                    duration,
                    "");

            ParmOut<String> warnMsg = new ParmOut<>();
            if (!ruleBl.isThereTimeConflict(context,
                    false,
                    appointmentWrapper.getAppointmentInfoDto().getAppointmentId(),
                    appointmentWrapper.getAppointmentServiceModels(),
                    useWorkingHours,
                    warnMsg)) {

                //no time conflict allows to block time
                doBlockTimeMulti(userInfo,
                        tempStartDate,
                        tempEndDate,
                        startDate,
                        endDate,
                        employeeBaseModel,
                        useWorkingHours);
            } else {
                //has time conflict show warning
                String warning = warnMsg.getValue();
                // OK runs the same per-day creation as the no-conflict branch; Cancel saves
                // nothing.
                view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE,
                        warning,
                        true,
                        true,
                        new BsMessage.IBsMessageCallback() {

                            @Override
                            public void onOkClicked() {

                                try {
                                    doBlockTimeMulti(userInfo,
                                            tempStartDate,
                                            tempEndDate,
                                            startDate,
                                            endDate,
                                            employeeBaseModel,
                                            useWorkingHours);

                                } catch (Exception e) {
                                    view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                }
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            }

        } catch (Exception e) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * call this method when start date and end date are not equal
     */
    private void doBlockTimeMulti(final UserInfoBaseModel userInfo,
                                  final Date startDate,
                                  final Date endDate,
                                  final Date startTime,
                                  final Date endTime,
                                  final EmployeeBaseModel employeeBaseModel,
                                  final boolean useWorkingHours) {

        // startDate and endDate are the day values, and startTime and endTime carry the time of
        // day. Every day that gets a block is added to one shared combo, which is persisted once
        // at the end.
        try {
            // dates outside the employee's working hours
            final StringBuilder holidays = new StringBuilder();
            final JobCombo combo = new JobCombo();
            Date currentStartDate = startDate;

            if (useWorkingHours) {

                // The range is inclusive: the loop runs while the current day is before or equal
                // to endDate, so Monday to Wednesday visits Monday, Tuesday and Wednesday.
                for (Date currentDate = currentStartDate; currentDate.before(endDate) || currentDate.equals(endDate); currentDate = DateUtils.add(currentDate, Calendar.DAY_OF_MONTH, 1)) {

                    WorkingHourDto workingHourDto = employeeSchedulerBl.getEmployeeWorkingHour(employeeBaseModel.getId(),
                            currentDate,
                            POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());

                    // Days with no working hour are skipped without being added to holidays, so
                    // the user is not told about them.
                    if (workingHourDto != null) {
                        // we need to specify date and time for appointment
                        Date currentStartTime = DateUtils.concatenateDateTime(currentDate, workingHourDto.getFromTime());
                        // Each day's block covers that day's own working hours, so its duration
                        // can differ from day to day.
                        Date currentEndTime = DateUtils.concatenateDateTime(currentDate, workingHourDto.getToTime());

                        // calculate duration in minute
                        long mills = currentEndTime.getTime() - currentStartTime.getTime();
                        final int duration = (int) TimeUnit.MILLISECONDS.toMinutes(mills);

                        AppointmentWrapper appointmentWrapper = appointmentBl.createBlockAppointment(employeeBaseModel,
                                userInfo,
                                currentStartTime,
                                duration,
                                "");


                        appointmentBl.saveBlockAppointment(combo, appointmentWrapper);
                    }
                }

            } else {

                for (Date currentDate = startDate; currentDate.before(endDate) || currentDate.equals(endDate); currentDate = DateUtils.add(currentDate, Calendar.DAY_OF_MONTH, 1)) {

                    // Each day reuses the time of day from startTime and endTime; for example,
                    // 13:00–15:00 is applied on every day of the range.
                    Date currStartDateTime = DateUtils.concatenateDateTime(currentDate, startTime);
                    Date currEndDateTime = DateUtils.concatenateDateTime(currentDate, endTime);

                    // Days when the employee is not working in that window are not saved; instead
                    // each one is listed in holidays as an MM/dd/yyyy line.
                    if (employeeSchedulerBl.isEmployeeWorkingInHours(employeeBaseModel.getId(),
                            currStartDateTime,
                            currEndDateTime)) {

                        // we need to specify date and time for appointment

                        // calculate duration in minute
                        long mills = currEndDateTime.getTime() - currStartDateTime.getTime();
                        final int duration = (int) TimeUnit.MILLISECONDS.toMinutes(mills);

                        AppointmentWrapper appointmentWrapper = appointmentBl.createBlockAppointment(employeeBaseModel,
                                userInfo,
                                currStartDateTime,
                                duration,
                                "");

                        appointmentBl.saveBlockAppointment(combo, appointmentWrapper);

                    } else {

                        // accumulate dates block time for show
                        final String format = "MM/dd/yyyy";
                        holidays.append(DateUtils.format(currentDate, format, Locale.US)).append("\n");
                    }
                }
            }

            // If no day produced a block, the method does nothing further: no save, no message,
            // and the fragment stays open.
            if (combo.getAddObjects().size() > 0) {

                // The local save comes first, then the batch save with the channel and the app's
                // uid. onSuccess does not read the Boolean result.
                TinyTask.perform(new IReturnResult<Boolean>() {
                            @Override
                            public Boolean execute() throws Exception {
                                //save to local db
                                dbService.saveAppointmentToLocal(combo);

                                dbService.saveBatchComboAsync(combo,
                                        POSApplication.lookupWrapper.getChannel(),
                                        POSApplication.POSApp.getUid(),
                                        true);

                                return true;
                            }
                        }
                ).whenDone(new IDoThis<Boolean>() {
                               @Override
                               public void onSuccess(Boolean updatePosMenu) {

                                   apptBookScreenPresenter.closeBlockTimeFragment();
                                   apptBookScreenPresenter.refreshAppointments(false);
                                   apptBookScreenPresenter.clearApptData();

                                   // Skipped dates, if any, are shown after the refresh, under the
                                   // t380 text.
                                   if (!TextUtils.isEmpty(holidays.toString())) {
                                       // list the dates that were skipped
                                       String message = String.format("%s\n\n%s", context.getResources().getString(R.string.t380), holidays.toString());
                                       view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, message);
                                   }
                               }

                               @Override
                               public void onFail(Exception ex) {
                                   view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                               }

                               @Override
                               public GifDialog getDialog() {
                                   return null;
                               }
                           }
                ).go();
            }

        } catch (Exception e) {
            // An error during the loop stops it, and blocks already added to the local combo are
            // never persisted.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /*********** Common Private Method *********/

    private void doBlockTime(final JobCombo combo) {

        // Persists the combo the same way doBlockTimeMulti does. Unlike doBlockTimeMulti, an empty
        // combo still closes the fragment, refreshes and clears data, so a run where every block
        // was skipped ends the same way as a successful one.
        if (combo.getAddObjects().size() > 0) {

            TinyTask.perform(new IReturnResult<Boolean>() {
                        @Override
                        public Boolean execute() throws Exception {
                            //save to local db
                            dbService.saveAppointmentToLocal(combo);

                            dbService.saveBatchComboAsync(combo,
                                    POSApplication.lookupWrapper.getChannel(),
                                    POSApplication.POSApp.getUid(),
                                    true);

                            return true;
                        }
                    }
            ).whenDone(new IDoThis<Boolean>() {
                           @Override
                           public void onSuccess(Boolean updatePosMenu) {

                               apptBookScreenPresenter.closeBlockTimeFragment();
                               apptBookScreenPresenter.refreshAppointments(false);
                               apptBookScreenPresenter.clearApptData();
                           }

                           @Override
                           public void onFail(Exception ex) {
                               // A failed save leaves the fragment open and shows the error.
                               view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                           }

                           @Override
                           public GifDialog getDialog() {
                               return null;
                           }
                       }
            ).go();
        } else {
            apptBookScreenPresenter.closeBlockTimeFragment();
            apptBookScreenPresenter.refreshAppointments(false);
            apptBookScreenPresenter.clearApptData();
        }
    }

    /**
     * used to create block time appointment.
     *
     * @param combo models.
     * @param userInfo user login.
     * @param startDate start date of block time.
     * @param endDate end date of block time.
     * @param employee employee in record.
     * @param useWorkingHours whether the block spans the employee's working hours.
     */
    private void createBlockTimeSameDate(JobCombo combo, UserInfoBaseModel userInfo, Date startDate, Date endDate, EmployeeBaseModel employee, boolean useWorkingHours) {
        // A variant of saveBlockTimeSameDate for batch use. The block joins the caller's combo
        // only when the span is inside working hours and has no conflict; both refusals are
        // skipped without a message or a prompt.
        try {
            long mills = endDate.getTime() - startDate.getTime();
            final int duration = (int) TimeUnit.MILLISECONDS.toMinutes(mills);

            if (employeeSchedulerBl.isEmployeeWorkingInHours(employee.getId(), startDate, endDate)) {
                // prepare for the block time
                AppointmentWrapper appointmentWrapper = appointmentBl.createBlockAppointment(employee, userInfo, startDate, duration, "");

                ParmOut<String> warnMsg = new ParmOut<>();
                if (!ruleBl.isThereTimeConflict(context,
                        false, appointmentWrapper.getAppointmentInfoDto().getAppointmentId(),
                        appointmentWrapper.getAppointmentServiceModels(),
                        useWorkingHours,
                        warnMsg)) {

                    //save block time to create model
                    appointmentBl.saveBlockAppointment(combo, appointmentWrapper);
                }
            }

        } catch (Exception e) {
            // The error is shown, but the method returns normally, so a caller looping over
            // employees continues with the next one.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    // static entry points used from callbacks outside this class
    public static void invokeCreateBlockTimeSameDate(BlockAppt blockAppt, JobCombo combo, UserInfoBaseModel userInfo, Date startDate, Date endDate, EmployeeBaseModel employee, boolean useWorkingHours) {
        // These static methods delegate to the private instance methods, so code outside the class
        // can run those steps on a given BlockAppt.
        blockAppt.createBlockTimeSameDate(combo, userInfo, startDate, endDate, employee, useWorkingHours);
    }

    public static void invokeDoBlockTime(BlockAppt blockAppt, JobCombo combo) {
        blockAppt.doBlockTime(combo);
    }

    public static void invokeDoBlockTimeMulti(BlockAppt blockAppt, UserInfoBaseModel userInfo, Date startDate, Date endDate, Date startTime, Date endTime, EmployeeBaseModel employeeBaseModel, boolean useWorkingHours) {
        blockAppt.doBlockTimeMulti(userInfo, startDate, endDate, startTime, endTime, employeeBaseModel, useWorkingHours);
    }
}
