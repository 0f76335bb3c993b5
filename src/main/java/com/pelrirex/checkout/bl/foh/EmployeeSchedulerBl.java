/*
 * Answers appointment-book scheduling questions about employees: who is on duty on a given
 * weekday, what hours they keep, whether an appointment time falls inside those hours, and in what
 * order they are listed. Every weekday decision starts from DateUtils.getDayOfWeek and then reads
 * the matching pair of per-day fields from the employee's salon work hours. A day counts as worked
 * when its flag is set or TextHelper.isTodayOverrideFor reports an override for that employee and
 * date. Some methods filter a list handed in by the caller, while isEmployeeWorking and
 * isEmployeeWorkingInHours search the application-wide POSApplication.lookupWrapper store, and
 * both appointment checks reach that store through isEmployeeWorking. The class keeps no fields,
 * so its methods can be called in any order.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;
import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalEnums;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.ServiceCommissionBaseModel;
import com.pelrirex.checkout.model.dto.WorkingHourDto;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implementation of IEmployeeSchedulerBl with no instance state; no method reads or writes a
 * field, so one injected instance can serve any number of callers.
 */
public class EmployeeSchedulerBl implements IEmployeeSchedulerBl{

    /**
     * Empty constructor marked with javax.inject so the dependency-injection framework can create
     * the class; there are no dependencies to supply.
     */
    @Inject
    public EmployeeSchedulerBl() {
    }

    /**
     * Looks up userId in the supplied list and, if that employee counts as working on the weekday
     * of dateCheck, returns that weekday's from and to hours. It returns null when no entry
     * matches or the day does not count as worked, so callers must null-check the result.
     */
    @Override
    public WorkingHourDto getEmployeeWorkingHour(String userId, Date dateCheck, List<EmployeeBaseModel> employeeBaseModels) {
        // Stays null unless a switch case finds a match; null is the method's "not working"
        // answer.
        WorkingHourDto workingHourDto = null;
        List<EmployeeBaseModel> ids = new ArrayList<>();
        // The seven cases repeat the same two filters and differ only in which weekday flag and
        // hour getters they read, so any change to the rule has to be made in every case.
        switch (DateUtils.getDayOfWeek(dateCheck, 7)) {
            case MON:
                // No isActive filter is applied here, unlike isEmployeeWorking, so an inactive
                // employee in the list still yields hours.
                ids = RetroStream.getStream(employeeBaseModels)
                        .filter(employee -> employee.getId().equals(userId))
                        .filter(employee->employee.getEmployeeSalon().getWorkHours().getIsMon() || TextHelper.isTodayOverrideFor(employee,dateCheck))
                        .collect(Collectors.toList());
                // With duplicate ids in the list, only the first match supplies the hours. When
                // the employee passes only through an override, the hours still come from the
                // regular Monday fields, even if the Monday flag is off.
                if(ids.size()>0){
                    workingHourDto = new WorkingHourDto();
                    workingHourDto.setFromTime(ids.get(0).getEmployeeSalon().getWorkHours().getMonFromHour());
                    workingHourDto.setToTime(ids.get(0).getEmployeeSalon().getWorkHours().getMonToHour());
                }
                break;
            case TUE:
                ids = RetroStream.getStream(employeeBaseModels)
                        .filter(employee -> employee.getId().equals(userId))
                        .filter(employee->employee.getEmployeeSalon().getWorkHours().getIsTue() || TextHelper.isTodayOverrideFor(employee,dateCheck))
                        .collect(Collectors.toList());
                if(ids.size()>0){
                    workingHourDto = new WorkingHourDto();
                    workingHourDto.setFromTime(ids.get(0).getEmployeeSalon().getWorkHours().getTueFromHour());
                    workingHourDto.setToTime(ids.get(0).getEmployeeSalon().getWorkHours().getTueToHour());
                }
                break;
            case WED:
                ids = RetroStream.getStream(employeeBaseModels)
                        .filter(employee -> employee.getId().equals(userId))
                        .filter(employee->employee.getEmployeeSalon().getWorkHours().getIsWed() || TextHelper.isTodayOverrideFor(employee,dateCheck))
                        .collect(Collectors.toList());
                if(ids.size()>0){
                    workingHourDto = new WorkingHourDto();
                    workingHourDto.setFromTime(ids.get(0).getEmployeeSalon().getWorkHours().getWedFromHour());
                    workingHourDto.setToTime(ids.get(0).getEmployeeSalon().getWorkHours().getWedToHour());
                }
                break;
            case THU:
                ids = RetroStream.getStream(employeeBaseModels)
                        .filter(employee -> employee.getId().equals(userId))
                        .filter(employee->employee.getEmployeeSalon().getWorkHours().getIsThu() || TextHelper.isTodayOverrideFor(employee,dateCheck))
                        .collect(Collectors.toList());
                if(ids.size()>0){
                    workingHourDto = new WorkingHourDto();
                    workingHourDto.setFromTime(ids.get(0).getEmployeeSalon().getWorkHours().getThuFromHour());
                    workingHourDto.setToTime(ids.get(0).getEmployeeSalon().getWorkHours().getThuToHour());
                }
                break;
            case FRI:
                ids = RetroStream.getStream(employeeBaseModels)
                        .filter(employee -> employee.getId().equals(userId))
                        .filter(employee->employee.getEmployeeSalon().getWorkHours().getIsFri() || TextHelper.isTodayOverrideFor(employee,dateCheck))
                        .collect(Collectors.toList());
                if(ids.size()>0){
                    workingHourDto = new WorkingHourDto();
                    workingHourDto.setFromTime(ids.get(0).getEmployeeSalon().getWorkHours().getFriFromHour());
                    workingHourDto.setToTime(ids.get(0).getEmployeeSalon().getWorkHours().getFriToHour());
                }
                break;
            case SAT:
                ids = RetroStream.getStream(employeeBaseModels)
                        .filter(employee -> employee.getId().equals(userId))
                        .filter(employee->employee.getEmployeeSalon().getWorkHours().getIsSat() || TextHelper.isTodayOverrideFor(employee,dateCheck))
                        .collect(Collectors.toList());
                if(ids.size()>0){
                    workingHourDto = new WorkingHourDto();
                    workingHourDto.setFromTime(ids.get(0).getEmployeeSalon().getWorkHours().getSatFromHour());
                    workingHourDto.setToTime(ids.get(0).getEmployeeSalon().getWorkHours().getSatToHour());
                }
                break;
            case SUN:
                ids = RetroStream.getStream(employeeBaseModels)
                        .filter(employee -> employee.getId().equals(userId))
                        .filter(employee->employee.getEmployeeSalon().getWorkHours().getIsSun() || TextHelper.isTodayOverrideFor(employee,dateCheck))
                        .collect(Collectors.toList());
                if(ids.size()>0){
                    workingHourDto = new WorkingHourDto();
                    workingHourDto.setFromTime(ids.get(0).getEmployeeSalon().getWorkHours().getSunFromHour());
                    workingHourDto.setToTime(ids.get(0).getEmployeeSalon().getWorkHours().getSunToHour());
                }
                break;
        }
        // Example: for a date mapped to TUE and an employee whose Tuesday flag is set, the dto
        // holds the Tuesday from and to hours; an unknown userId leaves the result null.
        return workingHourDto;
    }

    /**
     * Builds the column list for the appointment book in two stages. First it picks candidates
     * according to sortBy, then it keeps those who work on the weekday of date and orders them.
     * isUseWorkingHour does not switch the weekday filter off; it only chooses the sort key:
     * appointment sort order when true, nickname when false.
     */
    @Override
    public List<EmployeeBaseModel> getEmployeesForApptBook(Date date, boolean isUseWorkingHour, boolean isAddBlock, String defaultDeptId, GlobalEnums.ApptBy sortBy, List<EmployeeBaseModel> employees) throws Exception {
        // Any exception raised while filtering is rethrown as a plain Exception carrying only the
        // message, so callers cannot catch the original exception type.
        try {
            List<EmployeeBaseModel> ids;
            switch (sortBy) {
                case DEPT:
                    // Department view with a department id: candidates must be active, list the id
                    // among their department ids (an exact match) and be on the appointment book.
                    if (!TextUtils.isEmpty(defaultDeptId)) {
                        ids = new ArrayList<>();
                        // The ternary only decides whether unassigned-appointment holders are
                        // removed before the commission check, which happens when isAddBlock is
                        // true; the rest of the pipeline is the same in both arms.
                        for (EmployeeBaseModel emp : (isAddBlock)?
                                RetroStream.getStream(employees).filter(employee->employee.getIsActive()).filter(employee->employee.getDeptIds().contains(defaultDeptId))
                                .filter(item -> item.getEmployeeSalon().getIsAddToApptBook())
                                .filter(item -> !item.getEmployeeSalon().getIsUnAssignApptHolder())
                                .collect(Collectors.toList()):
                                RetroStream.getStream(employees).filter(employee->employee.getIsActive()).filter(employee->employee.getDeptIds().contains(defaultDeptId))
                                        .filter(item -> item.getEmployeeSalon().getIsAddToApptBook())
                                        .collect(Collectors.toList())) {
                            // An employee is added once when any commission row matches the
                            // department and is flagged as an appointment department.
                            for (ServiceCommissionBaseModel item : emp.getEmployeeSalon().getServiceCommissions()) {
                                // Example: defaultDeptId "D2", department ids [D1, D2], commission
                                // rows (D1, appointment) and (d2, appointment). The department-id
                                // check passes because the list holds D2 exactly. The first row
                                // fails on department, and the second matches because this
                                // comparison ignores case, so the employee is added and the loop
                                // stops.
                                if(item.getDeptId().equalsIgnoreCase(defaultDeptId) && item.getIsAppointmentDept()) { ids.add(emp); break; }
                            }
                        }
                    } else {
                        // Department view with no department id: every active employee on the
                        // appointment book, with no department or holder filtering.
                        ids = RetroStream.getStream(employees)
                                .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                                .filter(EmployeeBaseModel::getIsActive)
                                .collect(Collectors.toList());
                    }
                    break;
                case EMPLOYEE:
                    // Employee view: defaultDeptId is compared with employee ids here, so only
                    // entries carrying that id survive, and only if they are active and on the
                    // appointment book.
                    if (!TextUtils.isEmpty(defaultDeptId)) {
                        ids = RetroStream.getStream(employees)
                                .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                                .filter(EmployeeBaseModel::getIsActive)
                                .filter(employee -> employee.getId().equals(defaultDeptId))
                                .collect(Collectors.toList());
                        // With isAddBlock, every unassigned-appointment holder in the full list is
                        // appended after the selected employee. These holders are not checked for
                        // active status or the appointment-book flag, although the weekday filter
                        // below still applies to them.
                        if (isAddBlock) {
                            List<EmployeeBaseModel> ids_ = RetroStream.getStream(employees)
                                    .filter(employee -> employee.getEmployeeSalon().getIsUnAssignApptHolder())
                                    .collect(Collectors.toList());
                            if (ids_.size() > 0) {
                                for (EmployeeBaseModel emp : ids_) {
                                    // Skipping the selected id keeps that employee from appearing
                                    // twice when they are also a holder.
                                    if (!emp.getId().equals(defaultDeptId))
                                        ids.add(emp);
                                }
                            }
                        }
                    } else {
                        // Employee view with no id gives the same set as the department view with
                        // no id.
                        ids = RetroStream.getStream(employees)
                                .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                                .filter(EmployeeBaseModel::getIsActive)
                                .collect(Collectors.toList());
                    }
                    break;
                default:
                    // Any other sortBy value falls back to all active employees on the appointment
                    // book.
                    ids = RetroStream.getStream(employees)
                            .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                            .filter(EmployeeBaseModel::getIsActive)
                            .collect(Collectors.toList());
                    break;
            }


            // Both branches filter by the same weekday rule. The only difference is the key given
            // to sortBy, which orders from lowest to highest.
            if (isUseWorkingHour) {
                // Example: for a date mapped to SAT with isUseWorkingHour true, employees whose
                // Saturday flag is set or who have an override are kept. Those with sort orders 3,
                // 1 and 2 come back in the order 1, 2, 3.
                switch (DateUtils.getDayOfWeek(date, 7)) {
                    case MON:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsMon() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(employee -> employee.getEmployeeSalon().getApptSortOrder())
                                .collect(Collectors.toList());
                        break;
                    case TUE:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsTue() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(employee -> employee.getEmployeeSalon().getApptSortOrder())
                                .collect(Collectors.toList());
                        break;
                    case WED:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsWed() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(employee -> employee.getEmployeeSalon().getApptSortOrder())
                                .collect(Collectors.toList());
                        break;
                    case THU:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsThu() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(employee -> employee.getEmployeeSalon().getApptSortOrder())
                                .collect(Collectors.toList());
                        break;
                    case FRI:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsFri() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(employee -> employee.getEmployeeSalon().getApptSortOrder())
                                .collect(Collectors.toList());
                        break;
                    case SAT:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsSat() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(employee -> employee.getEmployeeSalon().getApptSortOrder())
                                .collect(Collectors.toList());
                        break;
                    case SUN:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsSun() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(employee -> employee.getEmployeeSalon().getApptSortOrder())
                                .collect(Collectors.toList());
                        break;
                }
            } else {
                // Same weekday filter as above, but the result is ordered by nickname instead of
                // sort order.
                switch (DateUtils.getDayOfWeek(date, 7)) {
                    case MON:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsMon() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(EmployeeBaseModel::getNickName)
                                .collect(Collectors.toList());
                        break;
                    case TUE:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsTue() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(EmployeeBaseModel::getNickName)
                                .collect(Collectors.toList());
                        break;
                    case WED:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsWed() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(EmployeeBaseModel::getNickName)
                                .collect(Collectors.toList());
                        break;
                    case THU:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsThu() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(EmployeeBaseModel::getNickName)
                                .collect(Collectors.toList());
                        break;
                    case FRI:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsFri() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(EmployeeBaseModel::getNickName)
                                .collect(Collectors.toList());
                        break;
                    case SAT:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsSat() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(EmployeeBaseModel::getNickName)
                                .collect(Collectors.toList());
                        break;
                    case SUN:
                        ids = RetroStream.getStream(ids)
                                .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsSun() || TextHelper.isTodayOverrideFor(employee,date))
                                .sortBy(EmployeeBaseModel::getNickName)
                                .collect(Collectors.toList());
                        break;
                }
            }

            // The list may be empty. An employee dropped in the first stage is never brought back
            // by the weekday stage.
            return ids;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns the active employees on the appointment book who perform services and work on the
     * weekday of date, sorted by nickname. Unlike getEmployeesForApptBook, there is no department,
     * employee or holder selection, and the performs-service flag is required.
     */
    @Override
    public List<EmployeeBaseModel> getWorkingApptEmployees(Date date, List<EmployeeBaseModel> employees) {
        // Starts as an empty list, which is returned unchanged if getDayOfWeek yields a value none
        // of the cases handle.
        List<EmployeeBaseModel> ids = new ArrayList<>();
        switch (DateUtils.getDayOfWeek(date, 7)) {
            case MON:
                // The order of the filters only decides which getter runs first; the result is the
                // set of employees that meet all four conditions.
                ids = RetroStream.getStream(employees)
                        .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                        .filter(item -> item.getEmployeeSalon().getIsPerformService())
                        .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsMon() || TextHelper.isTodayOverrideFor(employee,date))
                        .filter(employee -> employee.getIsActive())
                        .sortBy(EmployeeBaseModel::getNickName)
                        .collect(Collectors.toList());
                break;
            case TUE:
                ids = RetroStream.getStream(employees)
                        .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                        .filter(item -> item.getEmployeeSalon().getIsPerformService())
                        .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsTue() || TextHelper.isTodayOverrideFor(employee,date))
                        .filter(employee -> employee.getIsActive())
                        .sortBy(EmployeeBaseModel::getNickName)
                        .collect(Collectors.toList());
                break;
            case WED:
                ids = RetroStream.getStream(employees)
                        .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                        .filter(item -> item.getEmployeeSalon().getIsPerformService())
                        .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsWed() || TextHelper.isTodayOverrideFor(employee,date))
                        .filter(employee -> employee.getIsActive())
                        .sortBy(EmployeeBaseModel::getNickName)
                        .collect(Collectors.toList());
                break;
            case THU:
                ids = RetroStream.getStream(employees)
                        .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                        .filter(item -> item.getEmployeeSalon().getIsPerformService())
                        .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsThu() || TextHelper.isTodayOverrideFor(employee,date))
                        .filter(employee -> employee.getIsActive())
                        .sortBy(EmployeeBaseModel::getNickName)
                        .collect(Collectors.toList());
                break;
            case FRI:
                ids = RetroStream.getStream(employees)
                        .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                        .filter(item -> item.getEmployeeSalon().getIsPerformService())
                        .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsFri() || TextHelper.isTodayOverrideFor(employee,date))
                        .filter(employee -> employee.getIsActive())
                        .sortBy(EmployeeBaseModel::getNickName)
                        .collect(Collectors.toList());
                break;
            case SAT:
                ids = RetroStream.getStream(employees)
                        .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                        .filter(item -> item.getEmployeeSalon().getIsPerformService())
                        .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsSat() || TextHelper.isTodayOverrideFor(employee,date))
                        .filter(employee -> employee.getIsActive())
                        .sortBy(EmployeeBaseModel::getNickName)
                        .collect(Collectors.toList());
                break;
            case SUN:
                ids = RetroStream.getStream(employees)
                        .filter(employee -> employee.getEmployeeSalon().getIsAddToApptBook())
                        .filter(item -> item.getEmployeeSalon().getIsPerformService())
                        .filter(employee -> employee.getEmployeeSalon().getWorkHours().getIsSun() || TextHelper.isTodayOverrideFor(employee,date))
                        .filter(employee -> employee.getIsActive())
                        .sortBy(EmployeeBaseModel::getNickName)
                        .collect(Collectors.toList());
                break;
        }

        return ids;
    }

    /**
     * Checks a whole set of appointment services against each assigned employee's hours on the
     * weekday of apptDate. It stops at the first problem, shows a dialog through
     * UiUtilities.showMessage and returns false. It returns true only when every service passes,
     * which includes an empty list.
     */
    @Override
    public boolean isAllowMakeAppointmentWorkingHour(Context context, Date apptDate, List<AppointmentServiceModel> appointments) {
        Date firstApptDate, start_working, end_working;
        // These defaults only keep the variables assigned; each weekday case below overwrites both
        // before the comparison.
        start_working = DateUtils.now();
        end_working = DateUtils.now();
        // The weekday is taken once from apptDate and used for every service, whatever the
        // individual service start times are.
        DateUtils.DayOfWeekCustom dayOfWeek = DateUtils.getDayOfWeek(apptDate, 7);
        // Each service is checked against its own assigned employee, taken from getUserInfo, so
        // one list can mix employees.
        for (AppointmentServiceModel apptItem:appointments) {
            ParmOut<EmployeeBaseModel> employee = new ParmOut<>();
            // isEmployeeWorking searches the application-wide employee store rather than a
            // caller's list and requires the employee to be active. On success it fills the
            // ParmOut, which the switch below reads.
            if(isEmployeeWorking(apptItem.getUserInfo().getId(), apptDate, employee)){
                // The service start is stored as epoch milliseconds. It and both shift limits go
                // through formatDate with the same h:mm a pattern and US locale, so all three are
                // compared on the same basis.
                firstApptDate = DateUtils.formatDate(new Date(apptItem.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US);
                switch (dayOfWeek){
                    case MON:
                        start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getMonFromHour(), "h:mm a", Locale.US);
                        end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getMonToHour(), "h:mm a", Locale.US);
                        break;
                    case TUE:
                        start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getTueFromHour(), "h:mm a", Locale.US);
                        end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getTueToHour(), "h:mm a", Locale.US);
                        break;
                    case WED:
                        start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getWedFromHour(), "h:mm a", Locale.US);
                        end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getWedToHour(), "h:mm a", Locale.US);
                        break;
                    case THU:
                        start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getThuFromHour(), "h:mm a", Locale.US);
                        end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getThuToHour(), "h:mm a", Locale.US);
                        break;
                    case FRI:
                        start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getFriFromHour(), "h:mm a", Locale.US);
                        end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getFriToHour(), "h:mm a", Locale.US);
                        break;
                    case SAT:
                        start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getSatFromHour(), "h:mm a", Locale.US);
                        end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getSatToHour(), "h:mm a", Locale.US);
                        break;
                    case SUN:
                        start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getSunFromHour(), "h:mm a", Locale.US);
                        end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getSunToHour(), "h:mm a", Locale.US);
                        break;
                }

                // Both limits are inclusive. Example: for a shift of 9:00 AM to 5:00 PM, a service
                // at 5:00 PM equals the end and passes, while one at 8:45 AM is before the start
                // and fails.
                if((firstApptDate.after(start_working) || firstApptDate.equals(start_working)) && (firstApptDate.before(end_working) || firstApptDate.equals(end_working)))
                    continue;
                else{
                    // Out-of-hours message: the service name and employee nickname are
                    // upper-cased, and the start time is shown in h:mm a form.
                    UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                            String.format("%s %s.\n\n%s %s %s", context.getString(R.string.t287), apptItem.getItemName().toUpperCase(),
                                    employee.getValue().getNickName().toUpperCase(), context.getString(R.string.t288),
                                    DateUtils.format(firstApptDate, "h:mm a", Locale.US)), context);
                    return false;
                }
            }
            else{
                // Not-working message naming the assigned employee's nickname; it is also shown
                // when the employee id is unknown or the employee is inactive.
                UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                        String.format("%s (%s)", context.getResources().getString(R.string.t289), apptItem.getUserInfo().getNickName()), context);
                return false;
            }
        }
        return true;
    }

    /**
     * Checks one employee and one time with the same rules as isAllowMakeAppointmentWorkingHour
     * but shows no dialog. It returns an empty string when the time is allowed and a message
     * string otherwise, leaving display to the caller.
     */
    @Override
    public String isAllowMakeAppointmentWorkingHourSingle(Context context, String employeeId, Date apptDate, Date apptTime) {
        Date firstApptDate, start_working, end_working;
        start_working = DateUtils.now();
        end_working = DateUtils.now();
        DateUtils.DayOfWeekCustom dayOfWeek = DateUtils.getDayOfWeek(apptDate, 7);
        // A fresh out holder, filled only if the working check below succeeds.
        ParmOut<EmployeeBaseModel> employee = new ParmOut<>();
        // apptDate decides the weekday and whether the employee is working; apptTime supplies only
        // the time being tested.
        if(isEmployeeWorking(employeeId, apptDate, employee)){
            firstApptDate = DateUtils.formatDate(apptTime, "h:mm a", Locale.US);
            switch (dayOfWeek){
                case MON:
                    start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getMonFromHour(), "h:mm a", Locale.US);
                    end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getMonToHour(), "h:mm a", Locale.US);
                    break;
                case TUE:
                    start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getTueFromHour(), "h:mm a", Locale.US);
                    end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getTueToHour(), "h:mm a", Locale.US);
                    break;
                case WED:
                    start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getWedFromHour(), "h:mm a", Locale.US);
                    end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getWedToHour(), "h:mm a", Locale.US);
                    break;
                case THU:
                    start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getThuFromHour(), "h:mm a", Locale.US);
                    end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getThuToHour(), "h:mm a", Locale.US);
                    break;
                case FRI:
                    start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getFriFromHour(), "h:mm a", Locale.US);
                    end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getFriToHour(), "h:mm a", Locale.US);
                    break;
                case SAT:
                    start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getSatFromHour(), "h:mm a", Locale.US);
                    end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getSatToHour(), "h:mm a", Locale.US);
                    break;
                case SUN:
                    start_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getSunFromHour(), "h:mm a", Locale.US);
                    end_working = DateUtils.formatDate(employee.getValue().getEmployeeSalon().getWorkHours().getSunToHour(), "h:mm a", Locale.US);
                    break;
            }

            // Inclusive on both ends, as in the list version.
            if((firstApptDate.after(start_working) || firstApptDate.equals(start_working)) && (firstApptDate.before(end_working) || firstApptDate.equals(end_working))){
                return "";
            }
            else{
                // An employee who works that day but not at that time gets this message; one who
                // does not work that day gets the message below.
                return context.getString(R.string.t290);
            }
        }
        else{
            return context.getResources().getString(R.string.t289);
        }
    }

    /**
     * Searches the employee store from POSApplication.lookupWrapper for an active employee with
     * this id who works on the weekday of apptDate or has an override. On success the first match
     * is put into the ParmOut and true is returned. On failure the ParmOut is left untouched, so
     * its value must not be read after a false result.
     */
    @Override
    public boolean isEmployeeWorking(String employeeId, Date apptDate, ParmOut<EmployeeBaseModel> employee) {
        List<EmployeeBaseModel> ids = new ArrayList<>();
        switch (DateUtils.getDayOfWeek(apptDate, 7)) {
            case MON:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsMon() || TextHelper.isTodayOverrideFor(employeeBaseModel,apptDate))
                        .collect(Collectors.toList());
                break;
            case TUE:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsTue() || TextHelper.isTodayOverrideFor(employeeBaseModel,apptDate))
                        .collect(Collectors.toList());
                break;
            case WED:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsWed() || TextHelper.isTodayOverrideFor(employeeBaseModel,apptDate))
                        .collect(Collectors.toList());
                break;
            case THU:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsThu() || TextHelper.isTodayOverrideFor(employeeBaseModel,apptDate))
                        .collect(Collectors.toList());
                break;
            case FRI:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsFri() || TextHelper.isTodayOverrideFor(employeeBaseModel,apptDate))
                        .collect(Collectors.toList());
                break;
            case SAT:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsSat() || TextHelper.isTodayOverrideFor(employeeBaseModel,apptDate))
                        .collect(Collectors.toList());
                break;
            case SUN:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsSun() || TextHelper.isTodayOverrideFor(employeeBaseModel,apptDate))
                        .collect(Collectors.toList());
                break;
        }

        // When several entries match, only the first is reported.
        if(ids.size()>0) {
            employee.setValue(ids.get(0));
            return true;
        }
        return false;
    }

    /**
     * Tells whether the span from start to end lies within the employee's hours for the weekday of
     * start. start also supplies the date passed to the override check, and both ends are compared
     * as times of day only.
     */
    @Override
    public boolean isEmployeeWorkingInHours(String employeeId, Date start, Date end) {
        // Placeholders that matter only when no employee matches, and in that case the size check
        // below returns false before they are compared.
        Date begin = DateUtils.getDefaultDate();
        Date finish = DateUtils.getDefaultDate();
        boolean isOk = false;
        // Times of day are compared after anchoring them to today's date
        Date startTime = DateUtils.concatenateDateTime(DateUtils.today(),start);
        Date endTime = DateUtils.concatenateDateTime(DateUtils.today(),end);
        List<EmployeeBaseModel> ids = new ArrayList<>();
        // The weekday comes from start alone; the date part of end is ignored.
        DateUtils.DayOfWeekCustom dayOfWeek = DateUtils.getDayOfWeek(DateUtils.formatDate(start,"MM/dd/yyyy",Locale.US), 7);

        switch (dayOfWeek) {
            case MON:
                // Same lookup as isEmployeeWorking: an id match, active status, and the weekday
                // flag or an override for start.
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsMon() || TextHelper.isTodayOverrideFor(employeeBaseModel,start))
                        .collect(Collectors.toList());
                if(ids.size()>0) {
                    // The shift limits are anchored to today, like the requested times, so the
                    // stored dates never affect the comparison.
                    begin = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getMonFromHour());
                    finish = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getMonToHour());
                }
                break;
            case TUE:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsTue() || TextHelper.isTodayOverrideFor(employeeBaseModel,start))
                        .collect(Collectors.toList());
                if(ids.size()>0) {
                    begin = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getTueFromHour());
                    finish = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getTueToHour());
                }
                break;
            case WED:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsWed() || TextHelper.isTodayOverrideFor(employeeBaseModel,start))
                        .collect(Collectors.toList());
                if(ids.size()>0) {
                    begin = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getWedFromHour());
                    finish = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getWedToHour());
                }
                break;
            case THU:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsThu() || TextHelper.isTodayOverrideFor(employeeBaseModel,start))
                        .collect(Collectors.toList());
                if(ids.size()>0) {
                    begin = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getThuFromHour());
                    finish = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getThuToHour());
                }
                break;
            case FRI:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsFri() || TextHelper.isTodayOverrideFor(employeeBaseModel,start))
                        .collect(Collectors.toList());
                if(ids.size()>0) {
                    begin = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getFriFromHour());
                    finish = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getFriToHour());
                }
                break;
            case SAT:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsSat() || TextHelper.isTodayOverrideFor(employeeBaseModel,start))
                        .collect(Collectors.toList());
                if(ids.size()>0) {
                    begin = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getSatFromHour());
                    finish = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getSatToHour());
                }
                break;
            case SUN:
                ids = TextHelper.employeeStream(POSApplication.lookupWrapper)
                        .filter(item -> item.getId().equals(employeeId))
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(employeeBaseModel -> employeeBaseModel.getEmployeeSalon().getWorkHours().getIsSun() || TextHelper.isTodayOverrideFor(employeeBaseModel,start))
                        .collect(Collectors.toList());
                if(ids.size()>0) {
                    begin = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getSunFromHour());
                    finish = DateUtils.concatenateDateTime(DateUtils.today(), ids.get(0).getEmployeeSalon().getWorkHours().getSunToHour());
                }
                break;
        }

        // Both bounds are inclusive. Only start is tested against the opening time, and only end
        // against the closing time. Example: with hours of 9:00 to 17:00, 16:00 to 17:00 passes,
        // 16:30 to 17:30 fails because the end is after 17:00, and 8:30 to 9:30 fails on the
        // start.
        if(ids.size()>0) {
            if((startTime.equals(begin) || startTime.after(begin)) && (endTime.equals(finish) || endTime.before(finish)))
                isOk = true;
        }
        return isOk;
    }

    /**
     * Sorts the caller's list in place using one of four orders: appointment sort order when
     * IsShowWorkingHour is true and nickname otherwise, with unassigned-appointment holders placed
     * ahead of everyone else when IsAddBlock is true. Collections.sort is stable, so ties keep
     * their incoming order. apptDate is not read.
     */
    @Override
    public void sortEmployees(List<EmployeeBaseModel> employees, Date apptDate, boolean IsShowWorkingHour, boolean IsAddBlock) {
        if(IsShowWorkingHour) {
            if (!IsAddBlock) {
                Collections.sort(employees, new Comparator<EmployeeBaseModel>() {
                    @Override
                    public int compare(EmployeeBaseModel lhs, EmployeeBaseModel rhs) {

                        // Sorts by apptSortOrder from lowest to highest with no tiebreaker;
                        // employees with equal values keep their prior order.
                        return (lhs.getEmployeeSalon().getApptSortOrder()).compareTo(rhs.getEmployeeSalon().getApptSortOrder());
                    }
                });
            } else {
                Collections.sort(employees, new Comparator<EmployeeBaseModel>() {
                    @Override
                    public int compare(EmployeeBaseModel item, EmployeeBaseModel other) {
                        // Boolean ordering puts false before true, and comparing other to item
                        // reverses that, so holders come first. Example: with A a holder at order
                        // 5 and B a non-holder at order 1, the flag comparison alone decides,
                        // giving A then B.
                        int result = other.getEmployeeSalon().getIsUnAssignApptHolder().compareTo(item.getEmployeeSalon().getIsUnAssignApptHolder());
                        if (result != 0) return result;
                        // Within the same holder status, the lower apptSortOrder comes first.
                        result = item.getEmployeeSalon().getApptSortOrder().compareTo(other.getEmployeeSalon().getApptSortOrder());
                        return result;
                    }
                });
            }
        } else {
            if (!IsAddBlock) {
                Collections.sort(employees, new Comparator<EmployeeBaseModel>() {
                    @Override
                    public int compare(EmployeeBaseModel lhs, EmployeeBaseModel rhs) {

                        // Nickname order uses String.compareTo, which is case-sensitive, so
                        // uppercase letters sort before lowercase: "Zed" comes before "amy".
                        return (lhs.getNickName()).compareTo(rhs.getNickName());
                    }
                });
            } else {
                Collections.sort(employees, new Comparator<EmployeeBaseModel>() {
                    @Override
                    public int compare(EmployeeBaseModel item, EmployeeBaseModel other) {
                        // Same holder-first rule as the working-hour branch.
                        int result = other.getEmployeeSalon().getIsUnAssignApptHolder().compareTo(item.getEmployeeSalon().getIsUnAssignApptHolder());
                        if (result != 0) return result;
                        // Within the same holder status, nickname order applies, with the same
                        // case-sensitive comparison as above.
                        result = item.getNickName().compareTo(other.getNickName());
                        return result;
                    }
                });
            }
        }

    }


}
