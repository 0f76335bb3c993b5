/*
 * Connects the six view fields of a MyViewHolder to the views with matching ids inside its
 * inflated row, and clears them again on unbind. The constructor looks up each view in source with
 * Utils.findRequiredViewAsType and stores it straight into the holder's public field. Calling
 * unbind a second time throws, because the first call sets target to null.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class SelectEmployeeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder so that unbind can null its fields; null means the bindings are
   * cleared.
   */
  public SelectEmployeeAdapter.MyViewHolder target;

  @UiThread
  public SelectEmployeeAdapter$MyViewHolder_ViewBinding(SelectEmployeeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used to build the error message when the id is absent from
    // source or has another view type.
    target.imgRow = Utils.findRequiredViewAsType(source, R.id.img_row, "field 'imgRow'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvWorkHours = Utils.findRequiredViewAsType(source, R.id.tvWorkHours, "field 'tvWorkHours'", TextView.class);
    target.containerEmployee = Utils.findRequiredViewAsType(source, R.id.container_employee, "field 'containerEmployee'", LinearLayout.class);
    target.cardViewEmployee = Utils.findRequiredViewAsType(source, R.id.card_view_employee, "field 'cardViewEmployee'", CardView.class);
    target.containerEmployeeColor = Utils.findRequiredViewAsType(source, R.id.container_employee_color, "field 'containerEmployeeColor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEmployeeAdapter.MyViewHolder target = this.target;
    // Copying target into a local and then nulling the field means a second unbind call fails this
    // check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the holder stop keeping the row's views alive.
    target.imgRow = null;
    target.tvNickName = null;
    target.tvWorkHours = null;
    target.containerEmployee = null;
    target.cardViewEmployee = null;
    target.containerEmployeeColor = null;
  }
}
