/*
 * Shows the queue as a grid, with one row per group of queue entries and one cell per penalty,
 * finished ticket or in-service waiting-list ticket, padded to a shared column count, beside a
 * receipt panel. The presenter calls loadQueueDetailsByGroup, which builds row headers, cells and
 * column headers and hands them to a fresh adapter, and it calls loadReceipt to fill the receipt
 * text. Taps on cells and row headers go back to the presenter with the row position. The table
 * width set by setGridWidth and the column counts kept during loading feed scrollToColumn, which
 * picks the column to scroll to.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Collectors;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueTicketInfoBaseModel;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.adapter.QueueDetailAdapter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder.QueueDetailCellViewHolder;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.CellDataDto;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.QueueDetailCell;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.QueueDetailColumnHeader;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.model.QueueDetailRowHeader;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ScreenUtil;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class QueueDetailFragment extends PFTiFragment<QueueDetailPresenter, QueueDetailView> implements QueueDetailView, ITableViewListener {

    public static final int GIRL = 1;
    public static final int HAPPY = 1;
    public static final int BOY = 0;
    public static final int SAD = 0;

    @BindView(R.id.table_view1)
    public TableView mTableView;
    /**
     * Replaced by a new adapter on every load, so no adapter state carries over between loads.
     */
    public AbstractTableAdapter mQueueDetailAdapter;
    public List<List<QueueDetailCell>> mCellList;
    public List<QueueDetailRowHeader> mRowHeaderList;
    public List<QueueDetailColumnHeader> mColumnHeaderList;

    /**
     * Cell width and row header width start at these defaults and are overwritten from dimension
     * resources in onCreateView. Both are scaled by densityDpi / SCREEN_DENSITY before use.
     */
    public int TURN_WIDTH = 60;
    public int ROW_HEADER_WIDTH = 120;
    /**
     * Pixel width last applied to the table container by setGridWidth. scrollToColumn divides it
     * into visible columns.
     */
    public int mTableViewWidth = 0;
    public float SCREEN_DENSITY;

    @BindView(R.id.container_table_view)
    public RelativeLayout containerTableView;
    @BindView(R.id.tvReceiptContent)
    public TextView tvReceiptContent;
    @BindView(R.id.container_receipt)
    public LinearLayout containerReceipt;
    public Unbinder butterKnifeUnbinder;

    /**
     * Column count passed to the last load. It caps the column returned by scrollToColumn.
     */
    public int mQueueMaxColumn = 0;
    /**
     * Length of the longest row before padding in the last build, never below 1.
     */
    public int mCurrentMaxColumn;

    @NonNull
    @Override
    public QueueDetailPresenter providePresenter() {
        // The host must be a DashboardActivity, because its presenter is handed to the fragment's
        // presenter. Any other host fails the cast.
        return new QueueDetailPresenter(((DashboardActivity)getActivity()).getPresenter(), getContext());
    }

    public static QueueDetailFragment newInstance() {
        QueueDetailFragment fragment = new QueueDetailFragment();
        return fragment;
    }

    public QueueDetailFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_dashboard_queue_detail, container, false);
        // Binding must come before setGridWidth, which resizes the bound container.
        butterKnifeUnbinder = ButterKnife.bind(this, v);

        setGridWidth(6.8, 10.5, 0);

        mTableView.setHasFixedWidth(false);
        mTableView.setShowVerticalSeparators(false);

        mTableView.setTableViewListener(QueueDetailFragment.this);

        // Loads now only if the fragment is already visible. Otherwise setUserVisibleHint starts
        // the load once the fragment is both visible and resumed.
        if (getUserVisibleHint()) {
            getPresenter().loadQueueDetails();
        }

        // Resource dimensions replace the field defaults used when sizing columns and computing
        // the scroll column.
        TURN_WIDTH = (int)getContext().getResources().getDimension(R.dimen.queue_detail_cell_height);
        ROW_HEADER_WIDTH = (int)getContext().getResources().getDimension(R.dimen.queue_detail_row_header_width);
        SCREEN_DENSITY = ScreenUtil.getScreenDensity(getContext());
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding sets the bound view fields to null, and the null checks in
        // loadQueueDetailsByGroup and loadReceipt rely on that.
        butterKnifeUnbinder.unbind();
    }

    /**
     * Builds one row header per group entry from the first model in its list, keyed by that
     * model's user id. The label gives the model's ticket info count and roll-up service count,
     * e.g. R = 3, C = 2. Each list must hold at least one model, or get(0) throws.
     */
    private List<QueueDetailRowHeader> getRowHeaderListByGroup(List<Map.Entry<String, List<QueueBaseModel>>> queueItems){

        List<QueueDetailRowHeader> list = new ArrayList<>();
        for (final Map.Entry<String, List<QueueBaseModel>> queueItem : queueItems) {
            CellDataDto cellDataDto = new CellDataDto();
            cellDataDto.setSearchField(queueItem.getKey());
            cellDataDto.setGroupName(String.format("R = %s, C = %s", queueItem.getValue().get(0).getQueueTicketInfo().size(), queueItem.getValue().get(0).getRollUpServiceCount()));
            cellDataDto.setUserBackColor(queueItem.getValue().get(0).getBackColor());
            QueueDetailRowHeader rowHeader = new QueueDetailRowHeader(queueItem.getValue().get(0).getUserInfo().getId(), cellDataDto);
            list.add(rowHeader);
        }

        return list;
    }

    /**
     * Builds one row of cells per group with a non-empty list, so an empty group adds no row. Each
     * model contributes its penalty cells (ticket number 0) and its finished tickets. It also adds
     * one in-service cell per matching entry of each in-service waiting-list ticket whose user ids
     * include the model's user. The longest unpadded row is recorded in mCurrentMaxColumn.
     */
    private List<List<QueueDetailCell>> getCellListByGroup(int maxColumnSize, List<Map.Entry<String, List<QueueBaseModel>>> queueItems, final List<WaitingListBaseModel> waitingListItems) {
        mCurrentMaxColumn = 1;
        List<List<QueueDetailCell>> cellList = new ArrayList<>();
        for (Map.Entry<String, List<QueueBaseModel>> queueItem : queueItems) {
            List<QueueDetailCell> cellListItem = new ArrayList<>();
            if (queueItem.getValue().size() > 0) {
                // loop through group summary
                for (QueueBaseModel o : queueItem.getValue()) {
                    for (QueueTicketInfoBaseModel penalty : o.getPenaltyTicketInfo()) {
                        CellDataDto cellData = new CellDataDto() {{
                            setTicketId("");
                            setTicketNum(0);
                            setServiceCount(penalty.getServiceCount());
                            setUserBackColor(0);
                            setSearchField("");
                            setServiceStatus(ServiceStatus.WAIT);
                            setServiceStartTime(DateUtils.getDefaultDate());
                            setIsPenalty(true);
                        }};
                        QueueDetailCell cell = new QueueDetailCell("0", cellData);
                        cellListItem.add(cell);
                    }

                    // loop through queueTickedInfos
                    for (QueueTicketInfoBaseModel queueTicketInfo : o.getQueueTicketInfo()) {
                        CellDataDto cellData = new CellDataDto() {{
                            setTicketId(queueTicketInfo.getTicketId());
                            setTicketNum(queueTicketInfo.getTicketNum());
                            setServiceCount(queueTicketInfo.getServiceCount());
                            setUserBackColor(o.getBackColor());
                            setSearchField(String.valueOf(queueTicketInfo.getTicketNum()));
                            setServiceStatus(ServiceStatus.DONE);
                            setServiceStartTime(DateUtils.getDefaultDate());
                            setIsPenalty(false);
                        }};
                        QueueDetailCell cell = new QueueDetailCell(String.valueOf(queueTicketInfo.getTicketNum()), cellData);
                        cellListItem.add(cell);
                    }

                    // Only in-service waiting-list tickets that list this user become cells. A
                    // ticket holding several entries for the same user yields one cell per entry.
                    RetroStream.getStream(waitingListItems)
                            .filter(x -> x.getServiceStatus().equals(ServiceStatus.IN_SERVICE))
                            .filter(x -> x.getUserIds().contains(o.getUserInfo().getId()))
                            .collect(Collectors.toList())
                            .forEach(waitListTicket -> {
                                RetroStream.getStream(waitListTicket.getWaitingListItems())
                                    .filter(x -> x.getUserInfo().getId().equals(o.getUserInfo().getId()))
                                    .collect(Collectors.toList())
                                    .forEach(user -> {
                                        CellDataDto cellData = new CellDataDto() {{
                                            setTicketId(waitListTicket.getId());
                                            setTicketNum(waitListTicket.getWaitListNum());
                                            setServiceCount(0.0d);
                                            setUserBackColor(o.getBackColor());
                                            setSearchField(String.valueOf(0));
                                            setServiceStatus(ServiceStatus.IN_SERVICE);
                                            setServiceStartTime(waitListTicket.getStartTime());
                                            setIsPenalty(false);
                                        }};
                                        QueueDetailCell cell = new QueueDetailCell(String.valueOf(waitListTicket.getWaitListNum()), cellData);
                                        cellListItem.add(cell);
                                    });
                            });
                }

                // Collections.sort is stable, so cells with equal ticket numbers, such as several
                // penalty cells at 0, keep their insertion order. Example: a penalty, tickets 5
                // and 3 and waiting-list ticket 7 sort to 0, 3, 5, 7.
                Collections.sort(cellListItem, (cell, t1) -> Integer.compare(cell.getData().getTicketNum(), t1.getData().getTicketNum()));

                // Example: four real cells with maxColumnSize 6 get two empty waiting cells
                // appended. A row already at or beyond maxColumnSize gets none, so it can be
                // longer than the column header count.
                int cellListItemSize = cellListItem.size();
                // Measured before padding, so the value reflects only real cells.
                if (cellListItemSize > mCurrentMaxColumn) {
                    mCurrentMaxColumn = cellListItemSize;
                }

                // pad the row with empty cells up to the column count
                if(cellListItemSize < maxColumnSize)
                    for (int i = cellListItemSize; i < maxColumnSize; i++) {
                        CellDataDto cellData = new CellDataDto() {{
                            setTicketId("");
                            setTicketNum(0);
                            setServiceCount(0.0d);
                            setUserBackColor(0);
                            setSearchField("");
                            setServiceStatus(ServiceStatus.WAIT);
                            setServiceStartTime(DateUtils.getDefaultDate());
                            setIsPenalty(false);
                        }};
                        QueueDetailCell cell = new QueueDetailCell("0", cellData);
                        cellListItem.add(cell);
                    }

                cellList.add(cellListItem);
            }
        }
        return cellList;
    }

    /**
     * Column headers show 1-based numbers while their ids are 0-based, e.g. id 0 is labelled 1.
     */
    private List<QueueDetailColumnHeader> getColumnHeaderList(int maxColumnSize) {
        List<QueueDetailColumnHeader> list = new ArrayList<>();
        for (int i = 0; i < maxColumnSize; i++) {
            CellDataDto cellData = new CellDataDto();
            cellData.setSearchField(String.valueOf(i+1));
            QueueDetailColumnHeader header = new QueueDetailColumnHeader(String.valueOf(i), cellData);
            list.add(header);
        }
        return list;
    }

    @Override
    public void loadQueueDetailsByGroup(List<Map.Entry<String, List<QueueBaseModel>>> queueItems, int maxColumnSize, List<WaitingListBaseModel> waitingListTickets) {
        // Stored even when the view is gone, so scrollToColumn still has a cap.
        mQueueMaxColumn = maxColumnSize;

        // The table is null once the view has been unbound, and then nothing is built.
        if (mTableView != null) {
            // Create new adapter for tableView
            mQueueDetailAdapter = new QueueDetailAdapter(getContext());
            mTableView.setAdapter(mQueueDetailAdapter);

            // Create item list
            mRowHeaderList = new ArrayList<>();
            mColumnHeaderList = new ArrayList<>();
            mCellList = new ArrayList<>();

            // Create Cell List
            for (int i = 0; i < queueItems.size(); i++) {
                // One empty row list per group entry is created up front and then filled in order
                // from the built rows. An entry whose group produced no row keeps an empty list.
                List<QueueDetailCell> list = new ArrayList<>();
                mCellList.add(list);
            }

            List<QueueDetailRowHeader> rows = getRowHeaderListByGroup(queueItems);
            List<List<QueueDetailCell>> cells = getCellListByGroup(maxColumnSize, queueItems, waitingListTickets);
            List<QueueDetailColumnHeader> columns = getColumnHeaderList(maxColumnSize);

            mRowHeaderList.addAll(rows);
            for (int i = 0; i < cells.size(); i++) {
                mCellList.get(i).addAll(cells.get(i));
            }
            mColumnHeaderList.addAll(columns);
            mQueueDetailAdapter.setAllItems(mColumnHeaderList, mRowHeaderList, mCellList);

            // Set columns width through TableView
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            for (int i = 0; i < maxColumnSize; i++) {
                // Every column gets the same width, TURN_WIDTH scaled by densityDpi /
                // SCREEN_DENSITY. scrollToColumn uses the same scaling, so both agree on the
                // column width.
                mTableView.setColumnWidth(i, Math.round(displayMetrics.densityDpi / SCREEN_DENSITY * (float) TURN_WIDTH));
            }

            // Posted, so the selection is cleared only after the current work on the view's
            // message queue, which follows the new adapter's data being set.
            mTableView.post(() -> clearGridSelection());
        }
    }

    @Override
    public void loadReceipt(String parsedReceipt, int turnLength) {
        // Skipped once the view has been unbound.
        if (tvReceiptContent != null) {
            tvReceiptContent.setText(parsedReceipt);
        }
    }

    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
        // The tag of the holder's ticket number view is turned into a string and passed to the
        // presenter with the row. A null tag becomes the string "null".
        QueueDetailCellViewHolder viewHolder = (QueueDetailCellViewHolder) cellView;
        getPresenter().showReceiptForQueue(String.valueOf(viewHolder.cell_ticketNum.getTag()), rowPosition);
    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {
        // A long press passes only the row; the other two arguments are null.
        getPresenter().showAudit(null, null, rowPosition);
    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {
    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {
    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {
        // Clears any highlighted cells before the menu opens.
        clearGridSelection();

        UiUtilities.showQueueMenu(getContext(), menuItem ->
        {
            switch (menuItem.getItemId()) {
                case R.id.ic_remove_late_turn: // show the remove penalty turn menu option
                    getPresenter().showRemovePenaltiesKeypad(rowPosition);
                    break;
                case R.id.ic_late_turn: // show the add penalty turn menu option
                    getPresenter().showAddLatePenaltyKeypad(rowPosition);
                    break;
                case R.id.ic_recalculate_turn:
                    // show keypad to enter password
                    QueueDetailPresenter presenter = getPresenter();
                    // The password keypad opens only when Utilities.isGoodTogo accepts the
                    // presenter's context. Its result goes to a RecalculateTurnKeyPadCallback
                    // bound to the same presenter.
                    if (Utilities.isGoodTogo(presenter.context)) {
                        presenter.view.showKeypad(
                                KeyPadType.PASSWORD,
                                0, "Password", true,
                                new RecalculateTurnKeyPadCallback(presenter));
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void clearGridSelection() {
        // Any exception from clearing the selection is printed and swallowed, so callers such as
        // the posted runnable never throw from here.
        try {
            mTableView.getSelectionHandler().clearSelection();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {
    }

    /**
     * Call this method to take the current width of the screen and manipulate the width of the table
     * for the Queue Detail screen
     * @param ratioA
     * @param ratioB ratios used to change the width given to the screen based on size of screen
     * @param extraPadding any other extra horizontal margins/padding used
     */
    private void setGridWidth(double ratioA, double ratioB, int extraPadding) {
        // we need to set the queue grid dimension
        mTableViewWidth = ScreenUtil.calculateLayoutWidth2(getContext(), ratioA, ratioB, extraPadding);
        // The width is applied to the container, not to the table itself, and it is kept in
        // mTableViewWidth for scrollToColumn.
        ViewGroup.LayoutParams layoutParams = containerTableView.getLayoutParams();
        layoutParams.width = mTableViewWidth;
        containerTableView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean resizeRightPanel() {
        // Toggles the receipt panel. Hiding it widens the grid to the full layout width less two
        // screen margins and returns false. Showing it narrows the grid back to the 6.8 / 10.5
        // ratios used in onCreateView and returns true.
        if (containerReceipt.getVisibility() == View.VISIBLE) {
            // we need to revert the queue grid to its full size
            setGridWidth(1, 1, getContext().getResources().getDimensionPixelOffset(R.dimen.screen_margin) * 2);
            containerReceipt.setVisibility(View.GONE);
            return false;
        }else{
            setGridWidth(6.8, 10.5, 0);
            containerReceipt.setVisibility(View.VISIBLE);
            return true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Also requires the fragment to be resumed, since the hint can arrive before the view
        // exists. onCreateView covers the case where the hint came first.
        if (isVisibleToUser && isResumed()) {
            getPresenter().loadQueueDetails();
        }
    }

    @Override
    public int scrollToColumn() {
        // get the column num that appears to be the first non-rowheader
        // based on the amount of column available and current column count

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Same scaling as the column widths in loadQueueDetailsByGroup.
        int turnWidth = Math.round(displayMetrics.densityDpi / SCREEN_DENSITY * TURN_WIDTH);
        int rowHeaderWidth = Math.round(displayMetrics.densityDpi / SCREEN_DENSITY * ROW_HEADER_WIDTH);

        // Example: a 1000 px table, 200 px row header and 100 px turn width give (1000 - 200) /
        // 100 = 8 visible columns.
        int maxVisibleCol = (mTableViewWidth - rowHeaderWidth) / turnWidth;

        // If the longest row fits in the visible columns, the grid stays at column 0.
        if (mCurrentMaxColumn <= maxVisibleCol) {
            // do not scroll at all
            return 0;
        } else {
            int columnOrderLeftMost;
            // With 8 visible columns: 16 columns is an exact multiple, giving (16 / 8 - 1) * 8 =
            // 8. 19 columns gives 19 / 8 * 8 - 1 = 15 under integer division.
            if (mCurrentMaxColumn % maxVisibleCol == 0) {
                // need to scroll exact number
                columnOrderLeftMost = (mCurrentMaxColumn / maxVisibleCol - 1) * maxVisibleCol;
            }else{
                // need to show the remaining items
                columnOrderLeftMost = mCurrentMaxColumn / maxVisibleCol * maxVisibleCol - 1;
            }
            // The result never goes past the last header column. With mQueueMaxColumn 12, a
            // computed 15 becomes 11.
            return columnOrderLeftMost < mQueueMaxColumn ? columnOrderLeftMost : mQueueMaxColumn - 1;
        }
    }
}
