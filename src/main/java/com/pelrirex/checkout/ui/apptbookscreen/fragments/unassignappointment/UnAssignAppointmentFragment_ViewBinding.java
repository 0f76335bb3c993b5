/*
 * Connects the fragment's inflated layout to its fields and click handler. It finds the list and
 * three text views in the root, stores the list and tvAssign on the fragment, and routes clicks
 * from all three views to onViewClicked. unbind undoes this once by nulling the fragment's fields
 * and removing the listeners. A second unbind throws IllegalStateException.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class UnAssignAppointmentFragment_ViewBinding implements Unbinder {
  public UnAssignAppointmentFragment target;

  public View tvEditApptView;
  public View tvAssignView;
  public View tvDeleteUnAssignView;

  @UiThread
  public UnAssignAppointmentFragment_ViewBinding(final UnAssignAppointmentFragment fragment, View source) {
    this.target = fragment;

    View view;
    fragment.expUnAssignAppt = Utils.findRequiredViewAsType(source, R.id.expUnAssignAppt, "field 'expUnAssignAppt'", ExpandableListView.class);
    // tvEditAppt is only type-checked as a TextView. The fragment has no field for it, so this
    // binding keeps the view in order to clear its listener later.
    view = Utils.findRequiredView(source, R.id.tvEditAppt, "field 'tvEditAppt' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvEditAppt, "field 'tvEditAppt'", TextView.class);
    tvEditApptView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked,
    // so one tap triggers at most one edit, delete or toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAssign, "field 'tvAssign' and method 'onViewClicked'");
    fragment.tvAssign = Utils.castView(view, R.id.tvAssign, "field 'tvAssign'", TextView.class);
    tvAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteUnAssign, "field 'tvDeleteUnAssign' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvDeleteUnAssign, "field 'tvDeleteUnAssign'", TextView.class);
    tvDeleteUnAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnAssignAppointmentFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expUnAssignAppt = null;
    target.tvAssign = null;

    tvEditApptView.setOnClickListener(null);
    tvEditApptView = null;
    tvAssignView.setOnClickListener(null);
    tvAssignView = null;
    tvDeleteUnAssignView.setOnClickListener(null);
    tvDeleteUnAssignView = null;
  }
}
