/*
 * Password keypad callback for changing a duration when the current user lacks the permission. On
 * OK it checks the typed password against the permission in functionId. If allowed, it opens an
 * integer keypad whose OK passes the minutes to ChangeTime.applyDuration with the original acting
 * user; a refused password does nothing further.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime;

import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

public class ChangeTimeDurationPasswordCallback implements DialogKeyPad.IDialogKeyPadCallback {

  public final ChangeTime changeTime;

  public final int functionId;
  public final int index;
  public final List services;
  public final UserInfoBaseModel userInfo;

  public ChangeTimeDurationPasswordCallback(ChangeTime _instance, int _functionId, int _index, List _services, UserInfoBaseModel _userInfo) {
    this.changeTime = _instance;
    this.functionId = _functionId;
    this.index = _index;
    this.services = _services;
    this.userInfo = _userInfo;
  }

  @Override
  public void onOkClicked(String userInput) {
    try {
      // Errors from the password check or from opening the keypad are shown as an error dialog.
      if (this.changeTime.ruleBl.isFunctionAllowByPassword(this.changeTime.context, userInput, this.functionId)) {
        DialogKeyPad dialogKeyPad = new DialogKeyPad(this.changeTime.context, new DialogKeyPad.IDialogKeyPadCallback() {

          @Override
          public void onOkClicked(String userInput) {
            // userInfo is still the user who opened the command, not the owner of the password.
            ChangeTime.applyDuration(changeTime, index, Integer.parseInt(userInput), services, ChangeTimeDurationPasswordCallback.this.userInfo);

          }

          @Override
          public void onCancelClicked() {

          }
        });
        dialogKeyPad.showDialog(KeyPadType.INTEGER, 0, "Duration", false);
      }
    } catch (Exception ex) {
      this.changeTime.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
    }
  }

  @Override
  public void onCancelClicked() {
  }
}
