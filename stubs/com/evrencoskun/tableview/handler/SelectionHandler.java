// Stand-in for com.evrencoskun.tableview (TableView): the selection handler, which keeps the
// selected row of a TableView.
package com.evrencoskun.tableview.handler;

import com.evrencoskun.tableview.TableView;

public class SelectionHandler {

    public static final int UNSELECTED_POSITION = -1;

    private final TableView tableView;
    private int selectedRow = UNSELECTED_POSITION;

    public SelectionHandler(TableView tableView) {
        this.tableView = tableView;
    }

    public int getSelectedRow() {
        return selectedRow;
    }

    public void setSelectedRow(int row) {
        int old = selectedRow;
        selectedRow = row;
        tableView.onSelectionChanged(old, row);
    }

    public void clearSelection() {
        setSelectedRow(UNSELECTED_POSITION);
    }
}
