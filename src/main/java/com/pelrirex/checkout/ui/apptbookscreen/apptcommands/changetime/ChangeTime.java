/*
 * Holds the shared state and the write paths for changing an appointment's start time or a
 * service's duration on the appointment book screen. The view, presenter and context come from the
 * constructor, and the database, rule, appointment, scheduler and log services are injected there
 * too. Commands and keypad or picker callbacks reach the private work through applyAppointmentTime
 * and applyDuration. Each path checks its input, runs the write in a TinyTask under an appointment
 * lock, saves locally and queues a batch sync, then refreshes the book and clears its selected
 * appointment.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.model.ApptLogType;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ChangeTime {
    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public EmployeeSchedulerBl employeeSchedulerBl;
    @Inject
    public LogBl logBl;
    /**
     * view, presenter and context are set only by the constructor and are used for dialogs,
     * refreshes and string lookups.
     */
    public ApptBookScreenView view;
    public ApptBookScreenPresenter apptBookScreenPresenter;
    public Context context;

    public ChangeTime(ApptBookScreenView _view, ApptBookScreenPresenter _apptBookScreenPresenter, Context _context) {
        view = _view;
        apptBookScreenPresenter = _apptBookScreenPresenter;
        context = _context;
        // Injection runs last in the constructor, so the @Inject fields stay null until this line.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Static entry used by the time callbacks; services is a raw list and is treated as a list of
     * AppointmentServiceModel.
     */
    public static void applyAppointmentTime(ChangeTime changeTime, int index, List services, Date time, UserInfoBaseModel userInfo) {
        changeTime.doChangeAppointmentTime(index, services, time, userInfo);
    }

    /**
     * True when the service at position i has an id equal to appointmentItemId; a null id at i
     * throws.
     */
    public static boolean matchesServiceId(List todayAppointmentServices, String appointmentItemId, int i) {
        return ((AppointmentServiceModel) todayAppointmentServices.get(i)).getId().equals(appointmentItemId);
    }

    private void doChangeAppointmentTime(int index, List<AppointmentServiceModel> todayAppointmentServices, Date time, UserInfoBaseModel userInfoBaseModel) {
        try {
            // The new start joins the stored appointment date with the picked time through
            // DateUtils.concatenateDateTime.
            Date appointmentDate = new Date(todayAppointmentServices.get(index).getAppointmentDateNum().longValue());
            Date newAppointmentTime = DateUtils.concatenateDateTime(appointmentDate, time);

            // Appointments dated before today are refused with message t31, and nothing is
            // written.
            if (Utilities.isTodayAndFuture(appointmentDate)) {

                // An empty result means the new time fits the employee's working hours
                String workingHourMessage = employeeSchedulerBl.isAllowMakeAppointmentWorkingHourSingle(context,
                        todayAppointmentServices.get(index).getUserInfo().getId(), appointmentDate, newAppointmentTime);

                // A non-empty result is shown to the user as the reason, and the change stops
                // there.
                if (TextUtils.isEmpty(workingHourMessage)) {
                    TinyTask.perform(new IReturnResult<Boolean>() {
                        @Override
                        public Boolean execute() throws Exception {

                            // The lock is taken before reading the appointment's services and
                            // released in finally, so it is freed even when the update throws.
                            dbService.lockAppointmentOld(todayAppointmentServices.get(index).getAppointmentId());
                            try {

                            // Collects every service of the same appointment from today's list, so
                            // the update sees all of them and not only the selected one.
                            List<AppointmentServiceModel> appointmentServices = RetroStream.getStream(todayAppointmentServices)
                                    .filter(model -> model.getAppointmentId()
                                            .equals(todayAppointmentServices.get(index).getAppointmentId()))
                                    .collect(Collectors.toList());

                            JobCombo jobCombo = new JobCombo();
                            appointmentBl.updateAppointmentTime(jobCombo, todayAppointmentServices.get(index).getId(),
                                    appointmentServices, newAppointmentTime, userInfoBaseModel);

                            // Saving is skipped when the update added and removed nothing, but the
                            // task still reports true.
                            if (jobCombo.getAddObjects().size() > 0 || jobCombo.getRemoveObjects().size() > 0) {
                                dbService.saveAppointmentToLocal(jobCombo);
                                // The local save comes first, then the same combo is queued for
                                // sync on the current channel and app uid.
                                dbService.saveBatchComboAsync(jobCombo, POSApplication.lookupWrapper.getChannel(),
                                        POSApplication.POSApp.getUid(), true);
                            }

                            return true;
                            } finally {
                                dbService.unLockAppointmentOld(todayAppointmentServices.get(index).getAppointmentId());
                            }
                        }
                    }).whenDone(new IDoThis<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean) {
                                // The refresh reloads the book before the selected appointment
                                // data is cleared.
                                apptBookScreenPresenter.refreshAppointments(false);
                                apptBookScreenPresenter.clearApptData();
                            } else {
                                view.showMessage(UiUtilities.DialogTitleType.ERROR, null, context.getString(R.string.t30));
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // A failure whose message contains LOCK_ON_STATION is shown as a plain
                            // message without a stack trace; other failures show as errors.
                            if (e.getMessage().contains(GlobalConst.LOCK_ON_STATION))
                                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, e.getMessage());
                            else
                                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                        }

                        @Override
                        public GifDialog getDialog() {
                            return null;
                        }
                    }).go();
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, workingHourMessage);
                }
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t31));
            }
        } catch (Exception ex) {
            // Exceptions from the synchronous checks before the task, such as the scheduler
            // lookup, land here; failures inside the task go to onFail instead.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * userInput is the new duration in minutes; zero is refused with message t32, and nothing is
     * written.
     */
    private void doChangeDuration(int index, int userInput, List<AppointmentServiceModel> todayAppointmentServices, UserInfoBaseModel userInfoBaseModel) {
        if (userInput != 0) {
            Date date = new Date(todayAppointmentServices.get(index).getServiceStartTimeNum().longValue());

            // The new end is the unchanged start plus the duration, so a 10:00 start with 45 gives
            // 10:45.
            Date newServiceEndTime = DateUtils.add(date, Calendar.MINUTE, userInput);
            final String appointmentId = todayAppointmentServices.get(index).getAppointmentId();

            TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {

                    // The model in the shared list is changed in place, so the caller's list sees
                    // the new duration and end even before the save.
                    dbService.lockAppointmentOld(appointmentId);

                    todayAppointmentServices.get(index).setDuration(userInput);
                    // The end time is stored twice: as a text timestamp in US format and as epoch
                    // milliseconds in a double.
                    todayAppointmentServices.get(index).setServiceEndTime(DateUtils.format(newServiceEndTime, "yyyy-MM-dd HH:mm:ss", Locale.US));
                    todayAppointmentServices.get(index).setServiceEndTimeNum((double) newServiceEndTime.getTime());

                    JobCombo jobCombo = new JobCombo();
                    jobCombo.getAddObjects().add(todayAppointmentServices.get(index));

                    // The lock is released after the model changes and before the log entry and
                    // the saves.
                    dbService.unLockAppointmentOld(appointmentId);

                    // A CHANGE_DURATION log entry for the edited service is saved in the same
                    // combo as the service.
                    ApptLogModel apptLogModel = logBl.createApptLog(ApptLogType.CHANGE_DURATION, todayAppointmentServices.get(index), userInfoBaseModel);

                    jobCombo.getAddObjects().add(apptLogModel);

                    dbService.saveAppointmentToLocal(jobCombo);
                    dbService.saveBatchComboAsync(jobCombo, POSApplication.lookupWrapper.getChannel(),
                            POSApplication.POSApp.getUid(), true);

                    return true;
                }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    apptBookScreenPresenter.refreshAppointments(false);
                    apptBookScreenPresenter.clearApptData();
                }

                @Override
                public void onFail(Exception e) {
                    if (e.getMessage().contains(GlobalConst.LOCK_ON_STATION))
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, e.getMessage());
                    else
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }

                @Override
                public GifDialog getDialog() {
                    return null;
                }
            }).go();
        } else {
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t32));
        }
    }

    /**
     * Static entry used by the duration keypads; duration is in minutes.
     */
    public static void applyDuration(ChangeTime changeTime, int index, int duration, List services, UserInfoBaseModel userInfo) {
        changeTime.doChangeDuration(index, duration, services, userInfo);
    }

    /**
     * Same comparison as matchesServiceId: true when the service at i has the given id.
     */
    public static boolean isSameServiceId(List todayAppointmentServices, String appointmentItemId, int i) {
        return ((AppointmentServiceModel) todayAppointmentServices.get(i)).getId().equals(appointmentItemId);
    }
}
