/*
 * Column header holder for the queue-detail table that shows a label and a sort toggle. A tap on
 * the sort button asks the ITableView to sort this column by adapter position, and the table then
 * calls onSortingStatusChanged, which stores the new state through the superclass and shows the
 * matching arrow. Whenever the text or the sort state changes, the container width is reset to
 * WRAP_CONTENT and layout is requested so the header resizes to its content.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.QueueDetailColumnHeader;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.holder.ColumnHeaderViewHolder;

public class QueueDetailColumnHeaderViewHolder extends AbstractSorterViewHolder {

    /**
     * The tag is taken from ColumnHeaderViewHolder, so log lines from this class appear under that
     * class's simple name.
     */
    public static final String LOG_TAG = ColumnHeaderViewHolder.class.getSimpleName();

    public final TextView column_header_textview;
    public final LinearLayout column_header_container;
    public final ImageButton column_header_sortButton;
    /**
     * Both arrows are loaded once per holder and then swapped on the button as the sort state
     * changes.
     */
    public final Drawable arrow_up;
    public final Drawable arrow_down;
    public final ITableView tableView;

    public QueueDetailColumnHeaderViewHolder(View itemView, ITableView tableView) {
        super(itemView);
        this.tableView = tableView;
        column_header_textview = itemView.findViewById(R.id.column_header_textView);
        column_header_container = itemView.findViewById(R.id.column_header_container);
        column_header_sortButton = itemView.findViewById(R.id.column_header_sortButton);

        // Get the sorting arrow icon.
        arrow_up = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_up);
        arrow_down = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_down);

        // The listener field is initialised before this constructor body runs, so it is already
        // set when it is attached here.
        column_header_sortButton.setOnClickListener(mSortButtonClickListener);
    }

    public void setColumnHeader(QueueDetailColumnHeader mData) {
        // String.valueOf turns a null search field into the text null.
        column_header_textview.setText(String.valueOf(mData.getData().getSearchField()));

        column_header_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;

        column_header_sortButton.requestLayout();
        column_header_textview.requestLayout();
        itemView.requestLayout();
    }

    /**
     * Click listener for sort button
     */
    public View.OnClickListener mSortButtonClickListener = new View.OnClickListener() {
        // Sort order alternates between ascending and descending; a column that is not yet sorted
        // starts at descending.
        @Override
        public void onClick(View v) {
            // Get current sort status and set the next one.
            if (getSortState() == SortState.ASCENDING) {
                tableView.sortColumn(getAdapterPosition(), SortState.DESCENDING);
            } else if (getSortState() == SortState.DESCENDING) {
                tableView.sortColumn(getAdapterPosition(), SortState.ASCENDING);
            } else {
                tableView.sortColumn(getAdapterPosition(), SortState.DESCENDING);
            }
        }
    };

    /**
     * The first log runs before super.onSortingStatusChanged, so getSortState still returns the
     * old state there; the second log shows the new state.
     */
    @Override
    public void onSortingStatusChanged(SortState sortState) {

        Log.e(LOG_TAG, " + onSortingStatusChanged : x:  " + getAdapterPosition()  +
                " old state " + getSortState() +
                " current state : " + sortState +
                " visiblity: " + column_header_sortButton.getVisibility());

        // Change selected sorting status.
        super.onSortingStatusChanged(sortState);

        column_header_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Lets show sort icon for sorting status.
        controlSortState(sortState);

        Log.e(LOG_TAG, " - onSortingStatusChanged : x:  " + getAdapterPosition()  +
                " old state " + getSortState() +
                " current state : " + sortState +
                " visiblity: " + column_header_sortButton.getVisibility());

        column_header_textview.requestLayout();
        column_header_sortButton.requestLayout();
        column_header_container.requestLayout();
        itemView.requestLayout();
    }

    /**
     * Control current sort state and handle, show, hide sort button
     */
    private void controlSortState(SortState pSortState) {
        if (pSortState == SortState.ASCENDING) {
            column_header_sortButton.setVisibility(View.VISIBLE);
            column_header_sortButton.setImageDrawable(arrow_down);
        } else if (pSortState == SortState.DESCENDING) {
            column_header_sortButton.setVisibility(View.VISIBLE);
            column_header_sortButton.setImageDrawable(arrow_up);
        } else {
            column_header_sortButton.setVisibility(View.INVISIBLE);
        }
    }
}
