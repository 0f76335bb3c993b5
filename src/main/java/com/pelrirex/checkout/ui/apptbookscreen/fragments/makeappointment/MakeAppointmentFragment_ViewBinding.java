/*
 * Wires a make-appointment fragment to its inflated layout: twenty-two views are stored in
 * fragment fields, and twelve clickable views get debounced listeners that pass the clicked view
 * to onViewClicked. Seven views are both stored and clickable, so each is fetched once as a View
 * for the listener and then cast for the field; the other five clickable views are kept only in
 * this binding. unbind nulls exactly the fields set here and detaches exactly the listeners
 * attached here. Adding a view therefore means touching its field, its lookup and its unbind lines
 * together.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

/**
 * Binds the views of a make-appointment fragment and routes the clicks of its controls to the
 * fragment's onViewClicked; unbind reverses this and may run only once per instance.
 */
public class MakeAppointmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; cleared by unbind and checked there to refuse a second call.
   */
  public MakeAppointmentFragment target;

  /**
   * Each of these keeps a clickable view only so unbind can remove its listener.
   */
  public View imgNewView;

  public View imgHistoryView;

  public View imgGroupView;

  public View imgEditView;

  public View tvDeleteView;

  public View tvDateView;

  public View tvCancelView;

  public View imgNoteTipView;

  public View imgRemoveKitView;

  public View imgRemoveNotesView;

  public View tvTimeView;

  public View tvOkView;

  /**
   * Must run on the UI thread; source is the fragment's root view, and every id below must exist
   * in it or construction throws.
   */
  @UiThread
  public MakeAppointmentFragment_ViewBinding(final MakeAppointmentFragment target, View source) {
    this.target = target;

    View view;
    // Looked up without a type first because the same view serves the listener as a plain View.
    view = Utils.findRequiredView(source, R.id.imgGroup, "field 'imgGroup' and method 'onViewClicked'");
    // castView fails when the view is not an ImageView; the quoted text names the field in that
    // message.
    target.imgGroup = Utils.castView(view, R.id.imgGroup, "field 'imgGroup'", ImageView.class);
    imgGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener captures the final target parameter, which is why unbind must detach each
        // listener for the fragment to be let go.
        target.onViewClicked(clicked);
      }
    });
    // The views from here to the next lookup only fill fields; they take no clicks from this
    // binding.
    target.makeApptItemList = Utils.findRequiredViewAsType(source, R.id.make_appt_item_list, "field 'makeApptItemList'", ListView.class);
    target.tvNoShow = Utils.findRequiredViewAsType(source, R.id.tvNoShow, "field 'tvNoShow'", TextView.class);
    target.tvCancellations = Utils.findRequiredViewAsType(source, R.id.tvCancellations, "field 'tvCancellations'", TextView.class);
    target.tvCustomerNotes = Utils.findRequiredViewAsType(source, R.id.tvCustomerNotes, "field 'tvCustomerNotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The check boxes and text inputs get no listener here.
    target.cbPrebooking = Utils.findRequiredViewAsType(source, R.id.cbPrebooking, "field 'cbPrebooking'", CheckBox.class);
    target.cbOnlineConfirm = Utils.findRequiredViewAsType(source, R.id.cbOnlineConfirm, "field 'cbOnlineConfirm'", CheckBox.class);
    target.etKit = Utils.findRequiredViewAsType(source, R.id.etKit, "field 'etKit'", EditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The kit drop-down image is stored but not made clickable by this binding.
    target.spRetention = Utils.findRequiredViewAsType(source, R.id.spRetention, "field 'spRetention'", Spinner.class);
    target.imgKitDropDown = Utils.findRequiredViewAsType(source, R.id.imgKitDropDown, "field 'imgKitDropDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Five container layouts, stored only.
    target.containerLeftSide = Utils.findRequiredViewAsType(source, R.id.container_left_side, "field 'containerLeftSide'", LinearLayout.class);
    target.containerMakeApptCategory = Utils.findRequiredViewAsType(source, R.id.container_make_appt_category, "field 'containerMakeApptCategory'", FrameLayout.class);
    target.containerMakeApptChildScreen = Utils.findRequiredViewAsType(source, R.id.container_make_appt_child_screen, "field 'containerMakeApptChildScreen'", FrameLayout.class);
    target.containerMakeApptFullScreen = Utils.findRequiredViewAsType(source, R.id.container_make_appt_full_screen, "field 'containerMakeApptFullScreen'", FrameLayout.class);
    target.containerMakeAppt = Utils.findRequiredViewAsType(source, R.id.container_make_appt, "field 'containerMakeAppt'", LinearLayout.class);
    // From here on the views are click-only: the fragment has no field for them, and this
    // binding's field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.imgNew, "method 'onViewClicked'");
    imgNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgHistory, "method 'onViewClicked'");
    imgHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNoteTip, "method 'onViewClicked'");
    imgNoteTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRemoveKit, "method 'onViewClicked'");
    imgRemoveKitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRemoveNotes, "method 'onViewClicked'");
    imgRemoveNotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fragment's fields below can still be cleared after this.target is
    // nulled.
    MakeAppointmentFragment target = this.target;
    // A second call throws instead of failing on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected while the fragment
    // lives on; code reading them afterwards sees null.
    target.imgGroup = null;
    target.makeApptItemList = null;
    target.tvNoShow = null;
    target.tvCancellations = null;
    target.tvCustomerNotes = null;
    target.tvDate = null;
    target.tvTime = null;
    target.cbPrebooking = null;
    target.cbOnlineConfirm = null;
    target.etKit = null;
    target.etNotes = null;
    target.tvOk = null;
    target.tvDelete = null;
    target.spRetention = null;
    target.imgKitDropDown = null;
    target.imgEdit = null;
    target.tvCancel = null;
    target.containerLeftSide = null;
    target.containerMakeApptCategory = null;
    target.containerMakeApptChildScreen = null;
    target.containerMakeApptFullScreen = null;
    target.containerMakeAppt = null;

    // Order does not matter here: each view's listener is removed and its reference dropped on its
    // own.
    imgNewView.setOnClickListener(null);
    imgNewView = null;
    imgHistoryView.setOnClickListener(null);
    imgHistoryView = null;
    imgGroupView.setOnClickListener(null);
    imgGroupView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgNoteTipView.setOnClickListener(null);
    imgNoteTipView = null;
    imgRemoveKitView.setOnClickListener(null);
    imgRemoveKitView = null;
    imgRemoveNotesView.setOnClickListener(null);
    imgRemoveNotesView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
