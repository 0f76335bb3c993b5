/*
 * Connects a drawer child row's view to DrawerAdapter.ItemViewHolder by finding its icon and label
 * by id, and unbind drops those references so the holder no longer keeps the row's views.
 */
package com.pelrirex.checkout.ui.dashboardscreen.drawers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class DrawerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public DrawerAdapter.ItemViewHolder target;

  @UiThread
  public DrawerAdapter$ItemViewHolder_ViewBinding(DrawerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, when the row is bound.
    target.imgGroupItem = Utils.findRequiredViewAsType(source, R.id.imgGroupItem, "field 'imgGroupItem'", ImageView.class);
    target.tvGroupItemName = Utils.findRequiredViewAsType(source, R.id.tvGroupItemName, "field 'tvGroupItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter.ItemViewHolder target = this.target;
    // Reached on a second unbind, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGroupItem = null;
    target.tvGroupItemName = null;
  }
}
