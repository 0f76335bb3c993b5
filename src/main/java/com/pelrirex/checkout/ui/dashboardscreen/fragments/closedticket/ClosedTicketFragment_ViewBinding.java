/*
 * Connects ClosedTicketFragment to its inflated layout: the constructor finds the list, swipe
 * container, receipt text and receipt container by id and assigns them to the fragment, and unbind
 * sets those same four fields back to null.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class ClosedTicketFragment_ViewBinding implements Unbinder {
  public ClosedTicketFragment target;

  @UiThread
  public ClosedTicketFragment_ViewBinding(ClosedTicketFragment target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent or the view is of another class, so the fragment
    // layout must contain all five ids looked up here, including recycler_view_container.
    target.lvClosedTicket = Utils.findRequiredViewAsType(source, R.id.lvClosedTicket, "field 'lvClosedTicket'", ListView.class);
    LinearLayout recyclerViewContainer = Utils.findRequiredViewAsType(source, R.id.recycler_view_container, "field 'recyclerViewContainer'", LinearLayout.class);
    target.containerSwClosedTicket = Utils.findRequiredViewAsType(source, R.id.container_sw_closed_ticket, "field 'containerSwClosedTicket'", SwipeRefreshLayout.class);
    target.tvReceiptContent = Utils.findRequiredViewAsType(source, R.id.tvReceiptContent, "field 'tvReceiptContent'", TextView.class);
    target.containerReceipt = Utils.findRequiredViewAsType(source, R.id.container_receipt, "field 'containerReceipt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosedTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of running
    // twice.
    this.target = null;

    target.lvClosedTicket = null;
    target.containerSwClosedTicket = null;
    target.tvReceiptContent = null;
    target.containerReceipt = null;
  }
}
