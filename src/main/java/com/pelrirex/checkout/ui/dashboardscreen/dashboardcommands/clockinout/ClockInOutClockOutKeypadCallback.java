/*
 * Clocks out the employee whose password was entered. The entry is resolved to an employee, that
 * employee's open attendance records are looked up in memory, and the earliest one is closed
 * through AttendanceBl and saved on a background task. When the employee has no open record, the
 * employee's queue is reset and saved instead, followed by a success toast. Lookup failures on the
 * calling thread and task failures both surface through view.showMessage.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClockInOutClockOutKeypadCallback implements DialogKeyPad.IDialogKeyPadCallback {
  public final ClockInOut clockInOut;

  public ClockInOutClockOutKeypadCallback(ClockInOut clockInOut) {
    this.clockInOut = clockInOut;
  }
  
  @Override
  public void onOkClicked(String fingerPrint) {
    try {
      // Uses verifyUser rather than the active-only check used for clock-in; an empty id leads to
      // message m5.
      String userInfoId = POSApplication.lookupWrapper.getLookUpEmployee().verifyUser(fingerPrint);
      if (!TextUtils.isEmpty(userInfoId)) {
        EmployeeBaseModel employeeBaseModel = POSApplication.lookupWrapper.getLookUpEmployee().getItem(userInfoId);
        // A null employee ends the method with no message.
        if (employeeBaseModel != null) {
          // Open records are those with a clock-in timestamp set and a clock-out timestamp still
          // at the default date; sorting by clock-in time puts the oldest open record at index 0.
          List<AttendanceModel> attendances = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpAttendance().getAttendanceModels())
        		  .filter(attendanceModel -> attendanceModel.getClockInTimeNum() != DateUtils.getDefaultDate().getTime())
                  .filter(attendanceModel -> attendanceModel.getClockOutTimeNum() == DateUtils.getDefaultDate().getTime())
                  .filter(attendanceModel -> attendanceModel.getUserInfo().getId().equals(employeeBaseModel.getId()))
                  .sortBy(AttendanceModel::getClockInTimeNum).collect(Collectors.toList());

          if (attendances.size() > 0) {
            TinyTask.perform(new IReturnResult<Boolean>() {
              @Override
              public Boolean execute() throws Exception {
                Date businessDate = ((BusinessDayBaseModel)TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate();
                List<Object> clockOutList = new ArrayList();
                // Only attendances.get(0) is closed, at the current time: with open records from
                // 09:00 and 13:00, the 09:00 one is closed and the other stays open. Anything
                // clockOut adds to clockOutList is then saved.
                clockInOut.attendanceBl.clockOut(clockOutList, DateUtils.now(), attendances.get(0), true);
                // An empty list skips the save but still returns true.
                if (clockOutList.size() > 0) {
                  Utilities.sleeper(clockInOut.dbService.saveBatch(clockOutList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                  return Boolean.valueOf(true);
                } 
                return Boolean.valueOf(true);
              }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public GifDialog getDialog() {
                  return AsyncDialog.createDialog(clockInOut.context);
                }
                
                @Override
                public void onFail(Exception ex) {
                  clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
                
                @Override
                public void onSuccess(Boolean result) {}
              }).go();
          } else {
            TinyTask.perform(new IReturnResult<Boolean>() {
              @Override
              public Boolean execute() throws Exception {
                List<Object> resetQueueList = new ArrayList();
                // resetQueue collects its changes into resetQueueList, and the save runs only if
                // it added something, but the toast follows either way.
                clockInOut.queueBl.resetQueue(resetQueueList, employeeBaseModel.getId());
                if (resetQueueList.size() > 0) {
                  Utilities.sleeper(clockInOut.dbService.saveBatch(resetQueueList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
                  return Boolean.valueOf(true);
                } 
                return Boolean.valueOf(true);
              }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public GifDialog getDialog() {
                  return AsyncDialog.createDialog(clockInOut.context);
                }
                
                @Override
                public void onFail(Exception ex) {
                  clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                }
                
                @Override
                public void onSuccess(Boolean result) {
                  ToastService.postToastMessage("Clock out successful");
                }
              }).go();
          } 
        } 
      } else {
        clockInOut.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, clockInOut.context.getString(R.string.m5));
      } 
    } catch (Exception ex) {
      // Covers the synchronous lookups only; failures inside the tasks go to their onFail
      // handlers.
      clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
    } 
  }
  
  @Override
  public void onCancelClicked() {}
}
