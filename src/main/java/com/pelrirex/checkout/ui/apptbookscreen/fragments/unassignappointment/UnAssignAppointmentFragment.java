/*
 * Shows the unassigned appointments for one date as an expandable list and passes edit, delete and
 * assign taps to its presenter. setParm has to run before the presenter is built, because
 * providePresenter reads the stored parent presenter and date. A load starts from onCreateView or
 * setUserVisibleHint once the fragment is visible. The presenter then calls
 * loadUnAssignAppointments with the grouped DTOs. Expanding a group marks that DTO selected in the
 * presenter's list, and edit and delete later read that mark. The presenter's isAssignOn holds the
 * assign toggle, and tvAssign's colors show its state.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.UnAssignApptDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.adapter.UnAssignApptAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;

public class UnAssignAppointmentFragment extends PFTiFragment<UnAssignAppointmentPresenter, UnAssignAppointmentView>
        implements UnAssignAppointmentView {
    @BindView(R.id.expUnAssignAppt)
    public ExpandableListView expUnAssignAppt;
    @BindView(R.id.tvAssign)
    public TextView tvAssign;

    public UnAssignApptAdapter adapter;

    public Unbinder unbinder;
    /**
     * Parent screen presenter supplied through setParm. It must be an ApptBookScreenPresenter, or
     * the cast in providePresenter throws ClassCastException.
     */
    public PFTiPresenter presenter;
    public Date apptDate;

    @NonNull
    @Override
    public UnAssignAppointmentPresenter providePresenter() {
        // Builds this fragment's presenter from the values stored by setParm. If setParm never
        // ran, a null parent reaches the presenter constructor, which calls
        // setUnAssignAppointmentPresenter on it and throws NullPointerException.
        return new UnAssignAppointmentPresenter((ApptBookScreenPresenter) presenter,getContext() ,apptDate);
    }

    public UnAssignAppointmentFragment() {
    }

    /**
     * Returns a bare fragment; the parent presenter and date are supplied afterwards through
     * setParm.
     */
    public static UnAssignAppointmentFragment newInstance(Date apptDate) {
        return new UnAssignAppointmentFragment();
    }

    @Override
    public void loadUnAssignAppointments(List<UnAssignApptDto> unAssignApptDtos) {
        if (expUnAssignAppt != null) {
            adapter = new UnAssignApptAdapter(this.getContext(), unAssignApptDtos);
            expUnAssignAppt.setAdapter(adapter);

            // Returning false leaves child clicks unconsumed, so the list's default handling
            // applies.
            expUnAssignAppt.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    return false;
                }
            });

            expUnAssignAppt.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

                // Starts at -1, so the first expansion has no earlier real group. The value
                // persists for as long as this listener is installed.
                public int lastExpandedGroup = -1;
                @Override
                public void onGroupExpand(int groupPosition) {
                    adapter.unSelectedItem();
                    UnAssignAppointmentPresenter presenter = getPresenter();
                    try {
                        // groupPosition indexes the presenter's DTO list directly. An index out of
                        // range, or a list not yet loaded, falls into the catch and shows an error
                        // dialog.
                        presenter.unAssignApptDtos.get(groupPosition).setIsSelected(true);
                        presenter.view.refreshAdapter();
                    } catch (Exception e) {
                        presenter.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    }
                    // Only one group stays expanded at a time
                    if (groupPosition != lastExpandedGroup) {
                        // Example: with group 0 open, expanding group 2 collapses 0 and records 2.
                        // Expanding the same group again collapses nothing.
                        expUnAssignAppt.collapseGroup(lastExpandedGroup);
                    }
                    lastExpandedGroup = groupPosition;
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_appt_book_unassign, container, false);

        //We are using Butterknife to for getting event and reference.
        unbinder = ButterKnife.bind(this, rootView);

        // Loads only when the fragment is visible to the user. Otherwise setUserVisibleHint starts
        // the load later.
        if (getUserVisibleHint()) {
            getPresenter().loadAppointments();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before the fragment is resumed. In that case the load is
        // left to onCreateView.
        if (isVisibleToUser && isResumed()) {
            getPresenter().loadAppointments();
        }
    }

    public void setParm(PFTiPresenter presenter, Date apptDate) {
        this.presenter = presenter;
        this.apptDate = apptDate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets expUnAssignAppt and tvAssign to null, so a later loadUnAssignAppointments
        // skips its work.
        unbinder.unbind();
        if (adapter != null)
            adapter.unSelectedItem();
    }

    @Override
    public void initialize() {
    }

    @Override
    public void turnOffUnAssignFlag() {
        // Turns the flag off and restores the plain button look, matching the off branch of
        // highLightButtons.
        getPresenter().isAssignOn = false;
        tvAssign.setBackgroundResource(R.drawable.pf_button_background_selector);
        tvAssign.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tvEditAppt, R.id.tvDeleteUnAssign, R.id.tvAssign})
    public void onViewClicked(View view) {
        try {
            // Open searches in the parent screen are closed before any of the three buttons acts.
            if (getPresenter().appointmentScreenPresenter != null) {
                getPresenter().appointmentScreenPresenter.closeAllSearch();
            }
            switch (view.getId()) {
                case R.id.tvEditAppt:
                    getPresenter().editSelectedAppointment();
                    break;
                case R.id.tvDeleteUnAssign:
                    getPresenter().deleteSelectedAppointment();
                    break;
                case R.id.tvAssign:
                    highLightButtons();
                    break;
            }
        } catch (Exception e) {
            // Failures here are only printed and never shown to the user.
            e.printStackTrace();
        }
    }

    private void highLightButtons() {
        // Each tap flips isAssignOn and swaps tvAssign between the plain style (black text) and
        // the accent style (white text).
        if (getPresenter().getIsAssignOn()) {
            tvAssign.setBackgroundResource(R.drawable.pf_button_background_selector);
            tvAssign.setTextColor(getResources().getColor(R.color.black));
            getPresenter().isAssignOn = false;
        } else {
            tvAssign.setBackgroundResource(R.drawable.pf_highlight_button_accent_selector);
            tvAssign.setTextColor(getResources().getColor(R.color.white));
            getPresenter().isAssignOn = true;
        }
    }
}
