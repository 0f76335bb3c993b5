/*
 * Binds the views of one inflated queue card to the fields of a WaitQueueAdapter.MyViewHolder, and
 * later clears them. The constructor looks up each view by id under the source view and stores it
 * in the holder. unbind then nulls those same holder fields and drops the holder reference, so
 * each binding can be unbound once.
 */
package com.pelrirex.checkout.ui.mainmenu.adapters;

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

public class WaitQueueAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public WaitQueueAdapter.MyViewHolder target;

  @UiThread
  public WaitQueueAdapter$MyViewHolder_ViewBinding(WaitQueueAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with that id or the view is not of the
    // given class. A layout missing any of these ids therefore fails here, when the holder is
    // created, not later in setData.
    target.containerEmployeeColor = Utils.findRequiredViewAsType(source, R.id.container_employee_color, "field 'containerEmployeeColor'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    ImageView imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    LinearLayout containerTitleBar = Utils.findRequiredViewAsType(source, R.id.container_title_bar, "field 'containerTitleBar'", LinearLayout.class);
    target.imgRow = Utils.findRequiredViewAsType(source, R.id.img_row, "field 'imgRow'", ImageView.class);
    target.tvLastDoneTime = Utils.findRequiredViewAsType(source, R.id.tvLastDoneTime, "field 'tvLastDoneTime'", TextView.class);
    target.tvTotalSale = Utils.findRequiredViewAsType(source, R.id.tvTotalSale, "field 'tvTotalSale'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tvServiceCount, "field 'tvServiceCount'", TextView.class);
    target.tvLastServiceAmount = Utils.findRequiredViewAsType(source, R.id.tvLastServiceAmount, "field 'tvLastServiceAmount'", TextView.class);
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
    LinearLayout containerQueue = Utils.findRequiredViewAsType(source, R.id.container_queue, "field 'containerQueue'", LinearLayout.class);
    target.cardViewQueue = Utils.findRequiredViewAsType(source, R.id.card_view_queue, "field 'cardViewQueue'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitQueueAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the holder fields the constructor assigned, so the holder no longer references the
    // card's views.
    target.containerEmployeeColor = null;
    target.tvNickName = null;
    target.imgRow = null;
    target.tvLastDoneTime = null;
    target.tvTotalSale = null;
    target.tvServiceCount = null;
    target.tvLastServiceAmount = null;
    target.tvClockIn = null;
    target.cardViewQueue = null;
  }
}
