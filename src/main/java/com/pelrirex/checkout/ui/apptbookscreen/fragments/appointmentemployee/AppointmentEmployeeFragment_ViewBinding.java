/*
 * Connects AppointmentEmployeeFragment's annotated fields and its click handler to the views of
 * its inflated layout. The constructor looks up both tab views and the list, assigns them to the
 * fragment, and routes clicks on either tab to onViewClicked. unbind reverses each of these steps
 * and may run only once.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class AppointmentEmployeeFragment_ViewBinding implements Unbinder {
  private AppointmentEmployeeFragment target;

  private View view7f0a03cb;

  private View view7f0a03ca;

  @UiThread
  public AppointmentEmployeeFragment_ViewBinding(final AppointmentEmployeeFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view, so a missing id fails at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.tvByEmployees, "field 'tvByEmployees' and method 'onViewClicked'");
    target.tvByEmployees = Utils.castView(view, R.id.tvByEmployees, "field 'tvByEmployees'", TextView.class);
    view7f0a03cb = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvByDept, "field 'tvByDept' and method 'onViewClicked'");
    target.tvByDept = Utils.castView(view, R.id.tvByDept, "field 'tvByDept'", TextView.class);
    view7f0a03ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcAppointmentEmployees = Utils.findRequiredViewAsType(source, R.id.rcAppointmentEmployees, "field 'rcAppointmentEmployees'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentEmployeeFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvByEmployees = null;
    target.tvByDept = null;
    target.rcAppointmentEmployees = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    view7f0a03cb.setOnClickListener(null);
    view7f0a03cb = null;
    view7f0a03ca.setOnClickListener(null);
    view7f0a03ca = null;
  }
}
