/*
 * Looks up the fragment's list and six buttons in the inflated view, stores the list on the
 * fragment and gives each button a debounced click listener that passes the clicked view to
 * onViewClicked. Every button is also kept in a field of its own so unbind can later detach its
 * listener. target doubles as the marker of whether the binding is still live.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

/**
 * Binds the list of a confirm-appointment fragment and routes the clicks of its buttons to
 * onViewClicked; unbind reverses this and may run only once per instance.
 */
public class ConfirmApptFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  public ConfirmApptFragment target;

  public View tvConfirmView;

  public View tvConfirmAllView;

  public View tvRejectView;

  public View tvDeleteView;

  public View tvCancelView;

  public View imgBackView;

  @UiThread
  public ConfirmApptFragment_ViewBinding(final ConfirmApptFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a RecyclerView; the quoted text names the
    // field in that error.
    target.rcConfirmAppt = Utils.findRequiredViewAsType(source, R.id.rcConfirmAppt, "field 'rcConfirmAppt'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmAll, "method 'onViewClicked'");
    tvConfirmAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReject, "method 'onViewClicked'");
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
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
    ConfirmApptFragment target = this.target;
    // A second call fails here, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, marking the binding as spent before any field is touched.
    this.target = null;

    target.rcConfirmAppt = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvConfirmAllView.setOnClickListener(null);
    tvConfirmAllView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
