/*
 * Shows the appointment book's side list of employees or service departments, and lets the user
 * switch between the two and pick one entry. The fragment inflates its layout, binds its views,
 * and forwards tab clicks and item picks to AppointmentEmployeePresenter. That presenter in turn
 * calls back loadList, refreshEmployeeList, showDayView and showWeekView. The screen presenter
 * must be passed in through setParm before providePresenter runs, because the child presenter is
 * built around it. Bound view fields are null after onDestroyView, so several callbacks check them
 * first.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.GlobalEnums;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.AppointmentByDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.adapter.AppointmentByAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class AppointmentEmployeeFragment extends PFTiFragment<AppointmentEmployeePresenter,AppointmentEmployeeView> implements AppointmentEmployeeView,AppointmentByAdapter.onItemSelectListener {

    /**
     * Screen presenter given through setParm; providePresenter casts it to
     * ApptBookScreenPresenter, so it must be one.
     */
    private PFTiPresenter presenter;
    @BindView(R.id.rcAppointmentEmployees)
    RecyclerView rcAppointmentEmployees;
    @BindView(R.id.tvByEmployees)
    TextView tvByEmployees;
    @BindView(R.id.tvByDept)
    TextView tvByDept;
    /**
     * Rebuilt on every loadList call and kept so refreshEmployeeList can redraw the current items.
     */
    private AppointmentByAdapter appointmentByAdapter;

    /**
     * Styles the two tabs as a pair: the chosen tab gets the accent background and white text, the
     * other gets the plain background and primary dark text.
     */
    private void highlightButton(boolean isEmployee)
    {
        if(isEmployee)
        {
            tvByEmployees.setBackgroundResource(R.drawable.pf_highlight_button_accent_selector);
            tvByEmployees.setTextColor(Utilities.getColor(R.color.white, getContext()));

            tvByDept.setBackgroundResource(R.drawable.pf_button_background_selector);
            tvByDept.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));
        }

        else
        {
            tvByDept.setBackgroundResource(R.drawable.pf_highlight_button_accent_selector);
            tvByDept.setTextColor(Utilities.getColor(R.color.white, getContext()));

            tvByEmployees.setBackgroundResource(R.drawable.pf_button_background_selector);
            tvByEmployees.setTextColor(Utilities.getColor(R.color.colorPrimaryDark, getContext()));
        }
    }

    public static AppointmentEmployeeFragment newInstance() {
        return new AppointmentEmployeeFragment();
    }

    @Override
    public void initialize() {
        tvByEmployees.setBackgroundResource(R.drawable.pf_highlight_button_accent_selector);
        tvByEmployees.setTextColor(Utilities.getColor(R.color.white,getContext()));
    }

    @Override
    public void loadList(List<AppointmentByDto> list, GlobalEnums.ApptBy apptBy) {
        // Skipped when the views are unbound, such as after onDestroyView. A new adapter replaces
        // the old one on each call, laid out as a single column.
        if(rcAppointmentEmployees != null) {
            appointmentByAdapter = new AppointmentByAdapter(getContext(), list, this, apptBy);
            rcAppointmentEmployees.setNestedScrollingEnabled(false);
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
            rcAppointmentEmployees.setLayoutManager(mLayoutManager);
            // Clears earlier decorations so repeated loads do not stack the 10 dp spacing.
            while (rcAppointmentEmployees.getItemDecorationCount() > 0) {
                rcAppointmentEmployees.removeItemDecorationAt(0); // remove the first one
            }

            rcAppointmentEmployees.addItemDecoration(new GridSpacingItemDecoration(1, Utilities.dpToPx(10, getContext()), true));
            rcAppointmentEmployees.setItemAnimator(new DefaultItemAnimator());
            rcAppointmentEmployees.setAdapter(appointmentByAdapter);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_appt_book_employees, container, false);
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // Loads right away only when the page is already visible; otherwise setUserVisibleHint
        // triggers the load once it is shown.
        if (getUserVisibleHint()) { // fragment visible
            getPresenter().loadEmployees();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private Unbinder unbinder;

    @Override
    public void onItemSelect(Integer position, AppointmentByDto list, GlobalEnums.ApptBy apptBy) {
        getPresenter().selectEmployee(list.getId(), list.getName(), apptBy);
    }

    @OnClick({R.id.tvByEmployees, R.id.tvByDept})
    public void onViewClicked(View view) {
        // Each tab restyles itself before reloading, so the highlight matches the list being
        // fetched.
        switch (view.getId()) {
            case R.id.tvByEmployees:
                highlightButton(true);
                getPresenter().loadEmployees();
                break;
            case R.id.tvByDept:
                highlightButton(false);
                getPresenter().loadDepartments();
                break;
        }
    }

    @Override
    public void refreshEmployeeList() {
        // Nothing is redrawn until loadList has built an adapter. The employees tab is highlighted
        // because the presenter calls this after reloading employees.
        if(appointmentByAdapter != null) {
            highlightButton(true);
            appointmentByAdapter.notifyDataSetChanged();
        }
    }

    public void setParm(PFTiPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the page turns visible while resumed, so a hidden or paused fragment
        // does no loading here.
        if (isVisibleToUser && isResumed()) {
            getPresenter().loadEmployees();
        }
    }

    @Override
    public void showDayView() {
        if(tvByDept != null)
        {
            tvByDept.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showWeekView() {
        // The departments tab is offered in day view only; week view hides it with GONE so it
        // takes no space.
        if(tvByDept != null)
        {
            tvByDept.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public AppointmentEmployeePresenter providePresenter() {
        return new AppointmentEmployeePresenter((ApptBookScreenPresenter) this.presenter,getContext());
    }


}
