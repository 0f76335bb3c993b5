/*
 * Connects views in the fragment's layout to fields and click handling on
 * PromotionHistoryFragment, and undoes this in unbind. The constructor looks up each view by id
 * under source and checks its type. It stores six views on the fragment. Seven clickable views get
 * a debouncing listener that forwards to target.onViewClicked. Those seven are also kept in this
 * object's own fields so unbind can detach their listeners. Bind once per inflated layout and
 * unbind once: a second unbind throws because target is already null.
 */
package com.pelrirex.checkout.ui.promotionhistory;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelrirex.checkout.R;

public class PromotionHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public PromotionHistoryFragment target;

  /**
   * Each *View field holds a clickable view only so unbind can remove its listener, including
   * fabMinMax, imgBack, tvApprove, tvReject and tvCancel, which get no field on the fragment.
   */
  public View tvShowApprovalRequestView;

  public View tvShowAllView;

  public View fabMinMaxView;

  public View imgBackView;

  public View tvApproveView;

  public View tvRejectView;

  public View tvCancelView;

  /**
   * source is the root view the ids are searched under; Butter Knife's required lookups throw if
   * an id is missing or the view has another type, so the layout must contain every id used here.
   */
  @UiThread
  public PromotionHistoryFragment_ViewBinding(final PromotionHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.table_view1, "field 'mTableView'", TableView.class);
    target.containerTableView = Utils.findRequiredViewAsType(source, R.id.container_table_view, "field 'containerTableView'", LinearLayout.class);
    // The quoted text names the field and handler and only appears in the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tvShowApprovalRequest, "field 'tvShowApprovalRequest' and method 'onViewClicked'");
    target.tvShowApprovalRequest = Utils.castView(view, R.id.tvShowApprovalRequest, "field 'tvShowApprovalRequest'", TextView.class);
    tvShowApprovalRequestView = view;
    // All seven clickable views share one handler, so onViewClicked must tell them apart by the
    // clicked view, for example by its id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowAll, "field 'tvShowAll' and method 'onViewClicked'");
    target.tvShowAll = Utils.castView(view, R.id.tvShowAll, "field 'tvShowAll'", TextView.class);
    tvShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.containerSwWebview = Utils.findRequiredViewAsType(source, R.id.container_sw_webview, "field 'containerSwWebview'", SwipeRefreshLayout.class);
    // The following views are looked up and type-checked but not kept on the fragment.
    Utils.findRequiredViewAsType(source, R.id.container_webview, "field 'containerWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fabMinMax, "field 'fabMinMax' and method 'onViewClicked'");
    // The cast result is thrown away: the type is still checked, but the fragment only receives
    // clicks from this view.
    Utils.castView(view, R.id.fabMinMax, "field 'fabMinMax'", FloatingActionButton.class);
    fabMinMaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvApprove, "field 'tvApprove' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvApprove, "field 'tvApprove'", TextView.class);
    tvApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReject, "field 'tvReject' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvReject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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

  /**
   * Call when the fragment's views are destroyed, so the fragment keeps no references to dead
   * views and the views hold no listeners pointing back to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    PromotionHistoryFragment target = this.target;
    // target is cleared before anything else, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableView = null;
    target.containerTableView = null;
    target.tvShowApprovalRequest = null;
    target.tvShowAll = null;
    target.webView = null;
    target.containerSwWebview = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep the
    // anonymous listeners, and through them the fragment, alive.
    tvShowApprovalRequestView.setOnClickListener(null);
    tvShowApprovalRequestView = null;
    tvShowAllView.setOnClickListener(null);
    tvShowAllView = null;
    fabMinMaxView.setOnClickListener(null);
    fabMinMaxView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvApproveView.setOnClickListener(null);
    tvApproveView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
