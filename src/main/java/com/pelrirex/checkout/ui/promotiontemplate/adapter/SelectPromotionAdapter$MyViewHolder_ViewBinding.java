/*
 * Looks up the five views of a promotion template card inside an item view and assigns them to the
 * holder's fields; unbind nulls those fields and the stored holder. A missing id or a view of the
 * wrong type makes the lookup throw.
 */
package com.pelrirex.checkout.ui.promotiontemplate.adapter;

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

public class SelectPromotionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SelectPromotionAdapter.MyViewHolder target;

  @UiThread
  public SelectPromotionAdapter$MyViewHolder_ViewBinding(SelectPromotionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.imgPromotion, "field 'imgPromotion'", ImageView.class);
    target.tvTemplateCode = Utils.findRequiredViewAsType(source, R.id.tvTemplateCode, "field 'tvTemplateCode'", TextView.class);
    target.tvTemplateName = Utils.findRequiredViewAsType(source, R.id.tvTemplateName, "field 'tvTemplateName'", TextView.class);
    // The field is cardView but the layout id is card_view; both must stay in step with the
    // holder's annotation.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.promotionContainer = Utils.findRequiredViewAsType(source, R.id.promotionContainer, "field 'promotionContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPromotionAdapter.MyViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPromotion = null;
    target.tvTemplateCode = null;
    target.tvTemplateName = null;
    target.cardView = null;
    target.promotionContainer = null;
  }
}
