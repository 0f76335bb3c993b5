/*
 * Binds a ClockInOtherAdapter.ViewHolder to one inflated row: the constructor looks up each row
 * view by resource id and stores it in the holder's matching field, and unbind clears them again.
 * Each binder can be unbound once, since the second call finds target null and throws.
 */
package com.pelrirex.checkout.ui.clockinotherscreen.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class ClockInOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClockInOtherAdapter.ViewHolder target;

  @UiThread
  public ClockInOtherAdapter$ViewHolder_ViewBinding(ClockInOtherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tvInitial, "field 'tvInitial'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", TextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tvLastName, "field 'tvLastName'", TextView.class);
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
    target.containerClockInOther = Utils.findRequiredViewAsType(source, R.id.container_clock_in_other, "field 'containerClockInOther'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInOtherAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so any later unbind call fails here rather than silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInitial = null;
    target.tvNickName = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvClockIn = null;
    target.containerClockInOther = null;
  }
}
