/*
 * Adapts the Cell model to the TableView library: the library calls the create methods to inflate
 * holders and the bind methods to fill them, for cells, column headers and row headers. Every view
 * type is 0, so each kind of holder is reused at every position. Cell and row-header holders come
 * from the queue detail screen with their second text view hidden. Column headers use the sortable
 * ColumnHeaderViewHolder.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailCellViewHolder;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailRowHeaderViewHolder;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.holder.ColumnHeaderViewHolder;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.Cell;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.ColumnHeader;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.RowHeader;

/**
 * Plain text table over Cell, ColumnHeader and RowHeader (turn history, activity log, promotion
 * history). It uses the queue detail table's layouts and holders; each value is shown as text.
 */
public class TableViewAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    public TableViewAdapter(Context context) {
        super(context);
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.queue_detail_cell_layout, parent, false);
        QueueDetailCellViewHolder holder = new QueueDetailCellViewHolder(layout);
        // The queue detail cell has a second text view for a ticket number; it is hidden once at
        // creation, since these tables show one value per cell.
        holder.cell_ticketNum.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition) {
        // A null value shows as empty text rather than "null"; other values go through
        // String.valueOf, e.g. the number 3 shows as "3".
        Object data = ((Cell) cellItemModel).getData();
        ((QueueDetailCellViewHolder) holder).cell_textview.setText(data == null ? "" : String.valueOf(data));
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.queue_detail_column_header_layout, parent, false);
        // The table view is passed so the header's sort controls act on this table.
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition) {
        ((ColumnHeaderViewHolder) holder).setColumnHeader((ColumnHeader) columnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.queue_detail_row_header_layout, parent, false);
        QueueDetailRowHeaderViewHolder holder = new QueueDetailRowHeaderViewHolder(layout);
        // The second label is hidden because row headers here carry a single label.
        holder.row_header_textview2.setVisibility(View.GONE);
        return holder;
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition) {
        ((QueueDetailRowHeaderViewHolder) holder).row_header_textview.setText(String.valueOf(((RowHeader) rowHeaderItemModel).getData()));
    }

    @Override
    public View onCreateCornerView() {
        return LayoutInflater.from(mContext).inflate(R.layout.queue_detail_corner_layout, null);
    }

    @Override
    public int getColumnHeaderItemViewType(int columnPosition) {
        // One view type per kind means no per-position layout choice; adding another would need
        // matching branches in the create methods.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int rowPosition) {
        return 0;
    }

    @Override
    public int getCellItemViewType(int columnPosition) {
        return 0;
    }
}
