/*
 * Binds the five text views of one payment history row into a PaymentHistoryAdapter.ViewHolder by
 * resource id, and clears them again on unbind. The constructor fills the holder's fields from the
 * source view, and unbind sets them back to null and can succeed only once.
 */
package com.pelrirex.checkout.ui.balance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class PaymentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PaymentHistoryAdapter.ViewHolder target;

  @UiThread
  public PaymentHistoryAdapter$ViewHolder_ViewBinding(PaymentHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found under source or the view is not a
    // TextView; the quoted field name goes into that failure message.
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tvTicketNum, "field 'tvTicketNum'", TextView.class);
    target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tvPaymentDate, "field 'tvPaymentDate'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tvPaymentTime, "field 'tvPaymentTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvLogType = Utils.findRequiredViewAsType(source, R.id.tvLogType, "field 'tvLogType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws here, so each binding may be cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketNum = null;
    target.tvPaymentDate = null;
    target.tvPaymentTime = null;
    target.tvAmount = null;
    target.tvLogType = null;
  }
}
