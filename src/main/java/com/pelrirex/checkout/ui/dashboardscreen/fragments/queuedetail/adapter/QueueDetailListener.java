/*
 * Reacts to taps and long presses on the queue detail table. The click handlers for cells, column
 * headers and row headers build a message from the touched position and pass it to showToast. A
 * column header long press opens a popup for that header, and a row header long press has an empty
 * body. The TableView given to the constructor supplies the context and is kept for building the
 * popup.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.adapter;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.holder.ColumnHeaderViewHolder;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.popup.ColumnHeaderLongPressPopup;

public class QueueDetailListener implements ITableViewListener {
    public Context mContext;
    public TableView mTableView;
    public Toast mToast;

    public QueueDetailListener(TableView p_oTableView) {
        // The context is read from the table view, so the listener needs only that one argument.
        this.mContext = p_oTableView.getContext();
        this.mTableView = p_oTableView;
    }

    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
        // Column comes before row in the message, matching the parameter order; for example,
        // column 2, row 5 gives "Cell 2 5 has been clicked."
        showToast("Cell " + column + " " + row + " has been clicked.");

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
        showToast("Cell " + column + " " + row + " has been long pressed.");
    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int
            column) {
        showToast("Column header  " + column + " has been clicked.");

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int
            column) {
        // Only a ColumnHeaderViewHolder gets a popup; a header holder of any other type makes the
        // long press do nothing.
        if (columnHeaderView != null && columnHeaderView instanceof ColumnHeaderViewHolder) {
            ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) columnHeaderView;
            // The popup is built from the pressed header's holder and the stored table view, then
            // shown at once.
            ColumnHeaderLongPressPopup popup = new ColumnHeaderLongPressPopup
                    (columnHeaderViewHolder, mTableView);
            popup.show();
        }
    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
        showToast("Row header " + row + " has been clicked.");
    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
    }

    private void showToast(String p_sMessage) {

    }
}
