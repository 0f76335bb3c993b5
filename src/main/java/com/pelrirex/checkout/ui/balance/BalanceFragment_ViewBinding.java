/*
 * Connects BalanceFragment's fields and click handling to the inflated layout, and undoes that on
 * unbind. The constructor looks up each required view in source and assigns the display fields on
 * the target. The Add, Subtract, Search, Cancel and Back views each get a
 * DebouncingOnClickListener that forwards to onViewClicked. Each of those five views is kept in a
 * field so unbind can detach its listener. unbind clears the target reference and its view fields
 * and removes the listeners; BalanceFragment calls it from onDestroyView.
 */
package com.pelrirex.checkout.ui.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.pelrirex.checkout.R;

public class BalanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  public BalanceFragment target;

  public View view2131362766;
  public View view2131362902;
  public View view2131362742;
  public View view2131362887;
  public View view2131362339;

  @UiThread
  public BalanceFragment_ViewBinding(final BalanceFragment target, View source) {
    this.target = target;

    View view;
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.etCardNumber, "field 'etCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    // The cast result is discarded: the call only checks that the view has the expected type,
    // because the fragment keeps no field for this view.
    Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view2131362742 = view;
    // The listener passes the click to doClick, which hands over the clicked view so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubtract, "field 'tvSubtract' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvSubtract, "field 'tvSubtract'", TextView.class);
    view2131362902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivateDt = Utils.findRequiredViewAsType(source, R.id.tvActivateDt, "field 'tvActivateDt'", TextView.class);
    target.tvLastAmountUsed = Utils.findRequiredViewAsType(source, R.id.tvLastAmountUsed, "field 'tvLastAmountUsed'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.lvGiftHistory = Utils.findRequiredViewAsType(source, R.id.lvGiftHistory, "field 'lvGiftHistory'", ListView.class);
    target.numberKeyboard = Utils.findRequiredViewAsType(source, R.id.numberKeyboard, "field 'numberKeyboard'", NumberKeyboard.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
      view2131362887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
      Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
      view2131362766 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
    // These lookups keep nothing. Each one requires the view to exist in the layout with the given
    // type and throws if it does not.
    Utils.findRequiredViewAsType(source, R.id.container_value, "field 'containerValue'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.lblActivated, "field 'lblActivated'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.lblLastAmountUsed, "field 'lblLastAmountUsed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
      view2131362339 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
    Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceFragment target = this.target;
    // A second unbind throws instead of clearing again, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

          target.etCardNumber = null;
          target.tvActivateDt = null;
          target.tvLastAmountUsed = null;
          target.tvValue = null;
          target.tvBalance = null;
          target.lvGiftHistory = null;
          target.numberKeyboard = null;
          // The anonymous listeners hold the target, so removing them keeps clicks from reaching
          // the fragment after its views are gone.
          view2131362742.setOnClickListener(null);
          view2131362742 = null;
          view2131362902.setOnClickListener(null);
          view2131362902 = null;
          view2131362887.setOnClickListener(null);
          view2131362887 = null;
          view2131362766.setOnClickListener(null);
          view2131362766 = null;
          view2131362339.setOnClickListener(null);
          view2131362339 = null;
  }
}
