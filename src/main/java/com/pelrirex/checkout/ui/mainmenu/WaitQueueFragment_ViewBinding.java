/*
 * Looks up the queue RecyclerView in the inflated layout and assigns it to the fragment's field.
 * unbind reverses that assignment and drops the binding's hold on the fragment, so a second call
 * fails.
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
 * Binds the employee card list of a WaitQueueFragment; unbind may run only once per instance.
 */
public class WaitQueueFragment_ViewBinding implements Unbinder {
  public WaitQueueFragment target;

  @UiThread
  public WaitQueueFragment_ViewBinding(WaitQueueFragment target, View source) {
    this.target = target;

    // Fails at bind time, not later, if the recyclerView id is missing or holds another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitQueueFragment target = this.target;
    // After the first unbind, target is null, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
