// Stand-in for com.evrencoskun.tableview (TableView): ITableViewListener, told of clicks and long
// presses on cells, column headers and row headers.
package com.evrencoskun.tableview.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface ITableViewListener {
    void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row);

    void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row);

    void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int column);

    void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int column);

    void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row);

    void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int row);
}
