/*
 * Connects ActivityLogActivity's view fields and click handler to its layout in ButterKnife's
 * binding style, and clears them again on unbind. The one-argument constructor binds against the
 * window's decor view. The two-argument one finds each required view, stores it on the target, and
 * wires both image buttons to onViewClicked through debouncing listeners. unbind nulls the
 * target's view fields and removes both listeners.
 */
package com.pelrirex.checkout.ui.activitylog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.pelrirex.checkout.R;

public class ActivityLogActivity_ViewBinding implements Unbinder {
  public ActivityLogActivity target;

  public View imgDownView;

  public View imgExpandCollapseView;

  @UiThread
  public ActivityLogActivity_ViewBinding(ActivityLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLogActivity_ViewBinding(final ActivityLogActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the layout or the view has
    // another type, so binding fails early instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.table_view1, "field 'mTableView'", TableView.class);
    target.tvReceiptContent = Utils.findRequiredViewAsType(source, R.id.tvReceiptContent, "field 'tvReceiptContent'", TextView.class);
    target.containerReceipt = Utils.findRequiredViewAsType(source, R.id.container_receipt, "field 'containerReceipt'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgDown, "field 'imgDown' and method 'onViewClicked'");
    // The cast result is discarded, so this only checks that the view is an ImageView.
    ImageView imgDown = Utils.castView(view, R.id.imgDown, "field 'imgDown'", ImageView.class);
    imgDownView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.containerTableView = Utils.findRequiredViewAsType(source, R.id.container_table_view, "field 'containerTableView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgExpandCollapse, "field 'imgExpandCollapse' and method 'onViewClicked'");
    ImageView imgExpandCollapse = Utils.castView(view, R.id.imgExpandCollapse, "field 'imgExpandCollapse'", ImageView.class);
    imgExpandCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLogActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTableView = null;
    target.tvReceiptContent = null;
    target.containerReceipt = null;
    target.containerTableView = null;

    imgDownView.setOnClickListener(null);
    imgDownView = null;
    imgExpandCollapseView.setOnClickListener(null);
    imgExpandCollapseView = null;
  }
}
