/*
 * Binds PaymentFragment's views from its inflated layout and routes clicks on the Pay and Reward
 * views to the fragment's onViewClicked. The constructor assigns each found view to the fragment
 * and keeps the two clickable views in fields. unbind uses those fields to detach their listeners,
 * nulls the fragment's view fields, and throws if called a second time.
 */
package com.pelrirex.checkout.ui.ticketscreen.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.pelrirex.checkout.R;

public class PaymentFragment_ViewBinding implements Unbinder {
  public PaymentFragment target;

  public View tvPayView;

  public View tvRewardView;

  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    // Reused for each view that needs more than a typed lookup.
    View view;
    target.tvAmountLabel = Utils.findRequiredViewAsType(source, R.id.tvAmountLabel, "field 'tvAmountLabel'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    // These lookups only require that the layout contains views with these ids and types; a
    // missing or mistyped view throws.
    view = Utils.findRequiredViewAsType(source, R.id.tvTenderLabel, "field 'tvTenderLabel'", TextView.class);
    target.tvTender = Utils.findRequiredViewAsType(source, R.id.tvTender, "field 'tvTender'", TextView.class);
    view = Utils.findRequiredViewAsType(source, R.id.tvPaymentHeaderContainer, "field 'tvPaymentHeaderContainer'", LinearLayout.class);
    target.numberKeyboard = Utils.findRequiredViewAsType(source, R.id.numberKeyboard, "field 'numberKeyboard'", NumberKeyboard.class);
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    // Checks that tvPay is a TextView; the fragment gets only its click handler, and the raw view
    // is kept in tvPayView for unbind.
    Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // DebouncingOnClickListener passes only the first of rapid repeat clicks to doClick, so one
    // tap cannot, for example, submit Pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReward, "field 'tvReward' and method 'onViewClicked'");
    // tvReward is both stored on the fragment and clickable, so one lookup serves both.
    target.tvReward = Utils.castView(view, R.id.tvReward, "field 'tvReward'", TextView.class);
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.containerLoyaltyInfo = Utils.findRequiredViewAsType(source, R.id.container_loyalty_info, "field 'containerLoyaltyInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmountLabel = null;
    target.tvPayAmount = null;
    target.tvTender = null;
    target.numberKeyboard = null;
    target.tvReward = null;
    target.containerLoyaltyInfo = null;

    // Removing the listeners stops the released views from calling back into the fragment.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
  }
}
