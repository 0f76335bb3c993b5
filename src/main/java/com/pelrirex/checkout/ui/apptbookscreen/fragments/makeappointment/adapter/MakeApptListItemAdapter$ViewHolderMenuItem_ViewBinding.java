/*
 * Binds each view of one appointment menu-item row into the matching field of a
 * ViewHolderMenuItem, and later clears those fields again. The constructor looks up every view id
 * in the source view and casts it to the expected type. unbind sets the same holder fields to null
 * so the holder stops referring to the row's views. A binding can be cleared only once, because
 * unbind empties target first and throws if it finds it already empty.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.pelrirex.checkout.R;

public class MakeApptListItemAdapter$ViewHolderMenuItem_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public MakeApptListItemAdapter.ViewHolderMenuItem target;

  @UiThread
  public MakeApptListItemAdapter$ViewHolderMenuItem_ViewBinding(
      MakeApptListItemAdapter.ViewHolderMenuItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the message names the field given here.
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tvInitial, "field 'tvInitial'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // row_item_name and row_employee must exist in the inflated layout or binding fails, but their
    // views are kept only in locals and never assigned to the holder.
    LinearLayout rowItemName = Utils.findRequiredViewAsType(source, R.id.row_item_name, "field 'rowItemName'", LinearLayout.class);
    target.tvTechName = Utils.findRequiredViewAsType(source, R.id.tvTechName, "field 'tvTechName'", TextView.class);
    target.tvApptTime = Utils.findRequiredViewAsType(source, R.id.tvApptTime, "field 'tvApptTime'", TextView.class);
    LinearLayout rowEmployee = Utils.findRequiredViewAsType(source, R.id.row_employee, "field 'rowEmployee'", LinearLayout.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.rowNotes = Utils.findRequiredViewAsType(source, R.id.row_notes, "field 'rowNotes'", LinearLayout.class);
    target.tvKitName = Utils.findRequiredViewAsType(source, R.id.tvKitName, "field 'tvKitName'", TextView.class);
    target.rowKit = Utils.findRequiredViewAsType(source, R.id.row_kit, "field 'rowKit'", LinearLayout.class);
    target.containerTicketItem = Utils.findRequiredViewAsType(source, R.id.container_ticket_item, "field 'containerTicketItem'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvChangeDuration = Utils.findRequiredViewAsType(source, R.id.tvChangeDuration, "field 'tvChangeDuration'", TextView.class);
    target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tvChangeTime, "field 'tvChangeTime'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps the holder in a local before clearing the field, so the nulling below can still reach
    // it.
    MakeApptListItemAdapter.ViewHolderMenuItem target = this.target;
    // A second unbind call fails here instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor; the two row layouts held only in
    // locals have nothing to clear.
    target.tvInitial = null;
    target.tvItemName = null;
    target.tvDuration = null;
    target.tvPrice = null;
    target.tvTechName = null;
    target.tvApptTime = null;
    target.tvNotes = null;
    target.rowNotes = null;
    target.tvKitName = null;
    target.rowKit = null;
    target.containerTicketItem = null;
    target.tvDelete = null;
    target.tvChangeDuration = null;
    target.tvChangeTime = null;
    target.swipe = null;
  }
}
