/*
 * Shows a loyalty card's balance screen. The card number is typed on an on-screen number keyboard
 * into etCardNumber, and the Search, Add and Subtract buttons each hand Invoker a command built
 * around the presenter. Key presses build the text in tenderShow, which showTender formats into
 * whichever EditText has focus, as tracked by onFocusChange. The presenter calls back through the
 * BalanceView methods: initialize resets fields and focus, showLoyaltyBalance fills the result
 * labels, and loadPaymentHistory fills the history list. Cancel and Back clear the presenter's
 * user state and return to the dashboard.
 */
package com.pelrirex.checkout.ui.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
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
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.model.dto.GiftCardPaymentHistoryDto;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.balance.adapter.PaymentHistoryAdapter;
import com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard.AdjustPointsCmd;
import com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard.GetLoyaltyBalanceCmd;
import com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard.LoyaltyCard;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.util.Keyboard;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * GiftCard Balance Fragment
 */

public class BalanceFragment extends PFTiFragment<BalancePresenter, BalanceView> implements BalanceView,
        NumberKeyboardListener, View.OnFocusChangeListener {
    public static final String TAG = "BalanceFragment";

    @BindView(R.id.etCardNumber)
    public EditText etCardNumber;

    @BindView(R.id.tvActivateDt)
    public TextView tvActivateDt;

    @BindView(R.id.tvLastAmountUsed)
    public TextView tvLastAmountUsed;

    @BindView(R.id.tvValue)
    public TextView tvValue;

    @BindView(R.id.tvBalance)
    public TextView tvBalance;

    @BindView(R.id.lvGiftHistory)
    public ListView lvGiftHistory;

    @BindView(R.id.numberKeyboard)
    public NumberKeyboard numberKeyboard;

    /**
     * Set in providePresenter and read by onCreateView and loadPaymentHistory, so both depend on
     * the presenter having been provided first.
     */
    public DashboardActivity activity;
    public Unbinder unbinder;
    /**
     * Raw keypad text before formatting; each keypad callback replaces it with the result from
     * KeyPadHelper and then redraws the focused field.
     */
    public String tenderShow = "";
    /**
     * Field that keypad output is written to; when it is null, key presses change only tenderShow
     * and nothing on screen.
     */
    public EditText focusedView;

    public String userId;

    public static BalanceFragment newInstance() {
        return new BalanceFragment();
    }

    @NonNull
    @Override
    public BalancePresenter providePresenter() {
        activity = (DashboardActivity) getActivity();
        // userId is read at this moment, so setParm must be called before the presenter is created
        // for the employee id to reach it.
        return new BalancePresenter(activity.getPresenter(), getContext(), userId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View result = inflater.inflate(R.layout.activity_gc_loyalty_balance, container, false);
        unbinder = ButterKnife.bind(this, result);
        Keyboard.hideKeyboardStartUp(activity);
        numberKeyboard.setListener(this);
        setListeners();
        return result;
    }

    private void setListeners() {
        // Stops the system soft keyboard from opening on focus, so input comes from the on-screen
        // number keyboard.
        etCardNumber.setShowSoftInputOnFocus(false);
        etCardNumber.setOnFocusChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setParm(String empId) {
        userId = empId;
    }

    /**
     * Drops the presenter's cached user info and empties its userId, then asks the dashboard to
     * show itself.
     */
    private void cancelClick() {
        final BalancePresenter presenter = getPresenter();
        presenter.currentUserInfo = null;
        presenter.userId = "";
        presenter.dashboardPresenter.showDashboard();
    }

  @OnClick({R.id.tvAdd, R.id.tvSubtract, R.id.tvSearch, R.id.tvCancel, R.id.imgBack})
  public void onViewClicked(View view) {
    BalancePresenter presenter;
    String cardNumber;

    switch (view.getId()) {
        case R.id.tvAdd:
            presenter = getPresenter();
            // Dashes are removed before the command is built, so 1234-5678 becomes 12345678; true
            // marks an addition, and the subtract branch passes false.
            cardNumber = etCardNumber.getText().toString().replace("-", "");
            Invoker.run(new AdjustPointsCmd(new LoyaltyCard(presenter.view, presenter, presenter.context),
                    cardNumber, true, presenter.userId));
            break;
        case R.id.tvSearch:
            // Old results and history are cleared before the lookup, so the previous card's values
            // do not stay on screen if the new lookup does not replace them.
            clearScreen();
            presenter = getPresenter();
            cardNumber = etCardNumber.getText().toString().replace("-", "");
            Invoker.run(new GetLoyaltyBalanceCmd(new LoyaltyCard(presenter.view, presenter, presenter.context), cardNumber));
            break;
        case R.id.tvSubtract:
            presenter = getPresenter();
            cardNumber = etCardNumber.getText().toString().replace("-", "");
            Invoker.run(new AdjustPointsCmd(new LoyaltyCard(presenter.view, presenter, presenter.context),
                    cardNumber, false, presenter.userId));
            break;
        case R.id.imgBack:
        case R.id.tvCancel:
            cancelClick();
            break;
      }
  }

    @Override
    public void prepScreen() {
        focusedView = etCardNumber;
        etCardNumber.setText("");
    }

    public void clearScreen() {
        tvActivateDt.setText("");
        tvLastAmountUsed.setText("");
        tvValue.setText("");
        tvBalance.setText("");
        final BalancePresenter presenter = getPresenter();
        // Goes through the presenter's view, which is this fragment once attached, and binds an
        // empty list so the history rows disappear.
        presenter.view.loadPaymentHistory(new ArrayList<>());
    }

    public void clearTender() {
        tenderShow = "";
    }

    @Override
    public void onLeftAuxButtonClicked() {
        tenderShow = KeyPadHelper.onLeftAuxButtonClicked(tenderShow);
        showTender(tenderShow);
    }

    @Override
    public void onNumberClicked(int number) {
        tenderShow = KeyPadHelper.onNumberClicked(KeyPadType.STRING, tenderShow, number);
        showTender(tenderShow);
    }

    @Override
    public void onRightAuxButtonClicked() {
        // Unlike the other keypad callbacks, this one does not pass in the current text, so the
        // new value comes from KeyPadHelper and the STRING type alone.
        tenderShow = KeyPadHelper.onRightAuxButtonClicked(KeyPadType.STRING);
        showTender(tenderShow);
    }

    private void showTender(String tenderShow) {
        if (focusedView != null) {
            String formatTender;
            formatTender = Utilities.formatPhoneNumber(tenderShow);
            focusedView.setText(formatTender);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focusedView = (EditText) v;
            // Seeds the keypad text from what the field already shows, so further key presses
            // continue from it. Losing focus clears the target, so showTender then writes nothing.
            tenderShow = focusedView.getText().toString();
        } else {
            focusedView = null;
        }
    }

    @Override
    public void showLoyaltyBalance(Date activatedDt, int amountUsed, CustomerPointDto customerPoint) {
      tvActivateDt.setText(Utilities.formatCheckDefaultDate(activatedDt));
      tvLastAmountUsed.setText(String.valueOf(amountUsed));
      tvValue.setText(Utilities.printCurrency(customerPoint.getRedemptionValue()));
      // Franchise cards show both counts as local / franchise, for example 120 / 300; other cards
      // show only the local points.
      if (customerPoint.getIsFranchise()) {
        tvBalance.setText(String.format("%s / %s",
                customerPoint.getLocalPoints(),
                customerPoint.getFranchisePoints()));
      } else {
        tvBalance.setText(String.valueOf(customerPoint.getLocalPoints()));
      }
    }

    @Override
    public void initialize() {
        // Order matters: text and results are cleared, and prepScreen points focusedView at the
        // card field. requestFocus then fires onFocusChange, which reseeds tenderShow from the now
        // empty field.
        clearTender();
        clearScreen();
        prepScreen();
        etCardNumber.requestFocus();
        numberKeyboard.hideLeftAuxButton();
    }

    @Override
    public void loadPaymentHistory(List<GiftCardPaymentHistoryDto> giftCardPaymentHistory) {
        PaymentHistoryAdapter adapter;
        // A new adapter is built on every call and replaces whatever list was shown before.
        adapter = new PaymentHistoryAdapter(activity.getBaseContext(), giftCardPaymentHistory);
        lvGiftHistory.setAdapter(adapter);
    }
}
