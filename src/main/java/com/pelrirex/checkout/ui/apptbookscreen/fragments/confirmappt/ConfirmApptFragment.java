/*
 * Lists the appointments handed in by ConfirmApptPresenter and forwards each button to that
 * presenter, or to the book's presenter to close the list. setParm must run before
 * providePresenter, which casts the parent to ApptBookScreenPresenter. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.ConfirmApptDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt.adapter.ConfirmApptAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;

import java.util.List;

/**
 * Unconfirmed online appointments from the business date on: confirm the selected one or all,
 * reject (the customer is told) or delete the selected one, or close the list.
 */
public class ConfirmApptFragment extends PFTiFragment<ConfirmApptPresenter, ConfirmApptView> implements ConfirmApptView {

    public static final String TAG = "ConfirmApptFragment";
    /**
     * Null until setParm; a parent of another type fails the cast in providePresenter.
     */
    public PFTiPresenter parentPresenter;
    public Unbinder unbinder;
    /**
     * Replaced on every load, not updated in place.
     */
    public ConfirmApptAdapter confirmApptAdapter;

    @BindView(R.id.rcConfirmAppt)
    public RecyclerView rcConfirmAppt;

    public static ConfirmApptFragment newInstance() {
        return new ConfirmApptFragment();
    }

    /**
     * Must be called before the presenter is created; the parent is the appointment book's
     * presenter.
     */
    public void setParm(PFTiPresenter parentPresenter) {
        this.parentPresenter = parentPresenter;
    }

    @NonNull
    @Override
    public ConfirmApptPresenter providePresenter() {
        return new ConfirmApptPresenter((ApptBookScreenPresenter) parentPresenter, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_confirm_appt, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rcConfirmAppt, which loadConfirmAppt checks before using it.
        unbinder.unbind();
    }

    @Override
    public void loadConfirmAppt(List<ConfirmApptDto> confirmApptDtos) {
        // A list delivered after onDestroyView is dropped.
        if (rcConfirmAppt == null) return;
        // The adapter gets the presenter, so rows can reach it without going through this
        // fragment; an empty list just shows no rows.
        confirmApptAdapter = new ConfirmApptAdapter(getPresenter(), getContext(), confirmApptDtos);
        // A fresh layout manager is set on each load as well.
        rcConfirmAppt.setLayoutManager(new LinearLayoutManager(getContext()));
        rcConfirmAppt.setAdapter(confirmApptAdapter);
    }

    @OnClick({R.id.tvConfirm, R.id.tvConfirmAll, R.id.tvReject, R.id.tvDelete, R.id.tvCancel, R.id.imgBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // false acts on the selected appointment only, true on all of them.
                getPresenter().confirmAppt(false);
                break;
            case R.id.tvConfirmAll:
                getPresenter().confirmAppt(true);
                break;
            case R.id.tvReject:
                getPresenter().cancelAppt();
                break;
            case R.id.tvDelete:
                getPresenter().deleteAppt();
                break;
            case R.id.tvCancel:
            // Cancel falls through to back, so both close the list through the book presenter.
            case R.id.imgBack:
                getPresenter().apptBookScreenPresenter.closeConfirmAppt();
                break;
        }
    }
}
