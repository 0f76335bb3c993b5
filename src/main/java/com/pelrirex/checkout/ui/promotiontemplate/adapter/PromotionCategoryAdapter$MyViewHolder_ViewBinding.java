/*
 * Looks up the four views of a promotion category card inside an item view and stores them on the
 * holder's fields. On unbind it clears those fields and the stored holder so the views can be
 * released. ButterKnife throws if a required id is absent or the view found has another type.
 */
package com.pelrirex.checkout.ui.promotiontemplate.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class PromotionCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PromotionCategoryAdapter.MyViewHolder target;

  @UiThread
  public PromotionCategoryAdapter$MyViewHolder_ViewBinding(PromotionCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception message when the lookup fails.
    target.tvHolidayDate = Utils.findRequiredViewAsType(source, R.id.tvHolidayDate, "field 'tvHolidayDate'", TextView.class);
    target.tvPromotionCategory = Utils.findRequiredViewAsType(source, R.id.tvPromotionCategory, "field 'tvPromotionCategory'", TextView.class);
    target.cardviewPromotionCategory = Utils.findRequiredViewAsType(source, R.id.cardview_promotion_category, "field 'cardviewPromotionCategory'", CardView.class);
    target.containerCategory = Utils.findRequiredViewAsType(source, R.id.container_category, "field 'containerCategory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionCategoryAdapter.MyViewHolder target = this.target;
    // Because target is cleared before the fields, unbind works once; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHolidayDate = null;
    target.tvPromotionCategory = null;
    target.cardviewPromotionCategory = null;
    target.containerCategory = null;
  }
}
