/*
 * Puts a ColumnHeader's value into the inherited header text view and sizes the header to its
 * text.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.holder;

import android.view.View;
import android.widget.LinearLayout;

import com.evrencoskun.tableview.ITableView;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailColumnHeaderViewHolder;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.ColumnHeader;

/**
 * Sortable column header of the Cell tables: the queue detail header (sort button, arrows) showing
 * a ColumnHeader's text.
 */
public class ColumnHeaderViewHolder extends QueueDetailColumnHeaderViewHolder {

    public ColumnHeaderViewHolder(View itemView, ITableView tableView) {
        super(itemView, tableView);
    }

    public void setColumnHeader(ColumnHeader columnHeader) {
        column_header_textview.setText(String.valueOf(columnHeader.getData()));
        // Switching to wrap content and requesting layout on both views makes each header as wide
        // as its title.
        column_header_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        column_header_textview.requestLayout();
        itemView.requestLayout();
    }
}
