/*
 * Connects the six TextView fields of a CustomerApptAdapter row holder to the views with matching
 * ids in the row layout, and clears those fields on unbind.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class CustomerApptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CustomerApptAdapter.MyViewHolder target;

  @UiThread
  public CustomerApptAdapter$MyViewHolder_ViewBinding(CustomerApptAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so
    // the layout and the holder must agree.
    target.tvApptDate = Utils.findRequiredViewAsType(source, R.id.tvApptDate, "field 'tvApptDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    TextView tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tvTicketNum, "field 'tvTicketNum'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerApptAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target. After unbind the holder's
    // fields are null, so any later setData on it would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApptDate = null;
    target.tvTime = null;
    target.tvItemName = null;
    target.tvNickName = null;
    target.tvStatus = null;
    target.tvNotes = null;
  }
}
