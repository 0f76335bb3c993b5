/*
 * View contract the activity log presenter drives, with each call marshalled to the main thread:
 * initialize prepares the screen, then the log list with its sort state or a single receipt is
 * pushed, each with the slip print delay.
 */
package com.pelrirex.checkout.ui.activitylog;

import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.model.ActivityLogModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface ActivityLogView extends PFTiView {

  @CallOnMainThread
  void initialize();

  @CallOnMainThread
  void loadActivityLog(List<ActivityLogModel> activityLogModels, int slipPrintDelay, SortState sortState);

  @CallOnMainThread
  void loadReceipt(String strReceiptId, int slipPrintDelay);
}
