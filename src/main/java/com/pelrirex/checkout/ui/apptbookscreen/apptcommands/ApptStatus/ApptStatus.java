/*
 * Holds the injected services and screen references that the appointment status tasks share. It
 * also pairs each background task (IReturnResult) with a response handler (IDoThis) for three
 * jobs: sending a confirmation reminder, saving a confirm status with no message, and resetting an
 * appointment to NEW. Each execute fills a JobCombo through AppointmentBl and writes it locally
 * and then as a batch, but only when the combo holds changes. The response handler then refreshes
 * the appointment book on success or shows the failure on the view. The inner tasks read the
 * enclosing instance's fields, so the constructor, which runs injection, must finish before any
 * task is built.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AutoReminder;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;
import java.util.List;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;

import javax.inject.Inject;

public class ApptStatus {

    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public WebApiBl webApiBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public DtoMakerBl dtoMakerBl;
    @Inject
    public LogBl logBl;

    /**
     * These three are public so that the top-level task, callback and command classes in this
     * package can reach the screen through an ApptStatus instance.
     */
    public ApptBookScreenView view;
    public Context context;
    public ApptBookScreenPresenter apptBookScreenPresenter;

    public ApptStatus(ApptBookScreenView view, ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        // Injection comes last, after the screen references are set, and it fills every service
        // field that the tasks need.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * equals is called on the service's id, so a null serviceId gives false, while a service with
     * a null id throws NullPointerException.
     */
    public static boolean hasServiceId(String serviceId, AppointmentServiceModel service) {
        return service.getId().equals(serviceId);
    }

    /**
     * Same test as hasServiceId: true only when the service's id equals serviceId.
     */
    public static boolean isServiceIdMatch(String serviceId, AppointmentServiceModel service) {
        return service.getId().equals(serviceId);
    }

    /**
     * Same test as hasServiceId: true only when the service's id equals serviceId.
     */
    public static boolean isServiceIdEqual(String serviceId, AppointmentServiceModel service) {
        return service.getId().equals(serviceId);
    }

    /**
     * Locks the appointment, sends the SMS or email reminder and saves the new confirm status.
     */
    public class SendingConfirmApptTask implements IReturnResult<Boolean> {

        public final String apptId;
        public final AppointmentConfirmStatus confirmStatus;

        public SendingConfirmApptTask(String apptId, AppointmentConfirmStatus confirmStatus) {
            this.apptId = apptId;
            this.confirmStatus = confirmStatus;
        }

        @Override
        public Boolean execute() throws Exception {
            // The lock comes before the reminder and the save, so an exception here stops the task
            // before anything is sent or changed; the exception goes to the response's onFail.
            dbService.lockAppointmentOld(apptId);

            // Only SMS picks the SMS reminder; every other confirm status sends an email reminder.
            if (confirmStatus.equals(AppointmentConfirmStatus.SMS)){
                webApiBl.sendApptReminder(apptId, AutoReminder.SMS, POSApplication.POSApp.getEnvieAPIKey());
            }else{
                webApiBl.sendApptReminder(apptId, AutoReminder.EMAIL, POSApplication.POSApp.getEnvieAPIKey());
            }
            // AppointmentBl records the status change as objects to add or remove in this combo;
            // nothing is stored until the combo is saved below.
            JobCombo combo = new JobCombo();
            appointmentBl.updateAppointmentConfirmStatus(combo, apptId, confirmStatus);


            // If the update produced no objects, both the local write and the batch sync are
            // skipped. Otherwise the local save runs first, then the batch with the lookup channel
            // and the app uid.
            if (combo.getAddObjects().size()>0 || combo.getRemoveObjects().size()>0) {
                dbService.saveAppointmentToLocal(combo);

                dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                        POSApplication.POSApp.getUid(), true);
            }

            // Success is always true; failures reach the response only as exceptions thrown above.
            return true;

        }

    }

    public class SendingConfirmApptResponseTask implements IDoThis<Boolean> {

        @Override
        public GifDialog getDialog() {
            // A null dialog here means no progress dialog is supplied for this task.
            return null;
        }

        @Override
        public void onFail(Exception e) {
            // A message containing LOCK_ON_STATION is shown as a plain MESSAGE with no stack
            // trace. Any other error, including one with a null message, is shown as ERROR with
            // its stack trace.
            if (e.getMessage() != null && e.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                        e.getMessage());
            } else {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(),
                        e.getMessage());
            }
        }

        @Override
        public void onSuccess(Boolean result) {
            // The appointments are refreshed first, and then the presenter's held appointment data
            // is cleared.
            apptBookScreenPresenter.refreshAppointments(false);
            apptBookScreenPresenter.clearApptData();
        }
    }

    /**
     * Saves a confirm status that needs no message sent (phone, voicemail).
     */
    public class UpdatingLocalConfirmApptTask implements IReturnResult<Boolean> {

        public final String apptId;
        public final AppointmentConfirmStatus confirmStatus;

        public UpdatingLocalConfirmApptTask(String apptId, AppointmentConfirmStatus confirmStatus) {
            this.apptId = apptId;
            this.confirmStatus = confirmStatus;
        }

        @Override
        public Boolean execute() throws Exception {


            // Unlike SendingConfirmApptTask, this takes no lock and sends nothing; it only records
            // the confirm status.
            JobCombo combo = new JobCombo();
            appointmentBl.updateAppointmentConfirmStatus(combo, apptId, confirmStatus);


            if (combo.getAddObjects().size()>0 || combo.getRemoveObjects().size()>0) {
                dbService.saveAppointmentToLocal(combo);

                dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                        POSApplication.POSApp.getUid(), true);
            }

            return true;

        }

    }

    public class UpdatingLocalConfirmApptResponseTask implements IDoThis<Boolean> {

        @Override
        public GifDialog getDialog() {
            return null;
        }

        @Override
        public void onFail(Exception e) {
            // Every failure is shown as ERROR with its stack trace; lock messages get no special
            // handling here.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(),
                    e.getMessage());
        }

        @Override
        public void onSuccess(Boolean result) {
            apptBookScreenPresenter.refreshAppointments(false);
            apptBookScreenPresenter.clearApptData();
        }
    }

    /**
     * Sets the appointment of the given services back to NEW.
     */
    public class ResettingApptTask implements IReturnResult<Boolean> {

        public final List<AppointmentServiceModel> services;

        public ResettingApptTask(List<AppointmentServiceModel> services) {
            this.services = services;
        }

        @Override
        public Boolean execute() throws Exception {
            // The first service supplies the appointment id, so every service in the list is taken
            // to belong to one appointment. An empty list throws IndexOutOfBoundsException, which
            // reaches onFail.
            dbService.lockAppointmentOld(services.get(0).getAppointmentId());

            JobCombo combo = new JobCombo();
            appointmentBl.updateAppointmentStatus(combo,
                    services.get(0).getAppointmentId(), AppointmentStatus.NEW);

            // The same non-empty test as the other tasks, with the checks in the other order.
            if (combo.getRemoveObjects().size()>0 || combo.getAddObjects().size()>0) {
                dbService.saveAppointmentToLocal(combo);

                dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                        POSApplication.POSApp.getUid(), true);
            }

            return true;
        }
    }

    public class ResettingApptResponseTask implements IDoThis<Boolean> {

        @Override
        public GifDialog getDialog() {
            return null;
        }

        @Override
        public void onFail(Exception e) {
            if (e.getMessage() != null && e.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                        e.getMessage());
            } else {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(),
                        e.getMessage());
            }
        }

        @Override
        public void onSuccess(Boolean result) {
            apptBookScreenPresenter.refreshAppointments(false);
            apptBookScreenPresenter.clearApptData();
        }
    }
}
