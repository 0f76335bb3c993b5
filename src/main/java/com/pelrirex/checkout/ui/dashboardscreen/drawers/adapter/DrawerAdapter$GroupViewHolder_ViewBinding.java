/*
 * Connects a drawer group row's view to DrawerAdapter.GroupViewHolder by finding its icon, name
 * and arrow views by id and writing them into the holder; unbind later clears those three fields.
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

public class DrawerAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  public DrawerAdapter.GroupViewHolder target;

  @UiThread
  public DrawerAdapter$GroupViewHolder_ViewBinding(DrawerAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another class, so a broken
    // layout fails when the row is bound, not on first use.
    target.imgGroup = Utils.findRequiredViewAsType(source, R.id.imgGroup, "field 'imgGroup'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above
    // instead of running twice.
    this.target = null;

    target.imgGroup = null;
    target.tvGroupName = null;
    target.imgArrow = null;
  }
}
