/*
 * Row header holder for the queue-detail table that only finds two text views and their container
 * in the inflated row. It has no bind method, so text is set directly through its public fields.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.pelrirex.checkout.R;

public class QueueDetailRowHeaderViewHolder extends AbstractViewHolder {

    public final TextView row_header_textview;
    public final TextView row_header_textview2;
    public final LinearLayout row_header_container;

    public QueueDetailRowHeaderViewHolder(View itemView) {
        super(itemView);
        row_header_textview = itemView.findViewById(R.id.row_header_textview);
        row_header_textview2 = itemView.findViewById(R.id.row_header_textview2);
        row_header_container = itemView.findViewById(R.id.row_header_container);
    }
}
