/*
 * Handles the outcome of a background step for the stored appointment with the same steps as the
 * edit callback: getDialog builds an AsyncDialog for the stored context, onFail reports through
 * the view, and onSuccess loads the make-appointment fragment and then the tool bar.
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

public class UnAssignApptUnCancelOpenCallback implements IDoThis<Boolean> {
  public final UnAssignAppt unAssignAppt;
  public final String appointmentId;
  public final String employeeId;
  public final boolean newAppt;

  public UnAssignApptUnCancelOpenCallback(UnAssignAppt unAssignAppt, String appointmentId, String employeeId, boolean newAppt) {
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
    // A LOCK_ON_STATION message is treated as information, not an error, so it is shown without a
    // stack trace; anything else, null messages included, is an ERROR.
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
    // Settings come from the company at index 0 in lookupWrapper: isUseApptNewUi goes to both
    // calls, isUseUnAssignHolder only to showToolBar, and the start date is the current moment
    // from DateUtils.now().
    unAssignAppt.view.loadMakeAppointmentFragment(appointmentId, employeeId, DateUtils.now(), newAppt, ((SharedCompanyBaseModel)TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(), false);
    unAssignAppt.view.showToolBar(((SharedCompanyBaseModel)TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseApptNewUi(), ((SharedCompanyBaseModel)TextHelper.companyAt(POSApplication.lookupWrapper, 0)).getCompanySalon().getApptSetting().getIsUseUnAssignHolder());
  }
}
