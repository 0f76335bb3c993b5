/*
 * Shows the appointment log as a sortable, searchable list inside the dashboard. The presenter is
 * built from the hosting DashboardActivity's presenter. It loads log rows for a period set by its
 * dataBy field and a chosen report date, then calls back loadApptLog and setReportDate. initialize
 * sets up search and pull-to-refresh and seeds each column header's sort state in its view tag;
 * header clicks pass that state to the presenter and store what it returns. Period buttons, the
 * date picker and swipe-to-refresh all end in fetchApptLog.
 */
package com.pelrirex.checkout.ui.apptlog;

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

import com.evrencoskun.tableview.sort.SortState;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.ui.apptlog.adapter.ApptLogAdapter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.util.SearchViewHideKeyboard;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ApptLogFragment extends PFTiFragment<ApptLogPresenter, ApptLogView> implements ApptLogView {

    public static final String TAG = "ApptLogFragment";
    /**
     * Set in providePresenter and used later for contexts, the fragment manager and the search
     * keyboard helper. It assumes the host is a DashboardActivity, or the cast throws.
     */
    public DashboardActivity activity;
    public Unbinder unbinder;
    public ApptLogAdapter apptLogAdapter;
    /**
     * Assigned in setUpToolbar and used by loadApptLog, so initialize must run before the first
     * load.
     */
    public EditText searchEditText;

    @BindView(R.id.tvApptDateLabel)
    public TextView tvApptDateLabel;

    @BindView(R.id.tvActionTimeLabel)
    public TextView tvActionTimeLabel;

    @BindView(R.id.tvCustomerNameLabel)
    public TextView tvCustomerNameLabel;

    @BindView(R.id.tvItemNameLabel)
    public TextView tvItemNameLabel;

    @BindView(R.id.tvTechNameLabel)
    public TextView tvTechNameLabel;

    @BindView(R.id.tvActionByLabel)
    public TextView tvActionByLabel;

    @BindView(R.id.tvActionTypeLabel)
    public TextView tvActionTypeLabel;

    @BindView(R.id.tvStationNumLabel)
    public TextView tvStationNumLabel;

    @BindView(R.id.rc_appt_list)
    public RecyclerView rcApptList;

    @BindView(R.id.tvScreenName)
    public TextView tvScreenName;

    @BindView(R.id.svApptLog)
    public SearchView svApptLog;
    @BindView(R.id.container_sw_appt_list)
    public SwipeRefreshLayout containerSwApptList;
    public SearchView searchView;


    /**
     * Each code is the column index passed to the presenter's sort method when that header is
     * clicked.
     */
    public enum Column {
        APPT_DATE(0),
        ACTION_TIME(1),
        CUSTOMER(2),
        SERVICE(3),
        TECH(4),
        ACTION_BY(5),
        ACTION_TYPE(6),
        STATION_NUM(7);

        public final int code;

        Column(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The period the presenter fetches. Each period button sets it, and picking a date forces it
     * to BY_DAY.
     */
    public enum DataBy {
        BY_DAY,
        BY_WEEK,
        BY_MONTH
    }

    @NonNull
    @Override
    public ApptLogPresenter providePresenter() {
        // The activity is captured here because the presenter needs the dashboard's presenter, and
        // later methods reuse this field.
        activity = (DashboardActivity) getActivity();
        return new ApptLogPresenter(activity.getPresenter(), getContext());
    }

    @Override
    public void initialize() {

        // setUpToolbar has to run before any load, because it assigns searchEditText, which
        // loadApptLog writes to.
        setUpToolbar();
        setupSwipeListener();

        // Each header's tag holds its current SortState. The appointment date header starts as
        // descending and the others as unsorted, so the first click on each continues from these
        // states.
        tvApptDateLabel.setTag(SortState.DESCENDING);
        tvActionTimeLabel.setTag(SortState.UNSORTED);
        tvCustomerNameLabel.setTag(SortState.UNSORTED);
        tvItemNameLabel.setTag(SortState.UNSORTED);
        tvTechNameLabel.setTag(SortState.UNSORTED);
        tvActionByLabel.setTag(SortState.UNSORTED);
        tvActionTypeLabel.setTag(SortState.UNSORTED);
        tvStationNumLabel.setTag(SortState.UNSORTED);

    }

    public static ApptLogFragment newInstance() {
        return new ApptLogFragment();
    }


    private void setupSwipeListener() {
        // The spinner is turned off right after fetchApptLog returns, without waiting for the
        // loadApptLog callback.
        containerSwApptList.setOnRefreshListener(() -> {
            getPresenter().fetchApptLog();
            containerSwApptList.setRefreshing(false);
        });
    }

    @Override
    public void loadApptLog(List<ApptLogModel> models) {

        // Each load builds a new adapter over the given models and replaces the previous one. Any
        // earlier search filter therefore no longer applies.
        apptLogAdapter = new ApptLogAdapter(getPresenter(), activity.getBaseContext(), models);

        GridLayoutManager layoutManager = new GridLayoutManager(activity.getBaseContext(), 1);

        rcApptList.setLayoutManager(layoutManager);

        rcApptList.setAdapter(apptLogAdapter);

        // The search box is cleared to match the fresh, unfiltered adapter.
        searchEditText.setText("");
        searchEditText.clearFocus();


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_appt_log, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings here means the @BindView fields must not be used after the view
        // is destroyed.
        unbinder.unbind();
    }

    private void setUpToolbar() {

        //search
        searchEditText = svApptLog.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.white));
        searchEditText.setTextColor(getResources().getColor(R.color.white));
        searchEditText.setTypeface(searchEditText.getTypeface(), Typeface.ITALIC);
        searchEditText.setHint("Search...");
        new SearchViewHideKeyboard(activity, svApptLog);
        svApptLog.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops focus. Filtering already happens on each text change
                // below.
                svApptLog.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing before the first loadApptLog finds no adapter yet, so there is nothing to filter.
                if (apptLogAdapter != null) {
                    apptLogAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });

    }

    @OnClick({R.id.tvFunctions,
            R.id.tvCancel,
            R.id.imgBack,
            R.id.tvApptDateLabel,
            R.id.tvActionTimeLabel,
            R.id.tvCustomerNameLabel,
            R.id.tvItemNameLabel,
            R.id.tvTechNameLabel,
            R.id.tvActionByLabel,
            R.id.tvActionTypeLabel,
            R.id.tvStationNumLabel, R.id.tvByDay, R.id.tvByMonth, R.id.tvByWeek})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                cancelClick();
                break;
            case R.id.tvByDay:
                // dataBy has to be set before fetchApptLog, because the fetch reads it. The same
                // order holds for the month and week buttons.
                getPresenter().dataBy = DataBy.BY_DAY;
                getPresenter().fetchApptLog();
                break;
            case R.id.tvByMonth:
                getPresenter().dataBy = DataBy.BY_MONTH;
                getPresenter().fetchApptLog();
                break;
            case R.id.tvByWeek:
                getPresenter().dataBy = DataBy.BY_WEEK;
                getPresenter().fetchApptLog();
                break;
            case R.id.tvCancel:
                cancelClick();
                break;
            case R.id.tvFunctions:
                getAppointmentDate();
                break;
            case R.id.tvApptDateLabel:
                // The presenter gets the column code and the header's current state, and returns
                // the next state. Storing that state back in the tag lets the next click continue
                // from it. Other headers' tags are left unchanged.
                tvApptDateLabel.setTag(getPresenter().sort(Column.APPT_DATE.getCode(), (SortState) tvApptDateLabel.getTag()));
                break;
            case R.id.tvActionTimeLabel:
                tvActionTimeLabel.setTag(getPresenter().sort(Column.ACTION_TIME.getCode(), (SortState) tvActionTimeLabel.getTag()));
                break;
            case R.id.tvCustomerNameLabel:
                tvCustomerNameLabel.setTag(getPresenter().sort(Column.CUSTOMER.getCode(), (SortState) tvCustomerNameLabel.getTag()));
                break;
            case R.id.tvItemNameLabel:
                tvItemNameLabel.setTag(getPresenter().sort(Column.SERVICE.getCode(), (SortState) tvItemNameLabel.getTag()));
                break;
            case R.id.tvTechNameLabel:
                tvTechNameLabel.setTag(getPresenter().sort(Column.TECH.getCode(), (SortState) tvTechNameLabel.getTag()));
                break;
            case R.id.tvActionByLabel:
                tvActionByLabel.setTag(getPresenter().sort(Column.ACTION_BY.getCode(), (SortState) tvActionByLabel.getTag()));
                break;
            case R.id.tvActionTypeLabel:
                tvActionTypeLabel.setTag(getPresenter().sort(Column.ACTION_TYPE.getCode(), (SortState) tvActionTypeLabel.getTag()));
                break;
            case R.id.tvStationNumLabel:
                tvStationNumLabel.setTag(getPresenter().sort(Column.STATION_NUM.getCode(), (SortState) tvStationNumLabel.getTag()));
                break;
        }
    }

    @Override
    public void setReportDate(Date beginDate, Date endDate) {
        // Dates that are exactly equal, to the millisecond, give a single-day title with weekday,
        // month name, day and year. Otherwise the title shows an MM/dd/yyyy range.
        if (beginDate.equals(endDate)) {
            tvScreenName.setText(String.format("Appointment Log\n%s", DateUtils.format(beginDate, "EEEE MMM d, yyyy", Locale.US)));
        } else {
            tvScreenName.setText(String.format("Appointment Log\n%s - %s", DateUtils.format(beginDate, "MM/dd/yyyy", Locale.US), DateUtils.format(endDate, "MM/dd/yyyy", Locale.US)));
        }
    }


    private void cancelClick() {
        // Leaving the log goes back to the dashboard through the dashboard presenter that was
        // handed to this fragment's presenter.
        getPresenter().dashboardPresenter.showDashboard();
    }

    /**
     * Get appointment date to request
     */
    private void getAppointmentDate() {
        new BsDateTimePicker(activity.getBaseContext(), activity.getSupportFragmentManager(),
                new BsDateTimePicker.IDateTimePickerCallback() {
                    @Override
                    public void onSelectDate(Date date) {

                        // The picked date goes through DateUtils.formatDate with an MM/dd/yyyy
                        // pattern before it becomes the report date.
                        Date formatedDate = DateUtils.formatDate(date, "MM/dd/yyyy", Locale.US);

                        getPresenter().setReportDate(formatedDate);

                        //request appt log
                        getPresenter().dataBy = DataBy.BY_DAY;
                        getPresenter().fetchApptLog();

                    }

                    @Override
                    public void onSelectTime(Date date) {

                    }
                }
        ).showDatePicker(DateUtils.subtract(DateUtils.now(), 1, 1));
    }


}
