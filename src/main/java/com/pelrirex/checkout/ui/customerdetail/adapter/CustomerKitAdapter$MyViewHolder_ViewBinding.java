/*
 * Binds the kit name TextView and the delete ImageView of a CustomerKitAdapter.MyViewHolder to a
 * kit row view and clears them on unbind, which throws if it is called a second time.
 */
package com.pelrirex.checkout.ui.customerdetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class CustomerKitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CustomerKitAdapter.MyViewHolder target;

  @UiThread
  public CustomerKitAdapter$MyViewHolder_ViewBinding(CustomerKitAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvKitName = Utils.findRequiredViewAsType(source, R.id.tvKitName, "field 'tvKitName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    // The items container is only checked for presence and type and is stored nowhere, yet the row
    // layout must still contain a LinearLayout with this id or binding throws.
    Utils.findRequiredViewAsType(source, R.id.container_customer_items, "field 'containerCustomerItems'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerKitAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKitName = null;
    target.imgDelete = null;
  }
}
