/*
 * Connects DashboardActivity to its layout with Butter Knife. The two-argument constructor looks
 * up each view by resource id in a source view tree and stores most of them in the activity's
 * fields. It gives fourteen views a debouncing click listener, and each listener forwards every
 * click to the activity's single onViewClicked method. Those clickable views are also kept in this
 * object's own fields, so that unbind can later detach the listeners and clear the activity's view
 * fields. Construct the binder after the layout is in place, and unbind it at most once, because a
 * second unbind throws.
 */
package com.pelrirex.checkout.ui.dashboardscreen;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelrirex.checkout.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binder fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public DashboardActivity target;

  /**
   * Each ...ClickView field holds a view that received a click listener. It is kept so unbind can
   * remove that listener, even where the activity has no field for the view.
   */
  public View tvRequestPromotionClickView;

  public View tvApprovePromotionClickView;

  public View tvConfirmApptClickView;

  public View imgMenuClickView;

  public View tvFunctionsClickView;

  public View tvBalanceClickView;

  public View tvApptBookClickView;

  public View tvWaitClickView;

  public View imgHomeClickView;

  public View fabMinMaxClickView;

  public View imgExitClickView;

  public View tvRestartClickView;

  public View imgCheckPingStatusClickView;

  public View tvAdvertisingClickView;

  /**
   * Uses the window's decor view as the lookup root. It must therefore run after the dashboard
   * layout has been set as content; otherwise the first required lookup throws.
   */
  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes the resource id and a description string that serves only as the error
   * text. A missing view, or one of the wrong class, makes Butter Knife throw
   * IllegalStateException naming that field or method. Binding therefore fails at once instead of
   * leaving a null field to fail later.
   */
  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each one is found as a plain View so the same reference can
    // be cast into the activity field, remembered for unbind and given its listener.
    View view;
    target.expListView = Utils.findRequiredViewAsType(source, R.id.expDrawerList, "field 'expListView'", ExpandableListView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvInternetStatus = Utils.findRequiredViewAsType(source, R.id.tvInternetStatus, "field 'tvInternetStatus'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // Every clickable view below follows this order: find it, cast it into the activity field
    // where one exists, remember it, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tvRequestPromotion, "field 'tvRequestPromotion' and method 'onViewClicked'");
    target.tvRequestPromotion = Utils.castView(view, R.id.tvRequestPromotion, "field 'tvRequestPromotion'", TextView.class);
    tvRequestPromotionClickView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable that
    // the first click posts, so a double tap does not call onViewClicked twice. onViewClicked
    // tells the buttons apart by the clickedView it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the constructor's final parameter. The anonymous listener therefore keeps the
        // activity reachable from the view until unbind removes the listener.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApprovePromotion, "field 'tvApprovePromotion' and method 'onViewClicked'");
    target.tvApprovePromotion = Utils.castView(view, R.id.tvApprovePromotion, "field 'tvApprovePromotion'", TextView.class);
    tvApprovePromotionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmAppt, "field 'tvConfirmAppt' and method 'onViewClicked'");
    target.tvConfirmAppt = Utils.castView(view, R.id.tvConfirmAppt, "field 'tvConfirmAppt'", TextView.class);
    tvConfirmApptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", LinearLayout.class);
    target.tvDownloadVersion = Utils.findRequiredViewAsType(source, R.id.tvDownloadVersion, "field 'tvDownloadVersion'", TextView.class);
    target.containerInstallApk = Utils.findRequiredViewAsType(source, R.id.container_install_apk, "field 'containerInstallApk'", LinearLayout.class);
    target.containerCache = Utils.findRequiredViewAsType(source, R.id.container_cache, "field 'containerCache'", FrameLayout.class);
    target.containerMarketing = Utils.findRequiredViewAsType(source, R.id.container_marketing, "field 'containerMarketing'", FrameLayout.class);
    target.containerDashboard = Utils.findRequiredViewAsType(source, R.id.container_dashboard, "field 'containerDashboard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onViewClicked'");
    Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    imgMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFunctions, "field 'tvFunctions' and method 'onViewClicked'");
    target.tvFunctions = Utils.castView(view, R.id.tvFunctions, "field 'tvFunctions'", TextView.class);
    tvFunctionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBalance, "field 'tvBalance' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    tvBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApptBook, "field 'tvApptBook' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvApptBook, "field 'tvApptBook'", TextView.class);
    tvApptBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWait, "field 'tvWait' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvWait, "field 'tvWait'", TextView.class);
    tvWaitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgHome, "field 'imgHome' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgHome, "field 'imgHome'", ImageView.class);
    imgHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.containerToolbar = Utils.findRequiredViewAsType(source, R.id.container_toolbar, "field 'containerToolbar'", LinearLayout.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tvBusinessName, "field 'tvBusinessName'", TextView.class);
    target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tvFooter, "field 'tvFooter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabMinMax, "field 'fabMinMax' and method 'onViewClicked'");
    Utils.castView(view, R.id.fabMinMax, "field 'fabMinMax'", FloatingActionButton.class);
    fabMinMaxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.containerInitialize = Utils.findRequiredViewAsType(source, R.id.container_initialize, "field 'containerInitialize'", RelativeLayout.class);
    target.tvStatusMessage = Utils.findRequiredViewAsType(source, R.id.tvStatusMessage, "field 'tvStatusMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgExit, "field 'imgExit' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgExit, "field 'imgExit'", ImageView.class);
    imgExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRestart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tvRestart, "field 'tvRestart'", TextView.class);
    tvRestartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.viewProgress, "field 'viewProgress'", ProgressBar.class);
    // Only a click handler is bound to this view and no field is set, so the plain View lookup is
    // enough and no cast is done.
    view = Utils.findRequiredView(source, R.id.imgCheckPingStatus, "method 'onViewClicked'");
    imgCheckPingStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdvertising, "method 'onViewClicked'");
    tvAdvertisingClickView = view;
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
    DashboardActivity target = this.target;
    // The target is copied to a local and the field is cleared before any other work. A second
    // call therefore finds null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity view field this binder set, so the activity holds no views after
    // unbind. Code that reads these fields afterwards gets null.
    target.expListView = null;
    target.drawerLayout = null;
    target.tvInternetStatus = null;
    target.tvVersion = null;
    target.tvRequestPromotion = null;
    target.tvApprovePromotion = null;
    target.tvConfirmAppt = null;
    target.tvDownloadVersion = null;
    target.containerInstallApk = null;
    target.containerCache = null;
    target.containerMarketing = null;
    target.containerDashboard = null;
    target.tvFunctions = null;
    target.containerToolbar = null;
    target.tvBusinessName = null;
    target.tvFooter = null;
    target.containerInitialize = null;
    target.tvStatusMessage = null;
    target.tvRestart = null;
    target.viewProgress = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // listener. Clearing the ...ClickView field then leaves this binder holding no views either.
    // None of these fields is null here, because the constructor either sets all of them or throws
    // before returning.
    tvRequestPromotionClickView.setOnClickListener(null);
    tvRequestPromotionClickView = null;
    tvApprovePromotionClickView.setOnClickListener(null);
    tvApprovePromotionClickView = null;
    tvConfirmApptClickView.setOnClickListener(null);
    tvConfirmApptClickView = null;
    imgMenuClickView.setOnClickListener(null);
    imgMenuClickView = null;
    tvFunctionsClickView.setOnClickListener(null);
    tvFunctionsClickView = null;
    tvBalanceClickView.setOnClickListener(null);
    tvBalanceClickView = null;
    tvApptBookClickView.setOnClickListener(null);
    tvApptBookClickView = null;
    tvWaitClickView.setOnClickListener(null);
    tvWaitClickView = null;
    imgHomeClickView.setOnClickListener(null);
    imgHomeClickView = null;
    fabMinMaxClickView.setOnClickListener(null);
    fabMinMaxClickView = null;
    imgExitClickView.setOnClickListener(null);
    imgExitClickView = null;
    tvRestartClickView.setOnClickListener(null);
    tvRestartClickView = null;
    imgCheckPingStatusClickView.setOnClickListener(null);
    imgCheckPingStatusClickView = null;
    tvAdvertisingClickView.setOnClickListener(null);
    tvAdvertisingClickView = null;
  }
}
