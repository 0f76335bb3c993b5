/*
 * Connects AppointmentSearchFragment to its inflated layout. The constructor looks up each
 * required view by id and type, stores it in the fragment's fields, and sends clicks on tvCancel
 * and imgBack to onViewClicked. unbind reverses this and can run only once.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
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

public class AppointmentSearchFragment_ViewBinding implements Unbinder {
  public AppointmentSearchFragment target;

  /**
   * Keeps the tvCancel view so unbind can detach its click listener.
   */
  public View view7f0a03ce;

  /**
   * Keeps the imgBack view so unbind can detach its click listener.
   */
  public View view7f0a0223;

  @UiThread
  public AppointmentSearchFragment_ViewBinding(AppointmentSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.rcApptSearchList = Utils.findRequiredViewAsType(source, R.id.rc_appt_search_list, "field 'rcApptSearchList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    // Only checks the type; the fragment has no field for tvCancel, so the cast result is
    // discarded.
    Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f0a03ce = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f0a0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svAppointments = Utils.findRequiredViewAsType(source, R.id.svAppointments, "field 'svAppointments'", SearchView.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    target.containerSwAppointment = Utils.findRequiredViewAsType(source, R.id.container_sw_appointment, "field 'containerSwAppointment'", SwipeRefreshLayout.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentSearchFragment target = this.target;
    // A null target means unbind already ran; the fragment catches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets loadAppointments and updateCount detect an unbound view.
    target.rcApptSearchList = null;
    target.svAppointments = null;
    target.tvScreenName = null;
    target.containerSwAppointment = null;
    target.switch1 = null;

    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
  }
}
