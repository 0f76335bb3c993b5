// Stand-in for com.evrencoskun.tableview.TableView: a table of column headers, row headers and
// cells from an AbstractTableAdapter. Rows scroll vertically, the whole table horizontally under
// a fixed header row; it sorts rows by a column, keeps a selected row, sizes columns and reports
// clicks and long presses to its ITableViewListener.
package com.evrencoskun.tableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.handler.SelectionHandler;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.List;

public class TableView extends FrameLayout implements ITableView {

    /**
     * A fixed highlight, unlike the library, which takes the selection colour from the view's
     * attributes.
     */
    private static final int SELECTED_ROW_COLOR = 0x402196F3;

    private final HorizontalScrollView scroller;
    private final LinearLayout headerRow;
    private final FrameLayout corner;
    private final RecyclerView columnHeaderRecycler;
    private final RecyclerView rowRecycler;
    private final SelectionHandler selectionHandler = new SelectionHandler(this);
    private final SparseIntArray columnWidths = new SparseIntArray();
    private final SparseIntArray fittedWidths = new SparseIntArray();
    private final GradientDrawable separator = new GradientDrawable();
    private final ColumnHeaders columnHeaders = new ColumnHeaders();
    private final Rows rows = new Rows();
    private AbstractTableAdapter adapter;
    private ITableViewListener listener;
    private boolean showSeparators;
    private int sortedColumn = -1;
    private SortState sortState = SortState.UNSORTED;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        // attrs go only to FrameLayout: this stub reads none of TableView's own XML attributes,
        // such as row header width, column header height, selection colours and separators, which
        // the library applies.
        super(context, attrs);
        separator.setColor(Color.LTGRAY);
        separator.setSize(1, 1);
        corner = new FrameLayout(context);
        columnHeaderRecycler = new RecyclerView(context);
        columnHeaderRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        columnHeaderRecycler.setAdapter(columnHeaders);
        columnHeaderRecycler.addItemDecoration(new HeaderSeparators());
        headerRow = new LinearLayout(context);
        headerRow.setDividerDrawable(separator);
        headerRow.addView(corner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        headerRow.addView(columnHeaderRecycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rowRecycler = new RecyclerView(context);
        rowRecycler.setLayoutManager(new LinearLayoutManager(context));
        rowRecycler.setAdapter(rows);
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        table.addView(headerRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        table.addView(rowRecycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));
        // The corner, the row headers and the cells all sit inside one HorizontalScrollView, so
        // the row headers scroll sideways with the cells, unlike the library, which keeps the row
        // header column fixed at the left while the cells and column headers scroll.
        scroller = new HorizontalScrollView(context);
        scroller.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        this.adapter = adapter;
        adapter.setTableView(this);
        corner.removeAllViews();
        View cornerView = adapter.onCreateCornerView();
        if (cornerView != null) {
            corner.addView(cornerView);
        }
        applyWidthPixels(corner, cornerView != null ? widthOf(cornerView) : ViewGroup.LayoutParams.WRAP_CONTENT);
        onItemsChanged();
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    /** Width in pixels of a column's header and cells. */
    public void setColumnWidth(int column, int width) {
        columnWidths.put(column, width);
        refresh();
    }

    /** Whether the table's size stays the same when its content changes. */
    public void setHasFixedWidth(boolean hasFixedWidth) {
        columnHeaderRecycler.setHasFixedSize(hasFixedWidth);
        rowRecycler.setHasFixedSize(hasFixedWidth);
    }

    public void setShowVerticalSeparators(boolean show) {
        showSeparators = show;
        headerRow.setShowDividers(show ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
        refresh();
    }

    public SelectionHandler getSelectionHandler() {
        return selectionHandler;
    }

    public int getSelectedRow() {
        return selectionHandler.getSelectedRow();
    }

    public void setSelectedRow(int row) {
        selectionHandler.setSelectedRow(row);
    }

    @Override
    public void sortColumn(int column, SortState sortState) {
        if (adapter == null) {
            return;
        }
        sortedColumn = column;
        this.sortState = sortState;
        adapter.sortRows(column, sortState);
        refresh();
    }

    public SortState getSortingStatus(int column) {
        return column == sortedColumn ? sortState : SortState.UNSORTED;
    }

    public void scrollToColumnPosition(int column) {
        post(() -> {
            RecyclerView.LayoutManager layoutManager = columnHeaderRecycler.getLayoutManager();
            View header = layoutManager == null ? null : layoutManager.findViewByPosition(column);
            if (header != null) {
                scroller.smoothScrollTo(headerRow.getLeft() + columnHeaderRecycler.getLeft() + header.getLeft(), 0);
            }
        });
    }

    /** Called by the adapter after setAllItems. */
    public void onItemsChanged() {
        sortedColumn = -1;
        sortState = SortState.UNSORTED;
        refresh();
    }

    /** Called by the adapter after changeCellItem. */
    public void onRowChanged(int row) {
        rows.notifyItemChanged(row);
    }

    /** Called by the selection handler. */
    public void onSelectionChanged(int oldRow, int newRow) {
        if (oldRow >= 0) {
            rows.notifyItemChanged(oldRow);
        }
        if (newRow >= 0) {
            rows.notifyItemChanged(newRow);
        }
    }

    private void refresh() {
        fitColumns();
        columnHeaders.notifyDataSetChanged();
        rows.notifyDataSetChanged();
    }

    /** A column the screen gives no width is as wide as the widest of its header and cells (its text on one line, no narrower than the cell's layout). */
    private void fitColumns() {
        fittedWidths.clear();
        List<?> headers = adapter == null ? new ArrayList<>() : adapter.getColumnHeaderItems();
        if (adapter != null && !adapter.getCellItems().isEmpty()) {
            // the corner takes the row headers' width before the header row is laid out
            AbstractViewHolder rowHeader = adapter.onCreateRowHeaderViewHolder(new LinearLayout(getContext()), adapter.getRowHeaderItemViewType(0));
            List<?> rowHeaders = adapter.getRowHeaderItems();
            adapter.onBindRowHeaderViewHolder(rowHeader, rowHeaders.isEmpty() ? null : rowHeaders.get(0), 0);
            alignCorner(rowHeader.itemView);
        }
        for (int column = 0; column < headers.size(); column++) {
            if (columnWidths.get(column, 0) > 0) {
                continue;
            }
            AbstractViewHolder header = adapter.onCreateColumnHeaderViewHolder(columnHeaderRecycler, adapter.getColumnHeaderItemViewType(column));
            adapter.onBindColumnHeaderViewHolder(header, headers.get(column), column);
            int width = naturalWidth(header.itemView);
            AbstractViewHolder cell = adapter.onCreateCellViewHolder(new LinearLayout(getContext()), adapter.getCellItemViewType(column));
            for (int row = 0; row < adapter.getCellItems().size(); row++) {
                List<?> rowCells = (List<?>) adapter.getCellItems().get(row);
                if (column < rowCells.size()) {
                    adapter.onBindCellViewHolder(cell, rowCells.get(column), column, row);
                    width = Math.max(width, Math.max(naturalWidth(cell.itemView), cell.itemView.getLayoutParams().width));
                }
            }
            fittedWidths.put(column, width);
        }
        // the header row as wide as its columns: a narrower screen lays out every header, the table scrolls sideways
        int total = 0;
        for (int column = 0; column < headers.size(); column++) {
            total += widthOf(column) + (showSeparators && column > 0 ? 1 : 0);
        }
        applyWidthPixels(columnHeaderRecycler, total > 0 ? total : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static int naturalWidth(View view) {
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    /** The width the screen sets for the column, else the fitted one (0: none). */
    private int widthOf(int column) {
        return columnWidths.get(column, fittedWidths.get(column, 0));
    }

    private void applyWidth(View view, int column) {
        int width = widthOf(column);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width > 0 && params != null && params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    private static int widthOf(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width > 0) {
            return params.width;
        }
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return view.getMeasuredWidth();
    }

    /** Keeps the corner as wide as the row headers, so the header row lines up with the rows. */
    private void alignCorner(View rowHeader) {
        ViewGroup.LayoutParams cornerParams = corner.getLayoutParams();
        int width = Math.max(widthOf(rowHeader), cornerParams.width);
        if (cornerParams.width != width) {
            cornerParams.width = width;
            corner.setLayoutParams(cornerParams);
        }
        applyWidthPixels(rowHeader, width);
    }

    private static void applyWidthPixels(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    private class ColumnHeaders extends RecyclerView.Adapter<AbstractViewHolder> {
        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getColumnHeaderItems().size();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getColumnHeaderItemViewType(position);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateColumnHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            adapter.onBindColumnHeaderViewHolder(holder, adapter.getColumnHeaderItems().get(position), position);
            applyWidth(holder.itemView, position);
            if (holder instanceof AbstractSorterViewHolder) {
                AbstractSorterViewHolder sorter = (AbstractSorterViewHolder) holder;
                if (sorter.getSortState() != getSortingStatus(position)) {
                    sorter.onSortingStatusChanged(getSortingStatus(position));
                }
            }
            // Setting the item view's click listener here replaces any listener the holder set on
            // that view. The library detects clicks with a touch listener on the RecyclerView
            // instead, and it selects the column before it calls onColumnHeaderClicked, which this
            // stub does not do.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColumnHeaderClicked(holder, holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onColumnHeaderLongPressed(holder, holder.getAdapterPosition());
                }
                return listener != null;
            });
        }
    }

    private class HeaderSeparators extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(showSeparators && parent.getChildAdapterPosition(view) > 0 ? 1 : 0, 0, 0, 0);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; showSeparators && i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) > 0) {
                    separator.setBounds(child.getLeft() - 1, child.getTop(), child.getLeft(), child.getBottom());
                    separator.draw(canvas);
                }
            }
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout layout;
        AbstractViewHolder header;
        int headerType;
        final List<AbstractViewHolder> cells = new ArrayList<>();
        final List<Integer> cellTypes = new ArrayList<>();

        RowHolder(LinearLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }

    private class Rows extends RecyclerView.Adapter<RowHolder> {
        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getCellItems().size();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain LinearLayout that holds its row header and every cell, so all of
            // a row's cells are created and bound at once. The library instead gives each row its
            // own horizontal RecyclerView, which binds only the visible cells, and keeps the row
            // headers in a separate list.
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setDividerDrawable(separator);
            return new RowHolder(layout);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int row) {
            LinearLayout layout = holder.layout;
            layout.setShowDividers(showSeparators ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
            int headerType = adapter.getRowHeaderItemViewType(row);
            if (holder.header == null || holder.headerType != headerType) {
                if (holder.header != null) {
                    layout.removeViewAt(0);
                }
                holder.header = adapter.onCreateRowHeaderViewHolder(layout, headerType);
                holder.headerType = headerType;
                layout.addView(holder.header.itemView, 0);
            }
            List<?> rowHeaders = adapter.getRowHeaderItems();
            adapter.onBindRowHeaderViewHolder(holder.header, row < rowHeaders.size() ? rowHeaders.get(row) : null, row);
            alignCorner(holder.header.itemView);
            AbstractViewHolder header = holder.header;
            // A click here only reaches the listener. The library also selects the row before it
            // calls onRowHeaderClicked.
            header.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRowHeaderClicked(header, holder.getAdapterPosition());
                }
            });
            header.itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onRowHeaderLongPressed(header, holder.getAdapterPosition());
                }
                return listener != null;
            });

            List<?> rowCells = (List<?>) adapter.getCellItems().get(row);
            boolean selected = row == selectionHandler.getSelectedRow();
            for (int column = 0; column < rowCells.size(); column++) {
                int cellType = adapter.getCellItemViewType(column);
                AbstractViewHolder cell = column < holder.cells.size() && holder.cellTypes.get(column) == cellType ? holder.cells.get(column) : null;
                if (cell == null) {
                    cell = adapter.onCreateCellViewHolder(layout, cellType);
                    if (column < holder.cells.size()) {
                        layout.removeViewAt(column + 1);
                        holder.cells.set(column, cell);
                        holder.cellTypes.set(column, cellType);
                    } else {
                        holder.cells.add(cell);
                        holder.cellTypes.add(cellType);
                    }
                    layout.addView(cell.itemView, column + 1);
                }
                adapter.onBindCellViewHolder(cell, rowCells.get(column), column, row);
                applyWidth(cell.itemView, column);
                cell.itemView.setSelected(selected);
                AbstractViewHolder clicked = cell;
                int col = column;
                // Clicking a cell does not change the selection in this stub, unlike the library,
                // which selects the cell before it calls onCellClicked.
                cell.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCellClicked(clicked, col, holder.getAdapterPosition());
                    }
                });
                cell.itemView.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onCellLongPressed(clicked, col, holder.getAdapterPosition());
                    }
                    return listener != null;
                });
            }
            while (holder.cells.size() > rowCells.size()) {
                holder.cells.remove(holder.cells.size() - 1);
                holder.cellTypes.remove(holder.cellTypes.size() - 1);
                layout.removeViewAt(layout.getChildCount() - 1);
            }
            header.itemView.setSelected(selected);
            layout.setBackgroundColor(selected ? SELECTED_ROW_COLOR : Color.TRANSPARENT);
        }
    }
}
