/*
 * Connects the fragment's rcCustomerAppts field to the RecyclerView with that id in the inflated
 * layout, and disconnects it again on unbind.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class CustomerHistoryFragment_ViewBinding implements Unbinder {
  public CustomerHistoryFragment target;

  @UiThread
  public CustomerHistoryFragment_ViewBinding(CustomerHistoryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.rcCustomerAppts = Utils.findRequiredViewAsType(source, R.id.rcCustomerAppts, "field 'rcCustomerAppts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHistoryFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCustomerAppts = null;
  }
}
