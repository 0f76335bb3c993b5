/*
 * Screen contract that the presenter drives. loadQueue supplies the list to show and refreshList
 * redraws the list after a clock-in, and both run on the main thread.
 */
package com.pelrirex.checkout.ui.clockinotherscreen;

import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiView;

import java.util.List;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

public interface ClockInOtherView extends PFTiView {
  @CallOnMainThread
  void loadQueue(List<QueueBaseModel> queueBaseModels, List<EmployeeBaseModel> employeeBaseModels);
  @CallOnMainThread
  void refreshList(int position);

}
