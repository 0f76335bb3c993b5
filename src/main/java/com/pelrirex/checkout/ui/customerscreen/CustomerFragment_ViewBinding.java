/*
 * Connects CustomerFragment to its inflated layout. It fills four view fields and gives each of
 * five header and footer views a click listener that forwards to onViewClicked. unbind undoes
 * both: it nulls the fields, removes the listeners, drops the kept views, and throws if called
 * again. The click views are kept in their own fields only so unbind can detach their listeners.
 */
package com.pelrirex.checkout.ui.customerscreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  public CustomerFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View imgBackClickView;

  public View tvDeleteClickView;

  public View tvNewClickView;

  public View tvOkClickView;

  public View tvCancelClickView;

  @UiThread
  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    target.containerSwCustomerList = Utils.findRequiredViewAsType(source, R.id.container_sw_customer_list, "field 'containerSwCustomerList'", SwipeRefreshLayout.class);
    target.svCustomer = Utils.findRequiredViewAsType(source, R.id.svCustomer, "field 'svCustomer'", SearchView.class);
    target.rcCustomer = Utils.findRequiredViewAsType(source, R.id.rcCustomer, "field 'rcCustomer'", RecyclerView.class);
    // One local is reused for all five click-view lookups.
    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type, so a layout
    // where imgBack is not an ImageView fails here even though the fragment does not store it.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener drops clicks that come before the re-enable it posts to the main
    // thread after a click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so the switch in onViewClicked can tell which button
        // fired.
        target.onViewClicked(clickedView);
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNew, "field 'tvNew' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvNew, "field 'tvNew'", TextView.class);
    tvNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The details container is only checked for presence and type, since CustomerFragment places
    // the detail fragment into it by id.
    Utils.findRequiredViewAsType(source, R.id.container_customer_details, "field 'containerCustomerDetails'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // A nulled target marks bindings already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerSwCustomerList = null;
    target.svCustomer = null;
    target.rcCustomer = null;
    target.tvScreenName = null;

    // Removing the listeners means these views no longer call into the fragment after unbind.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    tvNewClickView.setOnClickListener(null);
    tvNewClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
