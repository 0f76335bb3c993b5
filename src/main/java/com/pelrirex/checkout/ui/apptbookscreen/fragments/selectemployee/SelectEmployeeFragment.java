/*
 * Shows the employees who can be booked on a date as a three-column grid of cards and passes taps
 * on to its presenter. The host must call setParm first, because providePresenter reads those
 * fields to build a SelectEmployeePresenter. That presenter attaches to this fragment as its
 * SelectEmployeeView and calls initialize and then loadEmployees, which sizes the cards from the
 * height it is given and installs a new adapter. The RecyclerView is set only between binding in
 * onCreateView and unbinding in onDestroyView.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.adapter.SelectEmployeeAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.Utilities;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SelectEmployeeFragment extends PFTiFragment<SelectEmployeePresenter, SelectEmployeeView> implements SelectEmployeeView {

    public static final String TAG = "SelectEmployeeFragment";
    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView; a second unbind
     * throws IllegalStateException.
     */
    public Unbinder unbinder;
    @BindView(R.id.rc_select_employee)
    public RecyclerView rcSelectEmployee;
    /**
     * Parent screen presenter from setParm; providePresenter casts it to ApptBookScreenPresenter,
     * so any other type fails with ClassCastException.
     */
    public PFTiPresenter presenter;
    public ProductDto productDto;
    public Date currentDate;
    public boolean isGetUserForItem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_make_appt_select_employee, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rcSelectEmployee back to null, which is why loadEmployees checks it.
        unbinder.unbind();
    }

    /**
     * Left empty; the presenter calls it from attachView just before loading employees.
     */
    @Override
    public void initialize() {

    }

    /**
     * Must run before providePresenter, or the presenter is built with null fields and false.
     */
    public void setParm(PFTiPresenter presenter, Date currentDate, boolean isGetUserForItem,  ProductDto productDto) {
        this.presenter = presenter;
        this.currentDate = currentDate;
        this.isGetUserForItem = isGetUserForItem;
        this.productDto = productDto;
    }

    @Override
    @NonNull
    public SelectEmployeePresenter providePresenter() {
        return new SelectEmployeePresenter((ApptBookScreenPresenter)presenter, this.getContext(), this.currentDate, isGetUserForItem, productDto);
    }

    @Override
    public void loadEmployees(Date currentDate, List<EmployeeBaseModel> employees, List<QueueBaseModel> queueBaseModels, int height) {
        // A load that arrives after onDestroyView finds the field null and is skipped.
        if (rcSelectEmployee != null){
            rcSelectEmployee.setNestedScrollingEnabled(false);
            int paddingDp = this.getContext().getResources().getInteger(R.integer.card_padding);
            int paddingPx = Utilities.dpToPx(paddingDp, Objects.requireNonNull( this.getContext()));
            // With illustrative pixel values height 1200, paddingPx 16 and a one-dp marginPx of 2,
            // cardHeight below is 200 - 16 - 2 = 182.
            int scaleHeight = 1;
            int marginPx = Utilities.dpToPx(scaleHeight, Objects.requireNonNull(this.getContext()));
            // six rows of cards share the container height
            int cardHeight = (height / 6) - paddingPx - marginPx;
            int space = Utilities.dpToPx(paddingDp, Objects.requireNonNull( this.getContext()));

            SelectEmployeeAdapter adapter = new SelectEmployeeAdapter(getPresenter(), this.getContext(), currentDate, employees, queueBaseModels, cardHeight);
            // The span count of 3 must match the 3 given to the spacing decoration below.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 3);
            rcSelectEmployee.setLayoutManager(gridLayoutManager);
            // Clears earlier decorations so that repeated loads do not stack spacing.
            while (rcSelectEmployee.getItemDecorationCount() > 0) {
                rcSelectEmployee.removeItemDecorationAt(0);
            }
            rcSelectEmployee.addItemDecoration(new GridSpacingItemDecoration(3, space,true));
            rcSelectEmployee.setAdapter(adapter);
        }
    }
}
