/*
 * Binds the eleven row views of a waiting-list item to the public fields of
 * WaitingListAdapter.ViewHolder, and later releases them. The constructor fills each field from
 * the inflated row, and unbind nulls the same fields. The two lists of fields must match whenever
 * the row layout gains or loses a view.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class WaitingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind call can be detected.
   */
  public WaitingListAdapter.ViewHolder target;

  @UiThread
  public WaitingListAdapter$ViewHolder_ViewBinding(WaitingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source, casts the view to the given class and throws if it is
    // absent, so the row layout must contain all eleven ids. The quoted string only names the
    // field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.containerWaitingListItem = Utils.findRequiredViewAsType(source, R.id.container_waiting_list_item, "field 'containerWaitingListItem'", LinearLayout.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
    target.tvInService = Utils.findRequiredViewAsType(source, R.id.tvInService, "field 'tvInService'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.viewRating = Utils.findRequiredViewAsType(source, R.id.view_rating, "field 'viewRating'", RatingBar.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingListAdapter.ViewHolder target = this.target;
    // A second call finds target already cleared on the first and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row views be collected even if the holder object outlives
    // the row.
    target.tvStatus = null;
    target.tvCreateTime = null;
    target.tvCustomerName = null;
    target.tvItemName = null;
    target.tvNickName = null;
    target.containerWaitingListItem = null;
    target.tvWait = null;
    target.tvInService = null;
    target.tvEdit = null;
    target.viewRating = null;
    target.tvDiscount = null;
  }
}
