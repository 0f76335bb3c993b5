/*
 * Generated view binding that fills in the row views of an appointment list item holder and clears
 * them again. The constructor looks up four required child views of the inflated row by id and
 * assigns them to the holder's fields. unbind() then sets those fields back to null.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class AppointmentByAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public AppointmentByAdapter.MyViewHolder target;

  @UiThread
  public AppointmentByAdapter$MyViewHolder_ViewBinding(AppointmentByAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvEmpName = Utils.findRequiredViewAsType(source, R.id.tvEmpName, "field 'tvEmpName'", TextView.class);
    target.imgRow = Utils.findRequiredViewAsType(source, R.id.img_row, "field 'imgRow'", ImageView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container_appointment_user_item, "field 'containerLayout'", LinearLayout.class);
    target.containerEmployeeColor = Utils.findRequiredViewAsType(source, R.id.container_employee_color, "field 'containerEmployeeColor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentByAdapter.MyViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind() call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpName = null;
    target.imgRow = null;
    target.containerLayout = null;
    target.containerEmployeeColor = null;
  }
}
