/*
 * Finds the appointment-log fragment's views inside a root view, stores them in the fragment's
 * fields and gives the clickable ones listeners that all forward to the fragment's single
 * onViewClicked method. The constructor does every lookup and listener assignment in one pass.
 * unbind undoes that pass: it nulls the fragment fields and removes each listener through the View
 * fields kept for that purpose. unbind works once per binding, and a second call throws.
 */
package com.pelrirex.checkout.ui.apptlog;

import android.view.View;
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

/**
 * Implements Butter Knife's Unbinder so the fragment can release its view references and click
 * listeners when its view goes away.
 */
public class ApptLogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is also how a repeated unbind
   * is detected.
   */
  public ApptLogFragment target;

  /**
   * Each View field from here on holds one clickable view found in the constructor, so unbind can
   * clear its listener even when the fragment has no field for that view. They pair by assignment
   * order: this one takes tvStationNumLabel and the last one takes tvCancel.
   */
  public View view7f0a0450;

  public View view7f0a03b2;

  public View view7f0a03e7;

  public View view7f0a040b;

  public View view7f0a045c;

  public View view7f0a03b0;

  public View view7f0a03b4;

  public View view7f0a03c1;

  public View view7f0a0223;

  public View view7f0a03ff;

  public View view7f0a03c9;

  public View view7f0a03cd;

  public View view7f0a03cc;

  public View view7f0a03ce;

  /**
   * Runs on the UI thread. Every lookup is required, so a missing id or a view of the wrong class
   * throws at once, and the quoted field text ends up in that error message.
   */
  @UiThread
  public ApptLogFragment_ViewBinding(final ApptLogFragment target, View source) {
    this.target = target;

    // Holds each looked-up view just long enough to hand the same instance to the fragment field,
    // the matching View field and setOnClickListener.
    View view;
    target.rcApptList = Utils.findRequiredViewAsType(source, R.id.rc_appt_list, "field 'rcApptList'", RecyclerView.class);
    target.containerSwApptList = Utils.findRequiredViewAsType(source, R.id.container_sw_appt_list, "field 'containerSwApptList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStationNumLabel, "field 'tvStationNumLabel' and method 'onViewClicked'");
    target.tvStationNumLabel = Utils.castView(view, R.id.tvStationNumLabel, "field 'tvStationNumLabel'", TextView.class);
    view7f0a0450 = view;
    // The debouncing listener drops further clicks until its re-enable post has run on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view itself, which lets the one onViewClicked method
        // tell the sources apart by the view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionTimeLabel, "field 'tvActionTimeLabel' and method 'onViewClicked'");
    target.tvActionTimeLabel = Utils.castView(view, R.id.tvActionTimeLabel, "field 'tvActionTimeLabel'", TextView.class);
    view7f0a03b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomerNameLabel, "field 'tvCustomerNameLabel' and method 'onViewClicked'");
    target.tvCustomerNameLabel = Utils.castView(view, R.id.tvCustomerNameLabel, "field 'tvCustomerNameLabel'", TextView.class);
    view7f0a03e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvItemNameLabel, "field 'tvItemNameLabel' and method 'onViewClicked'");
    target.tvItemNameLabel = Utils.castView(view, R.id.tvItemNameLabel, "field 'tvItemNameLabel'", TextView.class);
    view7f0a040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTechNameLabel, "field 'tvTechNameLabel' and method 'onViewClicked'");
    target.tvTechNameLabel = Utils.castView(view, R.id.tvTechNameLabel, "field 'tvTechNameLabel'", TextView.class);
    view7f0a045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionByLabel, "field 'tvActionByLabel' and method 'onViewClicked'");
    target.tvActionByLabel = Utils.castView(view, R.id.tvActionByLabel, "field 'tvActionByLabel'", TextView.class);
    view7f0a03b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionTypeLabel, "field 'tvActionTypeLabel' and method 'onViewClicked'");
    target.tvActionTypeLabel = Utils.castView(view, R.id.tvActionTypeLabel, "field 'tvActionTypeLabel'", TextView.class);
    view7f0a03b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApptDateLabel, "field 'tvApptDateLabel' and method 'onViewClicked'");
    target.tvApptDateLabel = Utils.castView(view, R.id.tvApptDateLabel, "field 'tvApptDateLabel'", TextView.class);
    view7f0a03c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    // The cast result is not stored because the fragment has no imgBack field. The call only
    // checks the view's class, and the view stays reachable only through view7f0a0223.
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f0a0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a click listener, so tvScreenName gets no matching View field and unbind only
    // nulls the fragment field.
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFunctions, "field 'tvFunctions' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvFunctions, "field 'tvFunctions'", TextView.class);
    view7f0a03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvByDay, tvByWeek, tvByMonth and tvCancel follow the imgBack pattern: the type is checked,
    // no fragment field is set, and only the listener and the View field keep them.
    view = Utils.findRequiredView(source, R.id.tvByDay, "field 'tvByDay' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvByDay, "field 'tvByDay'", TextView.class);
    view7f0a03c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvByWeek, "field 'tvByWeek' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvByWeek, "field 'tvByWeek'", TextView.class);
    view7f0a03cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvByMonth, "field 'tvByMonth' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvByMonth, "field 'tvByMonth'", TextView.class);
    view7f0a03cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f0a03ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search view is bound last and without a listener. Like tvScreenName, it is cleared only
    // through the fragment field.
    target.svApptLog = Utils.findRequiredViewAsType(source, R.id.svApptLog, "field 'svApptLog'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApptLogFragment target = this.target;
    // A second unbind, or one made after the target was cleared, fails here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any call that follows sees null and throws.
    this.target = null;

    // Nulls the twelve fragment fields the constructor assigned. The six views bound without a
    // field have nothing to clear here.
    target.rcApptList = null;
    target.containerSwApptList = null;
    target.tvStationNumLabel = null;
    target.tvActionTimeLabel = null;
    target.tvCustomerNameLabel = null;
    target.tvItemNameLabel = null;
    target.tvTechNameLabel = null;
    target.tvActionByLabel = null;
    target.tvActionTypeLabel = null;
    target.tvApptDateLabel = null;
    target.tvScreenName = null;
    target.svApptLog = null;

    // Removing each listener drops the anonymous classes that capture target, so a view that
    // outlives the fragment does not keep the fragment reachable.
    view7f0a0450.setOnClickListener(null);
    view7f0a0450 = null;
    view7f0a03b2.setOnClickListener(null);
    view7f0a03b2 = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
    view7f0a040b.setOnClickListener(null);
    view7f0a040b = null;
    view7f0a045c.setOnClickListener(null);
    view7f0a045c = null;
    view7f0a03b0.setOnClickListener(null);
    view7f0a03b0 = null;
    view7f0a03b4.setOnClickListener(null);
    view7f0a03b4 = null;
    view7f0a03c1.setOnClickListener(null);
    view7f0a03c1 = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a03c9.setOnClickListener(null);
    view7f0a03c9 = null;
    view7f0a03cd.setOnClickListener(null);
    view7f0a03cd = null;
    view7f0a03cc.setOnClickListener(null);
    view7f0a03cc = null;
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
  }
}
