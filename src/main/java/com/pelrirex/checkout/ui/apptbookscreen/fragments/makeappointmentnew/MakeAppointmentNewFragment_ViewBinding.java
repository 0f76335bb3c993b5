/*
 * Connects the views in the fragment's inflated layout to the fragment's fields and sends clicks
 * on a fixed set of those views to the fragment's single onViewClicked handler. The constructor
 * looks up each view by id under source and checks its type before assigning it to the fragment.
 * For each clickable view it also keeps the untyped View in a field of this binding. unbind uses
 * those fields to remove the listeners after clearing the fragment's fields. Build the binding
 * once, after the layout is inflated, and call unbind exactly once; a second call throws.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.view.weekview.WeekView;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;

/**
 * Holds the bound fragment plus one untyped View per click-bound id, so unbind can reach each view
 * that carries a listener.
 */
public class MakeAppointmentNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is how unbind
   * detects a repeated call.
   */
  public MakeAppointmentNewFragment target;

  /**
   * This field and the other view fields below keep the clicked views so their listeners can be
   * removed in unbind, after the fragment's own references have already been cleared.
   */
  public View viewTvCustomerName;

  public View viewTvPhoneNumber;

  public View viewTvDate;

  public View viewTvTime;

  public View viewImgGroup;

  public View viewTvOk;

  public View viewTvCancel;

  public View viewTvRetentionRequest;

  public View viewTvRetentionNewCustomer;

  public View viewTvRetentionNonRequest;

  public View viewTvRetentionOnline;

  public View viewTvRetentionWalkIn;

  public View viewImgRemoveNotes;

  public View viewTvAddNoService;

  public View viewTvDelete;

  public View viewTvChangeDuration;

  public View viewTvChangeTime;

  public View viewTvNext;

  public View viewImgSortTime;

  /**
   * Must run on the UI thread; source is the root of the layout that holds every id used here.
   * Utils raises an error when a required id is absent or the view has the wrong type, so one
   * failing lookup stops the constructor and leaves every later field unset.
   */
  @UiThread
  public MakeAppointmentNewFragment_ViewBinding(final MakeAppointmentNewFragment target,
      View source) {
    this.target = target;

    // Reused scratch slot: each click-bound lookup assigns it, casts it into the fragment field,
    // copies it into a binding field and attaches a listener before the next lookup overwrites it.
    View view;
    // Bound without a listener; the fragment wires any spinner behaviour itself.
    target.spSearchCustomer = Utils.findRequiredViewAsType(source, R.id.spSearchCustomer, "field 'spSearchCustomer'", SearchableSpinner.class);
    // Looked up untyped first because the same View is needed twice: cast for the fragment's field
    // and kept uncast for listener removal.
    view = Utils.findRequiredView(source, R.id.tvCustomerName, "field 'tvCustomerName' and method 'onViewClicked'");
    target.tvCustomerName = Utils.castView(view, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    viewTvCustomerName = view;
    // Every click handler here forwards to the same onViewClicked, so that method must tell the
    // clicks apart by the id of v. The debouncing base class drops rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so while it stays attached the view keeps a
        // reference to the fragment.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber' and method 'onViewClicked'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    viewTvPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field lookups with no click handling; the list and spinner are typed checks only.
    target.spSearchMenuItem = Utils.findRequiredViewAsType(source, R.id.spSearchMenuItem, "field 'spSearchMenuItem'", SearchableSpinner.class);
    target.makeApptItemList = Utils.findRequiredViewAsType(source, R.id.make_appt_item_list, "field 'makeApptItemList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGroup, "field 'imgGroup' and method 'onViewClicked'");
    target.imgGroup = Utils.castView(view, R.id.imgGroup, "field 'imgGroup'", ImageView.class);
    viewImgGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the next click-bound view, fields are type-checked and assigned only; their
    // interaction, for example the checkbox state, is handled in the fragment.
    target.tvNoShow = Utils.findRequiredViewAsType(source, R.id.tvNoShow, "field 'tvNoShow'", TextView.class);
    target.tvCancellations = Utils.findRequiredViewAsType(source, R.id.tvCancellations, "field 'tvCancellations'", TextView.class);
    target.cbPrebooking = Utils.findRequiredViewAsType(source, R.id.cbPrebooking, "field 'cbPrebooking'", CheckBox.class);
    target.cbOnlineConfirm = Utils.findRequiredViewAsType(source, R.id.cbOnlineConfirm, "field 'cbOnlineConfirm'", CheckBox.class);
    target.spSearchEmployees = Utils.findRequiredViewAsType(source, R.id.spSearchEmployees, "field 'spSearchEmployees'", SearchableSpinner.class);
    target.containerMakeAppt = Utils.findRequiredViewAsType(source, R.id.container_make_appt, "field 'containerMakeAppt'", LinearLayout.class);
    target.containerLeftSide = Utils.findRequiredViewAsType(source, R.id.container_left_side, "field 'containerLeftSide'", LinearLayout.class);
    target.containerRightSide = Utils.findRequiredViewAsType(source, R.id.container_right_side, "field 'containerRightSide'", LinearLayout.class);
    target.containerMakeApptChildScreen = Utils.findRequiredViewAsType(source, R.id.container_make_appt_child_screen, "field 'containerMakeApptChildScreen'", FrameLayout.class);
    target.containerStep2 = Utils.findRequiredViewAsType(source, R.id.container_step2, "field 'containerStep2'", LinearLayout.class);
    // Looked up only to verify the view exists; the result is not kept.
    Utils.findRequiredViewAsType(source, R.id.container_step3, "field 'containerStep3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRetentionRequest, "field 'tvRetentionRequest' and method 'onViewClicked'");
    target.tvRetentionRequest = Utils.castView(view, R.id.tvRetentionRequest, "field 'tvRetentionRequest'", TextView.class);
    viewTvRetentionRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetentionNewCustomer, "field 'tvRetentionNewCustomer' and method 'onViewClicked'");
    target.tvRetentionNewCustomer = Utils.castView(view, R.id.tvRetentionNewCustomer, "field 'tvRetentionNewCustomer'", TextView.class);
    viewTvRetentionNewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetentionNonRequest, "field 'tvRetentionNonRequest' and method 'onViewClicked'");
    target.tvRetentionNonRequest = Utils.castView(view, R.id.tvRetentionNonRequest, "field 'tvRetentionNonRequest'", TextView.class);
    viewTvRetentionNonRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetentionOnline, "field 'tvRetentionOnline' and method 'onViewClicked'");
    target.tvRetentionOnline = Utils.castView(view, R.id.tvRetentionOnline, "field 'tvRetentionOnline'", TextView.class);
    viewTvRetentionOnline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetentionWalkIn, "field 'tvRetentionWalkIn' and method 'onViewClicked'");
    target.tvRetentionWalkIn = Utils.castView(view, R.id.tvRetentionWalkIn, "field 'tvRetentionWalkIn'", TextView.class);
    viewTvRetentionWalkIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The notes editor gets no listener; its clear button, imgRemoveNotes, is bound separately
    // just below.
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgRemoveNotes, "field 'imgRemoveNotes' and method 'onViewClicked'");
    // Type-checked only; the cast view is not stored on the fragment.
    Utils.castView(view, R.id.imgRemoveNotes, "field 'imgRemoveNotes'", ImageView.class);
    viewImgRemoveNotes = view;
    // Even though imgRemoveNotes has no fragment field, its click still reaches onViewClicked, so
    // it is still detached in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTechName = Utils.findRequiredViewAsType(source, R.id.tvTechName, "field 'tvTechName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddNoService, "field 'tvAddNoService' and method 'onViewClicked'");
    target.tvAddNoService = Utils.castView(view, R.id.tvAddNoService, "field 'tvAddNoService'", TextView.class);
    viewTvAddNoService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three step labels are bound without listeners; moving between steps goes through the
    // clickable tvNext.
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tvStep1, "field 'tvStep1'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tvStep2, "field 'tvStep2'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tvStep3, "field 'tvStep3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a bare View with no type check, so any view class at this id is accepted.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.containerRetention = Utils.findRequiredViewAsType(source, R.id.container_retention, "field 'containerRetention'", LinearLayout.class);
    target.tvCustomerNotes = Utils.findRequiredViewAsType(source, R.id.tvCustomerNotes, "field 'tvCustomerNotes'", TextView.class);
    target.tvNoteLabel = Utils.findRequiredViewAsType(source, R.id.tvNoteLabel, "field 'tvNoteLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeDuration, "field 'tvChangeDuration' and method 'onViewClicked'");
    target.tvChangeDuration = Utils.castView(view, R.id.tvChangeDuration, "field 'tvChangeDuration'", TextView.class);
    viewTvChangeDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangeTime, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(view, R.id.tvChangeTime, "field 'tvChangeTime'", TextView.class);
    viewTvChangeTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSortTime, "field 'imgSortTime' and method 'onViewClicked'");
    target.imgSortTime = Utils.castView(view, R.id.imgSortTime, "field 'imgSortTime'", ImageView.class);
    viewImgSortTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The custom week view is bound as a field only; any touch or event callbacks on it are not
    // set up here.
    target.weekViewEmployee = Utils.findRequiredViewAsType(source, R.id.weekViewEmployee, "field 'weekViewEmployee'", WeekView.class);
    target.containerEmployeeBook = Utils.findRequiredViewAsType(source, R.id.container_employee_book, "field 'containerEmployeeBook'", LinearLayout.class);
    target.viewDividerEmployeeBook = Utils.findRequiredView(source, R.id.view_divider_employee_book, "field 'viewDividerEmployeeBook'");
    target.tvPhoneNumberHint = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumberHint, "field 'tvPhoneNumberHint'", TextView.class);
    target.tvCustomerNameHint = Utils.findRequiredViewAsType(source, R.id.tvCustomerNameHint, "field 'tvCustomerNameHint'", TextView.class);
    // Last lookup; once the constructor returns, every fragment field listed in unbind holds a
    // view.
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires, or the
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the field can be cleared before any other work; later steps use
    // only the local.
    MakeAppointmentNewFragment target = this.target;
    // A repeated call finds target already null and fails here instead of calling
    // setOnClickListener on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field this binding set, except containerStep3 and imgRemoveNotes,
    // which were never stored. Fragment code that reads these fields after unbind gets null.
    target.spSearchCustomer = null;
    target.tvCustomerName = null;
    target.tvPhoneNumber = null;
    target.spSearchMenuItem = null;
    target.makeApptItemList = null;
    target.tvDate = null;
    target.tvTime = null;
    target.imgGroup = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.tvNoShow = null;
    target.tvCancellations = null;
    target.cbPrebooking = null;
    target.cbOnlineConfirm = null;
    target.spSearchEmployees = null;
    target.containerMakeAppt = null;
    target.containerLeftSide = null;
    target.containerRightSide = null;
    target.containerMakeApptChildScreen = null;
    target.containerStep2 = null;
    target.tvRetentionRequest = null;
    target.tvRetentionNewCustomer = null;
    target.tvRetentionNonRequest = null;
    target.tvRetentionOnline = null;
    target.tvRetentionWalkIn = null;
    target.etNotes = null;
    target.tvTechName = null;
    target.tvAddNoService = null;
    target.tvStep1 = null;
    target.tvStep2 = null;
    target.tvStep3 = null;
    target.tvDelete = null;
    target.viewDivider = null;
    target.containerRetention = null;
    target.tvCustomerNotes = null;
    target.tvNoteLabel = null;
    target.tvChangeDuration = null;
    target.tvChangeTime = null;
    target.tvNext = null;
    target.imgSortTime = null;
    target.weekViewEmployee = null;
    target.containerEmployeeBook = null;
    target.viewDividerEmployeeBook = null;
    target.tvPhoneNumberHint = null;
    target.tvCustomerNameHint = null;
    target.tvItemCount = null;

    // Removes each listener so the views no longer hold the captured fragment through it. The
    // binding's own reference is then dropped, in the same pairs that the constructor created.
    viewTvCustomerName.setOnClickListener(null);
    viewTvCustomerName = null;
    viewTvPhoneNumber.setOnClickListener(null);
    viewTvPhoneNumber = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewImgGroup.setOnClickListener(null);
    viewImgGroup = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvRetentionRequest.setOnClickListener(null);
    viewTvRetentionRequest = null;
    viewTvRetentionNewCustomer.setOnClickListener(null);
    viewTvRetentionNewCustomer = null;
    viewTvRetentionNonRequest.setOnClickListener(null);
    viewTvRetentionNonRequest = null;
    viewTvRetentionOnline.setOnClickListener(null);
    viewTvRetentionOnline = null;
    viewTvRetentionWalkIn.setOnClickListener(null);
    viewTvRetentionWalkIn = null;
    // Detached like the others, even though this view never had a fragment field to clear.
    viewImgRemoveNotes.setOnClickListener(null);
    viewImgRemoveNotes = null;
    viewTvAddNoService.setOnClickListener(null);
    viewTvAddNoService = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvChangeDuration.setOnClickListener(null);
    viewTvChangeDuration = null;
    viewTvChangeTime.setOnClickListener(null);
    viewTvChangeTime = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewImgSortTime.setOnClickListener(null);
    viewImgSortTime = null;
  }
}
