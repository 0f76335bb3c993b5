/*
 * Background step that calls DBService.lockAppointment for one appointment id and reports true; an
 * exception from the lock is not caught here, so execute ends by throwing it instead of returning
 * true.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import com.pelrirex.checkout.asyncwrapper.IReturnResult;

public class UnAssignApptEditLockTask implements IReturnResult<Boolean> {
  public final UnAssignAppt unAssignAppt;
  public final String appointmentId;

  public UnAssignApptEditLockTask(UnAssignAppt unAssignAppt, String appointmentId) {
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
