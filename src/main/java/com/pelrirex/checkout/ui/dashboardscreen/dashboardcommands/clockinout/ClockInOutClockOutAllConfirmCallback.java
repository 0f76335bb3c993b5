/*
 * On confirmation, closes attendance records still open from an earlier business day for all staff
 * returned by the attendance repository, resets each affected employee's queue, and saves the
 * changes in one batch on a background task. Records from the current business day stay open. The
 * task's result decides between a success toast and a "no one clocked in" message.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import app.util.text.TextHelper;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ClockInOutClockOutAllConfirmCallback implements BsMessage.IBsMessageCallback {
  public final ClockInOut clockInOut;

  public ClockInOutClockOutAllConfirmCallback(ClockInOut clockInOut) {
    this.clockInOut = clockInOut;
  }
  
  @Override
  public void onOkClicked() {
    TinyTask.perform(new IReturnResult<Boolean>() {
      @Override
      public Boolean execute() throws Exception {
        // The result is true whenever the repository returns at least one open record, even if
        // none of them belongs to another business day and nothing is saved.
        List<AttendanceModel> clockedInStaff = clockInOut.attendanceRtRepository.getUnClockedOutAttendance(POSApplication.POSApp.getUid(), true);
        if (clockedInStaff.size() > 0) {
          List<Object> resetQueueList = new ArrayList();
          List<String> userIds = new ArrayList();
          for (AttendanceModel model : clockedInStaff) {
            // Attendance left open from another business day is closed at its own clock-in time
            if (model.getBusinessDateNum() != ((BusinessDayBaseModel)TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate().getTime()) {
              Date clockInDate = new Date(model.getClockInTimeNum().longValue());
              // Both the clock-out string and the numeric clock-out time come from the clock-in
              // Date, so the recorded shift lasts zero time.
              model.setClockOutTime(DateUtils.format(clockInDate, "yyyy-MM-dd HH:mm:ss", Locale.US));
              model.setClockOutTimeNum(Double.valueOf(clockInDate.getTime()));
              model.setTotalSale(Double.valueOf(0.0D));
              model.setTipDeclare(Double.valueOf(0.0D));
              resetQueueList.add(model);
              // userIds makes resetQueue run once per employee even when several stale records
              // belong to that person, and because resetQueue gets the shared list, anything it
              // appends goes into the same batch.
              if (!userIds.contains(model.getUserInfo().getId())) {
                clockInOut.queueBl.resetQueue(resetQueueList, model.getUserInfo().getId());
                userIds.add(model.getUserInfo().getId());
              } 
            } 
          } 
          if (resetQueueList.size() > 0) {
            Utilities.sleeper(clockInOut.dbService.saveBatch(resetQueueList, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
            return Boolean.valueOf(true);
          } 
          return Boolean.valueOf(true);
        } 
        return Boolean.valueOf(false);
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
          // true yields a toast; false means the repository had no open records at all.
          if (result) {
            ToastService.postToastMessage("Clock out successful");
          } else {
            clockInOut.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "There are no one clocked in at this time");
          } 
        }
      }).go();
  }
  
  @Override
  public void onCancelClicked() {}
}
