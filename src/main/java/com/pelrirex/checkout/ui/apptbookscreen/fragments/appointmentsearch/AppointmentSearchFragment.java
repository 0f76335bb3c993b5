/*
 * Shows a searchable list of appointments and hands the user's choice back to the appointment book
 * screen. onCreateView inflates the layout and binds its views. providePresenter builds an
 * AppointmentSearchPresenter from the presenter given earlier through setParm. That presenter
 * calls initialize, which wires the search box, switch and pull-to-refresh, and then fetches
 * appointments. Each result arrives in loadAppointments, which rebuilds the adapter that search
 * text filters. The switch and pull-to-refresh both fetch again, passing whether the switch is
 * checked.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.AppointmentSearchDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.adapter.ApptSearchAdapter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.Utilities;
import com.pelrirex.checkout.util.SearchViewHideKeyboard;

import java.util.Date;
import java.util.List;

public class AppointmentSearchFragment extends PFTiFragment<AppointmentSearchPresenter, AppointmentSearchView> implements AppointmentSearchView {
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the views and click
     * listeners.
     */
    public Unbinder unbinder;
    /**
     * Stays null until the first loadAppointments call, and is replaced by a new adapter on every
     * load.
     */
    public ApptSearchAdapter apptSearchAdapter;
    public EditText searchEditText;
    @BindView(R.id.rc_appt_search_list)
    public RecyclerView rcApptSearchList;
    @BindView(R.id.svAppointments)
    public SearchView svAppointments;
    @BindView(R.id.tvScreenName)
    public TextView tvScreenName;
    @BindView(R.id.container_sw_appointment)
    public SwipeRefreshLayout containerSwAppointment;
    @BindView(R.id.switch1)
    public Switch switch1;
    /**
     * Must be set through setParm before providePresenter runs, and must be an
     * ApptBookScreenPresenter, because providePresenter casts it to that type.
     */
    public PFTiPresenter apptMainPresenter;
    /**
     * Passed unchanged to each new ApptSearchAdapter.
     */
    public boolean isViewPhoneEmail;
    public static final String TAG = "AppointmentSearchFragment";
    /**
     * Assigned in providePresenter and used by setUpToolbar, so it is set before initialize runs.
     */
    public DashboardActivity activity;

    public static AppointmentSearchFragment newInstance() {
        return new AppointmentSearchFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View mView = inflater.inflate(R.layout.fragment_appt_search, container, false);
        // Fills every @BindView field and routes clicks on tvCancel and imgBack to onViewClicked.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    private void setUpToolbar() {
        // Reaches the text field inside the SearchView by the support library's search_src_text id
        // so it can be styled white and italic.
        searchEditText =  svAppointments.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(getResources().getColor(R.color.white));
        searchEditText.setTextColor(getResources().getColor(R.color.white));
        searchEditText.setTypeface(searchEditText.getTypeface(), Typeface.ITALIC);
        searchEditText.setHint("Search all columns");

        new SearchViewHideKeyboard(activity, svAppointments);
        svAppointments.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only hides the keyboard; filtering already runs on each text change.
                svAppointments.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering needs apptSearchAdapter, which is only set once loadAppointments has
                // run. Typing before the first load is not filtered.
                if (apptSearchAdapter == null) {
                    return true;
                }
                apptSearchAdapter.getFilter().filter(s);
                return true;
            }
        });
    }

    private void setupSwitchListener(){

        switch1.setTextOff("OFF");
        switch1.setTextOn("ON");
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checked state is passed as showAllStatus, so each toggle reloads the list.
                getPresenter().fetchAppointments(b);
            }
        });
    }

    @Override
    public void initialize() {
        setUpToolbar();
        setupSwitchListener();
        // Uses the current switch state, so a refresh reloads the same set the switch selected.
        // The spinner is stopped at once; the fetch itself shows the presenter's loading dialog.
        containerSwAppointment.setOnRefreshListener(()-> {
            getPresenter().fetchAppointments(switch1.isChecked());
            containerSwAppointment.setRefreshing(false);
        });

    }

    @Override
    public void loadAppointments(List<AppointmentSearchDto> appointmentSearchDtoList, Date businessDate) {

        // Is null once the views are unbound, so results that arrive after onDestroyView are
        // dropped.
        if (rcApptSearchList == null) {
            return;
        }

        // Shows the size of the full list, not of any filtered subset.
        updateCount(appointmentSearchDtoList.size());
        apptSearchAdapter = new ApptSearchAdapter(getPresenter(), getContext(), appointmentSearchDtoList, isViewPhoneEmail, businessDate);
        rcApptSearchList.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        rcApptSearchList.setLayoutManager(gridLayoutManager);


        // Clears earlier decorations so repeated loads do not stack spacing on top of spacing.
        while (rcApptSearchList.getItemDecorationCount() > 0) {
            rcApptSearchList.removeItemDecorationAt(0); // remove gridSpacingItemDecorations
        }

        rcApptSearchList.addItemDecoration(new GridSpacingItemDecoration(1, Utilities.dpToPx(1,getContext()), true));
        rcApptSearchList.setItemAnimator(new DefaultItemAnimator());

        rcApptSearchList.setAdapter(apptSearchAdapter);

        rcApptSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than 0 (idle) means the list is being dragged or is settling, so
                // pull-to-refresh is turned off until scrolling stops.
                if (newState != 0) {
                    containerSwAppointment.setEnabled(false);
                } else {
                    containerSwAppointment.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // A second unbind throws IllegalStateException ("Bindings already cleared"), which is
            // caught and printed here.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public AppointmentSearchPresenter providePresenter() {
        // Requires the hosting activity to be a DashboardActivity, otherwise the cast throws.
        this.activity = (DashboardActivity) getActivity();
        return new AppointmentSearchPresenter((ApptBookScreenPresenter) this.apptMainPresenter, getContext());
    }

    /**
     * Cancel and back both close the search with empty ids and isChrono false.
     */
    @OnClick({R.id.tvCancel, R.id.imgBack})
    public void onViewClicked(View view) {
        getPresenter().apptBookScreenPresenter.closeAppointmentSearch("","","", false );
    }

    public void setParm(PFTiPresenter apptMainPresenter, boolean isViewPhoneEmail) {
        this.apptMainPresenter = apptMainPresenter;
        this.isViewPhoneEmail = isViewPhoneEmail;
    }

    @Override

    public void updateCount(int count) {
        if(tvScreenName != null) {
            // Skipped when the view is unbound; otherwise shows the label followed by the count in
            // parentheses, formatted by Utilities.printThousandSeparater.
            tvScreenName.setText(String.format("%s (%s)", getString(R.string.l344), Utilities.printThousandSeparater(count)));
        }
    }
}
