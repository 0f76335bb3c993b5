/*
 * Does the background part of a check-in. It locks the appointment, marks the waiting entry as in
 * service with the current time as its start and links it to the appointment and its time. It then
 * makes sure the entry has a ticket number, and puts the entry and the CHECK_IN status change into
 * one JobCombo, which is sent by saveBatchCombo. It returns true; any failure leaves execute as an
 * exception.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.util.Utilities;

import java.util.Date;

public class CheckInOutApptCheckInTask implements IReturnResult<Boolean> {
    public final CheckInOutAppt checkInOutAppt;
    public final String appointmentId;
    public final WaitingListBaseModel waitingListModel;
    public final Date appointmentTime;

    public CheckInOutApptCheckInTask(CheckInOutAppt checkInOutAppt, String appointmentId, WaitingListBaseModel waitingListModel, Date appointmentTime) {
        this.checkInOutAppt = checkInOutAppt;
        this.appointmentId = appointmentId;
        this.waitingListModel = waitingListModel;
        this.appointmentTime = appointmentTime;
    }

    @Override
    public Boolean execute() throws Exception {
        // The lock comes before any change, so if locking throws, nothing is modified or saved.
        checkInOutAppt.dbService.lockAppointmentOld(appointmentId);
        //Set it is serve from appointment
        waitingListModel.setStartTime(DateUtils.now());
        waitingListModel.setServiceStatus(ServiceStatus.IN_SERVICE);
        waitingListModel.setIsSelected(false);
        waitingListModel.setAppointmentId(appointmentId);
        waitingListModel.setAppointmentTime(appointmentTime);
        // A ticket number of 0 means none is assigned yet. The entry's waiting-list number becomes
        // its ticket number, and a new number is taken only when it has none; existing numbers are
        // kept.
        if (waitingListModel.getTicketNum() == 0) {
            // For example, a ticket of 0 with waiting number 7 sets both to 7, and a ticket of 0
            // with waiting number 0 takes the next waiting-list number for both.
            int ticketNo = waitingListModel.getWaitListNum() == 0 ? checkInOutAppt.waitingListBl.getNextWaitingListNumber() : waitingListModel.getWaitListNum();
            waitingListModel.setWaitListNum(ticketNo);
            waitingListModel.setTicketNum(ticketNo);
        }

        JobCombo joCombo = new JobCombo();
        joCombo.getAddObjects().add(waitingListModel);
        // updateAppointmentStatus adds its changes to the same combo, so the waiting entry and the
        // status change are saved in one batch.
        checkInOutAppt.appointmentBl.updateAppointmentStatus(joCombo, appointmentId, AppointmentStatus.CHECK_IN);

        Object ret = checkInOutAppt.dbService.saveBatchCombo(joCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
        Utilities.sleeper(ret);
        return true;
    }
}
