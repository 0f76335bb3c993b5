/*
 * Declares attendance operations: clocking an attendance record out at a close date, with a flag
 * for automatic clock-out, and creating an attendance for an employee, date and job code.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;

import java.util.Date;
import java.util.List;

public interface IAttendanceBl {
    void clockOut(List<Object> serviceModelList, Date closeDate, AttendanceModel attendanceModel, boolean isAutoClockOut);

    AttendanceModel createNewAttendance(Date date, EmployeeBaseModel employee, JobCodeBaseModel jobCodeModel);
}
