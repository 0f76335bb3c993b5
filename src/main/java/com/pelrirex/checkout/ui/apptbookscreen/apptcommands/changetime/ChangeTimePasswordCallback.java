/*
 * Password keypad callback for moving an appointment's start time when the acting user lacks the
 * permission. On OK it checks the password against functionId and, if allowed, opens a time number
 * pad through the fragment manager. The picked time goes to ChangeTime.applyAppointmentTime with
 * the stored index, service list and acting user. A refused password or cancel does nothing
 * further.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime;

import androidx.fragment.app.FragmentManager;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;

public class ChangeTimePasswordCallback implements DialogKeyPad.IDialogKeyPadCallback {

  public final ChangeTime changeTime;

  public final int functionId;
  public final FragmentManager fragmentManager;
  public final int index;
  public final List services;
  public final UserInfoBaseModel userInfo;

  public ChangeTimePasswordCallback(ChangeTime _instance, int _functionId, FragmentManager _fragmentManager, int _index, List _services, UserInfoBaseModel _userInfo) {
    this.changeTime = _instance;
    this.functionId = _functionId;
    this.fragmentManager = _fragmentManager;
    this.index = _index;
    this.services = _services;
    this.userInfo = _userInfo;
  }

  @Override
  public void onOkClicked(String password) {
    try {
      // Exceptions from the check or from opening the picker are shown as an error dialog.
      if (this.changeTime.ruleBl.isFunctionAllowByPassword(this.changeTime.context, password, this.functionId)) {
        BsDateTimePicker bsDateTimePicker = new BsDateTimePicker(this.changeTime.context, this.fragmentManager, new BsDateTimePicker.IDateTimePickerCallback() {

          @Override
          public void onSelectTime(Date date) {
            ChangeTime.applyAppointmentTime(changeTime, index, services, date, ChangeTimePasswordCallback.this.userInfo);
          }

          // Only the picked time is used; date picks are ignored.
          @Override
          public void onSelectDate(Date date) {

          }
        });
        bsDateTimePicker.showTimeNumberPad();
      }
    } catch (Exception ex) {
      this.changeTime.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
    }
  }

  @Override
  public void onCancelClicked() {

  }
}
