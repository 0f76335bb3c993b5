/*
 * Looks up the fragment's six view fields in the inflated root and assigns them. Three more text
 * views must be present, but they are not stored. unbind nulls the fields it lists and may run
 * only once per binding.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class WaitingListFragment_ViewBinding implements Unbinder {
  public WaitingListFragment target;

  @UiThread
  public WaitingListFragment_ViewBinding(WaitingListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain every id listed here.
    target.recyclerViewContainer = Utils.findRequiredViewAsType(source, R.id.recycler_view_container, "field 'recyclerViewContainer'", LinearLayout.class);
    target.lvWaitingList = Utils.findRequiredViewAsType(source, R.id.lvWaitingList, "field 'lvWaitingList'", ListView.class);
    target.containerSwWaitingList = Utils.findRequiredViewAsType(source, R.id.container_sw_waiting_list, "field 'containerSwWaitingList'", SwipeRefreshLayout.class);
    // Required views without a field in the fragment; the lookup still fails if they are missing
    Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    // Because this view is required, tvNickName is non-null while bound; the null check in
    // loadWaitingList matters only after unbind.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.containerReceipt = Utils.findRequiredViewAsType(source, R.id.container_receipt, "field 'containerReceipt'", LinearLayout.class);
    target.rcReviews = Utils.findRequiredViewAsType(source, R.id.rcReviews, "field 'rcReviews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws at the check above.
    this.target = null;

    // recyclerViewContainer is not among the fields set to null here, so the fragment keeps that
    // reference after unbind.
    target.lvWaitingList = null;
    target.containerSwWaitingList = null;
    target.tvNickName = null;
    target.containerReceipt = null;
    target.rcReviews = null;
  }
}
