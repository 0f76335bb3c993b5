/*
 * Runs in the background to move an appointment to the given status and gathers every related
 * change into one JobCombo. It locks the appointment and adds the status change. If the customer
 * is found, it bumps their no-show or cancel count and logs each service. When the company enables
 * go-again and the appointment falls on the current business day, it also flags matching queue
 * entries. The combo is saved locally and as a batch once, at the end.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.model.ApptLogType;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.util.RetroStream;

import java.util.ArrayList;
import java.util.List;

public class ApptStatusCancelNoShowTask implements IReturnResult<Boolean> {

    public final ApptStatus apptStatus;
    /**
     * A raw list of AppointmentServiceModel; the first element supplies the appointment and
     * customer ids, and each element gets its own log entry.
     */
    public final List services;
    public final AppointmentStatus status;
    public final UserInfoBaseModel userInfo;
    public ApptStatusCancelNoShowTask(ApptStatus apptStatus, List services, AppointmentStatus status, UserInfoBaseModel userInfo) {
        this.apptStatus = apptStatus;
        this.services = services;
        this.status = status;
        this.userInfo = userInfo;
    }

    @Override
    public Boolean execute() throws Exception {

        // The lock runs before any change is built, so an exception here stops the whole task and
        // reaches the callback's onFail.
        apptStatus.dbService.lockAppointmentOld(((AppointmentServiceModel)services.get(0)).getAppointmentId());

        JobCombo combo = new JobCombo();
        apptStatus.appointmentBl.updateAppointmentStatus(combo,
                ((AppointmentServiceModel)services.get(0)).getAppointmentId(), status);

        // Finds the customer in the lookup whose id matches the first service's customer; only the
        // first match is used below.
        List<SharedCustomerBaseModel> customers = RetroStream
                .getStream(POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels())
                .filter(base -> base.getId().equals(((AppointmentServiceModel)services.get(0)).getCustomerInfo().getId()))
                .collect(Collectors.toList());

        // If no customer matches, no counter or log entry is added, but the status change and the
        // go-again step still run.
        if (customers.size()>0) {

            // For example, a customer with 2 no-shows is set to 3. A status other than NO_SHOW or
            // CANCEL changes no counter and adds no log, yet the customer record is still added.
            if (status.equals(AppointmentStatus.NO_SHOW)) {
                customers.get(0).setApptNoShowCount(
                        customers.get(0).getApptNoShowCount()+1);

                for (AppointmentServiceModel service: (List<AppointmentServiceModel>)services) {
                    ApptLogModel apptLog = apptStatus.logBl.createApptLog(ApptLogType.NO_SHOW_APPT, service, userInfo);
                    combo.getAddObjects().add(apptLog);
                }

            } else if (status.equals(AppointmentStatus.CANCEL)) {
                customers.get(0).setApptCancelCount(
                        customers.get(0).getApptCancelCount()+1);

                for (AppointmentServiceModel service: (List<AppointmentServiceModel>)services) {
                    ApptLogModel apptLog = apptStatus.logBl.createApptLog(ApptLogType.CANCEL_APPT, service, userInfo);
                    combo.getAddObjects().add(apptLog);
                }
            }

            // The updated customer is converted to its stored form so that the count change is
            // saved with the combo.
            SharedCustomerDtoBaseModel tblCustomer =  apptStatus.dtoMakerBl.makeCustomerString(customers.get(0));

            combo.getAddObjects().add(tblCustomer);
        }

        //Restore Go-Again for canceled/NoShow appointment

        List<AppointmentServiceModel> appointments = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                .filter(base -> base.getAppointmentId().equals(((AppointmentServiceModel)services.get(0)).getAppointmentId()))
                .collect(Collectors.toList());

        // The company and business day are both taken from index 0 of the lookup.
        SharedCompanyBaseModel company = (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0);
        // Go-again applies only when the setting is on and the appointment's date number equals
        // the business date in milliseconds exactly. appointments lists every service of the
        // appointment in the lookup, not only the passed ones.
        if (company.getCompanySalon().getBusinessProcess().getIsGoAgainNoShowCancelAppt() &&
                appointments.get(0).getAppointmentDateNum()==
        ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate().getTime()) {

            // Keeps a queue entry from being added twice. For example, two services with the same
            // staff member and queue group match one entry, which is flagged and added only once.
            List<String> goAgainIds = new ArrayList<>();
            for (AppointmentServiceModel service: appointments) {
                // A queue entry qualifies when it is added to the queue, working, on the current
                // business date, and has the service's user and queue group.
                List<QueueBaseModel> queueModels = RetroStream
                        .getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                        .filter(QueueBaseModel::getIsAddToQueue)
                        .filter(QueueBaseModel::getIsWorking)
                        .filter(base -> base.getBusinessDate().equals(
                                ((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate())
                        )
                        .filter(base -> base.getUserInfo().getId().equals(service.getUserInfo().getId()))
                        .filter(base -> base.getGroupId().equals(service.getQueueGroupId()))
                        .collect(Collectors.toList());


                for (QueueBaseModel queueModel: queueModels) {
                    if (!goAgainIds.contains(queueModel.getId())) {
                        queueModel.setIsGoAgain(true);
                        goAgainIds.add(queueModel.getId());

                        // The changed queue model is converted to its stored form and saved with
                        // the rest of the combo.
                        combo.getAddObjects().add(apptStatus.dtoMakerBl.makeQueueModel(queueModel));
                    }
                }
            }

        }

        // Skipped only if nothing was added or removed; otherwise the local save comes first, then
        // the batch sync.
        if (combo.getAddObjects().size()>0 || combo.getRemoveObjects().size()>0) {
            apptStatus.dbService.saveAppointmentToLocal(combo);

            apptStatus.dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(),
                    POSApplication.POSApp.getUid(), true);
        }

        // Success is always true; failures are reported only as exceptions.
        return true;
    }
}
