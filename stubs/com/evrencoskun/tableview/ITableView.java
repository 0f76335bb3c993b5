// Stand-in for com.evrencoskun.tableview (TableView): ITableView, the table as its holders see it.
package com.evrencoskun.tableview;

import com.evrencoskun.tableview.sort.SortState;

public interface ITableView {
    void sortColumn(int column, SortState sortState);
}
