/*
 * Handles the outcome of a background step for the stored appointment: getDialog supplies a dialog
 * built by AsyncDialog for the stored context, onFail reports through the view, and onSuccess
 * opens the make-appointment fragment and then shows the tool bar. Both UI calls read their flags
 * from the appointment settings of the company at index 0 of POSApplication.lookupWrapper.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import app.util.text.TextHelper;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

public class UnAssignApptEditOpenCallback implements IDoThis<Boolean> {
  public final UnAssignAppt unAssignAppt;
  public final String appointmentId;
  public final String employeeId;
  public final boolean newAppt;

  public UnAssignApptEditOpenCallback(UnAssignAppt unAssignAppt, String appointmentId, String employeeId, boolean newAppt) {
    this.unAssignAppt = unAssignAppt;
    this.appointmentId = appointmentId;
    this.employeeId = employeeId;
    this.newAppt = newAppt;
  }

  @Override
  public GifDialog getDialog() {
    return AsyncDialog.createDialog(unAssignAppt.context);
  }

  @Override
  public void onFail(Exception exception) {
    // Only a non-null message containing GlobalConst.LOCK_ON_STATION is shown as a plain MESSAGE;
    // a null message or any other text gives an ERROR with the stack trace.
    if (exception.getMessage() != null) {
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
    // The fragment opens at DateUtils.now() with the isUseApptNewUi setting and a fixed false last
    // argument; the company is looked up again for each flag read here and below.
    unAssignAppt.view.loadMakeAppointmentFragment(appointmentId, employeeId, DateUtils.now(), newAppt, ((SharedCompanyBaseModel)TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(), false);
    unAssignAppt.view.showToolBar(((SharedCompanyBaseModel)TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(), ((SharedCompanyBaseModel)TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
  }
}
