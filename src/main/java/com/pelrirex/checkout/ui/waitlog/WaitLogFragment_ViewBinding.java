/*
 * ButterKnife binding for WaitLogFragment. The constructor looks up the four annotated views and
 * the three clickable views in the source view, and keeps the clickable ones so unbind can detach
 * their listeners. The description strings passed to the Utils lookups name the field or method in
 * the error raised when an id is missing or has the wrong type. unbind nulls the fragment's fields
 * and listeners and sets target to null, and that null is how a second call is detected.
 */
package com.pelrirex.checkout.ui.waitlog;

import android.view.View;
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

/**
 * Binds the views of a wait log fragment and routes their clicks to the fragment's onViewClicked;
 * unbind reverses this and may run only once per instance.
 */
public class WaitLogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind's check relies on this.
   */
  public WaitLogFragment target;

  /**
   * Kept so unbind can remove its listener.
   */
  public View imgBackView;

  public View tvCancelView;

  public View tvFunctionsView;

  @UiThread
  public WaitLogFragment_ViewBinding(final WaitLogFragment target, View source) {
    this.target = target;

    View view;
    target.rcWaitLog = Utils.findRequiredViewAsType(source, R.id.rc_wait_log, "field 'rcWaitLog'", RecyclerView.class);
    target.containerSwWaitLog = Utils.findRequiredViewAsType(source, R.id.container_sw_wait_log, "field 'containerSwWaitLog'", SwipeRefreshLayout.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    target.svWaitLog = Utils.findRequiredViewAsType(source, R.id.svWaitLog, "field 'svWaitLog'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can tell the buttons apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctions, "method 'onViewClicked'");
    tvFunctionsView = view;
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
    WaitLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a repeated call fails at the check above.
    this.target = null;

    target.rcWaitLog = null;
    target.containerSwWaitLog = null;
    target.tvScreenName = null;
    target.svWaitLog = null;

    // Removing the listeners keeps clicks from reaching a fragment whose view is gone.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvFunctionsView.setOnClickListener(null);
    tvFunctionsView = null;
  }
}
