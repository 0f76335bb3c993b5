/*
 * Calls DBService.lockAppointment for the stored appointment id and returns true; the lock call is
 * not wrapped, so when it throws, that exception leaves execute and no result is produced.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import com.pelrirex.checkout.asyncwrapper.IReturnResult;

public class UnAssignApptUnCancelLockTask implements IReturnResult<Boolean> {
  public final UnAssignAppt unAssignAppt;
  public final String appointmentId;

  public UnAssignApptUnCancelLockTask(UnAssignAppt unAssignAppt, String appointmentId) {
    this.unAssignAppt = unAssignAppt;
    this.appointmentId = appointmentId;
  }

  @Override
  public Boolean execute() throws Exception {
    //first lock appointment to not allow other stations to update it
    unAssignAppt.dbService.lockAppointment(appointmentId);
    return Boolean.valueOf(true);
  }
}
