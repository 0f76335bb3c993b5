/*
 * Binds the views of one waiting-list row to the fields of WaitListItemAdapter.ViewHolder, and
 * releases them again. The constructor looks up each view by id inside the row's root view and
 * assigns it to the holder. unbind clears the holder's view fields and works only once: a second
 * call finds the target already cleared and throws.
 */
package com.pelrirex.checkout.ui.ticketscreen.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.pelrirex.checkout.R;

public class WaitListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  public WaitListItemAdapter.ViewHolder target;

  @UiThread
  public WaitListItemAdapter$ViewHolder_ViewBinding(WaitListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class; the quoted text names the field in that error.
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", LinearLayout.class);
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tvInitial, "field 'tvInitial'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvTechName = Utils.findRequiredViewAsType(source, R.id.tvTechName, "field 'tvTechName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvTurn = Utils.findRequiredViewAsType(source, R.id.tvTurn, "field 'tvTurn'", TextView.class);
    // Kept only in a local, but the lookup still requires the row layout to contain a LinearLayout
    // with this id.
    LinearLayout rowItemName = Utils.findRequiredViewAsType(source, R.id.row_item_name, "field 'rowItemName'", LinearLayout.class);
    target.containerTicketItem = Utils.findRequiredViewAsType(source, R.id.container_ticket_item, "field 'containerTicketItem'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitListItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released even if a later step
    // fails.
    this.target = null;

    target.tvInitial = null;
    target.tvItemName = null;
    target.tvTechName = null;
    target.tvDelete = null;
    target.tvTurn = null;
    target.containerTicketItem = null;
    target.swipe = null;
  }
}
