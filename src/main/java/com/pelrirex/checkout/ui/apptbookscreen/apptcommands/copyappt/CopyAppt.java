/*
 * Moves an existing appointment to a new start time and employee, then saves it as either a block
 * appointment or a regular one. copyAppointment checks the target employee, the date rule, the
 * service selection and working hours. It then shifts every service by the offset of the selected
 * service, re-sorts the services, resolves the customer and checks for time conflicts, either
 * saving directly or asking the user first. Both save paths fill a JobCombo on a background
 * TinyTask, write it locally and queue a batch only when it holds changes. On success they refresh
 * the presenter and reset its copy state.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.copyappt;

import android.content.Context;

import com.annimon.stream.Collectors;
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
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Has all logics for copy appointment
 */


public class CopyAppt {
    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public EmployeeSchedulerBl employeeSchedulerBl;
    /**
     * Set by the constructor. The view shows every message and error, the presenter is refreshed
     * after a save, and context feeds the rule checks and the string lookups.
     */
    public ApptBookScreenView view;
    public ApptBookScreenPresenter apptBookScreenPresenter;
    public Context context;

    public CopyAppt(ApptBookScreenView view, ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;

        // Injection runs last in the constructor, so the injected fields are filled before any
        // method of the new object can be called.
        POSApplication.ServicesComponent.inject(this);
    }


    /**
     * Static entry points that take the CopyAppt explicitly. copyAppointment's conflict callback
     * calls them with CopyAppt.this.
     */
    public static void saveBlockAppointment(CopyAppt copyAppt, AppointmentWrapper wrapper) {
        copyAppt.doSaveBlockAppointment(wrapper);
    }

    public static void saveAppointment(CopyAppt copyAppt, AppointmentWrapper wrapper, List<AppointmentServiceModel> appointmentServiceModels, UserInfoBaseModel bookByUser) {
        copyAppt.doSaveAppointment(wrapper, appointmentServiceModels, bookByUser);
    }

    /**
     * Builds a fresh JobCombo for each call and lets appointmentBl fill it from the wrapper on a
     * background task. The task returns true whenever appointmentBl does not throw.
     */
    private void doSaveBlockAppointment(AppointmentWrapper wrapper) {
        try {
            JobCombo combo = new JobCombo();
            TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {
                    appointmentBl.saveBlockAppointment(combo, wrapper);
                    // An empty combo means nothing changed, so both the local write and the batch
                    // send are skipped.
                    if (combo.getAddObjects().size() > 0 || combo.getRemoveObjects().size() > 0) {
                        dbService.saveAppointmentToLocal(combo);
                        // The combo is written locally first, then passed to saveBatchComboAsync
                        // together with the lookup channel and the application uid.
                        dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
                    }
                    return true;
                }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public GifDialog getDialog() {
                    // Returning null supplies no GifDialog to the task.
                    return null;
                }

                @Override
                public void onSuccess(Boolean r) {
                    // Runs only after the background save returned without throwing. Appointments
                    // are reloaded first, then the appointment data and copy parameters are
                    // cleared and the mode buttons are turned off.
                    apptBookScreenPresenter.refreshAppointments(false);
                    apptBookScreenPresenter.clearApptData();
                    apptBookScreenPresenter.onClearCopyAppointmentParm();
                    apptBookScreenPresenter.turnOffModeButtons();
                }

                @Override
                public void onFail(Exception e) {
                    // Exceptions thrown inside execute arrive here. The outer catch only covers
                    // failures while building or starting the task.
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }
            }).go();
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    private void doSaveAppointment(AppointmentWrapper wrapper, List<AppointmentServiceModel> appointmentServiceModels, UserInfoBaseModel bookByUser) {
        try {
            // A regular save needs a selected customer. Without one, a message is shown and no
            // task starts. copyAppointment sets the customer only when the lookup finds a match,
            // so a copy whose customer is missing from the lookup stops here.
            if (wrapper.getAppointmentInfoDto().getSelectedCustomer() != null) {
                JobCombo combo = new JobCombo();

                TinyTask.perform(new IReturnResult<Boolean>() {
                    @Override
                    public Boolean execute() throws Exception {
                        // The shifted service list is passed along with the wrapper's original and
                        // removed service lists and the booking user. appointmentBl fills the
                        // combo from these.
                        appointmentBl.saveAppointment(combo, wrapper.getAppointmentInfoDto(), appointmentServiceModels
                                , wrapper.getOrigAppointmentServiceModels(), wrapper.getRemoveAppointmentServices()
                                , bookByUser);
                        if (combo.getRemoveObjects().size() > 0 || combo.getAddObjects().size() > 0) {
                            dbService.saveAppointmentToLocal(combo);
                            dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);

                        }
                        return true;
                    }
                }).whenDone(new IDoThis<Boolean>() {
                    @Override
                    public GifDialog getDialog() {
                        return null;
                    }

                    @Override
                    public void onSuccess(Boolean r) {
                        apptBookScreenPresenter.refreshAppointments(false);
                        apptBookScreenPresenter.clearApptData();
                        apptBookScreenPresenter.onClearCopyAppointmentParm();
                        apptBookScreenPresenter.turnOffModeButtons();
                    }

                    @Override
                    public void onFail(Exception e) {
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    }
                }).go();
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Can't find customer for this appointment. Please edit this appointment with the correct customer and try again");
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Each failed check either shows a message or, for the date rule, the selection and working
     * hours, simply stops without saving. Any exception is caught at the end and shown as an
     * error. The wrapper is changed in place, so its times may already be shifted when a later
     * check fails.
     */
    public void copyAppointment(AppointmentWrapper wrapper, Date appointmentTime, String employeeId, UserInfoBaseModel bookByUser) {
        try {
            // The target employee is looked up by id. A miss shows the "Cannot find the selected
            // employee" message at the end of the method.
            EmployeeBaseModel employeeBaseModel = POSApplication.lookupWrapper.getLookUpEmployee().getItem(employeeId);
            if (employeeBaseModel != null) {
                // A new user model is built from the employee's id and names and is later assigned
                // to every service, so the whole appointment moves to this one employee.
                UserInfoBaseModel userInfo = new UserInfoBaseModel();
                userInfo.setId(employeeBaseModel.getId());
                userInfo.setFirstName(employeeBaseModel.getFirstName());
                userInfo.setLastName(employeeBaseModel.getLastName());
                userInfo.setNickName(employeeBaseModel.getNickName());
                //set the start time to the target time first
                wrapper.getAppointmentInfoDto().setBeginTime(appointmentTime);
                //if the appointment prior to date, we will not allow the user to save the appointment
                if (ruleBl.isAllowAppointmentPriorToday(context, wrapper.getAppointmentInfoDto().getBeginTime())) {
                    // The begin time is set to the target before the date rule runs, so the rule
                    // judges the new date. An empty service list shows a resource message instead.
                    if (wrapper.getAppointmentServiceModels().size() > 0) {
                        // The appointment date is stored as an MM/dd/yyyy string in the US locale,
                        // taken from the target time.
                        wrapper.getAppointmentInfoDto().setAppointmentDate(DateUtils.formatDate(appointmentTime, "MM/dd/yyyy", Locale.US));
                        // Only services flagged as selected can anchor the move. If none is
                        // selected, the method ends without a message and without saving.
                        List<AppointmentServiceModel> selectedAppointment = RetroStream.getStream(wrapper.getAppointmentServiceModels())
                                .filter(AppointmentServiceModel::getIsSelected)
                                .collect(Collectors.toList());
                        if (selectedAppointment.size() > 0) {
                            /*
                              if selected appointment service was found in appointment,
                              we will get the difference of minutes from the new time that was assigned to it
                            * */
                            int totalMinutes = 0;
                            // The anchor is the selected service whose id matches the wrapper's
                            // selected service id. If none matches, totalMinutes stays 0 and all
                            // services keep their times. Example: with the anchor at 10:00 and the
                            // target at 11:30, an offset of 90 lands the anchor on 11:30 and moves
                            // a service at 10:45 to 12:15, keeping their 45-minute gap.
                            for (AppointmentServiceModel appointmentServiceModel : selectedAppointment) {
                                if (appointmentServiceModel.getId().equals(wrapper.getSelectedAppointmentServiceId())) {
                                    totalMinutes = DateUtils.subtractDateToMinutes(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue()), appointmentTime);
                                    break;
                                }
                            }
                            // Every service, selected or not, gets the same offset, the target
                            // employee and the booking user. Both the yyyy-MM-dd HH:mm:ss string
                            // and the numeric start time are rewritten so the two stay in step.
                            for (AppointmentServiceModel appointmentServiceModel : wrapper.getAppointmentServiceModels()
                                    ) {
                                //loop each appointment service and set the minutes offset. TotalMinutes could be positive or negative
                                Date serviceStartTime = DateUtils.add(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue()), Calendar.MINUTE, totalMinutes);
                                appointmentServiceModel.setServiceStartTime(DateUtils.format(serviceStartTime, "yyyy-MM-dd HH:mm:ss", Locale.US));
                                appointmentServiceModel.setServiceStartTimeNum((double) serviceStartTime.getTime());
                                appointmentServiceModel.setUserInfo(userInfo);
                                appointmentServiceModel.setBookByUserInfo(bookByUser);
                            }
                            // After sorting by numeric start, the earliest service comes first and
                            // the appointment begin time is taken from it. That time can differ
                            // from the target when the anchor was not the earliest service.
                            if (wrapper.getAppointmentServiceModels().size() > 0) {
                                Collections.sort(wrapper.getAppointmentServiceModels(), new Comparator<AppointmentServiceModel>() {
                                    @Override
                                    public int compare(AppointmentServiceModel appointmentServiceModel, AppointmentServiceModel t1) {
                                        return appointmentServiceModel.getServiceStartTimeNum().compareTo(t1.getServiceStartTimeNum());
                                    }
                                });
                                // now copy appointment time from first appointment service.
                                wrapper.getAppointmentInfoDto().setBeginTime(new Date(wrapper.getAppointmentServiceModels().get(0).getServiceStartTimeNum().longValue()));
                            }
                            // if any service has no employee, show a message and do not save
                            boolean isAllow = false;
                            // Services whose assigned user id is empty block the save: a resource
                            // message is shown and isAllow stays false. Otherwise the working-hour
                            // check gets the begin date as MM/dd/yyyy along with all the services.
                            List<AppointmentServiceModel> emptyEmployee = RetroStream.getStream(wrapper.getAppointmentServiceModels()).filter(appointmentServiceModel -> appointmentServiceModel.getUserInfo().getId().isEmpty()).collect(Collectors.toList());
                            if (emptyEmployee.size() == 0) {
                                isAllow = employeeSchedulerBl.isAllowMakeAppointmentWorkingHour(context, DateUtils.formatDate(wrapper.getAppointmentInfoDto().getBeginTime(), "MM/dd/yyyy", Locale.US), wrapper.getAppointmentServiceModels());
                            } else {
                                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t322));
                            }

                            if (isAllow) {
                                // The customer is matched by id from the first service after
                                // sorting. If the lookup has no match, the wrapper keeps whatever
                                // selected customer it already had.
                                List<SharedCustomerBaseModel> collect = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels())
                                        .filter(sharedCustomerDto -> sharedCustomerDto.getId().equals(wrapper.getAppointmentServiceModels().get(0).getCustomerInfo().getId()))
                                        .collect(Collectors.toList());
                                if (collect.size() > 0) {
                                    //now copy customer who owns this appointment with new time
                                    wrapper.getAppointmentInfoDto().setSelectedCustomer(collect.get(0));
                                }

                                ParmOut<String> timeConflictMessage = new ParmOut<>();
                                // The ParmOut is filled with the text shown to the user when a
                                // conflict is reported.
                                boolean isThereTimeConflict = ruleBl.isThereTimeConflict(context, false, wrapper.getAppointmentInfoDto().getAppointmentId(), wrapper.getAppointmentServiceModels(), false, timeConflictMessage);
                                if (!isThereTimeConflict) {
                                    // The first service's block flag decides which save path
                                    // handles the whole appointment.
                                    if (wrapper.getAppointmentServiceModels().get(0).getIsBlock()) {
                                        this.doSaveBlockAppointment(wrapper);
                                    } else {
                                        doSaveAppointment(wrapper, wrapper.getAppointmentServiceModels(), bookByUser);
                                    }
                                } else {
                                    String message = timeConflictMessage.getValue();
                                    // On a conflict the user is asked to choose. OK saves through
                                    // the same two paths anyway. Cancel does nothing and leaves
                                    // the wrapper with its shifted times.
                                    view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, message, true, true, new BsMessage.IBsMessageCallback() {
                                        @Override
                                        public void onOkClicked() {
                                            try {
                                                if (wrapper.getAppointmentServiceModels().get(0).getIsBlock()) {
                                                    saveBlockAppointment(CopyAppt.this, wrapper);
                                                } else {
                                                    saveAppointment(CopyAppt.this, wrapper, wrapper.getAppointmentServiceModels(), bookByUser);
                                                }

                                            } catch (Exception ex) {
                                                // This runs when the user clicks, long after the
                                                // outer try has returned, so errors from starting
                                                // the save must be caught here.
                                                view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                                            }
                                        }

                                        @Override
                                        public void onCancelClicked() {

                                        }
                                    });
                                }
                            }

                        }

                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t319));
                    }
                }

            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find the selected employee");
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }

    }
}
