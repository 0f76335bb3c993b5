/*
 * Builds a two-item popup anchored to a column header and, when an item is picked, sorts the given
 * TableView by that header's column.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.popup;

import android.view.Menu;
import android.widget.PopupMenu;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.holder.ColumnHeaderViewHolder;

/**
 * Menu shown on a long press of a column header: sorts the table by that column.
 */
public class ColumnHeaderLongPressPopup extends PopupMenu {

    /**
     * Menu item ids; the click listener maps ASCENDING to an ascending sort and any other id to
     * descending.
     */
    private static final int ASCENDING = 1;
    private static final int DESCENDING = 2;

    public ColumnHeaderLongPressPopup(ColumnHeaderViewHolder viewHolder, TableView tableView) {
        super(viewHolder.itemView.getContext(), viewHolder.itemView);
        getMenu().add(Menu.NONE, ASCENDING, 0, "Ascending");
        getMenu().add(Menu.NONE, DESCENDING, 1, "Descending");
        setOnMenuItemClickListener(item -> {
            // The column comes from the holder's adapter position at click time, not from when the
            // popup was built.
            tableView.sortColumn(viewHolder.getAdapterPosition(),
                    item.getItemId() == ASCENDING ? SortState.ASCENDING : SortState.DESCENDING);
            return true;
        });
    }
}
