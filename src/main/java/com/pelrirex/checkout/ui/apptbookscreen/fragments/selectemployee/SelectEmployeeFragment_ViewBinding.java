/*
 * Binds the rc_select_employee view from the inflated layout into the fragment's rcSelectEmployee
 * field. unbind clears both the target and that field. A second unbind throws
 * IllegalStateException.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class SelectEmployeeFragment_ViewBinding implements Unbinder {
  public SelectEmployeeFragment target;

  @UiThread
  public SelectEmployeeFragment_ViewBinding(SelectEmployeeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // RecyclerView.
    target.rcSelectEmployee = Utils.findRequiredViewAsType(source, R.id.rc_select_employee, "field 'rcSelectEmployee'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEmployeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcSelectEmployee = null;
  }
}
