/*
 * Holds what the check-in and check-out commands, tasks and callbacks share: the booking view, its
 * presenter, a context, and the database, rule, appointment and waiting-list services. The
 * constructor fills the services by calling ServicesComponent.inject, so they can be used as soon
 * as the object exists. The static predicates serve as stream filters in CheckInCmd.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenView;

import java.util.List;

import javax.inject.Inject;

public class CheckInOutAppt {
    public ApptBookScreenView view;
    public ApptBookScreenPresenter apptBookScreenPresenter;
    public Context context;
    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public WaitingListBl waitingListBl;

    public CheckInOutAppt(ApptBookScreenView view, ApptBookScreenPresenter apptBookScreenPresenter, Context context) {
        this.view = view;
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        // Before this call the four @Inject fields are null, so injection must stay inside the
        // constructor.
        POSApplication.ServicesComponent.inject(this);
    }

    public static boolean isWaiting(WaitingListBaseModel wl) {
        // equals is called on the entry's status, so a waiting entry with a null status throws.
        return wl.getServiceStatus().equals(ServiceStatus.WAIT);
    }

    public static boolean isSameAppointment(List<AppointmentServiceModel> appointmentServiceHasThisService, WaitingListBaseModel wl) {
        // This compares only with the first element's appointment id; CheckInCmd calls it only
        // after checking that the list is not empty.
        return wl.getAppointmentId().equals(appointmentServiceHasThisService.get(0).getAppointmentId());
    }

    /**
     * Same test as isSameAppointmentService.
     */
    public static boolean hasServiceId(String appointmentServiceId, AppointmentServiceModel todayService) {
        return todayService.getId().equals(appointmentServiceId);
    }

    public static boolean isSameAppointmentService(String serviceId, AppointmentServiceModel service) {
        return service.getId().equals(serviceId);
    }

    public static boolean belongsToAppointment(String appointmentId, AppointmentServiceModel as) {
        return as.getAppointmentId().equals(appointmentId);
    }

    public static boolean isAttendanceOf(EmployeeBaseModel employee, AttendanceModel attd) {
        return attd.getUserInfo().getId().equals(employee.getId());
    }

    public static boolean isClockedIn(AttendanceModel attendance) {
        // Any clock-in value other than the default-date marker counts as clocked in.
        return attendance.getClockInTimeNum() != DateUtils.getDefaultDate().getTime();
    }

    public static boolean isClockedOut(AttendanceModel attendance) {
        // This is true while the clock-out still equals the default date; CheckInCmd uses it to
        // keep records that have no clock-out yet.
        return attendance.getClockOutTimeNum() == DateUtils.getDefaultDate().getTime();
    }
}
