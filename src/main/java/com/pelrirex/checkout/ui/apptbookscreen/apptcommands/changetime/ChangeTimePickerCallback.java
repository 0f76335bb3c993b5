/*
 * Time picker callback that forwards a picked time, together with the stored service index,
 * today's service list and acting user, to ChangeTime.applyAppointmentTime; picking a date does
 * nothing.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime;

import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;

import java.util.Date;
import java.util.List;

public class ChangeTimePickerCallback implements BsDateTimePicker.IDateTimePickerCallback {

  public final ChangeTime changeTime;

  public final int index;
  public final List services;
  public final UserInfoBaseModel userInfo;

  public ChangeTimePickerCallback(ChangeTime _instance, int _index, List _services, UserInfoBaseModel _userInfo) {
    this.changeTime = _instance;
    this.index = _index;
    this.services = _services;
    this.userInfo = _userInfo;
  }

  @Override
  public void onSelectTime(Date date) {
    // All checks on the date and working hours happen inside applyAppointmentTime.
    ChangeTime.applyAppointmentTime(this.changeTime, this.index, this.services, date, this.userInfo);
  }

  @Override
  public void onSelectDate(Date date) {

  }
}
