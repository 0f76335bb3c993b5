/*
 * Connects each public view field of ApptSearchAdapter.MyViewHolder to its view in an inflated row
 * by looking up the layout id and casting it to the field's type. The constructor fills the fields
 * when the holder is bound, and unbind later sets them back to null and drops the target, so a
 * holder is bound once and cleared once.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

/**
 * Holds the bound holder until unbind; a null target marks the bindings as already cleared.
 */
public class ApptSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ApptSearchAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread with the row's root view as source; Butter Knife's
   * findRequiredViewAsType throws if an id is absent from the layout or the view is not of the
   * given class, so a layout missing any of these ids fails here rather than later when setData
   * uses the field.
   */
  @UiThread
  public ApptSearchAdapter$MyViewHolder_ViewBinding(ApptSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvTech = Utils.findRequiredViewAsType(source, R.id.tvTech, "field 'tvTech'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tvCheckIn, "field 'tvCheckIn'", TextView.class);
    target.containerApptSearch = Utils.findRequiredViewAsType(source, R.id.container_appt_search, "field 'containerApptSearch'", LinearLayout.class);
    target.containerAppointmentStatus = Utils.findRequiredViewAsType(source, R.id.container_appointment_status, "field 'containerAppointmentStatus'", LinearLayout.class);
    // Only checks that the divider view exists in the layout; no field receives it.
    Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.imgSend, "field 'imgSend'", ImageView.class);
    target.imgReceive = Utils.findRequiredViewAsType(source, R.id.imgReceive, "field 'imgReceive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApptSearchAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tvItemName = null;
    target.tvTech = null;
    target.tvCustomer = null;
    target.tvEdit = null;
    target.tvCheckIn = null;
    target.containerApptSearch = null;
    target.containerAppointmentStatus = null;
    target.imgSend = null;
    target.imgReceive = null;
  }
}
