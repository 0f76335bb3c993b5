/*
 * Builds and closes employee attendance records. createNewAttendance copies the employee's
 * identity and the job code details into a new AttendanceModel, then stamps the business date, the
 * clock-in time and a clock-out time taken from DateUtils.getDefaultDate(). clockOut later
 * overwrites that clock-out, zeroes the sale and tip totals, and appends the record to a batch
 * list owned by the caller. Each date is stored twice: as "yyyy-MM-dd HH:mm:ss" text in the US
 * locale and as epoch milliseconds in a double.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.model.JobCodeInfoBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Responsible for business logic  for Attendance process.
 *
 */
public class AttendanceBl implements IAttendanceBl {
    @Inject
    public DtoMakerBl dtoMakerBl;
@Inject
    public QueueBl queueBl;

    @Inject
    public AttendanceBl() {
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Nothing is saved here, so the caller must persist batchData. When isPulledOut is true,
     * resetQueue gets the same list after the attendance was added, so anything it appends comes
     * after the attendance in the batch.
     */
    @Override
    public void clockOut(
            List<Object> batchData,
            Date clockOutTime,
            AttendanceModel attendance,
            boolean isPulledOut
    ) {
        attendance.setClockOutTime(
                DateUtils.format(clockOutTime, "yyyy-MM-dd HH:mm:ss", Locale.US));
        attendance.setClockOutTimeNum((double) clockOutTime.getTime());
        attendance.setTotalSale(0.0);
        attendance.setTipDeclare(0.0);
        batchData.add(attendance);
        if (isPulledOut) {
            queueBl.resetQueue(batchData, attendance.getUserInfo().getId());
        }
    }
    /**
     * The returned model is not persisted. Its id comes from ModelHelper.formatIdFs with the
     * current channel.
     */
    @Override
    public AttendanceModel createNewAttendance(
            Date selectedDate,
            EmployeeBaseModel employee, JobCodeBaseModel job) {
        AttendanceModel attendance = new AttendanceModel();
        UserInfoBaseModel userInfo = new UserInfoBaseModel();
        userInfo.setId(employee.getId());
        userInfo.setFirstName(employee.getFirstName());
        userInfo.setLastName(employee.getLastName());
        userInfo.setNickName(employee.getNickName());
        attendance.setUserInfo(userInfo);

        JobCodeInfoBaseModel jobCodeInfo = new JobCodeInfoBaseModel();
        // The job code id, name and rates all come from the job argument.
        jobCodeInfo.setId(job.getId());
        jobCodeInfo.setJobName(job.getJobName());
        attendance.setJobCodeInfo(jobCodeInfo);

        attendance.setId(
                ModelHelper.formatIdFs("", POSApplication.lookupWrapper.getChannel()));
        attendance.setBusinessDate(
                DateUtils.format(
                        selectedDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
        attendance.setClockInTime(DateUtils.format(
                DateUtils.now(), "yyyy-MM-dd HH:mm:ss", Locale.US));
        // Both clock-out fields hold DateUtils.getDefaultDate() until clockOut replaces them.
        attendance.setClockOutTime(DateUtils.format(
                DateUtils.getDefaultDate(), "yyyy-MM-dd HH:mm:ss", Locale.US));
        attendance.setBusinessDateNum((double) selectedDate.getTime());
        attendance.setClockInTimeNum((double) DateUtils.now().getTime());
        attendance.setClockOutTimeNum((double) DateUtils.getDefaultDate().getTime());
        attendance.setRegularRate(job.getRegularRate());
        attendance.setOverTimeRate(job.getOvertimeRate());
        attendance.setPayrollType(employee.getEmployeeSalon().getPayrollType());
        return attendance;
    }

}
