/*
 * Binds a TicketFragment's views from an inflated layout root and wires six clickable views to the
 * fragment's single onViewClicked handler. The constructor looks up each view by resource id and
 * fails fast when a view is absent or of the wrong type. It assigns most of the views to the
 * fragment's fields and keeps its own reference to every clickable view. unbind reverses this: it
 * drops the fragment reference, nulls the fragment's view fields and detaches each stored click
 * listener. The constructor runs on the UI thread before the fragment uses its views, and unbind
 * succeeds only once per binding.
 */
package com.pelrirex.checkout.ui.ticketscreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class TicketFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind treats null here as a sign it was already
   * called.
   */
  public TicketFragment target;

  /**
   * Clickable views are stored here, apart from the fragment's fields, so unbind can still reach
   * them to remove their listeners.
   */
  public View view7f0a0426;

  public View view7f0a03ce;

  public View view7f0a03f1;

  /**
   * imgBack has no field on the fragment, so this reference is the only way unbind can detach its
   * listener.
   */
  public View view7f0a0223;

  public View view7f0a0423;

  public View view7f0a03cf;

  /**
   * source is the root of the inflated layout. Every id below must be found under it, or
   * construction throws.
   */
  @UiThread
  public TicketFragment_ViewBinding(final TicketFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change fails here rather than later with a
    // null.
    target.containerCustomer = Utils.findRequiredViewAsType(source,
        R.id.container_customer, "field 'containerCustomer'", FrameLayout.class);
    target.containerMenuItems = Utils.findRequiredViewAsType(source,
        R.id.container_menu_items, "field 'containerMenuItems'", FrameLayout.class);
    target.containerChildScreen = Utils.findRequiredViewAsType(source,
        R.id.container_child_screen, "field 'containerChildScreen'", FrameLayout.class);
    target.ticketItemList = Utils.findRequiredViewAsType(source,
        R.id.ticket_item_list, "field 'ticketItemList'", ListView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source,
        R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // Each clickable view follows the same steps: find it untyped, cast it with a type check,
    // remember it in a binding field for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    view7f0a0426 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap on Pay fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call this same method with the clicked view, so onViewClicked can tell
        // them apart only through the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f0a03ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only checked for presence and type; they are not stored
    Utils.findRequiredViewAsType(source,
        R.id.ticket_screen_container, "field 'ticketScreenContainer'", LinearLayout.class);
    Utils.findRequiredViewAsType(source,
        R.id.container_ticket_item_list, "field 'containerTicketItemList'", LinearLayout.class);
    Utils.findRequiredViewAsType(source,
        R.id.container_ticket_totals, "field 'containerTicketTotals'", LinearLayout.class);
    Utils.findRequiredViewAsType(source,
        R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    Utils.findRequiredViewAsType(source,
        R.id.tvCouponAmount, "field 'tvCouponAmount'", TextView.class);
    Utils.findRequiredViewAsType(source,
        R.id.container_ticket_coupons, "field 'containerTicketCoupons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    view7f0a03f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRedeemPoints = Utils.findRequiredViewAsType(source,
        R.id.tvRedeemPoints, "field 'tvRedeemPoints'", TextView.class);
    target.containerRedeemPoints = Utils.findRequiredViewAsType(source,
        R.id.container_redeem_points, "field 'containerRedeemPoints'", LinearLayout.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source,
        R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
    target.containerSpinDiscount = Utils.findRequiredViewAsType(source,
        R.id.container_spin_discount, "field 'containerSpinDiscount'", LinearLayout.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source,
        R.id.tvDiscountLabel, "field 'tvDiscountLabel'", TextView.class);
    target.containerChildFullScreen = Utils.findRequiredViewAsType(source,
        R.id.container_child_full_screen, "field 'containerChildFullScreen'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    // The cast only checks that imgBack is an ImageView; its result is discarded because the
    // fragment keeps no field for it.
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f0a0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source,
        R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    // This is a plain View lookup with no cast, since a divider needs no particular widget type.
    target.viewFirstDivider = Utils.findRequiredView(source,
        R.id.viewFirstDivider, "field 'viewFirstDivider'");
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewOkDivider = Utils.findRequiredView(source,
        R.id.viewOkDivider, "field 'viewOkDivider'");
    view = Utils.findRequiredView(source, R.id.tvCancelCustomer, "field 'tvCancelCustomer' and method 'onViewClicked'");
    target.tvCancelCustomer = Utils.castView(view, R.id.tvCancelCustomer, "field 'tvCancelCustomer'", TextView.class);
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer holds the fragment.
    this.target = null;

    target.containerMenuItems = null;
    target.containerChildScreen = null;
    target.ticketItemList = null;
    target.tvTotal = null;
    target.tvPay = null;
    target.tvCancel = null;
    target.tvDone = null;
    target.tvRedeemPoints = null;
    target.containerRedeemPoints = null;
    target.tvDiscountAmount = null;
    target.containerSpinDiscount = null;
    target.tvDiscountLabel = null;
    target.containerChildFullScreen = null;
    target.tvScreenName = null;
    target.viewFirstDivider = null;
    target.tvOk = null;
    target.viewOkDivider = null;
    target.tvCancelCustomer = null;

    // Removing each listener drops the view's reference to the anonymous listener that captured
    // the fragment. These calls rely on the constructor having finished, since the view fields are
    // set only there.
    view7f0a0426.setOnClickListener(null);
    view7f0a0426 = null;
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
    view7f0a03f1.setOnClickListener(null);
    view7f0a03f1 = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
  }
}
