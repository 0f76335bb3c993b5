/*
 * Binds the fragment's table, table container, receipt text and receipt container fields from the
 * inflated view by id, and clears them on unbind. Each required lookup throws if its view is
 * missing or has another type.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.pelrirex.checkout.R;

public class QueueDetailFragment_ViewBinding implements Unbinder {
  public QueueDetailFragment target;

  @UiThread
  public QueueDetailFragment_ViewBinding(QueueDetailFragment target, View source) {
    this.target = target;

    target.mTableView = Utils.findRequiredViewAsType(source, R.id.table_view1, "field 'mTableView'", TableView.class);
    // Looks up a LinearLayout by id without storing it, so the layout must still contain a view of
    // that type with that id.
    Utils.findRequiredViewAsType(source, R.id.recycler_view_container, "field 'recyclerViewContainer'", LinearLayout.class);
    target.containerTableView = Utils.findRequiredViewAsType(source, R.id.container_table_view, "field 'containerTableView'", RelativeLayout.class);
    target.tvReceiptContent = Utils.findRequiredViewAsType(source, R.id.tvReceiptContent, "field 'tvReceiptContent'", TextView.class);
    target.containerReceipt = Utils.findRequiredViewAsType(source, R.id.container_receipt, "field 'containerReceipt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueDetailFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableView = null;
    target.containerTableView = null;
    target.tvReceiptContent = null;
    target.containerReceipt = null;
  }
}
