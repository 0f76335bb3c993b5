/*
 * Shows the cancelled and no-show appointments for the appointment screen's date in an expandable
 * list, and forwards button taps to its presenter. The host must call setParm before the presenter
 * is built, because providePresenter casts the stored presenter to ApptBookScreenPresenter and
 * passes the stored date on. Loading starts in one of two ways: when the view is created while the
 * fragment is already flagged visible, or when it becomes visible after it has resumed. The
 * presenter then calls loadCancelNoshoAppointments back with the grouped list. Expanding a group
 * marks that appointment as selected in the presenter, and the edit, rebook and delete buttons act
 * on it.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt;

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

import java.util.Date;
import java.util.List;

public class CancelApptFragment extends PFTiFragment<CancelApptPresenter, CancelApptView> implements CancelApptView {

    @BindView(R.id.tvEditCancellation)
    public TextView tvEditCancellation;
    @BindView(R.id.expApptCancellation)
    public ExpandableListView expApptCancellation;
    public Date apptDate;
    public Unbinder unbinder;

    public UnAssignApptAdapter cancelApptAdapter;
    public PFTiPresenter presenter;

    public static CancelApptFragment newInstance(Date apptDate) {
        CancelApptFragment cancelApptFragment = new CancelApptFragment();
        return cancelApptFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_appt_book_cancellation, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // The list loads here only if the fragment is already flagged visible; otherwise
        // setUserVisibleHint starts the load once the page becomes visible.
        if (getUserVisibleHint())
            getPresenter().loadUnassignedAppointments();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The adapter exists only after loadCancelNoshoAppointments has run, so it can still be
        // null here.
        if (cancelApptAdapter != null)
            cancelApptAdapter.unSelectedItem();
    }

    @NonNull
    @Override
    public CancelApptPresenter providePresenter() {
        // The presenter given to setParm must be an ApptBookScreenPresenter, or this cast throws
        // ClassCastException; the CancelApptPresenter constructor registers itself with it.
        return new CancelApptPresenter((ApptBookScreenPresenter) presenter, getContext(),apptDate);
    }

    @Override
    public void loadCancelNoshoAppointments(List<UnAssignApptDto> unAssignApptDtos) {
        // The list view is null before binding and after unbind, so a result that arrives then is
        // dropped.
        if (expApptCancellation != null) {
            cancelApptAdapter = new UnAssignApptAdapter(getContext(), unAssignApptDtos);
            expApptCancellation.setAdapter(cancelApptAdapter);
            expApptCancellation.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                            int childPosition, long id) {
                    // Returning false leaves child clicks unhandled, so the list applies its
                    // default handling.
                    return false;
                }
            });
            // Only one group stays expanded: expanding a group selects it and collapses the previous one
            expApptCancellation.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                public int lastExpandedGroup = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    // The adapter's unSelectedItem runs first, and then the presenter marks the
                    // dto at groupPosition and calls refreshAdapter, so the new mark is set last.
                    cancelApptAdapter.unSelectedItem();
                    getPresenter().setSelectAppointment(groupPosition);
                    // lastExpandedGroup starts at -1, so on the first expansion there is no
                    // earlier group to match.
                    if (groupPosition != lastExpandedGroup) {
                        expApptCancellation.collapseGroup(lastExpandedGroup);
                    }
                    lastExpandedGroup = groupPosition;
                }
            });
        }
    }

    @Override
    public void refreshAdapter() {
        if (cancelApptAdapter != null)
            cancelApptAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed is checked so that a hint arriving before the view exists starts no load;
        // onCreateView covers that case.
        if (isVisibleToUser &&
                isResumed()) {
            getPresenter().loadUnassignedAppointments();
        }
    }
    @OnClick({R.id.tvEditCancellation, R.id.tvRebook, R.id.tvDeleteCancel})
    public void onViewClicked(View view) {
        // Any open searches on the appointment screen are closed before each of the three actions.
        CancelApptPresenter.CallBackListener appointmentScreenPresenter = getPresenter().appointmentScreenPresenter;
        if (appointmentScreenPresenter != null) {
            appointmentScreenPresenter.closeAllSearch();
        }
        switch (view.getId()) {
            case R.id.tvEditCancellation:
                getPresenter().editCancelNoShowAppointment();
                break;
            case R.id.tvRebook:
                getPresenter().undoCancelNoShowAppointment();
                break;
            case R.id.tvDeleteCancel:
                getPresenter().cancelNoShowDelete();
                break;
        }
    }

    /**
     * Must be called before the presenter is created, since providePresenter reads both values.
     */
    public void setParm( PFTiPresenter presenter, Date apptDate) {
        this.apptDate = apptDate;
        this.presenter = presenter;
    }
}
