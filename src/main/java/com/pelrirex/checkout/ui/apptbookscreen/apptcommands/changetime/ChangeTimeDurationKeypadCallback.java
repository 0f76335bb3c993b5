/*
 * Keypad callback that holds the service index, today's service list and the acting user. On OK it
 * parses the typed text as whole minutes and hands it to ChangeTime.applyDuration; cancel does
 * nothing.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;

import java.util.List;

public class ChangeTimeDurationKeypadCallback implements DialogKeyPad.IDialogKeyPadCallback {

  public final ChangeTime changeTime;

  public final int index;
  public final List services;
  public final UserInfoBaseModel userInfo;

  public ChangeTimeDurationKeypadCallback(ChangeTime _instance, int _index, List _services, UserInfoBaseModel _userInfo) {
    this.changeTime = _instance;
    this.index = _index;
    this.services = _services;
    this.userInfo = _userInfo;
  }

  @Override
  public void onOkClicked(String userInput) {
    // A zero reaches applyDuration and is refused there with a message.
    ChangeTime.applyDuration(this.changeTime, this.index, Integer.parseInt(userInput), this.services, this.userInfo);
  }

  @Override
  public void onCancelClicked() {
  }
}
