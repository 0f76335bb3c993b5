/*
 * Binds the eleven row views of a closed-ticket item onto a ClosedTicketAdapter.ViewHolder and
 * later clears them. The constructor looks up each view by id in the inflated row and stores it in
 * the matching holder field. unbind nulls those same fields and detaches the holder, and it can
 * succeed only once per binding.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class ClosedTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  public ClosedTicketAdapter.ViewHolder target;

  @UiThread
  public ClosedTicketAdapter$ViewHolder_ViewBinding(ClosedTicketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, in source stops
    // construction with an exception instead of leaving the field null. The quoted string names
    // the field for that error.
    target.viewRating = Utils.findRequiredViewAsType(source, R.id.view_rating, "field 'viewRating'", RatingBar.class);
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tvInitial, "field 'tvInitial'", TextView.class);
    target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tvTicketNumber, "field 'tvTicketNumber'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvClosedBy = Utils.findRequiredViewAsType(source, R.id.tvClosedBy, "field 'tvClosedBy'", TextView.class);
    target.containerClosedTicket = Utils.findRequiredViewAsType(source, R.id.container_closed_ticket_item, "field 'containerClosedTicket'", LinearLayout.class);
    target.containerRating = Utils.findRequiredViewAsType(source, R.id.container_rating, "field 'containerRating'", LinearLayout.class);
    target.tvIssuePoints = Utils.findRequiredViewAsType(source, R.id.tvIssuePoints, "field 'tvIssuePoints'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosedTicketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching the fields means a repeated call fails at the check
    // above instead of silently running again.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.viewRating = null;
    target.tvInitial = null;
    target.tvTicketNumber = null;
    target.tvPayment = null;
    target.tvCustomerName = null;
    target.tvClosedBy = null;
    target.containerClosedTicket = null;
    target.containerRating = null;
    target.tvIssuePoints = null;
    target.tvDiscount = null;
    target.tvEdit = null;
  }
}
