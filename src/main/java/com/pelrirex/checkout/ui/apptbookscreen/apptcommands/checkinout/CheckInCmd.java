/*
 * Checks in one appointment service from the booking screen. execute passes through a chain of
 * guards: a non-empty service id, a known employee for userId, an employee who is not the
 * unassigned-appointment holder, an open attendance record, a matching service today, and the rule
 * check. A message is shown when one of the first four fails. When all pass, it copies the
 * appointment's waiting entry or builds a new one with one line for each service of the
 * appointment, then runs CheckInOutApptCheckInTask on a TinyTask and reports the result to
 * CheckInOutApptCheckInDoneCallback. The predicates and services come from the shared
 * CheckInOutAppt.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.ui.ICommand;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;

// Use Cmd pattern
public class CheckInCmd implements ICommand {
    public final CheckInOutAppt checkInOutAppt;
    public List<AppointmentServiceModel> todayAppointmentServices;
    public String appointmentServiceId;
    public String userId;

    public CheckInCmd(CheckInOutAppt checkInOutAppt, List<AppointmentServiceModel> todayAppointmentServices, String appointmentServiceId, String userId) {
        this.checkInOutAppt = checkInOutAppt;
        this.todayAppointmentServices = todayAppointmentServices;
        this.appointmentServiceId = appointmentServiceId;
        this.userId = userId;
    }

    @Override
    public void execute() {
        try {
            if (!TextUtils.isEmpty(appointmentServiceId)) {
                //Find servicer for this service
                EmployeeBaseModel employee = POSApplication.lookupWrapper.getLookUpEmployee().getItem(userId);
                if (employee != null) {
                    // The employee flagged as the unassigned-appointment holder cannot check
                    // anyone in; the t394 message is shown instead.
                    if (!employee.getEmployeeSalon().getIsUnAssignApptHolder()) {
                        // This keeps only this employee's attendance records whose clock-in
                        // differs from the default date and whose clock-out still equals it. The
                        // default date marks a time that has not been set.
                        List<AttendanceModel> attds = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAttendance().getAttendanceModels())
                                .filter(CheckInOutAppt::isClockedIn)
                                .filter(CheckInOutAppt::isClockedOut)
                                .filter(attd -> CheckInOutAppt.isAttendanceOf(employee, attd))
                                .collect(Collectors.toList());
                        // With no open attendance record, the message is the employee's nickname
                        // in upper case followed by t34, for example a nickname of Ann gives "ANN
                        // " plus the t34 text.
                        if (attds.size() > 0) {
                            // Filter service of this appointment
                            List<AppointmentServiceModel> appointmentServiceHasThisService = RetroStream.getStream(todayAppointmentServices)
                                    .filter(todayService -> CheckInOutAppt.hasServiceId(appointmentServiceId, todayService))
                                    .collect(Collectors.toList());
                            // If no service of today has this id, or the rule check below refuses,
                            // execute ends with no message.
                            if (appointmentServiceHasThisService.size() > 0) {
                                // Only the first matching service is used; its appointment id and
                                // begin time, read as epoch milliseconds, carry the check-in.
                                final String appointmentId = appointmentServiceHasThisService.get(0).getAppointmentId();
                                final Date date = new Date(appointmentServiceHasThisService.get(0).getBeginTimeNum().longValue());
                                if (checkInOutAppt.ruleBl.isAllowCheckInAppointment(checkInOutAppt.context, appointmentServiceHasThisService.get(0))) {
                                    // These are waiting entries of the same appointment that are
                                    // still in WAIT status.
                                    List<WaitingListBaseModel> wlBaseModel = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                                            .filter(wl -> CheckInOutAppt.isSameAppointment(appointmentServiceHasThisService, wl))
                                            .filter(CheckInOutAppt::isWaiting)
                                            .collect(Collectors.toList());
                                    WaitingListBaseModel waitingListModel;
                                    //Copy the waiting model of this appointment
                                    if (wlBaseModel.size() > 0) {
                                        waitingListModel = checkInOutAppt.waitingListBl.copyWaitingList(wlBaseModel.get(0));
                                    } //Use new model created from appointment
                                    else {
                                        // The new entry starts from the customer of the matched
                                        // service, and below it gets one line for every service of
                                        // today with the same appointment id, the selected service
                                        // included.
                                        waitingListModel = checkInOutAppt.waitingListBl.createNewWaitingList(appointmentServiceHasThisService.get(0).getCustomerInfo());
                                        // Add items to model
                                        List<AppointmentServiceModel> servicesOfAppointment = RetroStream.getStream(todayAppointmentServices)
                                                .filter(as -> CheckInOutAppt.belongsToAppointment(appointmentId, as))
                                                .collect(Collectors.toList());
                                        for (AppointmentServiceModel as : servicesOfAppointment) {
                                            // Make default employee
                                            WaitingListItemBaseModel wt = new WaitingListItemBaseModel();
                                            wt.setPrice(0.0);//Default 0
                                            wt.setItemId("");
                                            wt.setItemName("");
                                            final UserInfoBaseModel uiModel = new UserInfoBaseModel();
                                            uiModel.setId("");
                                            uiModel.setFirstName("");
                                            uiModel.setLastName("");
                                            uiModel.setNickName(checkInOutAppt.context.getString(R.string.next_available));
                                            wt.setUserInfo(uiModel);
                                            //Set Service
                                            ProductBaseModel productModel = POSApplication.lookupWrapper.getLookUpProduct().getItem(as.getMenuItemId());
                                            if (productModel != null) {
                                                CategoryBaseModel categoryBaseModel = POSApplication.lookupWrapper.getLookUpCategory().getItem(productModel.getCategoryId());
                                                if (categoryBaseModel != null) {
                                                    // The price is the product's turn credit, the item
                                                    // id is the category id rather than the product id,
                                                    // the name is the category name, and the user is the
                                                    // service's assigned user.
                                                    wt.setPrice(productModel.getProductSalon().getTurnCredit());
                                                    wt.setItemId(productModel.getCategoryId());
                                                    wt.setItemName(categoryBaseModel.getCategoryName());
                                                    wt.setUserInfo(as.getUserInfo());
                                                }
                                            }
                                            waitingListModel.getWaitingListItems().add(wt);
                                        }
                                    }

                                    // The save runs asynchronously, so execute returns before the
                                    // check-in is stored; the date passed in is the matched
                                    // service's begin time.
                                    TinyTask.perform(new CheckInOutApptCheckInTask(checkInOutAppt, appointmentId, waitingListModel, date))
                                            .whenDone(new CheckInOutApptCheckInDoneCallback(checkInOutAppt))
                                            .go();
                                }
                            }
                        } else
                            checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, String.format("%s %s", employee.getNickName().toUpperCase(), checkInOutAppt.context.getString(R.string.t34)));
                    } else
                        checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, checkInOutAppt.context.getString(R.string.t394));
                } else
                    checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, checkInOutAppt.context.getString(R.string.t29));
            } else {
                checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, checkInOutAppt.context.getString(R.string.t35));
            }
        } catch (Exception ex) {
            // Exceptions thrown by the lookups, streams or model building before the task starts
            // are shown here as an error dialog.
            checkInOutAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }
}
