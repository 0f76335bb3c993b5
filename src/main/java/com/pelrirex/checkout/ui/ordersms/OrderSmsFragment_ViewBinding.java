/*
 * Connects an order SMS fragment to its layout. The constructor fills the fragment's list,
 * container, total and summary fields, then gives each button a debounced listener. The order is:
 * imgBack, tvDelete, tvCancel, tvNext, tvClear, tvPlaceOrder, tvBack. Every listener calls the
 * same onViewClicked, so the fragment must tell buttons apart by the clicked view's id. The
 * binding keeps the button views in its own fields so unbind can detach the listeners. unbind then
 * nulls the fragment's fields; it must run once, after which target is null.
 */
package com.pelrirex.checkout.ui.ordersms;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

/**
 * Binds the views of an order SMS fragment and routes the clicks of its buttons to the fragment's
 * onViewClicked; unbind reverses this and may run only once per instance.
 */
public class OrderSmsFragment_ViewBinding implements Unbinder {
  public OrderSmsFragment target;

  /**
   * Button views are held here, not only on the fragment, because tvCancel, tvNext, tvClear,
   * tvPlaceOrder and tvBack have no fragment field, yet unbind still has to reach them.
   */
  public View tvDeleteView;

  public View tvCancelView;

  public View tvNextView;

  public View tvClearView;

  public View tvPlaceOrderView;

  public View tvBackView;

  public View imgBackView;

  @UiThread
  public OrderSmsFragment_ViewBinding(final OrderSmsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has the wrong type, so a
    // layout change surfaces when the fragment binds.
    target.rcSms = Utils.findRequiredViewAsType(source, R.id.rcSms, "field 'rcSms'", RecyclerView.class);
    target.canvasLayout = Utils.findRequiredViewAsType(source, R.id.canvasLayout, "field 'canvasLayout'", LinearLayout.class);
    target.rcTicketItems = Utils.findRequiredViewAsType(source, R.id.rcTicketItems, "field 'rcTicketItems'", RecyclerView.class);
    target.containerSmsOrder = Utils.findRequiredViewAsType(source, R.id.container_sms_order, "field 'containerSmsOrder'", LinearLayout.class);
    target.containerSignature = Utils.findRequiredViewAsType(source, R.id.container_signature, "field 'containerSignature'", LinearLayout.class);
    // imgBack is both a field and a click target, so it is found untyped once, then cast for the
    // field and kept raw for the listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debounced listener swallows a second tap that arrives while the first is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target, so the view keeps the fragment
        // reachable until unbind removes the listener.
        target.onViewClicked(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTotalSms = Utils.findRequiredViewAsType(source, R.id.tvTotalSms, "field 'tvTotalSms'", TextView.class);
    target.tvSummaryTotal = Utils.findRequiredViewAsType(source, R.id.tvSummaryTotal, "field 'tvSummaryTotal'", TextView.class);
    target.tvSummaryTotalSms = Utils.findRequiredViewAsType(source, R.id.tvSummaryTotalSms, "field 'tvSummaryTotalSms'", TextView.class);
    target.tvNextBillingDate = Utils.findRequiredViewAsType(source, R.id.tvNextBillingDate, "field 'tvNextBillingDate'", TextView.class);
    target.tvSummaryNextBillingDate = Utils.findRequiredViewAsType(source, R.id.tvSummaryNextBillingDate, "field 'tvSummaryNextBillingDate'", TextView.class);
    // tvDelete, like imgBack, is both a field on the fragment and a click source.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvCancel has no fragment field; only its listener is wired, and the view is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlaceOrder, "method 'onViewClicked'");
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSmsFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment itself
    // lives on.
    target.rcSms = null;
    target.canvasLayout = null;
    target.rcTicketItems = null;
    target.containerSmsOrder = null;
    target.containerSignature = null;
    target.imgBack = null;
    target.tvTotal = null;
    target.tvTotalSms = null;
    target.tvSummaryTotal = null;
    target.tvSummaryTotalSms = null;
    target.tvNextBillingDate = null;
    target.tvSummaryNextBillingDate = null;
    target.tvDelete = null;

    // Removing each listener breaks the link from view to fragment held by the captured target.
    // The order matches no requirement; every button is covered.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
