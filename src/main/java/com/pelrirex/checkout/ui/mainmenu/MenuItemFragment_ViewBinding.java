/*
 * Finds the menu RecyclerView in the inflated layout and stores it on the fragment. unbind clears
 * the field and the binding's own reference, so the binding can be released only once.
 */
package com.pelrirex.checkout.ui.mainmenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

/**
 * Binds the menu item list of a MenuItemFragment; unbind may run only once per instance.
 */
public class MenuItemFragment_ViewBinding implements Unbinder {
  public MenuItemFragment target;

  @UiThread
  public MenuItemFragment_ViewBinding(MenuItemFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuItemFragment target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
