/*
 * Performs a daily data reset: dataReset runs three steps in a fixed order. It force clocks out
 * employees whose attendance is still open, moves older NEW or CHECK_IN appointment services to
 * CHECK_OUT, and clears schedule overrides for employees who are off on today's weekday. Each step
 * reads models from the shared POSApplication.lookupWrapper, changes them in place and appends
 * them to the caller's JobCombo add objects list, which is how the changes are handed back. The
 * injected attendanceBl must be set before dataReset runs, because the clock-out step delegates to
 * it.
 */
package com.pelrirex.checkout.bl.dailyproc;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.util.RetroStream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DailyProcessBl implements IDailyProcessBl {

    /**
     * Qualified by name, so the binding registered as waitingListRepository is the one injected
     * here.
     */
    @Inject
    @Named("waitingListRepository")
    public IWaitingListRepository waitingListRepository;

    /**
     * Used by forceClockOutAll to clock out each open attendance record.
     */
    @Inject
    public AttendanceBl attendanceBl;

    @Inject
    public DtoMakerBl dtoMakerBl;

    /**
     * Empty injectable constructor; the public fields above are filled after construction by
     * DailyProcessBl_MembersInjector, so they are null until then.
     */
    @Inject
    public DailyProcessBl() {
    }

    /**
     * Clocks out every employee who is still clocked in.
     */
    private void forceClockOutAll(JobCombo jobCombo) {

        //get all attendance records that are clocked in but not clocked out
        List<AttendanceModel> attendanceModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAttendance().getAttendanceModels())
                .filter(a -> a.getClockInTimeNum() > DateUtils.getDefaultDate().getTime())
                .filter(a -> a.getClockOutTimeNum() == DateUtils.getDefaultDate().getTime())
                .collect(Collectors.toList());

        // A record counts as open when its clock-in time is later than DateUtils.getDefaultDate()
        // and its clock-out time still equals that date, so the default date marks an unset time.
        if (attendanceModels.size() > 0) {
            //if there are clocked in employees, clock them out
            ArrayList<Object> objectList = new ArrayList<>();
            // Taken once before the loop, so every record clocked out in this run gets the same
            // clock-out time.
            Date now = DateUtils.now();
            for (AttendanceModel attendanceModel : attendanceModels) {
                // The lookup is searched for an employee whose id matches the record's user id.
                List<EmployeeBaseModel> employees = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(e -> e.getId().equals(attendanceModel.getUserInfo().getId()))
                        .collect(Collectors.toList());

                // Attendance records whose user matches no employee in the lookup are skipped
                // rather than clocked out.
                if (employees.size() > 0) {

                    // clockOut appends what it produces to objectList, which is copied into the
                    // job only after every record is handled.
                    attendanceBl.clockOut(objectList, now, attendanceModel, false);

                }
            }

            for (Object object : objectList) {
                jobCombo.getAddObjects().add(object);
            }

        }
    }

    /**
     * Do force check out all appointment services that are new or checked in, dated yesterday and before
     */
    private void forceCheckOutAppointments(JobCombo jobCombo, Date todayDate) {
        //get yesterday and before new or checked in appointment services
        List<AppointmentServiceModel> list = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                .filter(a -> a.getAppointmentStatus().equals(AppointmentStatus.CHECK_IN) || a.getAppointmentStatus().equals(AppointmentStatus.NEW))
                .filter(a -> a.getAppointmentDateNum() <= todayDate.getTime())
                .filter(a -> a.getAppointmentDateNum() < DateUtils.today().getTime())
                .collect(Collectors.toList());

        // Both date filters must pass: the date must be no later than todayDate and earlier than
        // DateUtils.today(). For example, a NEW service dated yesterday becomes CHECK_OUT here,
        // while one dated today is left as it is.
        for (AppointmentServiceModel appointmentServiceModel : list) {

            appointmentServiceModel.setAppointmentStatus(AppointmentStatus.CHECK_OUT);
            jobCombo.getAddObjects().add(appointmentServiceModel);
        }
        // Replaces the previous-date cache with a fresh empty list after the loop, whether or not
        // any service was found.
        POSApplication.lookupWrapper.getLookUpAppointmentService().setPrevDateAppointmentServiceCache(new ArrayList<>());
    }

    /**
     * Clears the schedule override for employees who are off on todayDate's weekday. For example,
     * on a Tuesday an employee with getIsTue() false and getIsOverrideSchedule() true gets the
     * override set to false and is queued, while one with getIsTue() true keeps the override.
     */
    private void resetEmployeeTempSchedule(JobCombo jobCombo, Date todayDate) {
        List<EmployeeBaseModel> employeeBaseModels = new ArrayList<>();
        // A day value other than the seven cases leaves the list empty, so no employee is reset.
        switch (DateUtils.getDayOfWeek(todayDate, Calendar.DAY_OF_WEEK)) {
            case MON:
                employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper).filter(e -> !e.getEmployeeSalon().getWorkHours().getIsMon()).filter(e ->e.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()).collect(Collectors.toList());
                break;
            case TUE:
                employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper).filter(e -> !e.getEmployeeSalon().getWorkHours().getIsTue()).filter(e ->e.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()).collect(Collectors.toList());
                break;
            case WED:
                employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper).filter(e -> !e.getEmployeeSalon().getWorkHours().getIsWed()).filter(e ->e.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()).collect(Collectors.toList());
                break;
            case THU:
                employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper).filter(e -> !e.getEmployeeSalon().getWorkHours().getIsThu()).filter(e ->e.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()).collect(Collectors.toList());
                break;
            case FRI:
                employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper).filter(e -> !e.getEmployeeSalon().getWorkHours().getIsFri()).filter(e ->e.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()).collect(Collectors.toList());
                break;
            case SAT:
                employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper).filter(e -> !e.getEmployeeSalon().getWorkHours().getIsSat()).filter(e ->e.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()).collect(Collectors.toList());
                break;
            case SUN:
                employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper).filter(e -> !e.getEmployeeSalon().getWorkHours().getIsSun()).filter(e ->e.getEmployeeSalon().getWorkHours().getIsOverrideSchedule()).collect(Collectors.toList());
                break;
        }

        for (EmployeeBaseModel employeeBaseModel : employeeBaseModels) {
            employeeBaseModel.getEmployeeSalon().getWorkHours().setIsOverrideSchedule(false);
            jobCombo.getAddObjects().add(employeeBaseModel);
        }
    }

    /**
     * Each step appends to jobCombo.getAddObjects(), so the list ends up holding attendance
     * results first, then appointment services, then employees.
     */
    @Override
    public void dataReset(JobCombo jobCombo, Date todaysDate, Date serverTime) {
        //force clock out all employees
        forceClockOutAll(jobCombo);
        //force checkout appointment service, section if the date is yesterday or before
        //adds models to add objects list
        forceCheckOutAppointments(jobCombo, todaysDate);
        //check employees temp schedule and update back to normal
        resetEmployeeTempSchedule(jobCombo, todaysDate);
    }

}
