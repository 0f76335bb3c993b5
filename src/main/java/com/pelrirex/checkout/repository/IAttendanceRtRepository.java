/*
 * Narrows the base repository to AttendanceModel with two list queries, one by employee id and one
 * by business date and uid, each with an excludeClockedIn flag. It also adds a listener
 * registration scoped by business date and company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.AttendanceModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IAttendanceRtRepository extends IBaseRepository<AttendanceModel> {
    List<AttendanceModel> getUnClockedOutAttendance(String employeeId, boolean excludeClockedIn) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    List<AttendanceModel> getTodayAttendance(Date bizDate, String uid, boolean excludeClockedIn) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    void setListener(ICallBackService<List<AttendanceModel>> listCallback, Class<AttendanceModel> modelType, Date bizDate, String companyId) throws IllegalAccessException, InstantiationException;
}
