// Stand-in for com.evrencoskun.tableview (TableView): AbstractSorterViewHolder, a column header
// holder that the table tells about its column's sort order.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import com.evrencoskun.tableview.sort.SortState;

public abstract class AbstractSorterViewHolder extends AbstractViewHolder {

    private SortState sortState = SortState.UNSORTED;

    public AbstractSorterViewHolder(View itemView) {
        super(itemView);
    }

    public void onSortingStatusChanged(SortState sortState) {
        this.sortState = sortState;
    }

    public SortState getSortState() {
        return sortState;
    }
}
