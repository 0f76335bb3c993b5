/*
 * Runs two appointment-book actions for online appointments: deleting an appointment after a set
 * of checks, and confirming unconfirmed online bookings. deleteAppointmentChecked checks the user,
 * that the appointment exists in the lookup, that it has no waiting-list entry, and that the user
 * has delete access (by user id, or by password on a keypad). It then calls doDeleteAppointment.
 * That method locks the appointment, collects the changes in a JobCombo, saves them, unlocks, and
 * on success removes the appointment from the lookup and refreshes the confirm list.
 * confirmOnlineAppt marks the chosen services confirmed, sends one confirmation per appointment
 * and saves in the background. Dependencies are injected in the constructor.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt;

import android.content.Context;
import android.text.TextUtils;

import app.util.text.TextHelper;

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
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ConfirmOnlineAppt {
    /**
     * Set by the constructor. The other classes in this package reach view, presenter and context
     * through these public fields.
     */
    public ApptBookScreenView view;
    public ApptBookScreenPresenter apptBookScreenPresenter;
    public Context context;

    /**
     * Filled by the inject call in the constructor. They are null until that call has run.
     */
    @Inject
    public WebApiBl webApiBl;

    @Inject
    public RuleBl ruleBl;

    @Inject
    public DBService dbService;

    @Inject
    public AppointmentBl appointmentBl;

    public ConfirmOnlineAppt(ApptBookScreenView view,
                             ApptBookScreenPresenter apptBookScreenPresenter,
                             Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        // Must stay the last step of the constructor. Every method below uses the injected fields,
        // and callers expect them to be ready once construction returns.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Static route into the private delete. The keypad callback uses it, passing the outer
     * instance as the first argument.
     */
    public static void deleteAppointmentFor(ConfirmOnlineAppt confirmOnlineAppt, String appointmentId, UserInfoBaseModel userInfoBaseModel, ConfirmApptPresenter confirmApptPresenter) {
        confirmOnlineAppt.doDeleteAppointment(appointmentId, userInfoBaseModel, confirmApptPresenter);
    }

    /**
     * The worker returns true only when the delete produced changes to save. Exceptions end up in
     * onFail, and the lock is released on every path.
     */
    private void doDeleteAppointment(String appointmentId, UserInfoBaseModel userInfoBaseModel, ConfirmApptPresenter confirmApptPresenter) {
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
                // The lock is taken before any changes are collected. The unlocked flag lets the
                // finally block release the lock only if the normal path has not already done so.
                // This covers a false result and an exception from deleteAppointment or
                // saveAppointmentToLocal.
                dbService.lockAppointment(appointmentId);
                boolean unlocked = false;
                try {
                    JobCombo jobCombo = new JobCombo();
                    appointmentBl.deleteAppointment(jobCombo, appointmentId, userInfoBaseModel);

                    // An empty JobCombo means the delete found nothing to change. The result is
                    // false and onSuccess shows message t40.
                    if (jobCombo.getRemoveObjects().size() > 0 || jobCombo.getAddObjects().size() > 0) {
                        //save to local the change
                        dbService.saveAppointmentToLocal(jobCombo);
                        // Unlocks right after the local save and before the batch save. If
                        // saveBatchCombo then throws, the lock has already been released and is
                        // not released a second time.
                        dbService.unLockAppointment(appointmentId, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                        unlocked = true;
                        dbService.saveBatchCombo(jobCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
                        return true;
                    } else {
                        return false;
                    }
                } finally {
                    if (!unlocked) {
                        dbService.unLockAppointment(appointmentId, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
                    }
                }

            }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context);
            }

            @Override
            public void onFail(Exception ex) {

                // A failure whose message contains GlobalConst.LOCK_ON_STATION is shown as a plain
                // message without a stack trace. Any other failure, including one with a null
                // message, is shown as an error.
                if (ex.getMessage() != null && ex.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, ex.getMessage());
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
            }

            @Override
            public void onSuccess(Boolean isOk) {
                if (isOk) {
                    // The appointment is removed from the in-memory lookup before the confirm list
                    // is reloaded, so the reload does not show it again.
                    POSApplication.lookupWrapper.getLookUpAppointmentService().removeAppointment(appointmentId);
                    confirmApptPresenter.getConfirmAppt();
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t40));
                }
            }
        }).go();
    }

    /**
     * _apptInfo is used as the appointment id. Checks run in order (user present, appointment
     * found, no waiting-list entry, access), and the first one that fails shows its message and
     * ends the method.
     */
    public void deleteAppointmentChecked(final UserInfoBaseModel userInfoBaseModel,
                                         String _apptInfo,
                                         ConfirmApptPresenter confirmApptPresenter) {
        try {
            if (userInfoBaseModel != null) {
                String appointmentId = _apptInfo;
                // Only the services in the lookup are searched. An id missing from the lookup gets
                // the "Cannot find" message even if the appointment exists elsewhere.
                final List<AppointmentServiceModel> matchingList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getAppointmentServiceModels())
                        .filter(x -> x.getAppointmentId().equals(appointmentId)).collect(Collectors.toList());

                if (matchingList.size() > 0) {
                    // Any waiting-list entry carrying this appointment id blocks the delete. The
                    // message quotes only the first entry's ticket number.
                    final List<WaitingListBaseModel> activeWaitingList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                            .filter(x -> x.getAppointmentId().equals(appointmentId)).collect(Collectors.toList());

                    //make sure that they don't have any of the appointment on waiting list
                    if (activeWaitingList.size() == 0) {
                        //check for function access
                        if (ruleBl.isFunctionAllowByUserId(userInfoBaseModel.getId(), FunctionAccessConst.DELETE_APPOINTMENT)) {
                            // The id from the first match equals appointmentId, because the filter
                            // above matched on it.
                            doDeleteAppointment(matchingList.get(0).getAppointmentId(), userInfoBaseModel, confirmApptPresenter);
                        } else {
                            // When the user id lacks DELETE_APPOINTMENT, a password keypad asks
                            // for someone who has it. A rejected password and Cancel both close
                            // the keypad with no message.
                            view.showKeypad(KeyPadType.PASSWORD, 0.0, "Password", true, new DialogKeyPad.IDialogKeyPadCallback() {
                                @Override
                                public void onOkClicked(String value) {
                                    try {
                                        if (ruleBl.isFunctionAllowByPassword(context, value, FunctionAccessConst.DELETE_APPOINTMENT)) {
                                            deleteAppointmentFor(ConfirmOnlineAppt.this, matchingList.get(0).getAppointmentId(), userInfoBaseModel, confirmApptPresenter);
                                        }
                                    } catch (Exception ex) {
                                        view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                                    }
                                }

                                @Override
                                public void onCancelClicked() {

                                }
                            });
                        }
                    } else {
                        // For example, ticket 12 gives "<t37 text> #12 <t38 text>...".
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE,
                                null,
                                String.format("%s #%s %s...",
                                        context.getString(R.string.t37),
                                        activeWaitingList.get(0).getTicketNum(),
                                        context.getString(R.string.t38)));
                    }
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find this appointment. Please refresh and try again");
                }
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t29));
            }
        } catch (Exception _ex) {
            // Catches errors thrown while the checks run. Errors inside the background delete are
            // reported through onFail instead.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, _ex.getStackTrace(), _ex.getMessage());
        }
    }

    /**
     * Confirms the online appointment appointmentId, or every unconfirmed online appointment from
     * the business date on when it is empty: the online services are marked confirmed, each
     * customer is sent one confirmation, and the book closes once the change is saved.
     */
    public void confirmOnlineAppt(UserInfoBaseModel userInfoBaseModel, String appointmentId) {
        try {
            // businessDayAt is called with offset 0 to get the current business day, and that date
            // bounds the unconfirmed online lookup.
            Date businessDate = TextHelper.businessDayAt(POSApplication.lookupWrapper, 0).getBusinessDate();
            // An empty or null appointmentId keeps every unconfirmed service. Any other value
            // keeps only that appointment's services.
            List<AppointmentServiceModel> services = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAppointmentService().getUnConfirmOnlineAppt(businessDate))
                    .filter(x -> TextUtils.isEmpty(appointmentId) || x.getAppointmentId().equals(appointmentId))
                    .collect(Collectors.toList());
            // An empty result returns early, so no confirmation is sent and nothing is saved.
            if (services.size() == 0) {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t338));
                return;
            }
            JobCombo jobCombo = new JobCombo();
            List<String> confirmedAppointments = new ArrayList<>();
            // Every service line is marked and queued, while confirmedAppointments lets only the
            // first line of each appointment id send a confirmation. For example, appointment A
            // with three services gives three queued objects and one confirmation.
            for (AppointmentServiceModel appt : services) {
                appt.setIsOnlineConfirm(true);
                jobCombo.getAddObjects().add(appt);
                if (!confirmedAppointments.contains(appt.getAppointmentId())) {
                    confirmedAppointments.add(appt.getAppointmentId());
                    // The confirmation requests go out here on the calling thread, before the save
                    // task starts. appointmentDateNum is read as milliseconds since the epoch
                    // because it is passed to new Date(long).
                    webApiBl.sendApptConfirm(appt.getAppointmentId(), new Date(appt.getAppointmentDateNum().longValue()),
                            appt.getCustomerInfo().getPhone(), appt.getCustomerInfo().getEmail(), false);
                }
            }
            TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {
                    dbService.saveAppointmentToLocal(jobCombo);
                    // The local save comes first, then the batch is handed to saveBatchComboAsync.
                    // Success means both calls returned without throwing.
                    dbService.saveBatchComboAsync(jobCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
                    return true;
                }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public void onFail(Exception ex) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }

                @Override
                public void onSuccess(Boolean result) {
                    view.closeMe();
                }

                @Override
                public GifDialog getDialog() {
                    // Supplies no dialog, unlike doDeleteAppointment, which supplies
                    // AsyncDialog.createDialog.
                    return null;
                }
            }).go();
        } catch (Exception ex) {
            // Catches errors raised before the task starts, such as a service whose customer info
            // is missing.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    public static boolean isSameAppointment(String appointmentId, AppointmentServiceModel _m) {
        // A null appointmentId gives false. A model with a null appointment id throws a
        // NullPointerException.
        return _m.getAppointmentId().equals(appointmentId);
    }
}
