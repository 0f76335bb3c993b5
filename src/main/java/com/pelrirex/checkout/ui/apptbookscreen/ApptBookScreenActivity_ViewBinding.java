/*
 * Connects the appointment-book activity to its inflated layout. The constructor looks up each
 * required view by resource id under source and stores many of them in fields of the activity. It
 * attaches debounced click listeners that all call the activity's single onViewClicked(View)
 * handler. Each clickable view is also kept in a field of this binder, so unbind() can reach it
 * later and detach its listener. unbind() may run at most once after construction; it clears the
 * activity's view fields and this binder's own references.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.view.weekview.WeekView;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;

/**
 * Holds the bound activity plus one reference per clickable view. Those references exist so
 * unbind() can reach each view again to remove its listener, even for views the activity never
 * stores.
 */
public class ApptBookScreenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats null here as proof that it has
   * already run.
   */
  public ApptBookScreenActivity target;

  /**
   * Kept apart from target.tvCurrentDate because unbind() nulls the activity's fields first and
   * still needs this view afterwards to clear its listener.
   */
  public View tvCurrentDateClickView;

  public View tvTodayClickView;

  /**
   * The activity has no field for fabEdit, so this is the only reference that lets unbind() clear
   * its listener. The same holds for fabMinMax, imgBack, imgEdit, tvEdit, tvCopy, tvMove,
   * imgDelete, tvDelete and the four container_img views.
   */
  public View fabEditClickView;

  public View fabMinMaxClickView;

  public View imgPrevClickView;

  public View imgNextClickView;

  public View imgBackClickView;

  public View tvUpdateStatusClickView;

  public View tvCheckInClickView;

  public View tvOkClickView;

  public View tvUnAssignClickView;

  public View tvHoldOnBookClickView;

  public View tvCancelClickView;

  public View tvBlockAllClickView;

  public View imgEditClickView;

  public View tvEditClickView;

  public View containerImgEditClickView;

  public View imgCopyClickView;

  public View tvCopyClickView;

  public View containerImgCopyClickView;

  public View imgMoveClickView;

  public View tvMoveClickView;

  public View containerImgMoveClickView;

  public View imgDeleteClickView;

  public View tvDeleteClickView;

  public View containerImgDeleteClickView;

  public View imgSearchAppointmentClickView;

  /**
   * Must be called on the main thread because it changes view listeners. It stops at the first id
   * that is missing under source or has the wrong type, and the quoted description text goes into
   * the error. Views bound before that point keep the listeners already attached.
   */
  @UiThread
  public ApptBookScreenActivity_ViewBinding(final ApptBookScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description names
    // both the field and the handler, so a failure points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.tvCurrentDate, "field 'tvCurrentDate' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored. The uncast view stays
    // in the local variable for the listener and for tvCurrentDateClickView.
    target.tvCurrentDate = Utils.castView(view, R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);
    tvCurrentDateClickView = view;
    // Every listener in this constructor forwards to the same onViewClicked(View), so the activity
    // must tell the buttons apart by v's id. DebouncingOnClickListener ignores further clicks
    // until its re-enable step has run on the main thread, so a quick second tap gives no second
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the final constructor parameter captured by the anonymous listener. That
        // capture is why unbind() must remove every listener before the views stop referencing the
        // activity.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener.
    target.mWeekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'mWeekView'", WeekView.class);
    target.containerApptBookChildren = Utils.findRequiredViewAsType(source, R.id.container_appt_book_children, "field 'containerApptBookChildren'", FrameLayout.class);
    target.containerApptBook = Utils.findRequiredViewAsType(source, R.id.container_appt_book, "field 'containerApptBook'", LinearLayout.class);
    FrameLayout containerApptBookTab = Utils.findRequiredViewAsType(source, R.id.container_appt_book_tab, "field 'containerApptBookTab'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tvToday, "field 'tvToday' and method 'onViewClicked'");
    // tvToday is both stored on the activity and kept in tvTodayClickView, so unbind() clears it
    // in two places.
    target.tvToday = Utils.castView(view, R.id.tvToday, "field 'tvToday'", TextView.class);
    tvTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabEdit, "field 'fabEdit' and method 'onViewClicked'");
    // The cast result is not stored. It only verifies that fabEdit is a FloatingActionButton, and
    // afterwards the view is reachable only through fabEditClickView.
    Utils.castView(view, R.id.fabEdit, "field 'fabEdit'", FloatingActionButton.class);
    fabEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMinMax, "field 'fabMinMax' and method 'onViewClicked'");
    // As with fabEdit, only the type check and the listener remain for fabMinMax.
    Utils.castView(view, R.id.fabMinMax, "field 'fabMinMax'", FloatingActionButton.class);
    fabMinMaxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPrev, "field 'imgPrev' and method 'onViewClicked'");
    // imgPrev and imgNext are stored on the activity as well as wired to the handler, unlike the
    // floating buttons above.
    target.imgPrev = Utils.castView(view, R.id.imgPrev, "field 'imgPrev'", ImageView.class);
    imgPrevClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNext, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.imgNext, "field 'imgNext'", ImageView.class);
    imgNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.containerTab = Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'containerTab'", LinearLayout.class);
    // Bound without a listener; any selection handling for this spinner has to be set up by the
    // activity itself.
    target.spSearchMenuItem = Utils.findRequiredViewAsType(source, R.id.spSearchMenuItem, "field 'spSearchMenuItem'", SearchableSpinner.class);
    target.containerTitle = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'containerTitle'", LinearLayout.class);
    LinearLayout containerToolbar = Utils.findRequiredViewAsType(source, R.id.container_toolbar_buttons, "field 'containerToolbarButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    // imgBack is type-checked but not stored, so only imgBackClickView refers to it.
    Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tvScreenName, "field 'tvScreenName'", TextView.class);
    // Only checks that viewFirstDivider exists; the returned view is not kept, and unbind() has
    // nothing to clear for it.
    Utils.findRequiredView(source, R.id.viewFirstDivider, "field 'viewFirstDivider'");
    view = Utils.findRequiredView(source, R.id.tvUpdateStatus, "field 'tvUpdateStatus' and method 'onViewClicked'");
    target.tvUpdateStatus = Utils.castView(view, R.id.tvUpdateStatus, "field 'tvUpdateStatus'", TextView.class);
    tvUpdateStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity declares this divider as a plain View, so findRequiredView alone suffices and
    // no cast is needed.
    target.viewUpdateStatusDivider = Utils.findRequiredView(source, R.id.viewUpdateStatusDivider, "field 'viewUpdateStatusDivider'");
    view = Utils.findRequiredView(source, R.id.tvCheckIn, "field 'tvCheckIn' and method 'onViewClicked'");
    target.tvCheckIn = Utils.castView(view, R.id.tvCheckIn, "field 'tvCheckIn'", TextView.class);
    tvCheckInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    // tvOk, tvUnAssign, tvHoldOnBook, tvCancel and tvBlockAll follow the same pattern. Each is
    // stored on the activity and also kept here so unbind() can detach its listener.
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain View like viewUpdateStatusDivider, so it is stored without a cast.
    target.viewOkDivider = Utils.findRequiredView(source, R.id.viewOkDivider, "field 'viewOkDivider'");
    view = Utils.findRequiredView(source, R.id.tvUnAssign, "field 'tvUnAssign' and method 'onViewClicked'");
    target.tvUnAssign = Utils.castView(view, R.id.tvUnAssign, "field 'tvUnAssign'", TextView.class);
    tvUnAssignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHoldOnBook, "field 'tvHoldOnBook' and method 'onViewClicked'");
    target.tvHoldOnBook = Utils.castView(view, R.id.tvHoldOnBook, "field 'tvHoldOnBook'", TextView.class);
    tvHoldOnBookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBlockAll, "field 'tvBlockAll' and method 'onViewClicked'");
    target.tvBlockAll = Utils.castView(view, R.id.tvBlockAll, "field 'tvBlockAll'", TextView.class);
    tvBlockAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBlockAllDivider = Utils.findRequiredView(source, R.id.viewBlockAllDivider, "field 'viewBlockAllDivider'");
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    // imgEdit, tvEdit and container_imgEdit each register the same handler, so onViewClicked
    // receives whichever of the three ids was tapped. The copy, move and delete groups below
    // repeat this three-view pattern.
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onViewClicked'");
    Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    imgEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_imgEdit, "field 'containerImgEdit' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgEdit, "field 'containerImgEdit'", LinearLayout.class);
    containerImgEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCopy, "field 'imgCopy' and method 'onViewClicked'");
    // Unlike imgEdit, imgCopy is also stored on the activity, which is why unbind() clears
    // target.imgCopy.
    target.imgCopy = Utils.castView(view, R.id.imgCopy, "field 'imgCopy'", ImageView.class);
    imgCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_imgCopy, "field 'containerImgCopy' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgCopy, "field 'containerImgCopy'", LinearLayout.class);
    containerImgCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMove, "field 'imgMove' and method 'onViewClicked'");
    // imgMove is the other icon of these groups that the activity keeps a field for.
    target.imgMove = Utils.castView(view, R.id.imgMove, "field 'imgMove'", ImageView.class);
    imgMoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMove, "field 'tvMove' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvMove, "field 'tvMove'", TextView.class);
    tvMoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_imgMove, "field 'containerImgMove' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgMove, "field 'containerImgMove'", LinearLayout.class);
    containerImgMoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewClicked'");
    // None of the three delete views is stored on the activity, so the ...ClickView fields are
    // their only references.
    Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_imgDelete, "field 'containerImgDelete' and method 'onViewClicked'");
    Utils.castView(view, R.id.container_imgDelete, "field 'containerImgDelete'", LinearLayout.class);
    containerImgDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two containers get only field bindings, with no listener.
    target.containerQuickTool = Utils.findRequiredViewAsType(source, R.id.container_quick_tool, "field 'containerQuickTool'", LinearLayout.class);
    target.containerTitleBar = Utils.findRequiredViewAsType(source, R.id.container_title_bar, "field 'containerTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgSearchAppointment, "field 'imgSearchAppointment' and method 'onViewClicked'");
    // The last view wired to onViewClicked.
    target.imgSearchAppointment = Utils.castView(view, R.id.imgSearchAppointment, "field 'imgSearchAppointment'", ImageView.class);
    imgSearchAppointmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup. tvOnlineCancel gets no click listener here, so taps on it never reach
    // onViewClicked through this binder.
    target.tvOnlineCancel = Utils.findRequiredViewAsType(source, R.id.tvOnlineCancel, "field 'tvOnlineCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApptBookScreenActivity target = this.target;
    // A second unbind() ends here, because the first call nulled this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binder stops referencing the activity even if a later
    // step throws.
    this.target = null;

    // Nulls only the activity fields that the constructor assigned. Views bound without a field,
    // such as fabEdit, need nothing here. After this point the activity reads null from every one
    // of these fields.
    target.tvCurrentDate = null;
    target.mWeekView = null;
    target.containerApptBookChildren = null;
    target.containerApptBook = null;
    target.tvToday = null;
    target.imgPrev = null;
    target.imgNext = null;
    target.containerTab = null;
    target.spSearchMenuItem = null;
    target.containerTitle = null;
    target.tvScreenName = null;
    target.tvUpdateStatus = null;
    target.viewUpdateStatusDivider = null;
    target.tvCheckIn = null;
    target.tvOk = null;
    target.viewOkDivider = null;
    target.tvUnAssign = null;
    target.tvHoldOnBook = null;
    target.tvCancel = null;
    target.tvBlockAll = null;
    target.viewBlockAllDivider = null;
    target.imgLogo = null;
    target.imgCopy = null;
    target.imgMove = null;
    target.containerQuickTool = null;
    target.containerTitleBar = null;
    target.imgSearchAppointment = null;
    target.tvOnlineCancel = null;

    // Listeners are removed after the activity fields are nulled; the local target keeps the
    // activity reachable until the method returns. Removing each listener drops the anonymous
    // object that captured target, so none of the views references the activity any more.
    tvCurrentDateClickView.setOnClickListener(null);
    tvCurrentDateClickView = null;
    tvTodayClickView.setOnClickListener(null);
    tvTodayClickView = null;
    fabEditClickView.setOnClickListener(null);
    fabEditClickView = null;
    fabMinMaxClickView.setOnClickListener(null);
    fabMinMaxClickView = null;
    imgPrevClickView.setOnClickListener(null);
    imgPrevClickView = null;
    imgNextClickView.setOnClickListener(null);
    imgNextClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    tvUpdateStatusClickView.setOnClickListener(null);
    tvUpdateStatusClickView = null;
    tvCheckInClickView.setOnClickListener(null);
    tvCheckInClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    tvUnAssignClickView.setOnClickListener(null);
    tvUnAssignClickView = null;
    tvHoldOnBookClickView.setOnClickListener(null);
    tvHoldOnBookClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvBlockAllClickView.setOnClickListener(null);
    tvBlockAllClickView = null;
    imgEditClickView.setOnClickListener(null);
    imgEditClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    containerImgEditClickView.setOnClickListener(null);
    containerImgEditClickView = null;
    imgCopyClickView.setOnClickListener(null);
    imgCopyClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    containerImgCopyClickView.setOnClickListener(null);
    containerImgCopyClickView = null;
    imgMoveClickView.setOnClickListener(null);
    imgMoveClickView = null;
    tvMoveClickView.setOnClickListener(null);
    tvMoveClickView = null;
    containerImgMoveClickView.setOnClickListener(null);
    containerImgMoveClickView = null;
    imgDeleteClickView.setOnClickListener(null);
    imgDeleteClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    containerImgDeleteClickView.setOnClickListener(null);
    containerImgDeleteClickView = null;
    // With this pair, all 27 ...ClickView fields declared above are detached and nulled, one for
    // each listener the constructor attached.
    imgSearchAppointmentClickView.setOnClickListener(null);
    imgSearchAppointmentClickView = null;
  }
}
