/*
 * Attaches a ProfileFragment to its inflated layout. The constructor assigns the five profile
 * TextViews, then wires the back, cancel, connect printer and test print buttons to onViewClicked.
 * The binding keeps the four button views so unbind can remove their listeners after nulling the
 * fragment's fields. unbind runs once: the first call nulls target and any later call throws.
 */
package com.pelrirex.checkout.ui.profilescreen;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

/**
 * Binds the views of a profile fragment and routes the clicks of its buttons to onViewClicked;
 * unbind reverses this and may run only once per instance.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  public ProfileFragment target;

  /**
   * The four buttons have no fragment fields; these references exist only so unbind can reach
   * them.
   */
  public View imgBackView;

  public View tvCancelView;

  public View tvConnectPrinterView;

  public View tvTestPrintView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or non-TextView at any of these ids throws when the fragment binds, not at
    // first use.
    target.tvStationNum = Utils.findRequiredViewAsType(source, R.id.tvStationNum, "field 'tvStationNum'", TextView.class);
    target.tvComputerName = Utils.findRequiredViewAsType(source, R.id.tvComputerName, "field 'tvComputerName'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tvDeviceId, "field 'tvDeviceId'", TextView.class);
    target.tvReceiptPrinter = Utils.findRequiredViewAsType(source, R.id.tvReceiptPrinter, "field 'tvReceiptPrinter'", TextView.class);
    target.tvPrinterStatus = Utils.findRequiredViewAsType(source, R.id.tvPrinterStatus, "field 'tvPrinterStatus'", TextView.class);
    // Found untyped and never cast, since only a click handler is bound to imgBack.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    // Debounced so a rapid double tap does not call onViewClicked twice; the listener captures
    // target until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four buttons call the same method, which tells them apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConnectPrinter, "method 'onViewClicked'");
    tvConnectPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTestPrint, "method 'onViewClicked'");
    tvTestPrintView = view;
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
    ProfileFragment target = this.target;
    // Reading and nulling target first is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the destroyed view tree is no longer referenced from the
    // fragment.
    target.tvStationNum = null;
    target.tvComputerName = null;
    target.tvDeviceId = null;
    target.tvReceiptPrinter = null;
    target.tvPrinterStatus = null;

    // Removing listeners releases the captured fragment from each button view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConnectPrinterView.setOnClickListener(null);
    tvConnectPrinterView = null;
    tvTestPrintView.setOnClickListener(null);
    tvTestPrintView = null;
  }
}
