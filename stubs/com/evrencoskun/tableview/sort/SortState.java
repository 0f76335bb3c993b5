// Stand-in for com.evrencoskun.tableview (TableView): SortState, the sort order of a column.
package com.evrencoskun.tableview.sort;

public enum SortState {
    ASCENDING,
    DESCENDING,
    UNSORTED
}
