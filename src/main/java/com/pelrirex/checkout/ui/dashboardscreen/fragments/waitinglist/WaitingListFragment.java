/*
 * Shows the waiting list in a ListView with swipe-to-refresh, a survey RecyclerView and a receipt
 * panel that can be toggled. Row taps and popup-menu picks are passed to WaitingListPresenter. A
 * CountDownTimer calls presenter.initial() each time it finishes and then restarts itself. User
 * interaction reported by DashboardActivity restarts the timer while the fragment is marked
 * visible, and pausing, hiding or destroying the view cancels it. The swipe listener and the timer
 * exist only after the presenter calls initialize(). Visibility is tracked through onResume and
 * setUserVisibleHint, and becoming the visible page also reloads the list.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter.SurveyAdapter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter.WaitingListAdapter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;
import java.util.Objects;

public class WaitingListFragment extends PFTiFragment<WaitingListPresenter, WaitingListView> implements WaitingListView, WaitingListAdapter.onWaitingListListener {

    public static final String TAG = "WaitingListFragment";

    public Unbinder unbinder;
    public WaitingListAdapter waitingListAdapter;
    /**
     * Stays null until initialize() runs. Every use checks for null except onFinish, which only
     * runs once the timer exists.
     */
    public CountDownTimer countDown;
    /**
     * Timer length in seconds: 60 becomes 60000 ms in startCountDown.
     */
    public int totalSeconds = 60;
    /**
     * Decides whether user interaction restarts the timer. It is set true in onResume and when the
     * page becomes visible while resumed, and false otherwise.
     */
    public boolean isFragmentVisible;

    @BindView(R.id.recycler_view_container)
    public LinearLayout recyclerViewContainer;

    @BindView(R.id.lvWaitingList)
    public ListView lvWaitingList;

    @BindView(R.id.container_sw_waiting_list)
    public SwipeRefreshLayout containerSwWaitingList;

    @BindView(R.id.tvNickName)
    public TextView tvNickName;

    @BindView(R.id.container_receipt)
    public LinearLayout containerReceipt;

    @BindView(R.id.rcReviews)
    public RecyclerView rcReviews;

    public WaitingListFragment() {
        // Required empty public constructor
    }

    public static WaitingListFragment newInstance() {
        return new WaitingListFragment();
    }

    /**
     * Gives DashboardActivity a listener that restarts the timer at full length, but only when it
     * exists and the fragment is marked visible. requireNonNull throws if the fragment is not
     * attached.
     */
    private void registerFragment() {
        ((DashboardActivity) Objects.requireNonNull(getActivity())).setWaitListUserInteractionListener(new DashboardActivity.UserInteractionListener() {
            @Override
            public void onUserInteraction() {
                if (countDown != null && isFragmentVisible) {
                    // Cancelling and then starting restarts the countdown from the full 60
                    // seconds.
                    countDown.cancel();
                    countDown.start();
                }
            }
        });
    }

    private void setupSwipeListener() {
        containerSwWaitingList.setOnRefreshListener(() -> {
            getPresenter().loadWaitingList();
            // The refresh spinner is cleared as soon as loadWaitingList returns.
            containerSwWaitingList.setRefreshing(false);
        });
    }

    private void startCountDown() {
        // Only creates the timer: 60 × 1000 = 60000 ms, with a tick every 1000 ms. It first runs
        // when onResume, setUserVisibleHint or a user interaction calls start().
        countDown = new CountDownTimer(totalSeconds * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                long progress = millisUntilFinished / 1000;
            }

            public void onFinish() {
                // After 60 seconds with no restart, presenter.initial() runs and the timer starts
                // again. This loop continues until something cancels the timer.
                getPresenter().initial();
                countDown.cancel();
                countDown.start();
            }
        };

    }

    @Override
    public void editClick() {
        getPresenter().editSelectedItem();
    }

    @Override
    public void initialize() {
        setupSwipeListener();
        startCountDown();
    }

    @Override
    public boolean isSurveyVisible() {
        // The survey counts as visible exactly when the receipt container is visible, the same
        // state that resizeRightPanel toggles.
        return containerReceipt.getVisibility() == View.VISIBLE;
    }

    @Override
    public void loadSurveys(List<SurveyBaseModel> list) {
        rcReviews.setNestedScrollingEnabled(false);
        SurveyAdapter surveyAdapter = new SurveyAdapter(getContext(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcReviews.setLayoutManager(linearLayoutManager);
        // Old decorations are removed so that repeated loads do not stack their spacing.
        while (rcReviews.getItemDecorationCount() > 0) {
            rcReviews.removeItemDecorationAt(0);
        }
        // One column, with 10 dp of spacing converted to pixels for the current display.
        rcReviews.addItemDecoration(new GridSpacingItemDecoration(1, Utilities.dpToPx(10, getContext()), true));
        rcReviews.setItemAnimator(new DefaultItemAnimator());
        rcReviews.setAdapter(surveyAdapter);
    }

    @Override
    public void loadWaitingList(List<WaitingListBaseModel> waitingListBaseModels, boolean isShowTicketNum, boolean isShowTech, boolean isShowApptTime, boolean isShowPhone, boolean isShowRemainHour) {
        // A new adapter is built on every call. If the list view is not bound, the adapter is not
        // replaced.
        if (lvWaitingList != null) {
            waitingListAdapter = new WaitingListAdapter(getContext(), this, waitingListBaseModels, isShowTicketNum, isShowTech, isShowApptTime, isShowPhone, isShowRemainHour);
            lvWaitingList.setAdapter(waitingListAdapter);
        }
        // tvNickName is null after unbind, and then the header visibility is left unchanged.
        if (tvNickName == null) {
            return;
        }
        if (isShowTech) {
            tvNickName.setVisibility(View.VISIBLE);
        } else {
            tvNickName.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_dashboard_waiting_list, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Only the page the user is currently shown loads its list here; other pages load it later
        // through setUserVisibleHint.
        if (getUserVisibleHint()) {
            getPresenter().loadWaitingList();
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped before the views are released, so onFinish does not fire after the
        // view is gone.
        if (countDown != null) {
            countDown.cancel();
        }
        // The presenter's selection is cleared whenever the view is destroyed.
        getPresenter().deSelectItems();
        unbinder.unbind();
    }

    @Override
    public void onInServiceClick(ServiceStatus item) {
        getPresenter().changeServiceStatus(item);
    }

    @Override
    public void onOneItemSelect(WaitingListBaseModel item, int position) {
        getPresenter().onSelectItem(item, position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the timer but leaves isFragmentVisible unchanged.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume marks the fragment visible, re-registers the interaction listener and
        // restarts the timer, whatever the user-visible hint is.
        isFragmentVisible = true;
        registerFragment();
        if (countDown != null) {
            countDown.cancel();
            countDown.start();
        }
    }

    @Override
    public void onStatusClick() {
        showWaitingListMenu();
    }

    @Override
    public void onWaitClick(ServiceStatus item) {
        getPresenter().changeServiceStatus(item);
    }

    @Override
    public void refreshList() {
        // waitingListAdapter is assigned only in loadWaitingList, so that method must have run
        // before this one.
        waitingListAdapter.notifyDataSetChanged();
    }

    @Override
    public void resizeRightPanel() {
        // Toggles the receipt panel between VISIBLE and GONE; isSurveyVisible reads the same
        // state.
        if (containerReceipt.getVisibility() == View.VISIBLE) {
            containerReceipt.setVisibility(View.GONE);
        } else {
            containerReceipt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is resumed. Then the else branch runs even when
        // the page is visible, and the reload waits for onCreateView or a later hint.
        if (isVisibleToUser && isResumed()) {
            isFragmentVisible = true;
            getPresenter().loadWaitingList();
            registerFragment();
            if (countDown != null) {
                countDown.cancel();
                countDown.start();
            }
        } else {
            isFragmentVisible = false;
            if (countDown != null) {
                countDown.cancel();
            }
        }
    }

    @Override
    public void showWaitingListMenu() {
        // Each menu id maps to one presenter action, and ids not listed are ignored.
        UiUtilities.showWaitingListMenu(getContext(), item -> {
            switch (item.getItemId()) {
                case R.id.ic_print_wait:
                    getPresenter().printSelectedTicket();
                    break;
                case R.id.ic_delete_waiting_list:
                    getPresenter().deleteSelectedItem();
                    break;
                case R.id.ic_send_sms:
                    getPresenter().sendSms();
                    break;
                case R.id.ic_reset_spin:
                    getPresenter().resetSpin();
                    break;
                case R.id.ic_reset_response:
                    getPresenter().resetResponse();
                    break;
            }
        });
    }

    @NonNull
    @Override
    public WaitingListPresenter providePresenter() {
        // The cast throws ClassCastException if the host activity is not a DashboardActivity.
        return new WaitingListPresenter(((DashboardActivity) getActivity()).getPresenter(), getContext());
    }
}
