/*
 * Reacts to the user's answer on a confirm message for assigning an unassigned appointment to an
 * employee. Cancel turns unassign mode off on the fragment presenter. OK looks the employee up,
 * lets AppointmentBl fill a JobCombo with the changes and, if the combo holds anything, runs the
 * lock-and-save steps on a TinyTask. When that task finishes, success refreshes the book screen
 * and clears its appointment data, while failures are shown through the view held by UnAssignAppt.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentPresenter;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Date;
import java.util.List;

public class UnAssignApptAssignConfirmCallback implements BsMessage.IBsMessageCallback {
  public final UnAssignAppt unAssignAppt;
  public final String employeeId;
  public final String appointmentId;
  /**
   * Raw list handed unchanged to assignAppointment as the services to assign.
   */
  public final List services;
  public final UserInfoBaseModel userInfo;
  public final Date apptDate;
  public final UnAssignAppointmentPresenter presenter;

  public UnAssignApptAssignConfirmCallback(UnAssignAppt unAssignAppt, String employeeId, String appointmentId, List services, UserInfoBaseModel userInfo, Date apptDate, UnAssignAppointmentPresenter presenter) {
    this.unAssignAppt = unAssignAppt;
    this.employeeId = employeeId;
    this.appointmentId = appointmentId;
    this.services = services;
    this.userInfo = userInfo;
    this.apptDate = apptDate;
    this.presenter = presenter;
  }

  @Override
  public void onCancelClicked() {
    presenter.turnOffUnAssign();
  }

  @Override
  public void onOkClicked() {
    try {
      final JobCombo combo = new JobCombo();
      final EmployeeBaseModel employeeBaseModel = POSApplication.lookupWrapper.getLookUpEmployee().getItem(employeeId);
      // An employee id not found in the lookup stops here with a message, and no task is started.
      if (employeeBaseModel != null) {
        // combo is passed in empty; the size check below reads what assignAppointment put into it
        // to decide whether anything needs saving.
        unAssignAppt.appointmentBl.assignAppointment(combo, appointmentId, employeeBaseModel, services, userInfo);
        // When nothing was added or removed, no task runs and the method returns without a message
        // or refresh.
        if (combo.getAddObjects().size() > 0 || combo.getRemoveObjects().size() > 0)
          TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {
                  // The old-style lock comes before the local save and the batch save, so if it
                  // throws, neither save runs.
                  unAssignAppt.dbService.lockAppointmentOld(appointmentId);
                  //save appt list to local db
                  unAssignAppt.dbService.saveAppointmentToLocal(combo);
                  //save batch async
                  unAssignAppt.dbService.saveBatchComboAsync(combo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
                  return Boolean.valueOf(true);
                }
              }).whenDone(new IDoThis<Boolean>() {
                @Override
                public GifDialog getDialog() {
                  // Returns no dialog, unlike the open callbacks that build one with AsyncDialog.
                  return null;
                }

                @Override
                public void onFail(Exception exception) {
                  if (exception.getMessage() != null) {
                    // A message containing GlobalConst.LOCK_ON_STATION is shown as a plain MESSAGE
                    // without a stack trace; every other failure, including one with a null
                    // message, is shown as an ERROR with its stack trace.
                    if (exception.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
                      unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, exception.getMessage());
                      return;
                    } 
                    unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(), exception.getMessage());
                    return;
                  } 
                  unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(), exception.getMessage());
                }

                @Override
                public void onSuccess(Boolean result) {
                  if (result) {
                    // After a save the booked list, then the unassigned list for apptDate, are
                    // reloaded, and the held appointment data is cleared last.
                    unAssignAppt.apptBookScreenPresenter.refreshAppointments(false);
                    unAssignAppt.apptBookScreenPresenter.refreshUnAssignAppointments(apptDate);
                    unAssignAppt.apptBookScreenPresenter.clearApptData();
                    return;
                  } 
                  unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, unAssignAppt.context.getString(R.string.t42));
                }
              }).go();
        return;
      } 
      unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find this employee");
      return;
    } catch (Exception exception) {
      unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(), exception.getMessage());
      return;
    } 
  }
}
