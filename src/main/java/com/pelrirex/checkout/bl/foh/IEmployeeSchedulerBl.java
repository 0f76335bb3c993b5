/*
 * Declares employee scheduling queries for appointments. They cover which employees are bookable
 * or working on a date, whether an employee works across a time range, and whether an
 * appointment's services fit working hours. They also cover looking up a working-hour DTO and
 * ordering an employee list for a target date.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;

import com.pelrirex.checkout.GlobalEnums;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.dto.WorkingHourDto;

import java.util.Date;
import java.util.List;

public interface IEmployeeSchedulerBl {

    /**
     * Declared to throw a checked Exception, so every caller must handle or propagate it.
     */
    List<EmployeeBaseModel> getEmployeesForApptBook(Date date, boolean includeMe, boolean includeAll, String searchKey, GlobalEnums.ApptBy apptBy, List<EmployeeBaseModel> employeeBaseList) throws Exception;

    /**
     * Takes a ParmOut holder typed to EmployeeBaseModel alongside its boolean result.
     */
    boolean isEmployeeWorking(String employeeId, Date workingDate, ParmOut<EmployeeBaseModel> outEmpModel);

    boolean isEmployeeWorkingInHours(String employeeId, Date startTime, Date endTime);

    /**
     * Unlike isAllowMakeAppointmentWorkingHour, this single-employee check returns a String rather
     * than a boolean.
     */
    String isAllowMakeAppointmentWorkingHourSingle(Context context, String employeeId, Date startTime, Date endTime);

    boolean isAllowMakeAppointmentWorkingHour(Context context, Date startTime, List<AppointmentServiceModel> servicesSelected);

    WorkingHourDto getEmployeeWorkingHour(String employeeId, Date servicedate, List<EmployeeBaseModel> employeeByDateFilters);

    List<EmployeeBaseModel> getWorkingApptEmployees(Date targetDate, List<EmployeeBaseModel> employeeBaseList);

    void sortEmployees(List<EmployeeBaseModel> employeeBaseList, Date targetDate, boolean ignoreWorkingHourOnBookDate, boolean isSortApptMe);
}
