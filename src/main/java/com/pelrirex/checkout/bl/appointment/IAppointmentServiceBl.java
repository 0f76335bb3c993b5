/*
 * Declares the per-item operations that AppointmentServiceBl implements. Three reads take a single
 * date, two builders create regular and block items, and one read takes an employee id with a date
 * range.
 */
package com.pelrirex.checkout.bl.appointment;

import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.UserInfoBaseModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IAppointmentServiceBl {

    /**
     * All three single-date reads declare the same four checked exceptions; the employee range
     * read declares none.
     */
    List<AppointmentServiceModel> getTodayAppointments(Date todayDateNum) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;

    List<AppointmentServiceModel> getTodayCancelNoShowAppointmentServices(Date todayDateNum) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;

    List<AppointmentServiceModel> getTodayUnAssignAppointmentServices(Date todayDateNum) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;

    AppointmentServiceModel createAppointmentItem(UserInfoBaseModel currentServerModel, String tempJobAppointmentId, String groupApptId, String itemKit, String itemNotes,
                                                  Date serviceStartDt, String servicePackageName, String servicePackageId, MenuItemType menuItemType,
                                                  double price, String menuItemId, String itemName, int duration);

    AppointmentServiceModel createBlockAppointmentItem(EmployeeBaseModel bookByEmployee, UserInfoBaseModel bookByUser, String Notes,
                                                       Date serviceStartDt, int duration);

    /**
     * In the implementation, from and to are inclusive bounds on each item's appointment date
     * number, not on its service start time.
     */
    List<AppointmentServiceModel> getTodayAppointmentForEmployee(String employeeId, Date from, Date to);

}
