/*
 * Fills a RegularViewHolder's two view fields from a row view and clears them again later. The
 * constructor looks up each field by id in source. unbind nulls the fields and drops the holder
 * reference, so it can succeed only once per binding.
 */
package com.pelrirex.checkout.ui.dialog.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class DialogSelectListItemAdapter$RegularViewHolder_ViewBinding implements Unbinder {
  public DialogSelectListItemAdapter.RegularViewHolder target;

  @UiThread
  public DialogSelectListItemAdapter$RegularViewHolder_ViewBinding(
      DialogSelectListItemAdapter.RegularViewHolder target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.containerDialogSelectItem = Utils.findRequiredViewAsType(source, R.id.container_dialog_select_item, "field 'containerDialogSelectItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectListItemAdapter.RegularViewHolder target = this.target;
    // target is nulled before the fields are cleared, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.containerDialogSelectItem = null;
  }
}
