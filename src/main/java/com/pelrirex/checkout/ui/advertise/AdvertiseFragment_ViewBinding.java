/*
 * Butter Knife binding for the advertisement fragment. The constructor finds the video player,
 * spinner and exit icon in the inflated view, failing if an id is absent or of another type, and
 * routes exit icon clicks through a debouncing listener to onViewClicked. unbind clears those
 * fields and the click listener so the destroyed view is not held, and it throws if run a second
 * time.
 */
package com.pelrirex.checkout.ui.advertise;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pelrirex.checkout.R;

public class AdvertiseFragment_ViewBinding implements Unbinder {
  public AdvertiseFragment target;

  public View imgExitView;

  @UiThread
  public AdvertiseFragment_ViewBinding(final AdvertiseFragment target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", PlayerView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.viewProgress, "field 'viewProgress'", ProgressBar.class);
    // The exit icon is fetched as a plain View and kept, so unbind can still detach its listener
    // after the target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.imgExit, "field 'imgExit' and method 'onViewClicked'");
    target.imgExit = Utils.castView(view, R.id.imgExit, "field 'imgExit'", ImageView.class);
    imgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.viewProgress = null;
    target.imgExit = null;

    imgExitView.setOnClickListener(null);
    imgExitView = null;
  }
}
