/*
 * Binds the views of an appointment-info layout to fields of an AppointmentInfoFragment and routes
 * every tappable view in it to the fragment's single onViewClicked handler. The constructor does
 * all lookups at once against the given root view. It writes the found views straight into the
 * fragment's fields and keeps its own reference to each view that gets a listener. unbind is meant
 * to run once, when the fragment's views go away: it nulls the fragment fields, detaches every
 * listener and drops the kept references. After that the binding is spent, and a second call
 * throws.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

import pl.rafman.scrollcalendar.ScrollCalendar;

/**
 * Implements Butter Knife's Unbinder so the fragment can hold this object and release its views
 * through one unbind call.
 */
public class AppointmentInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  public AppointmentInfoFragment target;

  /**
   * Each field ending in View holds a view that was given a click listener, kept only so unbind
   * can remove that listener. Several of these views have no matching field on the fragment, so
   * this is the only reference the binding keeps to them.
   */
  public View tvApptTimeView;

  public View tvDurationView;

  public View imgCopyView;

  public View imgEditView;

  public View imgDeleteView;

  public View imgMoveView;

  public View imgExitView;

  public View containerImgCopyView;

  public View containerImgMoveView;

  public View containerImgEditView;

  public View containerImgDeleteView;

  public View containerImgExitView;

  public View tvCopyView;

  public View tvMoveView;

  public View tvEditView;

  public View tvDeleteView;

  public View tvExitView;

  @UiThread
  public AppointmentInfoFragment_ViewBinding(final AppointmentInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the raw View so the same object
    // can be cast into the fragment field and also stored for unbind.
    View view;
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tvServiceName, "field 'tvServiceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvApptTime, "field 'tvApptTime' and method 'onViewClicked'");
    target.tvApptTime = Utils.castView(view, R.id.tvApptTime, "field 'tvApptTime'", TextView.class);
    tvApptTimeView = view;
    // DebouncingOnClickListener ignores taps that follow the first in quick succession, then
    // forwards the tapped view itself, so onViewClicked can tell tvApptTime from tvDuration by
    // that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDuration, "field 'tvDuration' and method 'onViewClicked'");
    target.tvDuration = Utils.castView(view, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    tvDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvKitName = Utils.findRequiredViewAsType(source, R.id.tvKitName, "field 'tvKitName'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tvRetention = Utils.findRequiredViewAsType(source, R.id.tvRetention, "field 'tvRetention'", TextView.class);
    // Checked only for presence and type; the result is discarded, so the fragment gets no
    // reference to tvCustomerLabel, but a missing id still fails binding.
    Utils.findRequiredViewAsType(source, R.id.tvCustomerLabel, "field 'tvCustomerLabel'", TextView.class);
    target.scrollCalendar = Utils.findRequiredViewAsType(source, R.id.scrollCalendar, "field 'scrollCalendar'", ScrollCalendar.class);
    // The same presence-and-type check for the calendar container, with no field kept.
    Utils.findRequiredViewAsType(source, R.id.container_calendar, "field 'containerCalendar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgCopy, "field 'imgCopy' and method 'onViewClicked'");
    target.imgCopy = Utils.castView(view, R.id.imgCopy, "field 'imgCopy'", ImageView.class);
    imgCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onViewClicked'");
    // The cast result is discarded: imgEdit must exist as an ImageView, but the fragment only
    // receives its clicks, not the view. The same holds for imgDelete, imgExit, every container
    // and every text label below.
    Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMove, "field 'imgMove' and method 'onViewClicked'");
    target.imgMove = Utils.castView(view, R.id.imgMove, "field 'imgMove'", ImageView.class);
    imgMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgExit, "field 'imgExit' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgExit, "field 'imgExit'", ImageView.class);
    imgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each of the copy, move, edit, delete and exit actions has three tappable views: its icon,
    // its container and its text label, all wired to the same handler. A tap on any of them
    // arrives with a different view id, so onViewClicked sees three ids for one action.
    view = Utils.findRequiredView(source, R.id.container_imgCopy, "field 'containerImgCopy' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgCopy, "field 'containerImgCopy'", LinearLayout.class);
    containerImgCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_imgMove, "field 'containerImgMove' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgMove, "field 'containerImgMove'", LinearLayout.class);
    containerImgMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_imgEdit, "field 'containerImgEdit' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgEdit, "field 'containerImgEdit'", LinearLayout.class);
    containerImgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_imgDelete, "field 'containerImgDelete' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgDelete, "field 'containerImgDelete'", LinearLayout.class);
    containerImgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_imgExit, "field 'containerImgExit' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgExit, "field 'containerImgExit'", LinearLayout.class);
    containerImgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMove, "field 'tvMove' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvMove, "field 'tvMove'", TextView.class);
    tvMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three icons get fields but no listener, so unbind only nulls them.
    target.imgReceive = Utils.findRequiredViewAsType(source, R.id.imgReceive, "field 'imgReceive'", ImageView.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.imgSend, "field 'imgSend'", ImageView.class);
    target.imgGroup = Utils.findRequiredViewAsType(source, R.id.imgGroup, "field 'imgGroup'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the field can be cleared before the fragment's fields are,
    // leaving the binding marked as spent even if a later step fails.
    AppointmentInfoFragment target = this.target;
    // A second unbind throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned on the fragment are nulled; views such as imgEdit were
    // never stored there, so they need no step here.
    target.tvServiceName = null;
    target.tvApptTime = null;
    target.tvDuration = null;
    target.tvCustomerName = null;
    target.tvPhone = null;
    target.tvKitName = null;
    target.tvNotes = null;
    target.tvRetention = null;
    target.scrollCalendar = null;
    target.imgCopy = null;
    target.imgMove = null;
    target.imgReceive = null;
    target.imgSend = null;
    target.imgGroup = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // fragment alive; the kept reference is then dropped as well.
    tvApptTimeView.setOnClickListener(null);
    tvApptTimeView = null;
    tvDurationView.setOnClickListener(null);
    tvDurationView = null;
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    imgMoveView.setOnClickListener(null);
    imgMoveView = null;
    imgExitView.setOnClickListener(null);
    imgExitView = null;
    containerImgCopyView.setOnClickListener(null);
    containerImgCopyView = null;
    containerImgMoveView.setOnClickListener(null);
    containerImgMoveView = null;
    containerImgEditView.setOnClickListener(null);
    containerImgEditView = null;
    containerImgDeleteView.setOnClickListener(null);
    containerImgDeleteView = null;
    containerImgExitView.setOnClickListener(null);
    containerImgExitView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
