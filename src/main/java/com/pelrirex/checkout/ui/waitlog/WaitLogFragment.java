/*
 * Hosts the wait log inside DashboardActivity. providePresenter builds a WaitLogPresenter from the
 * activity's presenter, whose attachView calls initialize and then fetches the log; results come
 * back through setReportDate and loadWaitLog. Search text is passed to the current
 * WaitLogAdapter's filter as it changes, and each load replaces the adapter and clears the search
 * box. Views are bound in onCreateView and released in onDestroyView. Back and Cancel return to
 * the dashboard, and Functions opens a date picker whose choice becomes the new report date.
 */
package com.pelrirex.checkout.ui.waitlog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.waitlog.adapter.WaitLogAdapter;
import com.pelrirex.checkout.util.SearchViewHideKeyboard;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wait log: every waiting-list entry of a business date, searchable by customer name or phone.
 * The date can be changed with the picker; pulling down reloads it.
 */
public class WaitLogFragment extends PFTiFragment<WaitLogPresenter, WaitLogView> implements WaitLogView {

    public static final String TAG = "WaitLogFragment";
    /**
     * Set in providePresenter and later used for contexts and the fragment manager, so
     * providePresenter must have run before initialize or a click.
     */
    public DashboardActivity activity;
    public Unbinder unbinder;
    /**
     * Replaced on each loadWaitLog and null before the first one, which the search listener checks
     * for.
     */
    public WaitLogAdapter waitLogAdapter;
    /**
     * The SearchView's inner text field, found in initialize; loadWaitLog uses it, so initialize
     * has to run first.
     */
    public EditText searchEditText;
    /**
     * Read only by providePresenter; later changes go through the presenter's reloadUi.
     */
    public boolean isViewPhoneEmail;

    @BindView(R.id.rc_wait_log)
    public RecyclerView rcWaitLog;
    @BindView(R.id.container_sw_wait_log)
    public SwipeRefreshLayout containerSwWaitLog;
    @BindView(R.id.tvScreenName)
    public TextView tvScreenName;
    @BindView(R.id.svWaitLog)
    public SearchView svWaitLog;

    public static WaitLogFragment newInstance() {
        return new WaitLogFragment();
    }

    /**
     * Must be called before the presenter is created; showAll lets the log show full phone
     * numbers.
     */
    public void setParm(boolean showAll) {
        this.isViewPhoneEmail = showAll;
    }

    @NonNull
    @Override
    public WaitLogPresenter providePresenter() {
        activity = (DashboardActivity) getActivity();
        return new WaitLogPresenter(activity.getPresenter(), getContext(), isViewPhoneEmail);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_wait_log, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null; loadWaitLog's check on rcWaitLog covers a
        // result that arrives after this.
        unbinder.unbind();
    }

    @Override
    public void initialize() {
        // Finds the SearchView's internal text field so it can be restyled white and italic.
        searchEditText = svWaitLog.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.white));
        searchEditText.setTextColor(getResources().getColor(R.color.white));
        searchEditText.setTypeface(searchEditText.getTypeface(), Typeface.ITALIC);
        searchEditText.setHint("Search...");
        new SearchViewHideKeyboard(activity, svWaitLog);
        svWaitLog.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                svWaitLog.clearFocus();
                // Submit only drops focus, since filtering already ran on each text change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Ignored before the first load, when no adapter exists yet.
                if (waitLogAdapter != null) waitLogAdapter.getFilter().filter(newText);
                return true;
            }
        });
        containerSwWaitLog.setOnRefreshListener(() -> {
            getPresenter().fetchWaitLog();
            // The spinner stops right after the fetch starts, not when it finishes.
            containerSwWaitLog.setRefreshing(false);
        });
    }

    @Override
    public void setReportDate(Date reportDate) {
        // Two-line title: "Wait Log", then the weekday, short month name, day and four-digit year.
        tvScreenName.setText(String.format("Wait Log\n%s", DateUtils.format(reportDate, "EEEE MMM d, yyyy", Locale.US)));
    }

    @Override
    public void loadWaitLog(List<WaitingListBaseModel> waitingListBaseModels, boolean isViewPhoneEmail,
                            boolean isShowWheelOfFortune, boolean isSearchLastFourDigits) {
        if (rcWaitLog == null) return;
        // Built with the activity's base context and this load's flags; the old adapter and its
        // filter are dropped.
        waitLogAdapter = new WaitLogAdapter(getPresenter(), activity.getBaseContext(), waitingListBaseModels,
                isViewPhoneEmail, isShowWheelOfFortune, isSearchLastFourDigits);
        rcWaitLog.setLayoutManager(new GridLayoutManager(activity.getBaseContext(), 1));
        rcWaitLog.setAdapter(waitLogAdapter);
        // Clears the search text left over from the previous list.
        searchEditText.setText("");
        searchEditText.clearFocus();
    }

    @OnClick({R.id.imgBack, R.id.tvCancel, R.id.tvFunctions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.tvCancel:
                // Both buttons leave the log the same way, through the dashboard callback.
                getPresenter().dashboardPresenter.showDashboard();
                break;
            case R.id.tvFunctions:
                // The picker opens at the date DateUtils.subtract gives from now; only a date
                // choice has any effect, since onSelectTime does nothing.
                new BsDateTimePicker(activity.getBaseContext(), activity.getSupportFragmentManager(),
                        new BsDateTimePicker.IDateTimePickerCallback() {
                            @Override
                            public void onSelectDate(Date date) {
                                // The picked date goes through DateUtils.formatDate with the
                                // MM/dd/yyyy pattern, and setting it on the presenter also reloads
                                // the log.
                                getPresenter().setReportDate(DateUtils.formatDate(date, "MM/dd/yyyy", Locale.US));
                            }

                            @Override
                            public void onSelectTime(Date date) {
                            }
                        }).showDatePicker(DateUtils.subtract(DateUtils.now(), 1, 1));
                break;
        }
    }
}
