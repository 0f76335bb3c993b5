/*
 * Shows closed tickets in a list with a receipt panel beside it and forwards user actions to
 * ClosedTicketPresenter. The presenter pushes data back through loadClosedTickets and loadReceipt,
 * while list taps and the reopen and comment actions go straight to the presenter. Tickets are
 * reloaded when the view is created while visible, when the fragment becomes visible after being
 * resumed, and on pull-to-refresh. The bound views are nulled in onDestroyView, so
 * loadClosedTickets and loadReceipt check them before use.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.adapter.ClosedTicketAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;

import java.util.List;

public class ClosedTicketFragment extends PFTiFragment<ClosedTicketPresenter, ClosedTicketView> implements ClosedTicketView, ClosedTicketAdapter.onItemSelectListener {

    @BindView(R.id.lvClosedTicket)
    public ListView lvClosedTicket;
    @BindView(R.id.container_sw_closed_ticket)
    public SwipeRefreshLayout containerSwClosedTicket;
    @BindView(R.id.tvReceiptContent)
    public TextView tvReceiptContent;
    @BindView(R.id.container_receipt)
    public LinearLayout containerReceipt;
    public static String TAG = "ClosedTicketFragment";
    public Unbinder unbinder;
    public ClosedTicketAdapter adapter;

    public static ClosedTicketFragment newInstance() {
        ClosedTicketFragment fragment = new ClosedTicketFragment();
        return fragment;
    }

    public ClosedTicketFragment() {
    }

    private void setupSwipeListener() {
        // The presenter's loadTickets runs to completion before returning, so the spinner can be
        // turned off right after it.
        containerSwClosedTicket.setOnRefreshListener(() -> {
            getPresenter().loadTickets();
            containerSwClosedTicket.setRefreshing(false);
        });
    }

    @Override
    public void initialize() {
        setupSwipeListener();
    }

    @Override
    public void loadClosedTickets(List<WaitingListBaseModel> waitingListBaseModels, List<EmployeeBaseModel> employeeBaseModels, boolean isGameToDay) {
        // lvClosedTicket is null between onDestroyView and the next onCreateView, so a load pushed
        // by the presenter in that gap is dropped.
        if (lvClosedTicket != null) {
            adapter = new ClosedTicketAdapter(getContext(), this, waitingListBaseModels, employeeBaseModels, isGameToDay);
            lvClosedTicket.setAdapter(adapter);
        }
    }

    @Override
    public void loadReceipt(String receipt, int fontSize, boolean isCenter) {
        // Same unbound-view guard; isCenter picks horizontal centring, otherwise the text starts
        // at the leading edge.
        if (tvReceiptContent != null) {
            tvReceiptContent.setText(receipt);
            if (isCenter) {
                tvReceiptContent.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                tvReceiptContent.setGravity(Gravity.START);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_dashboard_closed_ticket, container, false);
        // Views must be bound before initialize, which attaches the refresh listener to
        // containerSwClosedTicket.
        unbinder = ButterKnife.bind(this, view);

        initialize();
        // Only a visible page loads here; a page created off screen loads later through
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            getPresenter().loadTickets();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field, and a second call would throw because the binding
        // has already cleared its target.
        unbinder.unbind();
        if (adapter != null) {
            adapter.unSelectedItem();
        }
    }

    @NonNull
    @Override
    public ClosedTicketPresenter providePresenter() {
        // The host activity must be a DashboardActivity; its presenter becomes the new presenter's
        // dashboard link.
        return new ClosedTicketPresenter(((DashboardActivity) getActivity()).getPresenter(), getContext());
    }

    @Override
    public void onOneItemSelect(String ticketId) {
        getPresenter().selectTicket(ticketId);
    }

    @Override
    public void onReOpenTicket() {
        getPresenter().reopenTicket();
    }

    @Override
    public void resizeRightPanel() {
        // Each call flips the receipt panel between visible and gone, so two calls restore the
        // original layout.
        if (containerReceipt.getVisibility() == View.VISIBLE) {
            containerReceipt.setVisibility(View.GONE);
        } else {
            containerReceipt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed excludes calls made before the fragment is running; in that case the load in
        // onCreateView covers a visible page.
        if (isVisibleToUser && isResumed()) {
            getPresenter().loadTickets();
        }
    }

    @Override
    public void showComment(int pos) {
        getPresenter().showRatingComment(pos);
    }
}
