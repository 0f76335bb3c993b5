/*
 * Contract for a wait-log screen. The screen is initialized, told the report date, then handed the
 * waiting-list entries together with flags for showing phone and email, the wheel of fortune and
 * search by last four digits.
 */
package com.pelrirex.checkout.ui.waitlog;

import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface WaitLogView extends PFTiView {
  @CallOnMainThread
  void initialize();

  @CallOnMainThread
  void setReportDate(final Date reportDate);

  @CallOnMainThread
  void loadWaitLog(final List<WaitingListBaseModel> waitingListBaseModels, final boolean isViewPhoneEmail,
                   final boolean isShowWheelOfFortune, final boolean isSearchLastFourDigits);
}
