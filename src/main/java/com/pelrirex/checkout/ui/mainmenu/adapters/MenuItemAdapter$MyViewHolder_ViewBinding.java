/*
 * Looks up each required child view of a menu card by resource id and assigns it to the matching
 * field of a MenuItemAdapter.MyViewHolder, then clears those fields again on unbind. The
 * constructor and unbind form a pair. Unbind can run only once, because a second call finds target
 * null and throws.
 */
package com.pelrirex.checkout.ui.mainmenu.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class MenuItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder so unbind can reach the same fields later; null marks the bindings as already
   * cleared.
   */
  public MenuItemAdapter.MyViewHolder target;

  @UiThread
  public MenuItemAdapter$MyViewHolder_ViewBinding(MenuItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another class, and the
    // quoted text names the field in that error; every layout bound this way must therefore
    // contain all seven ids.
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
    target.tvNameTop = Utils.findRequiredViewAsType(source, R.id.tvNameTop, "field 'tvNameTop'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvMenuNumber = Utils.findRequiredViewAsType(source, R.id.tvMenuNumber, "field 'tvMenuNumber'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.containerMenu = Utils.findRequiredViewAsType(source, R.id.container_menu, "field 'containerMenu'", LinearLayout.class);
    target.containerPrice = Utils.findRequiredViewAsType(source, R.id.container_price, "field 'containerPrice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call stops at the guard above.
    this.target = null;

    target.imgProduct = null;
    target.tvNameTop = null;
    target.tvPrice = null;
    target.tvMenuNumber = null;
    target.cardView = null;
    target.containerMenu = null;
    target.containerPrice = null;
  }
}
