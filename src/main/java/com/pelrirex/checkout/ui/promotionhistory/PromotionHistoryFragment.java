/*
 * Shows promotion requests in a nine-column TableView next to a WebView that shows the proof page
 * of the selected row, and passes filter, sort, approve and reject actions to
 * PromotionHistoryPresenter. The presenter calls back through PromotionHistoryView:
 * loadPromotionRequest rebuilds the whole grid, highLightButtons marks the active filter,
 * showProof loads or blanks the WebView, and updateApprovalStatus patches one cell. Row selection
 * is the shared state: tapping a cell selects its row, and the approve, reject and pull-to-refresh
 * paths read that row back, doing nothing when it is -1. Both the activity field set in
 * providePresenter and the adapter created by each load must exist before the methods that use
 * them run.
 */
package com.pelrirex.checkout.ui.promotionhistory;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ApproveStatus;
import com.pelrirex.checkout.model.PromotionRequestBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.adapter.TableViewAdapter;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.Cell;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.ColumnHeader;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.model.RowHeader;
import com.pelrirex.checkout.util.ScreenUtil;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PromotionHistoryFragment extends PFTiFragment<PromotionHistoryPresenter, PromotionHistoryView> implements PromotionHistoryView, ITableViewListener {

    /**
     * Public tag string for this fragment; nothing in this class reads it.
     */
    public static final String TAG = "PromotionHistoryFragment";

    @BindView(R.id.table_view1)
    public TableView mTableView;
    @BindView(R.id.container_sw_webview)
    public SwipeRefreshLayout containerSwWebview;
    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.container_table_view)
    public LinearLayout containerTableView;
    @BindView(R.id.tvShowAll)
    public TextView tvShowAll;
    @BindView(R.id.tvShowApprovalRequest)
    public TextView tvShowApprovalRequest;


    /**
     * Each constant's code is its column index, used in three places: header ids, the column part
     * of cell ids such as "6-4", and the index passed to setColumnWidth. The order here must match
     * the order getRowInfo adds cells to each row.
     */
    public enum Column {
        HOLIDAY_DATE(0),
        HOLIDAY(1),
        APPROVE(2),
        STATUS(3),
        TEMPLATE_CODE(4),
        EMAIL(5),
        SMS(6),
        REQUEST_TIME(7),
        EMPLOYEE(8);

        public final int code;

        Column(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public Unbinder unbinder;

    /**
     * Must stay equal to Column.APPROVE's code, because updateApprovalStatus uses it both as the
     * adapter column and in the cell id.
     */
    public static int APPROVE_COLUMN = 2;
    public DashboardActivity activity;
    public AbstractTableAdapter mTableViewAdapter;
    /**
     * Set in onCreateView and divided into densityDpi when column widths are computed, so a load
     * before onCreateView would divide by zero.
     */
    public float SCREEN_DENSITY;
    /**
     * Read only once, when providePresenter passes it to the presenter, so setParm has an effect
     * only if it is called before the presenter is created.
     */
    public boolean isShowAllPromotions;

    @NonNull
    @Override
    public PromotionHistoryPresenter providePresenter() {
        // The host must be a DashboardActivity or this cast throws. The field stored here is later
        // dereferenced by setGridWidth and loadPromotionRequest.
        activity = (DashboardActivity) getActivity();
        return new PromotionHistoryPresenter(activity.getPresenter(), getContext(), isShowAllPromotions);
    }

    public static PromotionHistoryFragment newInstance() {
        return new PromotionHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View mView = inflater.inflate(R.layout.activity_promotion_history, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Starts in the split layout, with the same 5 and 8 arguments that togglePromotionScreen
        // restores when it shows the WebView again. setGridWidth depends on activity having
        // already been set by providePresenter.
        setGridWidth(5, 8, 0);
        setupSwipeListener();
        mTableView.setHasFixedWidth(false);
        mTableView.setShowVerticalSeparators(false);
        mTableView.setTableViewListener(this);
        SCREEN_DENSITY = ScreenUtil.getScreenDensity(Objects.requireNonNull(getContext()));

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound view fields here, so any view callback that arrives after
        // this point would find them null.
        unbinder.unbind();
    }

    @Override
    public void initialize() {
        // The WebView starts blank and hidden until a row is chosen.
        showHome();
    }

    @OnClick({R.id.imgBack, R.id.tvCancel, R.id.tvShowAll, R.id.tvShowApprovalRequest, R.id.tvApprove, R.id.tvReject, R.id.fabMinMax})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.imgBack:
            case R.id.tvCancel:
                cancelClick();
                break;
            // Both filter buttons first clear the WebView and the stale selection, because the row
            // numbers of the reloaded list will not match the old ones; then they ask for either
            // all requests (true) or approval requests only (false).
            case R.id.tvShowAll:
                showHome();
                clearGridSelection();
                getPresenter().loadPromotions(true);
                break;
            case R.id.tvShowApprovalRequest:
                showHome();
                clearGridSelection();
                getPresenter().loadPromotions(false);
                break;
            case R.id.tvApprove:
                int approveRow = mTableView.getSelectedRow();
                // -1 means no row is selected, so the button does nothing rather than asking the
                // presenter to confirm for an invalid row.
                if (approveRow != -1) {
                    getPresenter().confirmApproval(approveRow, ApproveStatus.APPROVE);
                }
                break;
            case R.id.tvReject:
                int rejectRow = mTableView.getSelectedRow();
                if (rejectRow != -1) {
                    getPresenter().confirmApproval(rejectRow, ApproveStatus.REJECT);
                }
                break;
            case R.id.fabMinMax:
                //over size button
                togglePromotionScreen();
                break;
        }
    }

    /**
     *  change size between two mode: full screen & min screen.
     */
    private void togglePromotionScreen() {
        // Hiding the WebView gives the grid the full width less one screen margin on each side,
        // passed as the fraction 1/1 with an offset of two margins. Showing it again restores the
        // 5/8 split with no offset.
        if (containerSwWebview.getVisibility() == View.VISIBLE) {
            //hide web view
            containerSwWebview.setVisibility(View.GONE);
            int offset = 2 * getResources().getDimensionPixelSize(R.dimen.screen_margin);
            setGridWidth(1, 1, offset);
        } else {
            //show web view
            containerSwWebview.setVisibility(View.VISIBLE);
            setGridWidth(5, 8, 0);
        }
    }


    private void cancelClick() {
        // Resets the presenter's filter flag before returning to the dashboard.
        getPresenter().isShowAllPromotions = false;
        (getPresenter()).dashboardPresenter.showDashboard();
    }

    private void showHome() {
        // Loading a blank page before hiding keeps the previous proof from flashing up when the
        // WebView is next made visible.
        webView.loadUrl("about:blank");
        webView.setVisibility(View.GONE);
    }

    @Override
    public void loadPromotionRequest(List<PromotionRequestBaseModel> promotionRequestBaseModelList,
                                     int columnIndex, SortState sortState) {
        // A new adapter is made for every load, and updateApprovalStatus later writes through
        // whichever adapter the most recent load stored.
        mTableViewAdapter = new TableViewAdapter(activity.getBaseContext());
        mTableView.setAdapter((TableViewAdapter) mTableViewAdapter);
        List<RowHeader> mRowHeaderList = new ArrayList<>();
        List<ColumnHeader> mColumnHeaderList = new ArrayList<>();
        List<List<Cell>> mCellListRows = new ArrayList<>();

        // One empty row list per request is created first and then filled from getRowInfo, which
        // returns one list per request in the same order, so index j matches in both. For 3
        // requests the row headers read "1", "2", "3" with ids "0", "1", "2".
        for (int i = 0; i < promotionRequestBaseModelList.size(); i++) {
            mCellListRows.add(new ArrayList<>());
        }

        List<RowHeader> mRowHeaders = getRowHeaderList(promotionRequestBaseModelList.size());
        List<List<Cell>> mCellListData = getRowInfo(promotionRequestBaseModelList);
        List<ColumnHeader> mColumnHeaders = getColumnHeaderList();

        mRowHeaderList.addAll(mRowHeaders);
        for (int j = 0; j < mCellListData.size(); j++) {
            mCellListRows.get(j).addAll(mCellListData.get(j));
        }
        mColumnHeaderList.addAll(mColumnHeaders);

        //fill headers and rows into TABLE VIEW
        mTableViewAdapter.setAllItems(mColumnHeaderList, mRowHeaderList, mCellListRows);

        // column index start with 0
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int column0Width = (int) getResources().getDimension(R.dimen._60sdp);
        // This ratio turns the width that getDimension returns into the value passed to
        // setColumnWidth. SCREEN_DENSITY holds densityDpi as well (ScreenUtil.getScreenDensity), so
        // the ratio is 1 and a 100 px dimension stays a width of 100. This depends on SCREEN_DENSITY
        // having been set in onCreateView before any data is loaded.
        float screenDenity = metrics.densityDpi / SCREEN_DENSITY;
        mTableView.setColumnWidth(Column.HOLIDAY_DATE.getCode(), Math.round(screenDenity * column0Width));

        int column1Width = (int) getResources().getDimension(R.dimen._80sdp);
        mTableView.setColumnWidth(Column.HOLIDAY.getCode(), Math.round(screenDenity * column1Width));
        int column2Width = (int) getResources().getDimension(R.dimen._48sdp);
        mTableView.setColumnWidth(Column.APPROVE.getCode(), Math.round(screenDenity * column2Width));
        int column3Width = (int) getResources().getDimension(R.dimen._80sdp);
        mTableView.setColumnWidth(Column.STATUS.getCode(), Math.round(screenDenity * column3Width));
        int column4Width = (int) getResources().getDimension(R.dimen._80sdp);
        mTableView.setColumnWidth(Column.TEMPLATE_CODE.getCode(), Math.round(screenDenity * column4Width));
        int column5Width = (int) getResources().getDimension(R.dimen._36sdp);
        mTableView.setColumnWidth(Column.EMAIL.getCode(), Math.round(screenDenity * column5Width));
        int column6Width = (int) getResources().getDimension(R.dimen._36sdp);
        mTableView.setColumnWidth(Column.SMS.getCode(), Math.round(screenDenity * column6Width));
        int column7Width = (int) getResources().getDimension(R.dimen._84sdp);
        mTableView.setColumnWidth(Column.REQUEST_TIME.getCode(), Math.round(screenDenity * column7Width));

        int column8Width = (int) getResources().getDimension(R.dimen._120sdp);

        // The last column's width comes from ScreenUtil, given the sum of the first eight widths
        // and this column's own dimension. It is then scaled by the same ratio as the other
        // columns.
        float lastColumnWidth = ScreenUtil.getLastColumnwidth(activity.getBaseContext(),
                column0Width + column1Width + column2Width + column3Width + column4Width + column5Width + column6Width +
                        column7Width,
                column8Width);
        mTableView.setColumnWidth(Column.EMPLOYEE.getCode(), Math.round(screenDenity * lastColumnWidth));

        // A sort chosen before the reload is applied again to the new data, and the table scrolls
        // to that column. An unsorted state leaves the rows in the order the presenter gave them.
        if (!sortState.equals(SortState.UNSORTED)) {
            mTableView.sortColumn(columnIndex, sortState);
            mTableView.scrollToColumnPosition(columnIndex);
        }

        // The adapter was replaced, so any old selection index no longer refers to the same
        // request.
        clearGridSelection();
    }

    private void setupSwipeListener() {
        // Pulling to refresh reloads the proof for the row selected in the presenter's view, and
        // does nothing when no row is selected. The spinner is always stopped straight away,
        // because nothing signals when the load ends.
        containerSwWebview.setOnRefreshListener(() -> {
            PromotionHistoryPresenter presenter = getPresenter();
            int row = presenter.view.getSelectedRow();
            if (row != -1) {
                presenter.showProofAt(row);
            }
            containerSwWebview.setRefreshing(false);

        });
    }

    /**
     *  set width table view
     */
    private void setGridWidth(double numerator, double denominator, int offset) {
        // ScreenUtil turns the fraction and offset into a pixel width, which is set on the table
        // container only, while the WebView's container takes the remaining space as the layout
        // allows.
        int width = ScreenUtil.calculateLayoutWidth2(activity.getBaseContext(), numerator, denominator, offset);
        ViewGroup.LayoutParams params = containerTableView.getLayoutParams();
        params.width = width;
        containerTableView.setLayoutParams(params);
    }

    private void clearGridSelection() {
        // Any exception from clearing the selection is printed and ignored, so callers go on to
        // load or show data either way.
        try {
            mTableView.getSelectionHandler().clearSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The header ids are the Column codes as strings, in the same 0 to 8 order as the cells in
     * each row.
     */
    private List<ColumnHeader> getColumnHeaderList() {
        List<ColumnHeader> list = new ArrayList<>();
        list.add(new ColumnHeader(String.valueOf(Column.HOLIDAY_DATE.getCode()), "Holiday Date"));
        list.add(new ColumnHeader(String.valueOf(Column.HOLIDAY.getCode()), "Holiday"));
        list.add(new ColumnHeader(String.valueOf(Column.APPROVE.getCode()), "Approve"));
        list.add(new ColumnHeader(String.valueOf(Column.STATUS.getCode()), "Order Status"));
        list.add(new ColumnHeader(String.valueOf(Column.TEMPLATE_CODE.getCode()), "Template"));
        list.add(new ColumnHeader(String.valueOf(Column.EMAIL.getCode()), "Email"));
        list.add(new ColumnHeader(String.valueOf(Column.SMS.getCode()), "SMS"));
        list.add(new ColumnHeader(String.valueOf(Column.REQUEST_TIME.getCode()), "Requested Time"));
        list.add(new ColumnHeader(String.valueOf(Column.EMPLOYEE.getCode()), "Requested by"));
        return list;
    }

    /**
     * Ids are zero-based to match row positions, while labels are one-based for display, so row 0
     * is shown as "1".
     */
    private List<RowHeader> getRowHeaderList(int size) {
        List<RowHeader> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String groupId = String.valueOf(i);
            RowHeader header = new RowHeader(groupId, String.valueOf(i + 1));
            list.add(header);
        }
        return list;
    }


    /**
     * Builds the table cells, one row per promotion request.
     */
    private List<List<Cell>> getRowInfo(List<PromotionRequestBaseModel> list) {
        List<List<Cell>> cellList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Cell> rowBaseModel = new ArrayList<>();
            String cellId;
            // Cell ids join the column code and row index, so row 4's SMS cell is "6-4".
            // updateApprovalStatus builds the same format for column 2 to replace a cell.
            cellId = Column.HOLIDAY_DATE.getCode() + "-" + i;
            rowBaseModel.add(new Cell(cellId, DateUtils.format(list.get(i).getHolidayDate(), "MM/dd/yyyy", Locale.US)));

            cellId = Column.HOLIDAY.getCode() + "-" + i;
            rowBaseModel.add(new Cell(cellId, list.get(i).getHolidayName()));

            cellId = Column.APPROVE.getCode() + "-" + i;
            // A request with no approval decision shows an empty cell rather than the NONE value.
            if (list.get(i).getApproveStatus().equals(ApproveStatus.NONE)) {
                rowBaseModel.add(new Cell(cellId, ""));
            } else {
                rowBaseModel.add(new Cell(cellId, list.get(i).getApproveStatus()));
            }

            cellId = Column.STATUS.getCode() + "-" + i;
            rowBaseModel.add(new Cell(cellId, list.get(i).getRequestStatus()));

            cellId = Column.TEMPLATE_CODE.getCode() + "-" + i;
            rowBaseModel.add(new Cell(cellId, list.get(i).getTemplateCode()));

            cellId = Column.EMAIL.getCode() + "-" + i;
            rowBaseModel.add(new Cell(cellId, convertBoolen(list.get(i).getIsEmail())));


            cellId = Column.SMS.getCode() + "-" + i;
            rowBaseModel.add(new Cell(cellId, convertBoolen(list.get(i).getIsSms())));


            cellId = Column.REQUEST_TIME.getCode() + "-" + i;
            // Request time uses US formatting with a 12-hour clock and an AM/PM marker, while the
            // holiday date shows the date only.
            rowBaseModel.add(new Cell(cellId, DateUtils.format(list.get(i).getRequestTime(), "MM/dd/yyyy h:mm a", Locale.US)));

            cellId = Column.EMPLOYEE.getCode() + "-" + i;
            rowBaseModel.add(new Cell(cellId, list.get(i).getRequestBy().getNickName()));

            cellList.add(rowBaseModel);
        }
        return cellList;

    }

    /**
     * Shows the email and SMS flags as "YES" or "NO".
     */
    private String convertBoolen(boolean s) {
        return s ? "YES" : "NO";
    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderViewHolder, int columnPosition) {
        // The presenter is given the column's current sort state as the table reports it, not a
        // new state; choosing the next state is left to the presenter.
        SortState sortState = mTableView.getSortingStatus(columnPosition);
        getPresenter().sort(columnPosition, sortState);
    }

    @Override
    public void highLightButtons(boolean isShowAll) {
        if (isShowAll) {
            // The active filter button gets the accent background with white text and the other
            // gets the plain white style, so exactly one of the two looks selected.
            tvShowAll.setBackgroundResource(R.drawable.pf_highlight_accent_no_border_selector);
            tvShowAll.setTextColor(Utilities.getColor(R.color.white, getContext()));
            tvShowApprovalRequest.setBackgroundResource(R.drawable.pf_selector_white_no_border);
            tvShowApprovalRequest.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));

        } else {
            tvShowApprovalRequest.setBackgroundResource(R.drawable.pf_highlight_accent_no_border_selector);
            tvShowApprovalRequest.setTextColor(Utilities.getColor(R.color.white, getContext()));
            tvShowAll.setBackgroundResource(R.drawable.pf_selector_white_no_border);
            tvShowAll.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));
        }
    }

    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
        // A tap on any cell selects the whole row, so the approve, reject and refresh actions act
        // on that request no matter which column was tapped.
        mTableView.setSelectedRow(row);
        getPresenter().showProofAt(row);
    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }


    @Override
    public int getSelectedRow() {
        // Returns -1 when no row is selected, which is the value every caller in this class checks
        // for.
        return mTableView.getSelectedRow();
    }


    /**
     * Sets the filter flag that providePresenter hands to the presenter.
     */
    public void setParm(boolean parm) {
        isShowAllPromotions = parm;
    }

    @Override
    public void showProof(String url) {
        //promotion html
        if (TextUtils.isEmpty(url)) {
            showHome();
        } else {
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true); // enable javascript
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setEnableSmoothTransition(true);
            // A new client is set on every call. Links are loaded inside this same WebView instead
            // of leaving the app, and the view's drawable state is refreshed when each page
            // finishes loading.
            webView.setWebViewClient(new WebViewClient() {
                public void onLoadResource(WebView view, String url) {

                }

                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                public void onPageFinished(WebView view, String url) {
                    webView.refreshDrawableState();
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }


            });
            // Posting to the view's queue means the background change and the load both run after
            // the current UI work, on the view's own thread.
            webView.post(() -> {
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.loadUrl(url);
            });
        }

    }

    @Override
    public void updateApprovalStatus(int row, ApproveStatus approveStatus) {
        try {
            // For row 3 this builds "2-3", the same id getRowInfo gave that cell, and the cell is
            // replaced in place without reloading the table. Any failure, such as no adapter
            // having been loaded yet, is shown in an error dialog instead of being thrown.
            String cellId = String.format("%s-%s", APPROVE_COLUMN, row);
            Cell cell = new Cell(cellId, String.valueOf(approveStatus));
            mTableViewAdapter.changeCellItem(APPROVE_COLUMN, row, cell);
        } catch (Exception ex) {
            showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

}
