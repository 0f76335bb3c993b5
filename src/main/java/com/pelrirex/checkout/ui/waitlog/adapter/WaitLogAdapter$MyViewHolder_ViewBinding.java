/*
 * Looks up each view of a waitlist row by id and stores it in the matching field of a
 * WaitLogAdapter.MyViewHolder, whose constructor builds this binding through ButterKnife.bind.
 * unbind later sets each of those fields and the stored holder back to null.
 */
package com.pelrirex.checkout.ui.waitlog.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class WaitLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound view holder. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public WaitLogAdapter.MyViewHolder target;

  @UiThread
  public WaitLogAdapter$MyViewHolder_ViewBinding(WaitLogAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is of another type.
    // The quoted field name is used in that error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.containerWaitingListItem = Utils.findRequiredViewAsType(source, R.id.container_waiting_list_item, "field 'containerWaitingListItem'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvReferer = Utils.findRequiredViewAsType(source, R.id.tvReferer, "field 'tvReferer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitLogAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields are, so a repeated call stops at this null check and
    // never clears the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvCreateTime = null;
    target.tvCustomerName = null;
    target.tvItemName = null;
    target.tvNickName = null;
    target.containerWaitingListItem = null;
    target.tvDiscount = null;
    target.tvPhone = null;
    target.tvReferer = null;
  }
}
