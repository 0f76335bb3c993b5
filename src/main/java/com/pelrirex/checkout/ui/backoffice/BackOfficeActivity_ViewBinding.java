/*
 * Butter Knife binding that finds the activity's WebView by id and stores it in the webView field.
 * The one-argument constructor searches the window's decor view, which only has the WebView once
 * setContentView has run.
 */
package com.pelrirex.checkout.ui.backoffice;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class BackOfficeActivity_ViewBinding implements Unbinder {
  public BackOfficeActivity target;

  @UiThread
  public BackOfficeActivity_ViewBinding(BackOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackOfficeActivity_ViewBinding(BackOfficeActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackOfficeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
