/*
 * Removes or rejects an appointment. deleteAppointmentByServiceId and rejectAppointmentById check
 * that a user is given, that no waiting-list entry still points at the appointment, and that the
 * user may delete, either by user id or by a password typed on a keypad. They then hand off to
 * doDeleteAppointment or doRejectAppointment, except that a block row with no appointment id skips
 * the waiting-list and permission checks. Both workers run through TinyTask: lock, let
 * AppointmentBl fill a JobCombo, unlink matching waiting-list entries in the same batch, save
 * locally, unlock and queue a sync. The Boolean result then drives a presenter refresh or a
 * message.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.ConfirmApptPresenter;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.ui.dialog.DialogKeyPadActivation;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DeleteAppt {
    /**
     * Set by POSApplication.ServicesComponent.inject in the constructor, as are the other three
     * injected fields; all four are used only through the async workers and permission checks.
     */
    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public WebApiBl webApiBl;
    /**
     * The context, view and presenter are public because DeleteApptByIdCmd and
     * DeleteApptConfirmCallback reach them through this object to show dialogs and strings.
     */
    public Context context;
    public ApptBookScreenView view;
    public ApptBookScreenPresenter apptBookScreenPresenter;

    public DeleteAppt(ApptBookScreenView view, ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        // Injection has to run here, before any method is called, or dbService, ruleBl,
        // appointmentBl and webApiBl would still be null when a delete starts.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * isFOH selects the refresh after success: true clears the appointment data and reloads
     * appointments, while false reloads the unassigned appointments for currentDate. currentDate
     * is therefore read only when isFOH is false, which is why deleteAppointmentByServiceId can
     * pass null.
     */
    private void doDeleteAppointment(String appointmentId, boolean isFOH, Date currentDate, UserInfoBaseModel userInfoBaseModel) {
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
                // The lock is taken before AppointmentBl builds the batch, and each path below
                // that returns normally releases it with this station's number.
                dbService.lockAppointment(appointmentId);
                // The batch collects both the objects AppointmentBl removes or adds and the
                // updated waiting-list entries, so one local save and one sync cover all of them.
                JobCombo batchCombo = new JobCombo();
                appointmentBl.deleteAppointment(batchCombo, appointmentId, userInfoBaseModel);
                // An empty batch means deleteAppointment found nothing to change. In that case the
                // method releases the lock and returns false, which shows the t40 message, and
                // skips the save and the sync.
                if (batchCombo.getRemoveObjects().size() > 0 || batchCombo.getAddObjects().size() > 0) {
                    // Detach waiting-list entries from the removed appointment
                    List<WaitingListBaseModel> currentWaitingList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                            .filter(s -> s.getAppointmentId().equals(appointmentId))
                            .collect(Collectors.toList());
                    // Each entry is reset to DateUtils.getDefaultDate() and an empty appointment
                    // id, then added to the batch as a changed object so it is saved and synced
                    // along with the deletion.
                    if (currentWaitingList.size() > 0) {
                        for (WaitingListBaseModel waitingListBaseModel : currentWaitingList) {
                            waitingListBaseModel.setAppointmentTime(DateUtils.getDefaultDate());
                            waitingListBaseModel.setAppointmentId("");
                            batchCombo.getAddObjects().add(waitingListBaseModel);
                        }
                    }
                    // The local save happens before the unlock, and the async sync is queued only
                    // after the lock is released.
                    dbService.saveAppointmentToLocal(batchCombo);
                    dbService.unLockAppointment(appointmentId, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                    dbService.saveBatchComboAsync(batchCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
                    return true;
                }
                // This path is reached when AppointmentBl left the batch empty; the lock is still
                // released so the appointment stays editable.
                dbService.unLockAppointment(appointmentId, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                return false;
            }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public GifDialog getDialog() {
                // Supplies the GifDialog that the task wrapper uses for this operation.
                return AsyncDialog.createDialog(context);
            }

            @Override
            public void onFail(Exception e) {
                // A message containing GlobalConst.LOCK_ON_STATION is shown as a plain message
                // with no stack trace. A null message short-circuits the check and falls through
                // to the error branch with the stack trace.
                if (e.getMessage() != null && e.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, e.getMessage());
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    if (isFOH) {
                        apptBookScreenPresenter.clearApptData();
                        apptBookScreenPresenter.refreshAppointments(false);
                    } else {
                        apptBookScreenPresenter.refreshUnAssignAppointments(currentDate);
                    }
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t40));
                }
            }
        }).go();
    }

    /**
     * Works like doDeleteAppointment, but calls rejectAppointment and also sends a cancel notice
     * through WebApiBl. The name, phone, email and start time are the ones rejectAppointmentById
     * took from the earliest service row.
     */
    private void doRejectAppointment(String appointmentId, String firstName, String workPhone, String eMail, long startTime, UserInfoBaseModel userInfoBaseModel, ConfirmApptPresenter confirmApptPresenter) {
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
                dbService.lockAppointment(appointmentId);
                JobCombo batchCombo = new JobCombo();
                appointmentBl.rejectAppointment(batchCombo, appointmentId, userInfoBaseModel);
                if (batchCombo.getRemoveObjects().size() > 0 || batchCombo.getAddObjects().size() > 0) {
                    // Detach waiting-list entries from the rejected appointment
                    List<WaitingListBaseModel> currentWaitingList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                            .filter(s -> s.getAppointmentId().equals(appointmentId))
                            .collect(Collectors.toList());
                    if (currentWaitingList.size() > 0) {
                        for (WaitingListBaseModel waitingListBaseModel : currentWaitingList) {
                            waitingListBaseModel.setAppointmentTime(DateUtils.getDefaultDate());
                            waitingListBaseModel.setAppointmentId("");
                            batchCombo.getAddObjects().add(waitingListBaseModel);
                        }
                    }
                    // The cancel notice is sent after the batch is built but before anything is
                    // saved, so a failed send leaves nothing saved locally.
                    try {
                        webApiBl.sendApptCancel(firstName, workPhone, eMail, startTime);
                    } catch (Exception e) {
                        // The lock is released before rethrowing, so the exception reaches onFail
                        // with the appointment already unlocked.
                        dbService.unLockAppointment(appointmentId, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                        throw e;
                    }
                    dbService.saveAppointmentToLocal(batchCombo);
                    dbService.unLockAppointment(appointmentId, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                    dbService.saveBatchComboAsync(batchCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
                    return true;
                }
                dbService.unLockAppointment(appointmentId, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                return false;
            }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context);
            }

            @Override
            public void onFail(Exception e) {
                // Same outcome as doDeleteAppointment's onFail, written as nested checks:
                // lock-on-station messages are plain, and other or null messages are errors with
                // the stack trace.
                if (e.getMessage() != null) {
                    if (e.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, e.getMessage());
                    } else {
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    }
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                // On success the appointment list is reloaded and cleared first, then
                // ConfirmApptPresenter re-reads its confirmation data.
                if (result) {
                    apptBookScreenPresenter.refreshAppointments(false);
                    apptBookScreenPresenter.clearApptData();
                    confirmApptPresenter.getConfirmAppt();
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t40));
                }
            }
        }).go();
    }

    /**
     * A static wrapper that takes the instance explicitly; DeleteApptConfirmCallback and the
     * keypad callbacks call into the private worker through it.
     */
    public static void deleteAppointment(DeleteAppt deleteAppt, String appointmentId, boolean isFOH, Date currentDate, UserInfoBaseModel userInfoBaseModel) {
        deleteAppt.doDeleteAppointment(appointmentId, isFOH, currentDate, userInfoBaseModel);
    }

    /**
     * A static wrapper over doRejectAppointment, used by the password-keypad path in
     * rejectAppointmentById.
     */
    public static void rejectAppointment(DeleteAppt deleteAppt, String appointmentId, String firstName, String workPhone, String eMail, long startTime, UserInfoBaseModel userInfoBaseModel, ConfirmApptPresenter confirmApptPresenter) {
        deleteAppt.doRejectAppointment(appointmentId, firstName, workPhone, eMail, startTime, userInfoBaseModel, confirmApptPresenter);
    }

    /**
     * Finds the row in currentDateBaseModels whose id equals appointmentServiceId and deletes its
     * appointment with isFOH set to true. If no row matches, nothing happens and no message is
     * shown. If several rows match, only the first is used.
     */
    public void deleteAppointmentByServiceId(UserInfoBaseModel userInfoBaseModel, List<AppointmentServiceModel> currentDateBaseModels, String appointmentServiceId) {
        try {
            // A null user shows the t29 message and deletes nothing.
            if (userInfoBaseModel != null) {
                List<AppointmentServiceModel> appointmentService = RetroStream.getStream(currentDateBaseModels)
                        .filter(e -> e.getId().equals(appointmentServiceId))
                        .collect(Collectors.toList());
                if (appointmentService.size() > 0) {
                    // A block row with an empty appointment id goes straight to
                    // doDeleteAppointment, skipping the waiting-list and permission checks.
                    if (appointmentService.get(0).getIsBlock() && TextUtils.isEmpty(appointmentService.get(0).getAppointmentId())) {
                        doDeleteAppointment(appointmentService.get(0).getAppointmentId(), true, null, userInfoBaseModel);
                    } else {
                        // Any waiting-list entry linked to the appointment blocks the delete. The
                        // message at the end of this method names the ticket number of the first
                        // such entry.
                        List<WaitingListBaseModel> currentWaitingList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                                .filter(s -> s.getAppointmentId().equals(appointmentService.get(0).getAppointmentId()))
                                .collect(Collectors.toList());
                        if (currentWaitingList.size() == 0) {
                            // If the user id has DELETE_APPOINTMENT rights, the delete starts at
                            // once; otherwise a password keypad asks for someone who has them.
                            if (ruleBl.isFunctionAllowByUserId(userInfoBaseModel.getId(), FunctionAccessConst.DELETE_APPOINTMENT)) {
                                doDeleteAppointment(appointmentService.get(0).getAppointmentId(), true, null, userInfoBaseModel);
                            } else {
                                view.showKeypad(KeyPadType.PASSWORD, 0.00, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
                                    @Override
                                    public void onOkClicked(String value) {
                                        // This callback runs after the outer try has returned, so
                                        // it catches its own exceptions. A password without rights
                                        // does nothing and shows no message.
                                        try {
                                            if (ruleBl.isFunctionAllowByPassword(context, value, FunctionAccessConst.DELETE_APPOINTMENT)) {
                                                deleteAppointment(DeleteAppt.this, appointmentService.get(0).getAppointmentId(), true, null, userInfoBaseModel);
                                            }
                                        } catch (Exception e) {
                                            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                        }
                                    }

                                    // Cancelling the keypad leaves the appointment untouched.
                                    @Override
                                    public void onCancelClicked() {

                                    }
                                });
                            }
                        } else {
                            // The message is built as t37, then '#' and the ticket number, then
                            // t38 and '...'.
                            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, String.format("%s #%s %s...", context.getString(R.string.t37), currentWaitingList.get(0).getTicketNum(), context.getString(R.string.t38)));
                        }
                    }
                }
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t29));
            }
        } catch (Exception e) {
            // Catches anything thrown while searching or checking, including a failing permission
            // lookup, and shows it as an error.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    /**
     * Rejects the appointment with the given id. Unlike deleteAppointmentByServiceId, it searches
     * the global appointment-service lookup rather than a passed-in list, and it sends a cancel
     * notice to the customer.
     */
    public void rejectAppointmentById(UserInfoBaseModel userInfoBaseModel, String appointmentId, ConfirmApptPresenter confirmApptPresenter) {
        try {
            if (userInfoBaseModel != null) {
                // Gathers every service row of the appointment, earliest start first, so get(0)
                // below is the first service.
                List<AppointmentServiceModel> currentDateBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getAppointmentServiceModels())
                        .filter(s -> s.getAppointmentId().equals(appointmentId))
                        .sorted(new Comparator<AppointmentServiceModel>() {
                            @Override
                            public int compare(AppointmentServiceModel o1, AppointmentServiceModel o2) {
                                // The sort orders rows by service start time.
                                return o1.getServiceStartTimeNum().compareTo(o2.getServiceStartTimeNum());
                            }
                        })
                        .collect(Collectors.toList());
                // If no service row matches appointmentId, nothing is rejected and no message is
                // shown.
                if (currentDateBaseModels.size() > 0) {
                    // The earliest service's start time becomes the time reported in the cancel
                    // notice.
                    long startTime = currentDateBaseModels.get(0).getServiceStartTimeNum().longValue();
                    String workPhone = "";
                    String eMail = "";
                    String firstName = "";
                    // Without customer info, the name, phone and email stay empty strings and are
                    // still passed on.
                    if (currentDateBaseModels.get(0).getCustomerInfo() != null) {
                        // Dashes are stripped from the phone number, for example "555-123-4567"
                        // becomes "5551234567".
                        workPhone = currentDateBaseModels.get(0).getCustomerInfo().getPhone().replace("-", "");
                        eMail = currentDateBaseModels.get(0).getCustomerInfo().getEmail();
                        firstName = currentDateBaseModels.get(0).getCustomerInfo().getFirstName();
                    }
                    // A block row with an empty appointment id is rejected directly, without the
                    // waiting-list and permission checks.
                    if (currentDateBaseModels.get(0).getIsBlock() && TextUtils.isEmpty(currentDateBaseModels.get(0).getAppointmentId())) {
                        doRejectAppointment(appointmentId, firstName, workPhone, eMail, startTime, userInfoBaseModel, confirmApptPresenter);
                    } else {
                        List<WaitingListBaseModel> currentWaitingList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                                .filter(s -> s.getAppointmentId().equals(currentDateBaseModels.get(0).getAppointmentId()))
                                .collect(Collectors.toList());
                        if (currentWaitingList.size() == 0) {
                            if (ruleBl.isFunctionAllowByUserId(userInfoBaseModel.getId(), FunctionAccessConst.DELETE_APPOINTMENT)) {
                                doRejectAppointment(appointmentId, firstName, workPhone, eMail, startTime, userInfoBaseModel, confirmApptPresenter);
                            } else {
                                // Copies are needed because the anonymous keypad callback can
                                // capture only effectively final locals, and the three variables
                                // above may be reassigned.
                                String finalWorkPhone = workPhone;
                                String finalEMail = eMail;
                                String finalFirstName = firstName;
                                // This path uses the activation keypad, not the plain keypad used
                                // by deleteAppointmentByServiceId, but the same DELETE_APPOINTMENT
                                // password check applies.
                                view.showKeypadActivation(KeyPadType.PASSWORD, 0.00, "Password", true, new DialogKeyPadActivation.IDialogKeyPadActivationCallback() {
                                    @Override
                                    public void onOkClicked(String value) {
                                        try {
                                            if (ruleBl.isFunctionAllowByPassword(context, value, FunctionAccessConst.DELETE_APPOINTMENT)) {
                                                // The captured copies are passed on, so the notice
                                                // carries the values read before the keypad opened.
                                                rejectAppointment(DeleteAppt.this, appointmentId, finalFirstName, finalWorkPhone, finalEMail, startTime, userInfoBaseModel, confirmApptPresenter);
                                            }
                                        } catch (Exception e) {
                                            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                        }
                                    }

                                    // Cancelling the keypad leaves the appointment unrejected.
                                    @Override
                                    public void onCancelClicked() {

                                    }
                                });
                            }
                        } else {
                            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, String.format("%s #%s %s...", context.getString(R.string.t37), currentWaitingList.get(0).getTicketNum(), context.getString(R.string.t38)));
                        }
                    }
                }
            } else {
                // A null user shows t29 and rejects nothing.
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t29));
            }
        } catch (Exception e) {
            // Errors thrown before the async task starts are shown here; errors inside the task go
            // to its onFail instead.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }
}
