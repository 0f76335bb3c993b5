/*
 * Connects ClockInOtherFragment to its layout. It finds the list view and stores it on the
 * fragment, and it looks up the back image and the cancel text. Clicks on both are routed to
 * onViewClicked through a debouncing listener. unbind reverses all of this.
 */
package com.pelrirex.checkout.ui.clockinotherscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class ClockInOtherFragment_ViewBinding implements Unbinder {
  public ClockInOtherFragment target;

  public View imgBackView;

  public View tvCancelView;

  @UiThread
  public ClockInOtherFragment_ViewBinding(final ClockInOtherFragment target, View source) {
    this.target = target;

    View view;
    target.lvClockInOther = Utils.findRequiredViewAsType(source, R.id.lvClockInOther, "field 'lvClockInOther'", ListView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The screen title view is only checked to exist and to have the right type. Nothing keeps a
    // reference to it.
    Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInOtherFragment target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvClockInOther = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, since they capture
    // target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
