/*
 * Validates and saves an appointment built on the make-appointment screen. Both public entry
 * points first check the prior-day rule, that there is at least one service and that a customer is
 * attached. saveWithConflictCheck then checks employee assignment, working hours and time
 * conflicts. saveWithUnassignHolder instead gives every service to an unassigned-appointment
 * holder employee. Both finish in doSaveAppointment, which adds new kits to the customer, may ask
 * whether to rebook a cancelled or no-show appointment, and then runs a background task. That task
 * saves locally, unlocks the appointment, queues a batch sync, optionally sends confirmations and
 * push notifications, and reports success to the presenter.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.model.ApptLogType;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.IMakeAppointment;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.ui.helpers.PFTiView;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Holds no appointment state of its own; every call works on the AppointmentWrapper passed in and
 * changes its models in place, so the caller sees assignments, status resets and added kits even
 * when the save is later declined.
 */
public class MakeApptNew {
    /**
     * The injected services below are filled by the ServicesComponent.inject call in the
     * constructor, so they are null until that call has run.
     */
    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public EmployeeSchedulerBl employeeSchedulerBl;
    @Inject
    public DtoMakerBl dtoMakerBl;
    @Inject
    public WebApiBl webApiBl;
    @Inject
    public LogBl logBl;

    /**
     * The view shows every message, confirm dialog and selection list, and the presenter is told
     * only when a background save succeeds. The context supplies string resources and the progress
     * dialog.
     */
    public PFTiView view;
    public IMakeAppointment makeAppointmentPresenter;
    public Context context;

    /**
     * Injection runs last, after the UI references are stored. No save method may be called before
     * construction completes.
     */
    public MakeApptNew(PFTiView view,
                       IMakeAppointment makeAppointmentPresenter, Context context) {
        this.view = view;
        this.makeAppointmentPresenter = makeAppointmentPresenter;
        this.context = context;

        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Saves with full checks: prior-day rule, at least one service (else message t319) and an
     * attached customer (else t320). Held-on-list appointments skip the employee checks. Otherwise
     * a service without an employee id blocks the save with message t322, and a fully assigned
     * appointment must pass the working-hour check. A detected time conflict does not block the
     * save: the conflict text is shown and OK saves anyway, while Cancel does nothing.
     */
    public void saveWithConflictCheck(boolean isSendHttpRequest, AppointmentType appointmentType,
                                      AppointmentWrapper appointmentWrapper, UserInfoBaseModel userInfoBaseModel) {
        try {
            // When the rule rejects the begin time the method returns quietly; this method shows
            // no message of its own for that case.
            if (!ruleBl.isAllowAppointmentPriorToday(context, appointmentWrapper.getAppointmentInfoDto().getBeginTime()))
                return;

            // An alias of the same object, not a copy, so anything changed later is visible to the
            // caller.
            AppointmentWrapper wrapper = appointmentWrapper;

            //Check services on the appointment
            if (wrapper.getAppointmentServiceModels().size() > 0) {
                //Check is there a customer attach/lock?
                if (wrapper.getAppointmentInfoDto().getSelectedCustomer() != null) {
                    List<AppointmentServiceModel> serviceModels = wrapper.getAppointmentServiceModels();
                    boolean isAllowSave;

                    // HELD_ON_LIST appointments may be saved with unassigned services, so both the
                    // assignment check and the working-hour check are skipped for them.
                    if (appointmentType.equals(AppointmentType.HELD_ON_LIST))
                        isAllowSave = true;
                    else {
                        // Collects services whose employee id is an empty string. For example,
                        // three services with one id blank give a list of size 1, which leads to
                        // message t322. getUserInfo().getId() must not be null; a null throws and
                        // lands in the outer catch as an error dialog.
                        List<AppointmentServiceModel> unassignedService = RetroStream.getStream(serviceModels).
                                filter(e -> e.getUserInfo().getId().isEmpty()).
                                collect(Collectors.toList());

                        // The working-hour check receives the appointment date as a month/day/year
                        // string formatted in the US locale, together with all services.
                        if (unassignedService.size() == 0)
                            isAllowSave = employeeSchedulerBl.isAllowMakeAppointmentWorkingHour(context,
                                    DateUtils.formatDate(wrapper.getAppointmentInfoDto().getBeginTime(),
                                            "MM/dd/yyyy", Locale.US), serviceModels);
                        else {
                            // Only this branch shows a message when the save is blocked. A failed
                            // working-hour check leaves isAllowSave false with no message shown
                            // from this method.
                            isAllowSave = false;
                            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t322));
                        }
                    }

                    //Save the appointment
                    if (isAllowSave) {
                        //is there time conflict?
                        ParmOut<String> conflictMsg = new ParmOut<>();

                        // The held-on-list flag and the appointment id go to the conflict rule
                        // along with the services. conflictMsg is an out parameter that the rule
                        // fills, and it is read only when a conflict is reported.
                        if (!ruleBl.isThereTimeConflict(context, appointmentType.equals(AppointmentType.HELD_ON_LIST),
                                wrapper.getAppointmentInfoDto().getAppointmentId(), wrapper.getAppointmentServiceModels(), false, conflictMsg)) {
                            doSaveAppointment(wrapper, wrapper.getAppointmentServiceModels(), appointmentType, isSendHttpRequest, userInfoBaseModel);
                        } else {
                            // The OK handler runs from a dialog callback rather than inside this
                            // method's try block, so it has its own catch to show any save failure
                            // as an error dialog.
                            view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, conflictMsg.getValue(), true, true,
                                    new BsMessage.IBsMessageCallback() {
                                        @Override
                                        public void onOkClicked() {
                                            try {
                                                doSaveAppointment(wrapper, wrapper.getAppointmentServiceModels(), appointmentType, isSendHttpRequest, userInfoBaseModel);
                                            } catch (Exception ex) {
                                                view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                                            }
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                        }
                                    });
                        }
                    }
                } else
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t320));
            } else
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t319));

        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Hands the whole appointment to an unassigned-appointment holder and saves it as REGULAR. It
     * uses the same prior-day, service and customer checks as saveWithConflictCheck but runs no
     * time-conflict check. With one holder it assigns directly; with several it lets the user
     * choose, showing each holder's appointment count in the range; with none it shows a message.
     */
    public void saveWithUnassignHolder(boolean isSendHttpRequest, AppointmentWrapper appointmentWrapper, UserInfoBaseModel userInfoBaseModel) {
        try {
            if (!ruleBl.isAllowAppointmentPriorToday(context, appointmentWrapper.getAppointmentInfoDto().getBeginTime()))
                return;

            AppointmentWrapper wrapper = appointmentWrapper;

            //Check services on the appointment
            if (wrapper.getAppointmentServiceModels().size() > 0) {
                //Check is there a customer attach/lock?
                if (wrapper.getAppointmentInfoDto().getSelectedCustomer() != null) {
                    //Sort the service by start time
                    List<AppointmentServiceModel> serviceModels =
                            RetroStream.getStream(wrapper.getAppointmentServiceModels())
                                    .sorted(new Comparator<AppointmentServiceModel>() {
                                        @Override
                                        public int compare(AppointmentServiceModel o1, AppointmentServiceModel o2) {
                                            return o1.getServiceStartTimeNum().compareTo(o2.getServiceStartTimeNum());
                                        }
                                    }).collect(Collectors.toList());

                    //Get all unassigned holders
                    List<EmployeeBaseModel> unAssignHolders = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels()).
                            filter(e -> e.getEmployeeSalon().getIsUnAssignApptHolder()).
                            sortBy(e -> e.getNickName()).
                            collect(Collectors.toList());

                    if (unAssignHolders.size() > 0) {
                        // Exactly one holder needs no prompt, so it is always the one chosen.
                        if (unAssignHolders.size() == 1) {
                            //Assign the service the only one holder
                            for (AppointmentServiceModel model : wrapper.getAppointmentServiceModels()) {
                                // Every service gets the holder's id and names and becomes REGULAR
                                // before the working-hour check. These changes stay on the wrapper
                                // even if the check then fails.
                                model.getUserInfo().setId(unAssignHolders.get(0).getId());
                                model.getUserInfo().setFirstName(unAssignHolders.get(0).getFirstName());
                                model.getUserInfo().setLastName(unAssignHolders.get(0).getLastName());
                                model.getUserInfo().setNickName(unAssignHolders.get(0).getNickName());
                                model.setAppointmentType(AppointmentType.REGULAR);
                            }

                            //Check on employee schedule
                            if (employeeSchedulerBl.isAllowMakeAppointmentWorkingHour(context,
                                    DateUtils.formatDate(wrapper.getAppointmentInfoDto().getBeginTime(),
                                            "MM/dd/yyyy", Locale.US), wrapper.getAppointmentServiceModels())) {
                                doSaveAppointment(wrapper, wrapper.getAppointmentServiceModels(), AppointmentType.REGULAR, isSendHttpRequest, userInfoBaseModel);
                            }
                        } else {
                            //Ask the user to select an unassigned holder
                            List<SelectItem> menus = new ArrayList<>();

                            for (EmployeeBaseModel unassignHolder : unAssignHolders) {
                                // Counts the holder's other appointments on the same date, from
                                // the first service's start to the end of the service that starts
                                // last, excluding this appointment's id. The numeric times are
                                // turned into Date values as epoch milliseconds. For example,
                                // services starting 9:00 and 10:00, the later ending 10:30, give
                                // the range 9:00 to 10:30.
                                int cnt = appointmentBl.getAppointmentForTimeRange(wrapper.getAppointmentInfoDto().getAppointmentId(),
                                        unassignHolder.getId(), wrapper.getAppointmentInfoDto().getAppointmentDate(),
                                        new Date(serviceModels.get(0).getServiceStartTimeNum().longValue()),
                                        new Date(serviceModels.get(serviceModels.size() - 1).getServiceEndTimeNum().longValue()));

                                // Double-brace initialisation creates an anonymous SelectItem. The
                                // tag carries the employee id so the choice can be matched back to
                                // a holder, and name2 shows the count, e.g. "2 Appointments". cnt
                                // can be used here because it is effectively final inside each
                                // loop pass.
                                menus.add(new SelectItem() {{
                                    this.setDialogType(DialogType.SEARCH_MENU);
                                    this.setTag(unassignHolder.getId());
                                    this.setName(unassignHolder.getNickName());
                                    this.setName2(String.format("%s Appointments", cnt));
                                }});
                            }

                            // This callback has no try block of its own, unlike the OK handler in
                            // saveWithConflictCheck.
                            view.showSelectList("Select Un-Assign Holder", menus, new DialogSelectList.IDialogSelectListCallback() {
                                @Override
                                public void onItemSelected(SelectItem selectItem) {
                                    // The selected item is matched back to a holder by comparing
                                    // the tag's string form with each employee id. If no holder
                                    // matches, nothing is assigned or saved.
                                    List<EmployeeBaseModel> employeeBaseModel = RetroStream.getStream(unAssignHolders).
                                            filter(e -> e.getId().equals(selectItem.getTag().toString())).
                                            collect(Collectors.toList());

                                    if (employeeBaseModel.size() > 0) {
                                        //Assign the services to the selected holder
                                        for (AppointmentServiceModel model : wrapper.getAppointmentServiceModels()) {
                                            model.getUserInfo().setId(employeeBaseModel.get(0).getId());
                                            model.getUserInfo().setFirstName(employeeBaseModel.get(0).getFirstName());
                                            model.getUserInfo().setLastName(employeeBaseModel.get(0).getLastName());
                                            model.getUserInfo().setNickName(employeeBaseModel.get(0).getNickName());
                                            model.setAppointmentType(AppointmentType.REGULAR);
                                        }

                                        //Check on the employee schedule
                                        if (employeeSchedulerBl.isAllowMakeAppointmentWorkingHour(context,
                                                DateUtils.formatDate(wrapper.getAppointmentInfoDto().getBeginTime(),
                                                        "MM/dd/yyyy", Locale.US), wrapper.getAppointmentServiceModels()))
                                            doSaveAppointment(wrapper, wrapper.getAppointmentServiceModels(), AppointmentType.REGULAR, isSendHttpRequest, userInfoBaseModel);
                                    }
                                }
                            });
                        }
                    } else
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Un-Assign appointment holders are not setup");
                } else
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t320));
            } else
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t319));

        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Shared final step for both entry points. It sets the appointment type, adds any new customer
     * kits, and builds a JobCombo of objects to persist. Cancelled or no-show appointments need
     * the user to confirm a rebook; cancelling that prompt saves nothing. Every path that saves
     * runs the same background sequence and calls onMakeAppointmentOk only on success.
     */
    private void doSaveAppointment(final AppointmentWrapper appointmentWrapper,
                                   final List<AppointmentServiceModel> serviceModels,
                                   final AppointmentType appointmentType, final boolean isSendHttpRequest,
                                   final UserInfoBaseModel userInfoBaseModel) {
        try {
            // The combo collects everything to be written. It is filled on the UI side (customer
            // DTO, rebook logs) and again inside the background task (confirm logs) before it is
            // saved.
            JobCombo combo = new JobCombo();
            AppointmentWrapper wrapper = appointmentWrapper;
            List<AppointmentServiceModel> services = serviceModels;

            // The type is set on the appointment DTO first so that every later save path carries
            // it.
            wrapper.getAppointmentInfoDto().setAppointmentType(appointmentType);

            //Create new kit for the customer
            List<KitBaseModel> kitBaseModels = getNewCustomerKit(services, wrapper.getAppointmentInfoDto().getSelectedCustomer());

            if (kitBaseModels.size() != 0) {
                for (KitBaseModel k : kitBaseModels) {
                    wrapper.getAppointmentInfoDto().getSelectedCustomer().getKits().add(k);
                }
            }

            //for updating customer after no show/cancel
            if (wrapper.getAppointmentInfoDto().getAppointmentStatus().equals(AppointmentStatus.CANCEL) ||
                    wrapper.getAppointmentInfoDto().getAppointmentStatus().equals(AppointmentStatus.NO_SHOW)) {
                // Both flags in this call match those in the conflict dialog of
                // saveWithConflictCheck. Only OK continues; cancelling leaves the appointment
                // unsaved, although the kits and type set above stay on the wrapper.
                view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "This is a Cancel/NoShow appointment. Do you want to rebook?", true,
                        true, new BsMessage.IBsMessageCallback() {
                            @Override
                            public void onOkClicked() {
                                // Rebooking undoes one cancel or no-show on the customer's counter
                                // without going below zero. For example, a cancel count of 2
                                // becomes 1, and 0 stays 0.
                                if (wrapper.getAppointmentInfoDto().getAppointmentStatus().equals(AppointmentStatus.CANCEL)) {
                                    if (wrapper.getAppointmentInfoDto().getSelectedCustomer().getApptCancelCount() > 0)
                                        wrapper.getAppointmentInfoDto().getSelectedCustomer().
                                                setApptCancelCount(wrapper.getAppointmentInfoDto().getSelectedCustomer().getApptCancelCount() - 1);
                                } else {
                                    if (wrapper.getAppointmentInfoDto().getSelectedCustomer().getApptNoShowCount() > 0)
                                        wrapper.getAppointmentInfoDto().getSelectedCustomer().
                                                setApptNoShowCount(wrapper.getAppointmentInfoDto().getSelectedCustomer().getApptNoShowCount() - 1);
                                }

                                // The customer DTO is built after the decrement, so the lowered
                                // count is what gets saved.
                                SharedCustomerDtoBaseModel customerDtoBaseModel = dtoMakerBl.makeCustomerString(wrapper.getAppointmentInfoDto().getSelectedCustomer());
                                combo.getAddObjects().add(customerDtoBaseModel);

                                // The appointment and each of its services go back to NEW, and
                                // each service's customer response is cleared to NONE.
                                wrapper.getAppointmentInfoDto().setAppointmentStatus(AppointmentStatus.NEW);

                                for (AppointmentServiceModel a : services) {
                                    a.setAppointmentStatus(AppointmentStatus.NEW);
                                    a.setCustomerResponseStatus(CustomerResponseStatus.NONE);

                                    // Each rebooked service gets its own REBOOK log entry in the
                                    // combo.
                                    ApptLogModel apptLogModel = logBl.createApptLog(ApptLogType.REBOOK, a, userInfoBaseModel);
                                    combo.getAddObjects().add(apptLogModel);
                                }

                                // TinyTask runs execute and reports back through whenDone;
                                // getDialog supplies the progress dialog shown while the task
                                // works. Failures thrown in execute arrive in onFail, not in this
                                // method's catch block.
                                TinyTask.perform(new IReturnResult<Boolean>() {
                                    @Override
                                    public Boolean execute() throws Exception {
                                        //Get the online confirm status
                                        boolean isConfirmed = services.get(0).getIsOnlineConfirm();

                                        //Save changes
                                        appointmentBl.saveAppointment(combo, wrapper.getAppointmentInfoDto(), services,
                                                wrapper.getOrigAppointmentServiceModels(), wrapper.getRemoveAppointmentServices(), userInfoBaseModel);

                                        //Online confirmation only sends when the RetentionType is Online
                                        if (!isConfirmed && wrapper.getAppointmentInfoDto().getIsOnlineConfirm() &&
                                                wrapper.getAppointmentInfoDto().getRetentionType().equals(RetentionType.ONLINE)) {
                                            for (AppointmentServiceModel appointmentServiceModel : services) {
                                                ApptLogModel apptLogModel = logBl.createApptLog(ApptLogType.CONFIRM_ONLINE_APPT, appointmentServiceModel, userInfoBaseModel);
                                                combo.getAddObjects().add(apptLogModel);
                                            }
                                        }

                                        // The order matters: write locally first, then release
                                        // this station's lock on the appointment, then queue the
                                        // batch sync on the lookup channel under the app uid.
                                        if (combo.getRemoveObjects().size() > 0 || combo.getAddObjects().size() > 0) {
                                            dbService.saveAppointmentToLocal(combo);
                                            dbService.unLockAppointment(wrapper.getAppointmentInfoDto().getAppointmentId(),
                                                    POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                                            dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                                                    POSApplication.POSApp.getUid(), true);
                                        }

                                        //Send Confirmation Text/Email
                                        if (isSendHttpRequest || (!isConfirmed && wrapper.getAppointmentInfoDto().getIsOnlineConfirm() &&
                                                wrapper.getAppointmentInfoDto().getRetentionType().equals(RetentionType.ONLINE))) {
                                            webApiBl.sendApptConfirm(wrapper.getAppointmentInfoDto().getAppointmentId(),
                                                    wrapper.getAppointmentInfoDto().getAppointmentDate(),
                                                    wrapper.getAppointmentInfoDto().getSelectedCustomer().getCellPhone(),
                                                    wrapper.getAppointmentInfoDto().getSelectedCustomer().getEmail(), isSendHttpRequest);
                                        }

                                        //Send Book Notification
                                        if (isSendHttpRequest) {
                                            webApiBl.sendNewApptPushNotify(wrapper.getAppointmentInfoDto().getAppointmentId(), POSApplication.POSApp.getEnvieAPIKey());
                                        }

                                        // The task always returns true; failures are reported only
                                        // through exceptions and onFail.
                                        return true;
                                    }
                                }).whenDone(new IDoThis<Boolean>() {
                                    @Override
                                    public GifDialog getDialog() {
                                        return AsyncDialog.createDialog(context);
                                    }

                                    @Override
                                    public void onFail(Exception ex) {
                                        view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(Boolean result) {
                                        // The presenter is notified only after the whole
                                        // background sequence has completed without throwing.
                                        makeAppointmentPresenter.onMakeAppointmentOk();
                                    }
                                }).go();
                            }

                            @Override
                            public void onCancelClicked() {
                            }
                        });
            } else {
                // Non-cancel path: the customer DTO, which includes any kits just added, is always
                // put in the combo. The same background sequence then runs without the rebook logs
                // or status reset.
                SharedCustomerDtoBaseModel customerDtoBaseModel = dtoMakerBl.makeCustomerString(wrapper.getAppointmentInfoDto().getSelectedCustomer());
                combo.getAddObjects().add(customerDtoBaseModel);
                TinyTask.perform(new IReturnResult<Boolean>() {
                    @Override
                    public Boolean execute() throws Exception {
                        //Get the online confirm status
                        boolean isConfirmed = services.get(0).getIsOnlineConfirm();

                        //Save changes
                        appointmentBl.saveAppointment(combo, wrapper.getAppointmentInfoDto(), services,
                                wrapper.getOrigAppointmentServiceModels(), wrapper.getRemoveAppointmentServices(), userInfoBaseModel);

                        //Online confirmation only sends when the RetentionType is Online and Status is not Confirmed
                        if (!isConfirmed && wrapper.getAppointmentInfoDto().getIsOnlineConfirm() &&
                                wrapper.getAppointmentInfoDto().getRetentionType().equals(RetentionType.ONLINE)) {
                            for (AppointmentServiceModel appointmentServiceModel : services) {
                                ApptLogModel apptLogModel = logBl.createApptLog(ApptLogType.CONFIRM_ONLINE_APPT, appointmentServiceModel, userInfoBaseModel);
                                combo.getAddObjects().add(apptLogModel);
                            }
                        }

                        // Same order as the rebook path: local save, unlock for this station, then
                        // the batch sync.
                        if (combo.getRemoveObjects().size() > 0 || combo.getAddObjects().size() > 0) {
                            dbService.saveAppointmentToLocal(combo);
                            dbService.unLockAppointment(wrapper.getAppointmentInfoDto().getAppointmentId(),
                                    POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                            dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                                    POSApplication.POSApp.getUid(), true);
                        }

                        //Send Confirmation Text/Email
                        if (isSendHttpRequest || (!isConfirmed && wrapper.getAppointmentInfoDto().getIsOnlineConfirm() &&
                                wrapper.getAppointmentInfoDto().getRetentionType().equals(RetentionType.ONLINE))) {
                            webApiBl.sendApptConfirm(wrapper.getAppointmentInfoDto().getAppointmentId(),
                                    wrapper.getAppointmentInfoDto().getAppointmentDate(),
                                    wrapper.getAppointmentInfoDto().getSelectedCustomer().getCellPhone(),
                                    wrapper.getAppointmentInfoDto().getSelectedCustomer().getEmail(), isSendHttpRequest);
                        }

                        //Send Book Notification
                        if (isSendHttpRequest) {
                            webApiBl.sendNewApptPushNotify(wrapper.getAppointmentInfoDto().getAppointmentId(), POSApplication.POSApp.getEnvieAPIKey());
                        }

                        return true;
                    }
                }).whenDone(new IDoThis<Boolean>() {
                    @Override
                    public GifDialog getDialog() {
                        return AsyncDialog.createDialog(context);
                    }

                    @Override
                    public void onFail(Exception ex) {
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        makeAppointmentPresenter.onMakeAppointmentOk();
                    }
                }).go();
            }
        } catch (Exception ex) {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Returns kits named on the services that the customer does not yet have, without adding them
     * to the customer. Matching against the customer's kits ignores case, but the check against
     * kits already produced in this call is exact. For example, services with kit names "Color",
     * "color" and an empty name, for a customer with no kits, produce two new kits.
     * customer.getKits() must not be null.
     */
    private List<KitBaseModel> getNewCustomerKit(List<AppointmentServiceModel> services, SharedCustomerBaseModel customer) {
        List<String> serviceKitName = new ArrayList<>();
        List<KitBaseModel> newKits = new ArrayList<>();

        // Services with a null or empty kit name are skipped by the TextUtils.isEmpty check.
        for (AppointmentServiceModel service : services) {
            //Check if there is a Kit attach in the service
            if (!TextUtils.isEmpty(service.getKitName())) {
                //Check to make sure there is no same Kit in customer kit collection
                List<KitBaseModel> cusKits = RetroStream.getStream(customer.getKits()).
                        filter(k -> k.getKitName().equalsIgnoreCase(service.getKitName())).
                        collect(Collectors.toList());

                if (cusKits.size() == 0) {
                    //Make sure there is no same Kit in the services.
                    if (!serviceKitName.contains(service.getKitName())) {
                        // New kits get only a name. Id, description and number are filled with a
                        // single space rather than left unset.
                        KitBaseModel model = new KitBaseModel();
                        model.setId(" ");
                        model.setKitName(service.getKitName());
                        model.setDescription(" ");
                        model.setKitNumber(" ");

                        newKits.add(model);

                        //Remember the kit name so it is not added twice
                        serviceKitName.add(service.getKitName());
                    }
                }
            }
        }

        return newKits;
    }
}
