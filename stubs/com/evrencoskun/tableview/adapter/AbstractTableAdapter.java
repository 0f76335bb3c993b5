// Stand-in for com.evrencoskun.tableview (TableView): AbstractTableAdapter, the data of a table
// (column headers, row headers and rows of cells) and the factory of its holders.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.sort.ISortableModel;
import com.evrencoskun.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {

    protected Context mContext;
    private TableView tableView;
    private List<CH> columnHeaders = new ArrayList<>();
    private List<RH> rowHeaders = new ArrayList<>();
    private List<List<C>> cells = new ArrayList<>();
    private List<RH> givenRowHeaders = new ArrayList<>();
    private List<List<C>> givenCells = new ArrayList<>();

    public AbstractTableAdapter(Context context) {
        mContext = context;
    }

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView();

    public abstract int getColumnHeaderItemViewType(int columnPosition);

    public abstract int getRowHeaderItemViewType(int rowPosition);

    public abstract int getCellItemViewType(int columnPosition);

    /** Replaces the whole table; the row order given here is the unsorted order. */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        columnHeaders = columnHeaderItems;
        rowHeaders = rowHeaderItems;
        cells = cellItems;
        givenRowHeaders = new ArrayList<>(rowHeaderItems);
        givenCells = new ArrayList<>(cellItems);
        if (tableView != null) {
            tableView.onItemsChanged();
        }
    }

    /** Replaces the cell at a shown position. */
    public void changeCellItem(int columnPosition, int rowPosition, C cellItem) {
        cells.get(rowPosition).set(columnPosition, cellItem);
        if (tableView != null) {
            tableView.onRowChanged(rowPosition);
        }
    }

    public TableView getTableView() {
        return tableView;
    }

    /** Called by TableView.setAdapter. */
    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaders;
    }

    public List<RH> getRowHeaderItems() {
        return rowHeaders;
    }

    public List<List<C>> getCellItems() {
        return cells;
    }

    /**
     * Orders the rows, row headers with them, by the content of their cells in a column
     * (ISortableModel.getContent, else the item); UNSORTED restores the order of setAllItems.
     */
    public void sortRows(int column, SortState sortState) {
        // Items that are not ISortableModel are ordered here by the item itself; the library sorts
        // by ISortableModel content.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < givenCells.size(); i++) {
            order.add(i);
        }
        if (sortState != SortState.UNSORTED) {
            Comparator<Integer> byContent = (a, b) -> compare(contentAt(a, column), contentAt(b, column));
            Collections.sort(order, sortState == SortState.ASCENDING ? byContent : byContent.reversed());
        }
        boolean withHeaders = givenRowHeaders.size() == givenCells.size();
        cells.clear();
        if (withHeaders) {
            rowHeaders.clear();
        }
        for (int i : order) {
            cells.add(givenCells.get(i));
            if (withHeaders) {
                rowHeaders.add(givenRowHeaders.get(i));
            }
        }
    }

    private Object contentAt(int row, int column) {
        List<C> rowCells = givenCells.get(row);
        Object item = column < rowCells.size() ? rowCells.get(column) : null;
        return item instanceof ISortableModel ? ((ISortableModel) item).getContent() : item;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        if (a instanceof Comparable && b instanceof Comparable) {
            return a.toString().compareTo(b.toString());
        }
        return 0;
    }
}
