/*
 * Butter Knife binding for one appointment-log row holder: the constructor looks up each row view
 * by id in the inflated item view and stores it in the matching holder field. unbind() reverses
 * this by clearing the holder's fields.
 */
package com.pelrirex.checkout.ui.apptlog.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class ApptLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind() so a second unbind can be detected.
   */
  public ApptLogAdapter.MyViewHolder target;

  @UiThread
  public ApptLogAdapter$MyViewHolder_ViewBinding(ApptLogAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so the layout and these fields must change together.
    target.tvApptDate = Utils.findRequiredViewAsType(source, R.id.tvApptDate, "field 'tvApptDate'", TextView.class);
    target.tvStationNum = Utils.findRequiredViewAsType(source, R.id.tvStationNum, "field 'tvStationNum'", TextView.class);
    target.tvActionTime = Utils.findRequiredViewAsType(source, R.id.tvActionTime, "field 'tvActionTime'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.tvTechnician = Utils.findRequiredViewAsType(source, R.id.tvTechnician, "field 'tvTechnician'", TextView.class);
    target.tvActionBy = Utils.findRequiredViewAsType(source, R.id.tvActionBy, "field 'tvActionBy'", TextView.class);
    target.tvActionType = Utils.findRequiredViewAsType(source, R.id.tvActionType, "field 'tvActionType'", TextView.class);
    target.containerApptLog = Utils.findRequiredViewAsType(source, R.id.container_appt_log, "field 'containerApptLog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApptLogAdapter.MyViewHolder target = this.target;
    // Unbinding twice is an error: after the first call target is null, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder's views can be
    // collected even if later code keeps this binding.
    this.target = null;

    target.tvApptDate = null;
    target.tvStationNum = null;
    target.tvActionTime = null;
    target.tvCustomerName = null;
    target.tvService = null;
    target.tvTechnician = null;
    target.tvActionBy = null;
    target.tvActionType = null;
    target.containerApptLog = null;
  }
}
