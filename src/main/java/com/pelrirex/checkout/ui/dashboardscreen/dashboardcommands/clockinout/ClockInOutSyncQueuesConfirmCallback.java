/*
 * On confirmation, recomputes the working queues of all clocked-in employees and, when that
 * produces updates, saves them in one batch on a background task. It then shows a confirmation and
 * asks the dashboard presenter to refresh its turn details.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.List;

public class ClockInOutSyncQueuesConfirmCallback implements BsMessage.IBsMessageCallback {
  public final ClockInOut clockInOut;

  public ClockInOutSyncQueuesConfirmCallback(ClockInOut clockInOut) {
    this.clockInOut = clockInOut;
  }
  
  @Override
  public void onOkClicked() {
    try {
      List<Object> queuedUpdates = new ArrayList<>();
      // refreshAllWorkingQueues runs on the calling thread and collects pending updates into
      // queuedUpdates; only the save is moved to the background.
      clockInOut.queueBl.refreshAllWorkingQueues(queuedUpdates);
      // With no updates nothing is saved and no message appears.
      if (queuedUpdates.size() > 0) {
        TinyTask.perform(new IReturnResult<Boolean>() {
          @Override
          public Boolean execute() throws Exception {
            Utilities.sleeper(clockInOut.dbService.saveBatch(queuedUpdates, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid()));
            return Boolean.valueOf(true);
          }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public GifDialog getDialog() {
              // This dialog passes a "Processing" label, unlike the other tasks in this package.
              return AsyncDialog.createDialog(clockInOut.context, "Processing");
            }
            
            @Override
            public void onFail(Exception ex) {
              clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
            }
            
            @Override
            public void onSuccess(Boolean result) {
              clockInOut.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "All clocked in employees are updated on Queue");
              // Called only after the save has succeeded.
              clockInOut.dashboardPresenter.refreshTurnDetails();
            }
          }).go();
      } 
    } catch (Exception ex) {
      clockInOut.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
    } 
  }
  
  @Override
  public void onCancelClicked() {}
}
