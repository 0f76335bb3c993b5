/*
 * Lists what the presenter asks of the screen: initialize on attach, setReportDate to show the
 * range, and loadApptLog to show rows. ThirtyInch moves each call to the main thread.
 */
package com.pelrirex.checkout.ui.apptlog;

import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.Date;
import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface ApptLogView extends PFTiView {
  @CallOnMainThread
  void initialize();

  @CallOnMainThread
  void setReportDate(final Date fromDate, final Date toDate);

  @CallOnMainThread
  void loadApptLog(final List<ApptLogModel> apptLogModels);
}
