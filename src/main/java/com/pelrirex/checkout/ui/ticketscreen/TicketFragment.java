/*
 * Runs the ticket screen of the checkout flow: a list of waiting-list items, a totals footer,
 * header and footer buttons, and child screens for payment and customer details shown over the
 * item menu. Clicks go to the presenter, but what they do depends on currentFragmentLoaded, a tag
 * that is empty when no child screen is open or names the open payment or customer-detail child.
 * Each load method removes the current child, sets the tag, adds the new fragment and swaps
 * container visibility; each close method restores the menu container and clears the tag.
 * providePresenter captures the hosting DashboardActivity and whatever ticketDto holds at that
 * moment, so setParm has to run first for the presenter to receive the ticket.
 */
package com.pelrirex.checkout.ui.ticketscreen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.model.dto.TicketDto;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailFragment;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.mainmenu.CategoryFragment;
import com.pelrirex.checkout.ui.searchcustomer.SearchCustomerFragment;
import com.pelrirex.checkout.ui.ticketscreen.adapter.WaitListItemAdapter;
import com.pelrirex.checkout.ui.ticketscreen.payment.PaymentFragment;
import com.pelrirex.checkout.util.ActivityUtils;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;
import java.util.Objects;

public class TicketFragment extends PFTiFragment<TicketPresenter, TicketView> implements TicketView {
    public static final String TAG = "TicketFragment";
    @BindView(R.id.tvScreenName)
    public TextView tvScreenName;
    @BindView(R.id.tvOk)
    public TextView tvOk;
    @BindView(R.id.viewOkDivider)
    public View viewOkDivider;
    @BindView(R.id.tvCancelCustomer)
    public TextView tvCancelCustomer;
    @BindView(R.id.viewFirstDivider)
    public View viewFirstDivider;
    @BindView(R.id.container_spin_discount)
    public LinearLayout containerSpinDiscount;
    @BindView(R.id.tvDiscountLabel)
    public TextView tvDiscountLabel;
    @BindView(R.id.tvDiscountAmount)
    public TextView tvDiscountAmount;
    @BindView(R.id.tvTotal)
    public TextView tvTotal;
    @BindView(R.id.container_redeem_points)
    public LinearLayout containerRedeemPoints;
    @BindView(R.id.tvRedeemPoints)
    public TextView tvRedeemPoints;
    @BindView(R.id.ticket_item_list)
    public ListView ticketItemList;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvDone)
    public TextView tvDone;
    @BindView(R.id.tvPay)
    public TextView tvPay;
    @BindView(R.id.container_child_screen)
    public FrameLayout containerChildScreen;
    @BindView(R.id.container_child_full_screen)
    public FrameLayout containerChildFullScreen;
    @BindView(R.id.container_menu_items)
    public FrameLayout containerMenuItems;
    @BindView(R.id.container_customer)
    public FrameLayout containerCustomer;
    /**
     * Assigned only in providePresenter; every fragment transaction and keyboard call in this
     * class goes through it.
     */
    public DashboardActivity activity;
    public TicketDto ticketDto;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    public Unbinder unbinder;
    /**
     * Null until openWaitTicket builds it; refreshWaitItemList skips its work while it is null.
     */
    public WaitListItemAdapter waitListItemAdapter;
    /**
     * Drives the button logic: "" means no child screen, otherwise it is "PaymentFragment" or
     * "CustomerDetailFragment". The same string is the tag given to addFragmentToActivity, so
     * removal by this value finds the fragment that was added.
     */
    public String currentFragmentLoaded = "";
    /**
     * Mirrored into the adapter and the search-customer presenter by setControlActive.
     */
    public boolean isActive = true;

    /**
     * if active, highlight the pay and cancel buttons and hide the done button
     * otherwise use the default style and show the done button
     */
    private void highLightButtons(boolean isPayActive) {
        if (isPayActive) {
            tvPay.setBackgroundResource(R.drawable.pf_container_button_accent_no_border);
            tvCancel.setBackgroundResource(R.drawable.pf_container_button_accent_no_border);
            tvPay.setTextColor(getResources().getColor(R.color.white));
            tvCancel.setTextColor(getResources().getColor(R.color.white));
            // Done is hidden whenever a child screen is active, because pay and cancel then act on
            // that child instead.
            tvDone.setVisibility(View.GONE);
        } else {
            tvPay.setBackgroundResource(R.drawable.pf_selector_white_no_border);
            tvCancel.setBackgroundResource(R.drawable.pf_selector_white_no_border);
            tvPay.setTextColor(getResources().getColor(R.color.black));
            tvCancel.setTextColor(getResources().getColor(R.color.black));
            tvDone.setVisibility(View.VISIBLE);
        }
    }

    public static TicketFragment newInstance() {
        return new TicketFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.activity_ticket, container, false);
        // Views are bound to the inflated root, not the activity, and the unbinder is stored for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.imgBack, R.id.tvCancel, R.id.tvCancelCustomer, R.id.tvDone, R.id.tvOk, R.id.tvPay})
    public void onViewClicked(View view) {
        // Every click first closes any open search through the presenter.
        getPresenter().closeAllSearch();
        // Header Ok and header Cancel share the footer's done and cancel paths, but force the
        // keyboard shut first. Back behaves like Cancel.
        switch (view.getId()) {
            case R.id.tvDone:
                performDoneClick();
                break;
            case R.id.tvPay:
                Utilities.preventTwoClick(tvPay);
                performPayWait();
                break;
            case R.id.tvCancel:
                Utilities.preventTwoClick(tvPay);
                performCancelClick();
                break;
            case R.id.tvOk:
                Keyboard.hideForce(activity);
                performDoneClick();
                break;
            case R.id.tvCancelCustomer:
                Keyboard.hideForce(activity);
                performCancelClick();
                break;
            case R.id.imgBack:
                getPresenter().closeAllSearch();
                performCancelClick();
                break;
        }
    }

    /**
     * Make performance responding to the user interaction when user click on the cancel button
     */
    private void performCancelClick() {
        // Cancel steps back one level. With the payment child open it returns to the main UI. With
        // customer detail open it also reactivates customer search and deselects items. With
        // nothing open it closes the whole screen. Any other tag value does nothing.
        switch (currentFragmentLoaded) {
            case "PaymentFragment":
                enableMainUi();
                resetButtonText();
                closePaymentFragment();
                break;
            case "CustomerDetailFragment":
                getPresenter().searchCustomerPresenter.setActive(true);
                enableMainUi();
                resetButtonText();
                closeAddNewCustomerFragment();
                getPresenter().deSelectItems();
                break;
            case "":
                Keyboard.hide(activity);
                // Passes true here and false in performDoneClick, so the presenter gets the same
                // call with the flag telling cancel from done.
                getPresenter().closeScreen(true);
                break;
        }
    }

    /**
     * Make performance responding to the user interaction when user click on the Ok button
     */
    private void performDoneClick() {
        // There is no payment case, so Done or Ok does nothing while payment is open. tvDone is
        // hidden then anyway by highLightButtons(true).
        switch (currentFragmentLoaded) {
            case "CustomerDetailFragment":
                getPresenter().saveCustomer();
                break;
            case "":
                getPresenter().closeScreen(false);
                break;
        }
    }

    /**
     * Make performance responding to the user interaction when user click on the Pay button
     */
    private void performPayWait() {
        // Matches the pay button text set elsewhere: "close ticket" when payment is open, "ok" for
        // customer detail, and the default "pay" text when no child is open.
        switch (currentFragmentLoaded) {
            case "PaymentFragment":
                getPresenter().closeTicket();
                break;
            case "CustomerDetailFragment":
                getPresenter().saveCustomer();
                break;
            case "":
                getPresenter().goToPayScreen();
                break;
        }
    }

    @Override
    public void initialize(boolean isUseRedeemPoints, boolean isEnableWheel) {
        // Shows or hides the redeem-points and spin-discount footer rows; both rows are still
        // filled in by showTicketTotal.
        if (isUseRedeemPoints) {
            containerRedeemPoints.setVisibility(View.VISIBLE);
        } else {
            containerRedeemPoints.setVisibility(View.GONE);
        }

        if (isEnableWheel) {
            containerSpinDiscount.setVisibility(View.VISIBLE);
        } else {
            containerSpinDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    public void prepTicketScreen() {
        // Returns the footer and header to their default state, then closes any child screen.
        // closeCurrentFragment also clears the tag.
        resetButtonText();
        tvPay.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        tvDone.setVisibility(View.VISIBLE);
        toggleOkButton(false);
        toggleCancelButton(false);
        highLightButtons(false);
        closeCurrentFragment();
    }

    /**
     * toggle Ok button in the header
     *
     * @param isVisible value which if true show Ok button else not.
     */
    private void toggleOkButton(boolean isVisible) {
        // The divider is toggled with the button so no stray separator is left in the header.
        if (isVisible) {
            tvOk.setVisibility(View.VISIBLE);
            viewFirstDivider.setVisibility(View.VISIBLE);
        } else {
            tvOk.setVisibility(View.GONE);
            viewFirstDivider.setVisibility(View.GONE);
        }
    }

    /**
     * toggle Cancel button in the header
     *
     * @param isVisible value which if true show Cancel button else not.
     */
    private void toggleCancelButton(boolean isVisible) {
        if (isVisible) {
            tvCancelCustomer.setVisibility(View.VISIBLE);
            viewOkDivider.setVisibility(View.VISIBLE);
        } else {
            tvCancelCustomer.setVisibility(View.GONE);
            viewOkDivider.setVisibility(View.GONE);
        }
    }

    /**
     * show the pay button and set default text for buttons pay and cancel in the footer
     */
    @Override
    public void resetButtonText() {
        tvPay.setVisibility(View.VISIBLE);
        tvPay.setText(getResources().getString(R.string.pay));
        tvCancel.setText(getResources().getString(R.string.cancel));
    }

    @Override
    public void setUpToolbar() {
        toggleOkButton(false);
        toggleCancelButton(false);
    }

    @Override
    public void showTicketTotal(double total, double redeemPointsAmount, int redeemPoints, int discount, DiscountMethod discountMethod) {
        // discountMethod must be non-null because equals is called on it. Any method other than
        // PERCENT is treated as a fixed amount.
        double discountAmount;
        if (discountMethod.equals(DiscountMethod.PERCENT)) {
            // Dividing by 100d keeps the division in floating point; an int division such as
            // 10/100 would give 0. Example: discount 10, total 50.0 gives percentage 0.1 and a
            // discount of 5.0.
            double percentage = discount / 100d;
            discountAmount = percentage * total;
            tvDiscountLabel.setText(String.format("SPIN REWARD - %s%% OFF", discount));
        } else {
            // Fixed amount: discount 10 with total 50.0 takes off 10.0.
            discountAmount = discount;
            tvDiscountLabel.setText(String.format("SPIN REWARD - $%s OFF", discount));
        }

        tvDiscountAmount.setText(Utilities.printCurrency(discountAmount));
        // The shown total subtracts both reductions. In the percent example above, with
        // redeemPointsAmount 2.0, this gives 50.0 - 2.0 - 5.0 = 43.0.
        tvTotal.setText(Utilities.printCurrency(total - redeemPointsAmount - discountAmount));

        // When no points value is redeemed, only a zero currency amount is shown and the point
        // count is dropped.
        if (redeemPointsAmount != 0) {
            tvRedeemPoints.setText(String.format("%s pts = %s", redeemPoints, Utilities.printCurrency(redeemPointsAmount)));
        } else {
            tvRedeemPoints.setText(Utilities.printCurrency(0.0));
        }
    }

    @NonNull
    @Override
    public TicketPresenter providePresenter() {
        // The host must be a DashboardActivity or the cast throws; the activity's own presenter
        // becomes the parent of the ticket presenter.
        activity = (DashboardActivity) getActivity();
        return new TicketPresenter(activity.getPresenter(), getContext(), ticketDto);
    }

    public void setParm(TicketDto ticketDto) {
        this.ticketDto = ticketDto;
    }

    @Override
    public void loadPaymentFragment() {
        // Greys out the main controls before the switch; items are deselected so no row stays
        // selected under the payment screen.
        disableMainUi();
        getPresenter().deSelectItems();
        tvPay.setText(getResources().getString(R.string.close_ticket));
        tvCancel.setText(getResources().getString(R.string.cancel));

        // Removes whatever child is current by its tag before adding the payment screen, so only
        // one child is registered at a time.
        ActivityUtils.removeFragmentFromActivity(
                activity.getSupportFragmentManager(),
                currentFragmentLoaded);
        currentFragmentLoaded = "PaymentFragment";

        PaymentFragment fragment = PaymentFragment.newInstance();
        // The child shares this fragment's presenter and its ticket parameters.
        fragment.setParm(getPresenter(), getPresenter().getTicketParm());
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), fragment, R.id.container_child_screen, "PaymentFragment");
        // Payment uses the partial child container and hides the item menu until
        // closePaymentFragment swaps them back.
        containerChildScreen.setVisibility(View.VISIBLE);
        containerMenuItems.setVisibility(View.GONE);
    }

    @Override
    public void loadMainMenuFragment() {
        CategoryFragment categoryFragment = CategoryFragment.newInstance();
        // Reads ticketDto directly, so it must be set by setParm before this is called.
        categoryFragment.setParm(getPresenter(), ticketDto.getProcType());

        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), categoryFragment, R.id.container_menu_items, "CategoryFragment");
    }

    /**
     * waitListItemAdapter must already exist, which means openWaitTicket has run, or the adapter
     * call throws.
     */
    private void setControlActive(boolean isActive) {
        this.isActive = isActive;
        waitListItemAdapter.setIsActive(isActive);
        getPresenter().searchCustomerPresenter.setActive(isActive);
    }

    @Override
    public void openWaitTicket(List<WaitingListItemBaseModel> waitingListItemBaseModels,
                               List<EmployeeBaseModel> allEmployees,
                               List<QueueGroupModel> queueGroups) {
        // Any failure while building the list or reading the ticket parameters is shown as an
        // error dialog instead of propagating.
        try {
            waitListItemAdapter = new WaitListItemAdapter(activity.getBaseContext(), getPresenter(), waitingListItemBaseModels, allEmployees);
            ticketItemList.setAdapter(waitListItemAdapter);
            // The title has two lines: a fixed heading, then the user's nickname and the
            // waiting-list number.
            tvScreenName.setText(String.format("Waiting List\n%s => #%s",
                    getPresenter().getTicketParm().getCurrentUserInfo().getNickName(),
                    getPresenter().getTicketParm().getWaitingListBaseModel().getWaitListNum()));
        } catch (Exception ex) {
            showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    @Override
    public void refreshWaitItemList(int selectedIndex) {
        try {
            if (waitListItemAdapter != null) {
                waitListItemAdapter.notifyDataSetChanged();
                // Scrolls so the row at selectedIndex comes into view after the data refresh.
                ticketItemList.smoothScrollToPosition(selectedIndex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void closePaymentFragment() {
        // The containers are always swapped back, but the fragment is removed and the tag cleared
        // only when payment is the current child.
        containerChildScreen.setVisibility(View.GONE);
        containerMenuItems.setVisibility(View.VISIBLE);
        if (Objects.equals(currentFragmentLoaded, "PaymentFragment")) {
            ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentFragmentLoaded);
            currentFragmentLoaded = "";//set blank
        }
    }

    @Override
    public void closeCurrentFragment() {
        // Skips the view work when the bound views are gone (ButterKnife's unbind sets them to
        // null), but still clears the tag below.
        if (containerChildFullScreen != null) {
            containerChildFullScreen.setVisibility(View.GONE);
            containerChildScreen.setVisibility(View.GONE);
            containerMenuItems.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(currentFragmentLoaded)) {
                ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentFragmentLoaded);
            }
        }
        currentFragmentLoaded = "";//set blank
    }

    @Override
    public void enableMainUi() {
        // Unlocks the list and search first, then restores the default footer and hides the header
        // Ok and Cancel buttons.
        setControlActive(true);
        highLightButtons(false);
        toggleOkButton(false);
        toggleCancelButton(false);

    }

    @Override
    public void disableMainUi() {
        toggleOkButton(false);
        toggleCancelButton(false);
        highLightButtons(true);
        // Payment mode: the footer is highlighted and the header buttons stay hidden while the
        // list and search are locked.
        setControlActive(false);
    }

    @Override
    public void enableCustomerUi() {
        // Differs from disableMainUi only in showing the header Ok and Cancel buttons for the
        // customer form.
        toggleOkButton(true);
        toggleCancelButton(true);
        highLightButtons(true);
        setControlActive(false);
    }

    @Override
    public void loadAddNewCustomerFragment(String phone, String sharedCode, boolean isShared) {
        enableCustomerUi();
        tvPay.setText(getResources().getString(R.string.ok));
        tvCancel.setText(getResources().getString(R.string.cancel));

        ActivityUtils.removeFragmentFromActivity(
                activity.getSupportFragmentManager(),
                currentFragmentLoaded);
        currentFragmentLoaded = "CustomerDetailFragment";

        CustomerDetailFragment fragment = CustomerDetailFragment.newInstance();
        // TextUtils.isEmpty treats null and "" alike. With no phone the last flag is true,
        // otherwise false; all other arguments are passed unchanged.
        if (!TextUtils.isEmpty(phone)) {
            fragment.setParm(getPresenter(), phone, sharedCode, isShared, false, false);
        } else {
            fragment.setParm(getPresenter(), phone, sharedCode, isShared, false, true);
        }
        // Customer detail uses the full-screen container and hides both the partial child
        // container and the item menu.
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), fragment, R.id.container_child_full_screen, "CustomerDetailFragment");

        containerChildFullScreen.setVisibility(View.VISIBLE);
        containerChildScreen.setVisibility(View.GONE);
        containerMenuItems.setVisibility(View.GONE);
    }

    @Override
    public void closeTicketScreen() {
        // Searches and any child screen are closed before the presenter goes back to the
        // dashboard.
        getPresenter().closeAllSearch();
        closeCurrentFragment();
        getPresenter().backToDashboard();
    }

    @Override
    public void closeAddNewCustomerFragment() {
        // The keyboard is hidden because the customer form may have had focus.
        Keyboard.hideForce(activity);
        enableMainUi();
        containerChildFullScreen.setVisibility(View.GONE);
        containerChildScreen.setVisibility(View.GONE);
        containerMenuItems.setVisibility(View.VISIBLE);
        // As in closePaymentFragment, removal and the tag reset apply only when customer detail is
        // the current child.
        if (Objects.equals(currentFragmentLoaded, "CustomerDetailFragment")) {
            ActivityUtils.removeFragmentFromActivity(activity.getSupportFragmentManager(), currentFragmentLoaded);
            currentFragmentLoaded = "";//set blank
        }
    }

    @Override
    public void loadSearchCustomerFragment(SharedCustomerBaseModel sharedCustomerBaseModel, boolean isShowingSearchScreen) {
        // Does not touch currentFragmentLoaded, so the search screen in its own container is not
        // one of the states the button logic switches on.
        SearchCustomerFragment fragment = SearchCustomerFragment.newInstance();
        fragment.setParm(getPresenter(), sharedCustomerBaseModel, isShowingSearchScreen);
        ActivityUtils.addFragmentToActivity(activity.getSupportFragmentManager(), fragment, R.id.container_customer, "SearchCustomerFragment");
    }
}
