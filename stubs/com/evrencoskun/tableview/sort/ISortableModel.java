// Stand-in for com.evrencoskun.tableview (TableView): ISortableModel, a cell item whose content
// TableView.sortColumn compares.
package com.evrencoskun.tableview.sort;

public interface ISortableModel {
    String getId();

    Object getContent();
}
