/*
 * Wires the six TextView fields of a CustomerItemsAdapter.ViewHolder to the views with matching
 * ids inside one row view, and clears them again on unbind. The constructor must run before any
 * holder field is read, and unbind works only once, because a second call finds the target already
 * cleared and throws.
 */
package com.pelrirex.checkout.ui.customerdetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class CustomerItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CustomerItemsAdapter.ViewHolder target;

  @UiThread
  public CustomerItemsAdapter$ViewHolder_ViewBinding(CustomerItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row layout lacks the id or the
    // view is not a TextView, so a layout change that drops or retypes one of these views fails at
    // bind time.
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tvBusinessDate, "field 'tvBusinessDate'", TextView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tvTicketNum, "field 'tvTicketNum'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvMenuItemType = Utils.findRequiredViewAsType(source, R.id.tvMenuItemType, "field 'tvMenuItemType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerItemsAdapter.ViewHolder target = this.target;
    // The target reference serves as the bound flag: nulling it before the fields lets this check
    // catch a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessDate = null;
    target.tvTicketNum = null;
    target.tvItemName = null;
    target.tvNickName = null;
    target.tvMenuItemType = null;
    target.tvPrice = null;
  }
}
