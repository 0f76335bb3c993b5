/*
 * Supplies the views for a TableView of queue details: column headers, row headers, cells and a
 * corner view, each inflated from its own layout. The library asks for a view type per item,
 * creates a holder for that type, then binds the item's model object to it. Cell creation picks a
 * mood, gender or plain holder by type, and cell binding picks the matching setData call by
 * testing the holder's class, so the two methods must agree. Row headers are filled field by field
 * from the row model's data, while column headers are handed whole to their holder.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailCellViewHolder;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailColumnHeaderViewHolder;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailGenderCellViewHolder;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailMoodCellViewHolder;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailRowHeaderViewHolder;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.QueueDetailCell;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.QueueDetailColumnHeader;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.QueueDetailRowHeader;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.adapter.TableViewAdapter;
import com.pelrirex.checkout.util.Utilities;

/**
 * The type parameters are, in order, the column header, row header and cell models, and the
 * binding methods cast their Object values to these types.
 */
public class QueueDetailAdapter extends AbstractTableAdapter<QueueDetailColumnHeader,
        QueueDetailRowHeader, QueueDetailCell> {

    public static final String LOG_TAG = TableViewAdapter.class.getSimpleName();

    /**
     * Cell view types compared in onCreateCellViewHolder; any other value, 0 included, falls to
     * the plain cell layout.
     */
    public static final int MOOD_CELL_TYPE = 1;
    public static final int GENDER_CELL_TYPE = 2;

    /**
     * The context goes to the library base class, which exposes it as mContext for every inflation
     * below.
     */
    public QueueDetailAdapter(Context p_oContext) {
        super(p_oContext);
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout;
        AbstractViewHolder holder;
        // Mood and gender share the image cell layout and differ only in holder class; for
        // example, viewType 2 gives the image layout wrapped in QueueDetailGenderCellViewHolder.
        switch (viewType) {
            case MOOD_CELL_TYPE:
                // Inflating against the parent with attachToRoot false lets the layout's size
                // attributes resolve against the parent, while the library adds the view itself.
                layout = LayoutInflater.from(mContext).inflate(R
                        .layout.queue_detail_image_cell_layout, parent, false);
                holder = new QueueDetailMoodCellViewHolder(layout);
                break;
            case GENDER_CELL_TYPE:
                layout = LayoutInflater.from(mContext).inflate(R
                        .layout.queue_detail_image_cell_layout, parent, false);
                holder = new QueueDetailGenderCellViewHolder(layout);
                break;
            default:
                layout = LayoutInflater.from(mContext).inflate(R
                        .layout.queue_detail_cell_layout, parent, false);
                holder = new QueueDetailCellViewHolder(layout);
                break;
        }
        return holder;
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object p_oValue,
                                     int p_nXPosition, int p_nYPosition) {
        // The value must be a QueueDetailCell, and each branch forwards only its getData() to the
        // holder.
        QueueDetailCell oQueueDetailCell = (QueueDetailCell) p_oValue;
        // Gender is tested before mood, and any holder that is neither must be a
        // QueueDetailCellViewHolder, or the cast in the last branch throws ClassCastException.
        if (holder instanceof QueueDetailGenderCellViewHolder) {
            QueueDetailGenderCellViewHolder genderCellViewHolder = (QueueDetailGenderCellViewHolder) holder;
            genderCellViewHolder.setData(oQueueDetailCell.getData());
        } else if (holder instanceof QueueDetailMoodCellViewHolder) {
            QueueDetailMoodCellViewHolder moodCellViewHolder = (QueueDetailMoodCellViewHolder) holder;
            moodCellViewHolder.setData(oQueueDetailCell.getData());
        } else {
            QueueDetailCellViewHolder queueDetailCellViewHolder =
                    (QueueDetailCellViewHolder) holder;
            queueDetailCellViewHolder.setData(oQueueDetailCell.getData());
        }

    }

    @Override
    public int getCellItemViewType(int column) {
        // Returns 0 for every column, and 0 matches neither MOOD_CELL_TYPE nor GENDER_CELL_TYPE in
        // onCreateCellViewHolder, so it selects the plain cell layout.
        return 0;
    }

    /**
     * Creates the corner view of the table.
     */
    @Override
    public View onCreateCornerView() {
        // Inflated with no parent, so the root's layout parameters from the XML are not resolved
        // here and the table decides the corner's size.
        View p_oView = LayoutInflater.from(mContext).inflate(R.layout.queue_detail_corner_layout, null);
        return p_oView;
    }

    @Override
    public int getColumnHeaderItemViewType(int columnPosition) {
        // A single column header type, so onCreateColumnHeaderViewHolder ignores its viewType.
        return 0;
    }


    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {

        View p_oLayout = LayoutInflater.from(mContext).inflate(R.layout
                .queue_detail_column_header_layout, parent, false);

        // Unlike the row header and cell holders, this holder also receives the TableView.
        return new QueueDetailColumnHeaderViewHolder(p_oLayout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object p_oValue, int
            p_nXPosition) {
        // The value must be a QueueDetailColumnHeader, and the holder takes the whole object
        // rather than single fields.
        QueueDetailColumnHeader oQueueColumnHeader = (QueueDetailColumnHeader) p_oValue;

        // Get the holder to update column header item
        QueueDetailColumnHeaderViewHolder columnHeaderViewHolder = (QueueDetailColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.setColumnHeader(oQueueColumnHeader);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {

        View p_oLayout = LayoutInflater.from(mContext).inflate(R.layout
                .queue_detail_row_header_layout, parent, false);


        return new QueueDetailRowHeaderViewHolder(p_oLayout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object p_oValue, int
            p_nYPosition) {
        // Get the holder to update row header item text
        QueueDetailRowHeader oQueueDetailRowHeader = (QueueDetailRowHeader) p_oValue;
        QueueDetailRowHeaderViewHolder rowHeaderViewHolder = (QueueDetailRowHeaderViewHolder)
                holder;
        // Both texts pass through String.valueOf, so a search field or group name that is not a
        // String still shows as text.
        rowHeaderViewHolder.row_header_textview.setText(String.valueOf(oQueueDetailRowHeader
                .getData().getSearchField()));

        rowHeaderViewHolder.row_header_textview2.setText(String.valueOf(oQueueDetailRowHeader
                .getData().getGroupName()));

        // The background colour comes from the row data's user back colour, converted by
        // Utilities.getColor, so each row header is tinted by its own data.
        rowHeaderViewHolder.row_header_container.setBackgroundColor(Utilities
                .getColor(oQueueDetailRowHeader.getData().getUserBackColor()));

    }


    @Override
    public int getRowHeaderItemViewType(int position) {
        // Returning 0 for all positions gives every row header one holder type, so
        // onCreateRowHeaderViewHolder ignores viewType.
        return 0;
    }
}
