/*
 * Declares operations on whole appointments and on selected items within them. Preparing and
 * creating appointments, and editing their items, work on an AppointmentWrapper. Saving, deleting,
 * moving, rejecting and status changes take a JobCombo together with an appointment id or wrapper.
 * Search, begin-time, count and time-range queries return plain values.
 */
package com.pelrirex.checkout.bl.appointment;

import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentSearchDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IAppointmentBl {

    /**
     * Among these methods only this one declares checked exceptions. Callers must handle
     * IllegalAccessException, InstantiationException, InterruptedException and ExecutionException.
     */
    void prepCurrentAppt(AppointmentWrapper apptWrapper, Date defaultStartAppointmentDate,
                         String tempJobAppointmentId, UserInfoBaseModel currentServerModel)
            throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;

    void newAppointment(AppointmentWrapper apptWrapper, Date serviceStartTime, Date serviceEndTime,
                        UserInfoBaseModel currentServerModel);

    void assignAppointment(JobCombo jobCombo, String apptGroupId, EmployeeBaseModel bookedEmployee, List<EmployeeBaseModel> sameGroupServerEmployees,
                           UserInfoBaseModel currentServerModel);

    /**
     * Receives the item list from before editing, the list after editing, and the ids of removed
     * items, all in a single call.
     */
    void saveAppointment(JobCombo jobCombo, AppointmentInfoDto apptInfo, List<AppointmentServiceModel> originalItems,
                         List<AppointmentServiceModel> currentItems, List<String> delItemIds, UserInfoBaseModel currentServerModel);

    void deleteAppointment(JobCombo jobCombo, String appointmentId, UserInfoBaseModel currentServerModel);

    void updateAppointmentStatus(JobCombo jobCombo, String appointmentId, AppointmentStatus status);

    /**
     * addRemoveKit, addRemoveNotes, changeDuration, changeEmployee and removeAppItem each take a
     * List<Integer> of selected item indexes. getSelectedApptItemIndexes2 returns a list of the
     * same type.
     */
    void addRemoveKit(List<AppointmentServiceModel> appointmentServices, List<Integer> selApptItemIndexes, String kitName);

    void addRemoveNotes(List<AppointmentServiceModel> appointmentServices, List<Integer> selApptItemIndexes, String newNote);

    void changeDuration(AppointmentWrapper apptWrapper, List<Integer> selApptItemIndexes, int duration);

    /**
     * Unlike the other editing methods, this one returns a String. It also takes an appointment
     * id, flags for removing products and for showing choices, and a product list.
     */
    String changeEmployee(AppointmentWrapper apptWrapper, List<Integer> selApptItemIndexes, EmployeeBaseModel bookedEmployee,
                        String appointmentId, boolean removeProductFlg, boolean showChoicesFlg, List<ProductBaseModel> products);

    void removeAppItem(AppointmentWrapper apptWrapper, List<Integer> selApptItemIndexes);

    void updateAppointmentConfirmStatus(JobCombo jobCombo, String appointmentId, AppointmentConfirmStatus status);

    void updateAppointmentTime(JobCombo jobCombo, String appointmentId, List<AppointmentServiceModel> selApptServiceItems, Date newStartTime, UserInfoBaseModel currentServerModel);

    void moveAppointment(JobCombo jobCombo, String appointmentId, Date newStartTime, EmployeeBaseModel newEmployee, List<AppointmentServiceModel> appointmentServices, UserInfoBaseModel currentServerModel);

    void rejectAppointment(JobCombo jobCombo, String appointmentId, UserInfoBaseModel currentServerModel);

    void addAppointmentItem(AppointmentWrapper appWrapper, UserInfoBaseModel currentServerModel, String tempJobAppointmentId, String groupApptId,
                            String itemKit, String itemNotes, String servicePackageName, String servicePackageId, MenuItemType menuItemType,
                            double price, String menuItemId, String itemName, int duration);

    void saveBlockAppointment(JobCombo jobCombo, AppointmentWrapper apptWrapper);

    /**
     * Returns a new AppointmentWrapper instead of filling one passed in. The employee and the
     * booking user are separate arguments, matching createBlockAppointmentItem.
     */
    AppointmentWrapper createBlockAppointment(EmployeeBaseModel bookByEmployee, UserInfoBaseModel bookByUser, Date serviceStartDt, int duration, String Notes);

    List<Integer> getSelectedApptItemIndexes2(List<AppointmentServiceModel> appointmentServices);

    void resetApptTime(AppointmentWrapper apptWrapper);

    void resetApptTimeForEachItem(AppointmentWrapper apptWrapper);

    void resetGroupApptTime(AppointmentWrapper apptWrapper);

    List<AppointmentSearchDto> getAppointmentSearch(boolean todayOnly);

    long getAppointmentBeginTime(List<AppointmentServiceModel> appointmentServices);

    double getTotalAppointmentCount(List<AppointmentServiceModel> appointmentServices);

    /**
     * Takes a date string and Date bounds together with a current begin time, and returns an int.
     */
    int getAppointmentForTimeRange(String employeeId, String specificDate, Date fromDateNum, Date toDateNum, Date currentBeginDtNum);
}
