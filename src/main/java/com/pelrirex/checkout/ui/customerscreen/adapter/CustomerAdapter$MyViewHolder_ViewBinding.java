/*
 * Connects one customer row's views to the holder's fields and later releases them. The
 * constructor looks up seven views in the row by resource id and stores each one in the matching
 * holder field, and unbind sets those fields and the stored target back to null.
 */
package com.pelrirex.checkout.ui.customerscreen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class CustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public CustomerAdapter.MyViewHolder target;

  /**
   * Each lookup throws if the id is not found in the row or the view has another type, so the row
   * layout must contain all seven views with these types.
   */
  @UiThread
  public CustomerAdapter$MyViewHolder_ViewBinding(CustomerAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imgInitial = Utils.findRequiredViewAsType(source, R.id.imgInitial, "field 'imgInitial'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.viewRating = Utils.findRequiredViewAsType(source, R.id.view_rating, "field 'viewRating'", RatingBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvOtherPhone = Utils.findRequiredViewAsType(source, R.id.tvOtherPhone, "field 'tvOtherPhone'", TextView.class);
    target.containerCustomerItems = Utils.findRequiredViewAsType(source, R.id.container_customer_items, "field 'containerCustomerItems'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAdapter.MyViewHolder target = this.target;
    // A second unbind call throws rather than passing quietly, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInitial = null;
    target.tvName = null;
    target.tvEmail = null;
    target.viewRating = null;
    target.tvPhone = null;
    target.tvOtherPhone = null;
    target.containerCustomerItems = null;
  }
}
