/*
 * Payment screen with a number keypad: the typed tender is kept as a string in tenderShow,
 * rewritten through KeyPadHelper on each key press and shown formatted as currency. Pay hands that
 * amount to PaymentPresenter and refreshes the ticket total. Reward asks the presenter to check
 * the customer's points against the amount, and a successful check comes back through
 * updateRewardPoints. setParm must run before the presenter is created, because providePresenter
 * builds it from the stored presenter and ticket parameters; views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.pelrirex.checkout.ui.ticketscreen.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.davidmiguel.numberkeyboard.NumberKeyboardListener;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.KeyPadHelper;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.Utilities;

public class PaymentFragment extends PFTiFragment<PaymentPresenter, PaymentView> implements PaymentView, NumberKeyboardListener {

    public static final String TAG = "PaymentFragment";
    @BindView(R.id.tvAmountLabel)
    public TextView tvAmountLabel;
    @BindView(R.id.tvPayAmount)
    public TextView tvPayAmount;
    @BindView(R.id.tvTender)
    public TextView tvTender;
    @BindView(R.id.numberKeyboard)
    public NumberKeyboard numberKeyboard;

    @BindView(R.id.tvReward)
    public TextView tvReward;
    @BindView(R.id.container_loyalty_info)
    public LinearLayout containerLoyaltyInfo;
    public Unbinder unbinder;
    /**
     * Current keypad entry as a decimal string; starts at "0" and is reset to "0" by clearTender.
     * It is parsed with Double.valueOf in several places, so it must stay a parsable number.
     */
    public String tenderShow = "0";
    public TicketParm ticketParm;
    /**
     * Set by setParm and cast to TicketPresenter in providePresenter; any other PFTiPresenter
     * makes that cast throw.
     */
    public PFTiPresenter presenter;
    public CurrentScreen currentScreen = CurrentScreen.PAY_AMOUNT;
    public boolean isUseLoyaltyProgram = false;

    public PaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Flips between PAY_AMOUNT and REDEEM_POINTS only when loyalty is in use; with loyalty off the
     * screen value stays as it is.
     */
    private void moveNext() {
        if (isUseLoyaltyProgram) {
            if (currentScreen.equals(CurrentScreen.PAY_AMOUNT)) {
                currentScreen = CurrentScreen.REDEEM_POINTS;
            } else {
                currentScreen = CurrentScreen.PAY_AMOUNT;
            }
        }
    }

    public static PaymentFragment newInstance() {
        PaymentFragment fragment = new PaymentFragment();

        return fragment;
    }

    private void showTender(String amount) {
        // Double.valueOf throws NumberFormatException on a non-numeric string.
        tvTender.setText(Utilities.printCurrency(Double.valueOf(amount)));
    }


    @Override
    public void clearTender() {
        tenderShow = "0";
        showTender(tenderShow);
    }

    @Override
    public Double getTenderAmount() {
        return Double.valueOf(tenderShow);
    }

    @Override
    public void initialize(boolean isUseLoyaltyProgram) {
        // Called by the presenter from attachView, so the bound views already exist here.
        this.isUseLoyaltyProgram = isUseLoyaltyProgram;

        if (this.isUseLoyaltyProgram) {
            tvReward.setVisibility(View.VISIBLE);
        } else {
            tvReward.setVisibility(View.GONE);
        }

        clearTender();
    }

    @Override
    public void showAmountDue(double total) {
    }

    @Override @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_payment, container, false);
        // Fills the @BindView fields and wires clicks on tvPay and tvReward to onViewClicked;
        // numberKeyboard is null until this line runs.
        unbinder = ButterKnife.bind(this, rootView);

        // Key presses arrive through the NumberKeyboardListener methods below.
        numberKeyboard.setListener(this);

        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes their click listeners; they stay null until
        // onCreateView runs again.
        unbinder.unbind();
    }

    @Override
    public void onLeftAuxButtonClicked() {
        // The new entry is derived from the current one.
        tenderShow = KeyPadHelper.onLeftAuxButtonClicked(tenderShow);
        showTender(tenderShow);
    }

    @Override
    public void onNumberClicked(int number) {
        tenderShow = KeyPadHelper.onNumberClicked(KeyPadType.DECIMAL, tenderShow, number);
        showTender(tenderShow);
    }

    @Override
    public void onRightAuxButtonClicked() {
        // The new entry depends only on the keypad type, not on what was typed before.
        tenderShow = KeyPadHelper.onRightAuxButtonClicked(KeyPadType.DECIMAL);
        showTender(tenderShow);
    }

    @OnClick({R.id.tvPay, R.id.tvReward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                // Order matters: the amount is stored on the presenter before refreshTicket
                // forwards it to the ticket presenter, and the entry is cleared only after that.
                getPresenter().setTenderAmount(Double.valueOf(tenderShow));
                getPresenter().refreshTicket();
                clearTender();
                break;
            case R.id.tvReward:
                // Only starts the check; the outcome arrives later through RedeemPointsCallback.
                getPresenter().verifyPointInfo(Double.valueOf(tenderShow));
                break;
        }
    }

    public void setParm(PFTiPresenter presenter, TicketParm ticketParm) {
        this.presenter = presenter;
        this.ticketParm = ticketParm;
    }

    @Override
    public void showLoyaltyPoints(int points, double rewardAmount, boolean showInfo) {
        // The labels are filled whether or not the container is shown; showInfo only controls the
        // container's visibility.
        tvAmountLabel.setText(String.format("Points = %s", points));
        tvPayAmount.setText(String.format("Rewards = %s", Utilities.printCurrency(rewardAmount)));

        if (showInfo) {
            tvAmountLabel.setText(String.format("Points = %s", points));
            tvPayAmount.setText(String.format("Rewards = %s", Utilities.printCurrency(rewardAmount) ));
            containerLoyaltyInfo.setVisibility(View.VISIBLE);
        } else {
            containerLoyaltyInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateRewardPoints() {
        // Called after a successful redemption: pushes the presenter's new redeem values to the
        // ticket, then resets the entry.
        getPresenter().refreshTicket();
        clearTender();
    }

    @NonNull
    @Override
    public PaymentPresenter providePresenter() {
        // Needs setParm to have been called first; otherwise the presenter and ticket parameters
        // are null here.
        return new PaymentPresenter((TicketPresenter) presenter, ticketParm, getContext());
    }

    public enum CurrentScreen {PAY_AMOUNT, REDEEM_POINTS}
}
