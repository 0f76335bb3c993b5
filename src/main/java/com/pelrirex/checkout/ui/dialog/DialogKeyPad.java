/*
 * Shows a numeric keypad dialog that edits a value string and reports it through
 * IDialogKeyPadCallback. showDialog must run first: it creates the Dialog once, inflates the
 * layout, binds the keyboard to this listener, sets the starting value and installs the button
 * handlers. Each key press goes through KeyPadHelper to produce the new amountShow, which
 * showAmount then renders. The isOkCancelPress flag separates closes made by the buttons or by
 * dismissDialog from other dismissals, which the dismiss listener reports as a cancel.
 */
package com.pelrirex.checkout.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.davidmiguel.numberkeyboard.NumberKeyboardListener;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.KeyPadHelper;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

public class DialogKeyPad implements NumberKeyboardListener {
    public Dialog mDialog;
    public TextView mDialogTitle;
    public TextView mDialogOKButton;
    public TextView mDialogCancelButton;
    public TextView mDialogDefaultValue;

    public Context context;
    /**
     * Raw current value passed to onOkClicked; for DECIMAL it is shown as currency but kept
     * unformatted here.
     */
    public String amountShow;
    public KeyPadType keyPadType;

    public final IDialogKeyPadCallback callBacks;
    /**
     * When true, OK is ignored while amountShow is null or empty.
     */
    public boolean isRequireValue = true;
    /**
     * Set before any close the code itself makes, so the dismiss listener does not also report a
     * cancel.
     */
    public boolean isOkCancelPress;

    public DialogKeyPad(Context context, IDialogKeyPadCallback listener) {
        this.context = context;
        this.callBacks = listener;
    }

    /**
     * Must run after showDialog has looked up the button views, which is why it is the last step
     * there.
     */
    private void initDialogButtons() {
        mDialogOKButton.setOnClickListener(v -> {
            if (isRequireValue) {
                // With no value, the tap does nothing and the dialog stays open.
                if(!TextUtils.isEmpty(amountShow)) {
                    isOkCancelPress = true;
                    // Detaching the dismiss listener and dismissing before the callback keeps the
                    // dismiss listener from also reporting a cancel.
                    mDialog.setOnDismissListener(null);
                    mDialog.dismiss();
                    callBacks.onOkClicked(amountShow);
                }
            } else {
                // When no value is required, OK reports amountShow even if it is empty.
                isOkCancelPress = true;
                mDialog.setOnDismissListener(null);
                mDialog.dismiss();
                callBacks.onOkClicked(amountShow);
            }
        });

        mDialogCancelButton.setOnClickListener(v -> {
            isOkCancelPress = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            callBacks.onCancelClicked();
        });

        // Any other dismissal, such as back or a touch outside, counts as a cancel. The listener
        // is installed again on each showDialog because OK and Cancel clear it.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(!isOkCancelPress) {
                    callBacks.onCancelClicked();
                }
            }
        });
    }

    private void showAmount(String amount) {
        // Only DECIMAL values are parsed and shown through the currency formatter; other types
        // show the raw string.
        if(keyPadType == KeyPadType.DECIMAL) {
            mDialogDefaultValue.setText(Utilities.printCurrency(Double.valueOf(amount)));
        } else {
            mDialogDefaultValue.setText(amount);
        }
    }

    /**
     * Closes the dialog without any callback; the flag is set first because the dismiss listener
     * may still be attached.
     */
    public void dismissDialog() {
        isOkCancelPress = true;
        mDialog.dismiss();
    }

    @Override
    public void onLeftAuxButtonClicked() {
        // Left-aux presses, whose button is visible only for DECIMAL, rewrite the current value
        // through KeyPadHelper.
        amountShow = KeyPadHelper.onLeftAuxButtonClicked(amountShow);
        showAmount(amountShow);
    }

    @Override
    public void onNumberClicked(int number) {
        // The next value depends on both the keypad type and the current string.
        amountShow = KeyPadHelper.onNumberClicked(keyPadType, amountShow, number);
        showAmount(amountShow);
    }

    @Override
    public void onRightAuxButtonClicked() {
        // Replaces the value with KeyPadHelper's result for the keypad type alone, without reading
        // the current value.
        amountShow = KeyPadHelper.onRightAuxButtonClicked(keyPadType);
        showAmount(amountShow);
    }

    public void showDialog(KeyPadType keyPadType, double defaultAmount, String title, boolean isRequireValue) {
        // The same Dialog is reused across calls; setContentView below inflates a fresh layout
        // each time, so every view field is looked up again.
        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.CustomDialogTheme);
        }

        this.isRequireValue = isRequireValue;

        mDialog.setContentView(R.layout.dialog_keypad);
        NumberKeyboard numberKeyboard = (NumberKeyboard) mDialog.findViewById(R.id.numberKeyboard);
        numberKeyboard.setListener(this);
        UiUtilities.hideNavDialog(mDialog.getWindow());
        mDialog.show();

        mDialogTitle = (TextView) mDialog.findViewById(R.id.dialog_title);
        mDialogTitle.setText(title);
        mDialogDefaultValue = (TextView) mDialog.findViewById(R.id.dialog_amount);
        mDialogOKButton = (TextView) mDialog.findViewById(R.id.dialog_keypad_ok);
        mDialogCancelButton = (TextView) mDialog.findViewById(R.id.dialog_keypad_cancel);

        this.keyPadType = keyPadType;
        amountShow = KeyPadHelper.defaultValue(keyPadType, defaultAmount);
        // The starting value is set without showAmount, so a DECIMAL default appears unformatted
        // until the first key press.
        mDialogDefaultValue.setText(amountShow);

        // PASSWORD masks the shown text; every other type gets the phone input type.
        if (keyPadType.equals(KeyPadType.PASSWORD)) {
            mDialogDefaultValue.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mDialogDefaultValue.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        // The left aux button is shown only for DECIMAL and hidden for the other three types.
        switch (this.keyPadType) {
            case PASSWORD:
            case STRING:
            case INTEGER:
                numberKeyboard.hideLeftAuxButton();
                break;
            case DECIMAL:
                numberKeyboard.showLeftAuxButton();
                break;
        }

        // Resets the flag from an earlier OK or Cancel, so a reused dialog still reports a cancel
        // on other dismissals.
        isOkCancelPress = false;
        initDialogButtons();
    }

    public interface IDialogKeyPadCallback {
        void onOkClicked(String value);

        void onCancelClicked();
    }
}
