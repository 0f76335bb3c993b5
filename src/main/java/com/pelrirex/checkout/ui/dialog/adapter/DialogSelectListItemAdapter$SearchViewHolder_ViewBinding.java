/*
 * Fills a SearchViewHolder's category text, menu text and container fields from a row view and
 * clears them later. The constructor looks up each id in source. unbind nulls all three fields and
 * the holder reference, so only the first unbind succeeds.
 */
package com.pelrirex.checkout.ui.dialog.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.font.RobotoTextView;

public class DialogSelectListItemAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  public DialogSelectListItemAdapter.SearchViewHolder target;

  @UiThread
  public DialogSelectListItemAdapter$SearchViewHolder_ViewBinding(
      DialogSelectListItemAdapter.SearchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the stated class,
    // so the search row layout must hold all three ids.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", RobotoTextView.class);
    target.tvMenuItem = Utils.findRequiredViewAsType(source, R.id.tvMenuItem, "field 'tvMenuItem'", RobotoTextView.class);
    target.containerDialogSelectItemSearch = Utils.findRequiredViewAsType(source, R.id.container_dialog_select_item_search, "field 'containerDialogSelectItemSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectListItemAdapter.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.tvMenuItem = null;
    target.containerDialogSelectItemSearch = null;
  }
}
