/*
 * Binds and releases the service name text view of an unassigned-appointment child row. The
 * constructor finds the required views in the row and stores the text view on the holder. unbind
 * drops that reference again.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class UnAssignApptAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public UnAssignApptAdapter.ItemViewHolder target;

  @UiThread
  public UnAssignApptAdapter$ItemViewHolder_ViewBinding(UnAssignApptAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tvServiceName, "field 'tvServiceName'", TextView.class);
    LinearLayout containerUnAssignApptItem = Utils.findRequiredViewAsType(source, R.id.container_un_assign_appt_item, "field 'containerUnAssignApptItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnAssignApptAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws here, since target is nulled on the first call before the holder
    // field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
  }
}
