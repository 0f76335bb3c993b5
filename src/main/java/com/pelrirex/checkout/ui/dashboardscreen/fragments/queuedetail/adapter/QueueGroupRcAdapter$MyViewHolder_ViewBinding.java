/*
 * Binds the two views of a queue group list item to its holder's fields and clears them again on
 * unbind. The constructor looks each view up by id in the item view and checks its type, and
 * unbind may run only once per binding.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class QueueGroupRcAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public QueueGroupRcAdapter.MyViewHolder target;

  @UiThread
  public QueueGroupRcAdapter$MyViewHolder_ViewBinding(QueueGroupRcAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvQueueGroup = Utils.findRequiredViewAsType(source, R.id.tvQueueGroup, "field 'tvQueueGroup'", TextView.class);
    target.containerQueueGroup = Utils.findRequiredViewAsType(source, R.id.container_queue_group, "field 'containerQueueGroup'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueGroupRcAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQueueGroup = null;
    target.containerQueueGroup = null;
  }
}
