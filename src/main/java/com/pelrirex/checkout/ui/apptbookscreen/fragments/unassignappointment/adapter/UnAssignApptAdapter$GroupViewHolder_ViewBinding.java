/*
 * Binds and releases the date text view of an unassigned-appointment group row. The constructor
 * looks up the required views in the inflated row and stores the date view on the holder. unbind
 * clears that field so the holder no longer refers to the row.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class UnAssignApptAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  public UnAssignApptAdapter.GroupViewHolder target;

  @UiThread
  public UnAssignApptAdapter$GroupViewHolder_ViewBinding(UnAssignApptAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tvAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tvAppointmentDate, "field 'tvAppointmentDate'", TextView.class);
    RelativeLayout containerUnAssignApptGroup = Utils.findRequiredViewAsType(source, R.id.container_un_assign_appt_group, "field 'containerUnAssignApptGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnAssignApptAdapter.GroupViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null. The local copy
    // lets the field be cleared before the holder's view reference is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppointmentDate = null;
  }
}
