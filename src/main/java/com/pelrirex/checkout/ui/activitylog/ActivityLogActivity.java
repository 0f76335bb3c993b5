/*
 * Shows one business day's activity log as a seven-column sortable table next to a receipt text
 * pane, driven by ActivityLogPresenter. The presenter calls initialize to build the toolbar, then
 * calls loadActivityLog each time its list changes. Each call rebuilds the whole table and sizes
 * the columns from screen density. A header tap reads the table's current sort status and passes
 * it to the presenter, which reorders the list and calls loadActivityLog again. A date picked in
 * the picker goes to the presenter, which refetches, and the toolbar subtitle is then refreshed
 * from the presenter's report date.
 */
package com.pelrirex.checkout.ui.activitylog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ActivityLogModel;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.helpers.PFTiActivity;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.adapter.TableViewAdapter;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.Cell;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.ColumnHeader;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.RowHeader;
import com.pelrirex.checkout.util.ScreenUtil;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityLogActivity extends PFTiActivity<ActivityLogPresenter, ActivityLogView> implements ActivityLogView, ITableViewListener {


    /**
     * Column positions shared by the header list, the per-row cell lists, the width settings and
     * the presenter's sort dispatch. Each code must equal the column's index in
     * getColumnHeaderList and getRowInfo, or widths and sorting land on the wrong column.
     */
    public enum Column {
        DATE(0),
        TIME(1),
        TICKET_NUM(2),
        ACTION(3),
        NOTES(4),
        EMPLOYEE(5),
        STATION_NUM(6);

        public final int code;

        private Column(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.table_view1)
    public TableView mTableView;
    @BindView(R.id.tvReceiptContent)
    public TextView tvReceiptContent;

    @BindView(R.id.container_receipt)
    public LinearLayout containerReceipt;
    @BindView(R.id.container_table_view)
    public LinearLayout containerTableView;
    public ActionBar actionBar;

    /**
     * Set in onCreate from ScreenUtil. loadActivityLog divides densityDpi by it for every column
     * width, so it must be set before the first table load.
     */
    public float SCREEN_DENSITY;

    @NonNull
    @Override
    public ActivityLogPresenter providePresenter() {
        return new ActivityLogPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtilities.hideNav(getWindow());
        setContentView(R.layout.activity_activity_log);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Fills the @BindView fields and the click handlers, so every use of toolbar, mTableView
        // or the containers must come after this call.
        ButterKnife.bind(this);
        // The table container starts at the 5-to-8 weighting, before any expand or collapse
        // toggle.
        setGridWidth();
        mTableView.setHasFixedWidth(false);
        mTableView.setShowVerticalSeparators(false);
        mTableView.setTableViewListener(ActivityLogActivity.this);
        SCREEN_DENSITY = ScreenUtil.getScreenDensity(this);
    }

    @Override
    public void initialize() {
        setUpToolbar();
    }

    /**
     * Rebuilds the table from scratch with a fresh adapter, one row per model in the order given,
     * and fixed column widths. It then asks the table to sort indexColumn unless sortState is
     * UNSORTED. An empty list gives only the column headers.
     */
    @Override
    public void loadActivityLog(List<ActivityLogModel> activityLogModelList, int indexColumn, SortState sortState) {
        // Every load clears the receipt pane, so text set by loadReceipt does not survive a
        // reload.
        tvReceiptContent.setText("");

        AbstractTableAdapter mTableViewAdapter = new TableViewAdapter(this);
        mTableView.setAdapter(mTableViewAdapter);
        List<RowHeader> mRowHeaderList = new ArrayList<>();
        List<ColumnHeader> mColumnHeaderList = new ArrayList<>();
        List<List<Cell>> mCellList = new ArrayList<>();
        // Creates one empty cell list per row first, so the copy loop below can index mCellList by
        // row.
        for (int i = 0; i < activityLogModelList.size(); i++)
            mCellList.add(new ArrayList<>());

        // Row labels are 1-based while their ids stay 0-based. For example, the third row has id 2
        // and label 3.
        List<RowHeader> rowHeaderList = getRowHeaderList(activityLogModelList.size());
        List<List<Cell>> cellList = getRowInfo(activityLogModelList);
        List<ColumnHeader> columnHeaderList = getColumnHeaderList();

        mRowHeaderList.addAll(rowHeaderList);
        for (int i = 0; i < cellList.size(); i++) {
            mCellList.get(i).addAll(cellList.get(i));
        }
        mColumnHeaderList.addAll(columnHeaderList);

        mTableViewAdapter.setAllItems(mColumnHeaderList, mRowHeaderList, mCellList);


        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();

        // Time column
        int width = (int) getResources().getDimension(R.dimen._44sdp);
        // Each width converts a pixel dimension by densityDpi / SCREEN_DENSITY and rounds the
        // result. For example, densityDpi 320, SCREEN_DENSITY 160 and a 50 px dimension give a 100
        // px column. The Date column gets no width here and is left to the table, since fixed
        // width is turned off.
        mTableView.setColumnWidth(Column.TIME.getCode(),
                Math.round(displaymetrics.densityDpi / SCREEN_DENSITY * width));

        // Ticket Num column
        int widthTicket = (int) getResources().getDimension(R.dimen._36sdp);
        mTableView.setColumnWidth(Column.TICKET_NUM.getCode(),
                Math.round(displaymetrics.densityDpi / SCREEN_DENSITY * widthTicket));

        // Action column
        int width1 = (int) getResources().getDimension(R.dimen._80sdp);
        mTableView.setColumnWidth(Column.ACTION.getCode(),
                Math.round(displaymetrics.densityDpi / SCREEN_DENSITY * width1));

        // Notes column
        int width2 = (int) getResources().getDimension(R.dimen._280sdp);
        mTableView.setColumnWidth(Column.NOTES.getCode(),
                Math.round(displaymetrics.densityDpi / SCREEN_DENSITY * width2));

        // Employee column
        int width3 = (int) getResources().getDimension(R.dimen._80sdp);
        mTableView.setColumnWidth(Column.EMPLOYEE.getCode(),
                Math.round(displaymetrics.densityDpi / SCREEN_DENSITY * width3));

        // Station Num column
        float lastColLenght = ScreenUtil.getLastColumnwidth(this, width + widthTicket + width1 + width2 + width3, (int) getResources().getDimension(R.dimen._40sdp));
        // ScreenUtil computes the Station# width from the summed raw pixel widths of the five
        // columns above and a _40sdp dimension. The result is then scaled the same way as the
        // others.
        mTableView.setColumnWidth(Column.STATION_NUM.getCode(),
                Math.round(displaymetrics.densityDpi / SCREEN_DENSITY * lastColLenght));

        // A fresh fetch arrives with UNSORTED, so its rows keep the repository's order with no
        // table sort applied.
        if (!sortState.equals(SortState.UNSORTED)) {
            mTableView.sortColumn(indexColumn, sortState);
        }
    }

    @Override
    public void loadReceipt(String content, int recipeScaleSize) {
        tvReceiptContent.setText(content);
        tvReceiptContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, recipeScaleSize);
    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {
        // The status read here is the column's state before this tap. The presenter picks the next
        // order from it and reloads the table.
        SortState sortState = mTableView.getSortingStatus(columnPosition);
        getPresenter().sort(columnPosition, sortState);
    }

    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelClick();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        cancelClick();
    }

    @OnClick({R.id.imgDown, R.id.imgExpandCollapse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgDown:
                getActivityDate();
                break;
            case R.id.imgExpandCollapse:
                toggleScreenSize();

                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            cancelClick();
        }
        // Returns true for every item, so no menu item falls through to default handling, and only
        // the home arrow acts.
        return true;
    }

    private void getActivityDate() {
        // The presenter must store the new date before refreshReportDate runs, because the
        // subtitle reads that stored date. The presenter also starts a refetch for the date.
        BsDateTimePicker dateTimePicker = new BsDateTimePicker(this, getSupportFragmentManager(), new BsDateTimePicker.IDateTimePickerCallback() {
            @Override
            public void onSelectDate(Date date) {
                Date reportDate = DateUtils.formatDate(date, "MM/dd/yyyy", Locale.US);
                getPresenter().changeReportDate(reportDate);
                refreshReportDate(ActivityLogActivity.this);
            }

            @Override
            public void onSelectTime(Date date) {

            }
        });
        // The latest date the picker allows is computed by DateUtils.subtract from the current
        // time.
        Date maxDate = DateUtils.subtract(DateUtils.now(), 1, 1);
        dateTimePicker.showDatePicker(maxDate);
    }

    /**
     * Static entry point so the anonymous picker callback can update the subtitle of the given
     * activity.
     */
    public static void refreshReportDate(ActivityLogActivity activity) {
        activity.setReportDate();
    }

    /**
     * Formats the presenter's report date as full weekday name, short month name, day and
     * four-digit year. It needs actionBar, which setUpToolbar assigns.
     */
    private void setReportDate() {
        Date reportDate = getPresenter().getReportDate();
        actionBar.setSubtitle(DateUtils.format(reportDate, "EEEE MMM d, yyyy", Locale.US));
    }

    private void cancelClick() {
        finish();
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        // Kept for later subtitle changes, and setReportDate below relies on it being set.
        actionBar = getSupportActionBar();
        actionBar.setTitle("Activity Log");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        setReportDate();

    }

    /**
     * Hiding the receipt pane passes equal 1.0 and 1.0 weights for the table width, and showing it
     * passes 4.7 and 8.
     */
    private void toggleScreenSize() {
        if (containerReceipt.getVisibility() == View.VISIBLE) {
            containerReceipt.setVisibility(View.GONE);
            setGridWidth(1.0, 1.0);
        } else {
            containerReceipt.setVisibility(View.VISIBLE);
            setGridWidth(4.7, 8);
        }
    }

    private void setGridWidth() {
        int screenWidth = ScreenUtil.calculateLayoutWidth(this, 5, 8);
        ViewGroup.LayoutParams params = containerTableView.getLayoutParams();
        params.width = screenWidth;
        containerTableView.setLayoutParams(params);
    }

    private void setGridWidth(double weigTable, double weigRec) {
        int screenWidth = ScreenUtil.calculateLayoutWidth(this, weigTable, weigRec);
        ViewGroup.LayoutParams params = containerTableView.getLayoutParams();
        params.width = screenWidth;
        containerTableView.setLayoutParams(params);
    }

    private List<RowHeader> getRowHeaderList(int size) {
        List<RowHeader> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int no = i + 1;
            String rowHeaderString = String.valueOf(no);

            RowHeader header = new RowHeader(String.valueOf(i), rowHeaderString);
            list.add(header);
        }

        return list;
    }

    /**
     * Header ids are the Column codes as strings, listed in code order 0 to 6 to match the cell
     * order built in getRowInfo.
     */
    private List<ColumnHeader> getColumnHeaderList() {
        List<ColumnHeader> list = new ArrayList<>();
        list.add(new ColumnHeader(String.valueOf(Column.DATE.getCode()), "Date"));
        list.add(new ColumnHeader(String.valueOf(Column.TIME.getCode()), "Time"));
        list.add(new ColumnHeader(String.valueOf(Column.TICKET_NUM.getCode()), "Ticket#"));
        list.add(new ColumnHeader(String.valueOf(Column.ACTION.getCode()), "Action"));
        list.add(new ColumnHeader(String.valueOf(Column.NOTES.getCode()), "Notes"));
        list.add(new ColumnHeader(String.valueOf(Column.EMPLOYEE.getCode()), "Employee"));
        list.add(new ColumnHeader(String.valueOf(Column.STATION_NUM.getCode()), "Station#"));
        return list;
    }

    /**
     * Builds one seven-cell row per model in Column order, with cell ids of the form column-row;
     * for example, the Action cell of row 4 has id 3-4. Date and time cells treat the stored
     * numbers as epoch milliseconds and format them in the US locale, as MM/dd/yyyy and as 12-hour
     * time with minutes and AM/PM.
     */
    private List<List<Cell>> getRowInfo(List<ActivityLogModel> activityLogs) {
        List<List<Cell>> list = new ArrayList<>();
        for (int i = 0; i < activityLogs.size(); i++) {
            List<Cell> cellList = new ArrayList<>();
            String mId = Column.DATE.getCode() + "-" + i;
            cellList.add(new Cell(mId, DateUtils.format(new Date(activityLogs.get(i).getBusinessDateNum().longValue()), "MM/dd/yyyy", Locale.US)));

            mId = Column.TIME.getCode() + "-" + i;
            cellList.add(new Cell(mId, DateUtils.format(new Date(activityLogs.get(i).getCreateTimeNum().longValue()), "h:mm a", Locale.US)));

            mId = Column.TICKET_NUM.getCode() + "-" + i;
            cellList.add(new Cell(mId, activityLogs.get(i).getTicketNum()));

            mId = Column.ACTION.getCode() + "-" + i;
            // Action becomes text through String.valueOf, while ticket, notes and station values
            // are passed unchanged.
            cellList.add(new Cell(mId, String.valueOf(activityLogs.get(i).getAction())));

            mId = Column.NOTES.getCode() + "-" + i;
            cellList.add(new Cell(mId, activityLogs.get(i).getNotes()));

            mId = Column.EMPLOYEE.getCode() + "-" + i;
            cellList.add(new Cell(mId, activityLogs.get(i).getUserInfo().getNickName()));

            mId = Column.STATION_NUM.getCode() + "-" + i;
            cellList.add(new Cell(mId, activityLogs.get(i).getStationNum()));

            list.add(cellList);
        }

        return list;
    }
}
