/*
 * Shows one customer's appointment history as a single-column list inside the appointment booking
 * screen. The host passes in its presenter and the customer id through setParm. providePresenter
 * builds a CustomerHistoryPresenter from those two values, and that presenter later calls
 * showCustomerAppts with the loaded list. ButterKnife binds the RecyclerView when the view is
 * created and clears it when the view is destroyed.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.adapter.CustomerApptAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class CustomerHistoryFragment extends PFTiFragment<CustomerHistoryPresenter, CustomerHistoryView> implements CustomerHistoryView{
    public static final String TAG = "CustomerHistoryFragment";
    public PFTiPresenter presenter;
    public String customerId;
    @BindView(R.id.rcCustomerAppts)
    public RecyclerView rcCustomerAppts;

    public Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_make_appt_customer_history, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound RecyclerView field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Must run before providePresenter, which reads both fields. The presenter passed here must be
     * an ApptBookScreenPresenter, or the cast there throws ClassCastException.
     */
    public void setParm(PFTiPresenter presenter, String customerId){
        this.presenter = presenter;
        this.customerId = customerId;
    }
    @NonNull
    @Override
    public CustomerHistoryPresenter providePresenter() {
        return new CustomerHistoryPresenter((ApptBookScreenPresenter)presenter, getContext(), customerId);
    }

    @Override
    public void showCustomerAppts(List<AppointmentServiceModel> appointmentServices) {
        try {
            // The field is null before binding and after unbind, so a list that arrives after the
            // view is gone is dropped.
            if (rcCustomerAppts != null) {
                CustomerApptAdapter customerApptAdapter = new CustomerApptAdapter(getContext(),appointmentServices);
                // The RecyclerView takes no part in nested scrolling, so an enclosing scrolling
                // parent handles the scroll gestures.
                rcCustomerAppts.setNestedScrollingEnabled(false);
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
                rcCustomerAppts.setLayoutManager(layoutManager);
                // Removing the old decorations first stops spacing from stacking up when the list
                // is shown again on the same RecyclerView.
                while (rcCustomerAppts.getItemDecorationCount() > 0) {
                    rcCustomerAppts.removeItemDecorationAt(0); // remove each item decorator
                }
                rcCustomerAppts.addItemDecoration(new GridSpacingItemDecoration(1, Utilities.dpToPx(1, getContext()), true));
                rcCustomerAppts.setItemAnimator(new DefaultItemAnimator());
                rcCustomerAppts.setAdapter(customerApptAdapter);
            }
        }catch (Exception e){
            // Any failure while building the list is shown as an error dialog instead of being
            // thrown.
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }
}
