/*
 * Binds the promotion template fragment's layout views to its fields and sends taps on ten of them
 * to the fragment's single onViewClicked handler. The constructor looks up each view by id under
 * source; a missing id or a view of the wrong type makes the lookup throw, so the layout must
 * contain every id used here. Each clickable view is also kept in its own field of this class so
 * that unbind can detach its listener. unbind clears the fragment's fields and those listeners,
 * and it works once per instance.
 */
package com.pelrirex.checkout.ui.promotiontemplate;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class PromotionTemplateFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  public PromotionTemplateFragment target;

  /**
   * Holds the clicked view itself, not a cast copy, only so unbind can remove its listener; the
   * other nine View fields below serve the same role for their ids.
   */
  public View tvBackView;

  public View tvDoneView;

  public View tvFlatAmountView;

  public View tvPercentView;

  public View tvEmailView;

  public View tvSmsView;

  public View imgBackView;

  public View tvNoPromotionView;

  public View tvCancelView;

  public View imgAmountView;

  /**
   * Runs every lookup in sequence, so the first id missing from source stops the binding with an
   * exception and leaves the later fields unset.
   */
  @UiThread
  public PromotionTemplateFragment_ViewBinding(final PromotionTemplateFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the handler and is only used in the exception
    // text when the id is absent.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call this same method, so onViewClicked must tell the clicks apart
        // from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are kept only on the
    // fragment.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvFlatAmount, "field 'tvFlatAmount' and method 'onViewClicked'");
    target.tvFlatAmount = Utils.castView(view, R.id.tvFlatAmount, "field 'tvFlatAmount'", TextView.class);
    tvFlatAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPercent, "field 'tvPercent' and method 'onViewClicked'");
    target.tvPercent = Utils.castView(view, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    tvPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = Utils.castView(view, R.id.tvSms, "field 'tvSms'", TextView.class);
    tvSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.containerTemplates = Utils.findRequiredViewAsType(source, R.id.container_templates, "field 'containerTemplates'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.containerWebview = Utils.findRequiredViewAsType(source, R.id.container_webview, "field 'containerWebview'", LinearLayout.class);
    target.containerSwWebview = Utils.findRequiredViewAsType(source, R.id.container_sw_webview, "field 'containerSwWebview'", SwipeRefreshLayout.class);
    target.containerPromotionInfo = Utils.findRequiredViewAsType(source, R.id.containerPromotionInfo, "field 'containerPromotionInfo'", LinearLayout.class);
    target.rcPromotionTemplate = Utils.findRequiredViewAsType(source, R.id.rcPromotionTemplate, "field 'rcPromotionTemplate'", RecyclerView.class);
    target.rcPromotionCategory = Utils.findRequiredViewAsType(source, R.id.rcPromotionCategory, "field 'rcPromotionCategory'", RecyclerView.class);
    target.tvNoTemplate = Utils.findRequiredViewAsType(source, R.id.tvNoTemplate, "field 'tvNoTemplate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    // The cast only checks that imgBack is an ImageView; the result is not stored on the fragment,
    // so imgBack is reachable only through imgBackView.
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvScreenName is checked for presence and type but not stored anywhere, and unbind has
    // nothing to clear for it.
    Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    // Dividers are stored as plain View with no cast, so any view type with this id is accepted.
    target.viewBackDivider = Utils.findRequiredView(source, R.id.viewBackDivider, "field 'viewBackDivider'");
    target.viewDoneDivider = Utils.findRequiredView(source, R.id.viewDoneDivider, "field 'viewDoneDivider'");
    view = Utils.findRequiredView(source, R.id.tvNoPromotion, "field 'tvNoPromotion' and method 'onViewClicked'");
    target.tvNoPromotion = Utils.castView(view, R.id.tvNoPromotion, "field 'tvNoPromotion'", TextView.class);
    tvNoPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewNoPromotionDivider = Utils.findRequiredView(source, R.id.viewNoPromotionDivider, "field 'viewNoPromotionDivider'");
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    // Like imgBack, tvCancel is not assigned to the fragment; only its click wiring is kept.
    Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAmount, "field 'imgAmount' and method 'onViewClicked'");
    // imgAmount is also only type-checked and wired for clicks, so the fragment reaches it only
    // through onViewClicked.
    Utils.castView(view, R.id.imgAmount, "field 'imgAmount'", ImageView.class);
    imgAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call this through super, and it must run after the constructor has finished;
   * otherwise the View fields below are still null and the listener removal throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PromotionTemplateFragment target = this.target;
    // A second call finds target already null and fails here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means that a failure further down still marks the
    // bindings as gone.
    this.target = null;

    // Only the fields that the constructor assigned are reset; imgBack, imgAmount, tvCancel and
    // tvScreenName were never stored on the fragment.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvDone = null;
    target.etNotes = null;
    target.etAmount = null;
    target.tvFlatAmount = null;
    target.tvPercent = null;
    target.tvEmail = null;
    target.tvSms = null;
    target.containerTemplates = null;
    target.webView = null;
    target.containerWebview = null;
    target.containerSwWebview = null;
    target.containerPromotionInfo = null;
    target.rcPromotionTemplate = null;
    target.rcPromotionCategory = null;
    target.tvNoTemplate = null;
    target.viewBackDivider = null;
    target.viewDoneDivider = null;
    target.tvNoPromotion = null;
    target.viewNoPromotionDivider = null;

    // Each anonymous listener holds target, so the listeners are removed as well to stop the views
    // from keeping the fragment alive.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvFlatAmountView.setOnClickListener(null);
    tvFlatAmountView = null;
    tvPercentView.setOnClickListener(null);
    tvPercentView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvSmsView.setOnClickListener(null);
    tvSmsView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNoPromotionView.setOnClickListener(null);
    tvNoPromotionView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgAmountView.setOnClickListener(null);
    imgAmountView = null;
  }
}
