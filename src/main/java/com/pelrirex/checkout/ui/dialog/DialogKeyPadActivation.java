/*
 * Shows a reusable number-entry dialog and reports the result through a two-method callback.
 * showActivationCode builds the layout, connects the on-screen NumberKeyboard to this object and
 * fills the input with a starting value from KeyPadHelper. It then calls
 * initDialogButtonsNoKeypad, which attaches the OK, cancel, dismiss and input listeners. Keyboard
 * presses rewrite the shared amountShow string and redraw it through showAmount. In PASSWORD mode
 * a MsrListener on the input field delivers card tracks to readTracks. The isOkCancelPress flag
 * and the showGeneration counter let the dismiss listener report a cancel only when nothing else
 * has reported for the current showing.
 */
package com.pelrirex.checkout.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.davidmiguel.numberkeyboard.NumberKeyboardListener;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.KeyPadHelper;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.dto.TrackDto;
import com.pelrirex.checkout.util.LockerPasswordTransformationMethod;
import com.pelrirex.checkout.util.MsrListener;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

/**
 * Implements both listener interfaces so one object receives key presses from the NumberKeyboard
 * and track reads from the MsrListener.
 */
public class DialogKeyPadActivation implements NumberKeyboardListener, MsrListener.MsrCallback {

    public Dialog mDialog;
    public TextView mDialogTitle, mDialogOKButton, mDialogCancelButton;
    public EditText mEtInput;
    /**
     * Receives the outcome: onOkClicked gets the input text or track 1, and onCancelClicked gets
     * nothing.
     */
    public final IDialogKeyPadActivationCallback callBacks;
    /**
     * Raw entry string, kept apart from the field because in DECIMAL mode the field shows
     * currency-formatted text that is never passed back to KeyPadHelper.
     */
    public String amountShow;
    public Context context;
    public KeyPadType keyPadType;
    /**
     * Set to true before each deliberate dismiss so the dismiss listener does not report a second
     * result. Reset to false on every showing.
     */
    public boolean isOkCancelPress;
    /**
     * When true, OK and Enter are ignored while the input is empty.
     */
    public boolean isRequireValue = true;
    /**
     * Incremented on each showing, and compared by the dismiss listener against the value it
     * captured.
     */
    private int showGeneration;

    public DialogKeyPadActivation(Context context, IDialogKeyPadActivationCallback callBack) {
        this.context = context;
        this.callBacks = callBack;
    }

    /**
     * The Dialog is reused across calls but its content is set again each time, so every view is
     * looked up again after setContentView. Any exception is printed and swallowed, which can
     * leave the dialog partly set up.
     */
    public void showActivationCode(final KeyPadType keyPadType, double defaultValue, String dialogTitle, boolean isRequireValue) {
        try {
            if (mDialog == null) {
                mDialog = new Dialog(context, R.style.CustomDialogTheme);
            }

            this.isRequireValue = isRequireValue;

            // Replacing the content discards the previous showing's views together with their
            // listeners.
            mDialog.setContentView(R.layout.dialog_keypad_activation);
            NumberKeyboard numberKeyboard = mDialog.findViewById(R.id.numberKeyboard);
            numberKeyboard.setListener(this);
            UiUtilities.hideNavDialog(mDialog.getWindow());
            mDialog.show();
            // Clearing FLAG_NOT_FOCUSABLE after show lets the window take focus, so the input
            // field can receive key events.
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            mDialogTitle = mDialog.findViewById(R.id.dialog_title);
            mDialogTitle.setText(dialogTitle);
            mDialogOKButton = mDialog.findViewById(R.id.dialog_keypad_ok);
            mDialogCancelButton = mDialog.findViewById(R.id.dialog_keypad_cancel);

            mEtInput = mDialog.findViewById(R.id.etInput);
            this.keyPadType = keyPadType;
            // The starting value is also stored in amountShow, so the first key press builds on it
            // rather than on an empty string.
            amountShow = KeyPadHelper.defaultValue(keyPadType, defaultValue);
            mEtInput.setText(amountShow);
            mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // PASSWORD masks the text and keeps the soft keyboard away. Every other type allows
            // the soft keyboard on focus.
            if (keyPadType.equals(KeyPadType.PASSWORD)) {
                mEtInput.setTransformationMethod(new LockerPasswordTransformationMethod());
                // Hide touch keypad.
                mEtInput.setShowSoftInputOnFocus(false);
            } else {
                // Show touch keypad.
                mEtInput.setShowSoftInputOnFocus(true);
            }

            // Only DECIMAL shows the left auxiliary button, which leads to onLeftAuxButtonClicked.
            switch (this.keyPadType) {
                case INTEGER:
                    numberKeyboard.hideLeftAuxButton();
                    break;
                case DECIMAL:
                    numberKeyboard.showLeftAuxButton();
                    break;
                case STRING:
                case PASSWORD:
                    numberKeyboard.hideLeftAuxButton();
                    break;
            }
            // Reset so that a plain dismiss of this showing reports a cancel.
            isOkCancelPress = false;
            initDialogButtonsNoKeypad();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the views and keyPadType that showActivationCode has just set, so it must run after
     * them.
     */
    private void initDialogButtonsNoKeypad() {
        // Captured by the dismiss listener below to tie it to this showing.
        final int generation = ++showGeneration;

        mDialogOKButton.setOnClickListener(view -> {
            // With a value required, an empty input leaves the dialog open and reports nothing.
            // Otherwise even empty text is sent to onOkClicked.
            if (isRequireValue) {
                if (!TextUtils.isEmpty(mEtInput.getText())) {
                    isOkCancelPress = true;
                    // The flag is set before dismissing, so when the dismiss listener runs it
                    // skips its cancel report. The callback then follows.
                    mDialog.dismiss();
                    callBacks.onOkClicked(mEtInput.getText().toString());
                }
            } else {
                isOkCancelPress = true;
                mDialog.dismiss();
                callBacks.onOkClicked(mEtInput.getText().toString());
            }
        });

        mDialogCancelButton.setOnClickListener(view -> {
            isOkCancelPress = true;
            mDialog.dismiss();
            callBacks.onCancelClicked();
        });

        // Handles dismissals that come from neither button nor a track read, such as the back key,
        // and reports them as a cancel.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (generation == showGeneration && !isOkCancelPress) {
                    callBacks.onCancelClicked();
                }
            }
        });

        // In PASSWORD mode the track reader feeds readTracks, and no editor-action or text-change
        // listener is attached.
        if (keyPadType.equals(KeyPadType.PASSWORD)) {
            MsrListener msrListener = new MsrListener(this);
            msrListener.setMsrListener(mEtInput);
        } else {
            mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // An Enter key event or the Done action submits the input when it is
                    // non-empty. Returning false lets the default editor handling continue.
                    if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                        if (!TextUtils.isEmpty(mEtInput.getText())) {
                            isOkCancelPress = true;
                            mDialog.dismiss();
                            callBacks.onOkClicked(mEtInput.getText().toString());
                        }
                    }
                    return false;
                }
            });
            mEtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Moves the cursor to the end after every change, including the setText calls
                    // from showAmount.
                    mEtInput.setSelection(mEtInput.getText().length());
                }
            });
        }
    }

    /**
     * Closes without any callback, because the flag stops the dismiss listener from reporting. It
     * needs a prior showActivationCode, since mDialog is created there.
     */
    public void dismissDialog() {
        isOkCancelPress = true;
        mDialog.dismiss();
    }

    /**
     * In DECIMAL mode the raw string is parsed and shown through Utilities.printCurrency, while
     * amountShow stays unformatted. A string that does not parse throws NumberFormatException.
     */
    private void showAmount(String amount) {
        if (this.keyPadType == KeyPadType.DECIMAL) {
            double amountCurrency = Double.parseDouble(amount);
            mEtInput.setText(Utilities.printCurrency(amountCurrency));
            return;
        }
        mEtInput.setText(amount);
    }

    @Override
    public void onNumberClicked(int i) {
        // KeyPadHelper turns the current raw string and the digit into the new raw string, which
        // is then redrawn.
        amountShow = KeyPadHelper.onNumberClicked(keyPadType, amountShow, i);
        showAmount(amountShow);
    }

    @Override
    public void onLeftAuxButtonClicked() {
        amountShow = KeyPadHelper.onLeftAuxButtonClicked(amountShow);
        showAmount(amountShow);
    }

    @Override
    public void onRightAuxButtonClicked() {
        // The new value depends only on keyPadType and not on the previous amountShow.
        amountShow = KeyPadHelper.onRightAuxButtonClicked(keyPadType);
        showAmount(amountShow);
    }

    @Override
    public void readTracks(TrackDto track) {
        if (!TextUtils.isEmpty(track.getTrack1())) {
            isOkCancelPress = true;
            mDialog.dismiss();
            callBacks.onOkClicked(track.getTrack1());
        } else {
            ToastService.postToastMessage("Cannot read tracks. Please try again");
        }
    }

    public interface IDialogKeyPadActivationCallback {
        void onOkClicked(String cvv);

        void onCancelClicked();
    }
}
