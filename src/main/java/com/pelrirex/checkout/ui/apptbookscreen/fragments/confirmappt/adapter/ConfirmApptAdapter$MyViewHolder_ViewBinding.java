/*
 * Binds the views of one confirm-appointment list row into a MyViewHolder by resource id and
 * clears them again on unbind. The constructor expects the inflated row and runs on the UI thread,
 * and unbind can succeed only once per binding.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class ConfirmApptAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ConfirmApptAdapter.MyViewHolder target;

    @UiThread
    public ConfirmApptAdapter$MyViewHolder_ViewBinding(ConfirmApptAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Each lookup throws if the id is missing from the layout or the view has a different
        // type. A layout change therefore fails at bind time instead of leaving a null field.
        myViewHolder.tvDate = (TextView) Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        myViewHolder.tvTime = (TextView) Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        myViewHolder.tvItemName = (TextView) Utils.findRequiredViewAsType(view, R.id.tvItemName, "field 'tvItemName'", TextView.class);
        myViewHolder.tvTech = (TextView) Utils.findRequiredViewAsType(view, R.id.tvTech, "field 'tvTech'", TextView.class);
        myViewHolder.tvCustomer = (TextView) Utils.findRequiredViewAsType(view, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
        myViewHolder.containerConfirmAppt = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.container_confirm_appt, "field 'containerConfirmAppt'", LinearLayout.class);
        myViewHolder.tvConfirm = (TextView) Utils.findRequiredViewAsType(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        myViewHolder.tvReject = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReject, "field 'tvReject'", TextView.class);
        // The divider must exist in the layout but is not stored on the holder, so unbind has
        // nothing to clear for it.
        Utils.findRequiredView(view, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmApptAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            this.target = null;
            myViewHolder.tvDate = null;
            myViewHolder.tvTime = null;
            myViewHolder.tvItemName = null;
            myViewHolder.tvTech = null;
            myViewHolder.tvCustomer = null;
            myViewHolder.containerConfirmAppt = null;
            myViewHolder.tvConfirm = null;
            myViewHolder.tvReject = null;
            return;
        }
        // Reached when an earlier unbind has already nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
