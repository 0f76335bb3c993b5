/*
 * Fragment counterpart of PFTiActivity with the same shared view operations. It keeps one lazily
 * built progress dialog and a resumed flag that is set in onResume and cleared in onPause. Its
 * keypad, selection list and message helpers forward to UiUtilities with the fragment's context.
 * It overrides no transitions. Its methods match PFTiView's signatures, so a subclass can
 * implement that interface directly.
 */
package com.pelrirex.checkout.ui.helpers;

import android.app.ProgressDialog;

import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.ui.dialog.DialogKeyPadActivation;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.DialogSelectListTwoButton;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

import net.grandcentrix.thirtyinch.TiFragment;
import net.grandcentrix.thirtyinch.TiPresenter;
import net.grandcentrix.thirtyinch.TiView;

public abstract class PFTiFragment<P extends TiPresenter, V extends TiView> extends TiFragment<P, V> {

    /**
     * Built once from the context the fragment has at the first show or hide, then reused for
     * every later call.
     */
    public ProgressDialog progressDialog;
    /**
     * True only while the fragment is resumed, and read through getIsResumed.
     */
    public boolean isResumed = false;

    private ProgressDialog getProgressDialog() {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this.getContext());
        return progressDialog;
    }

    public boolean getIsResumed() {
        return isResumed;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    public void showProgressDialog(String message) {

        // Any failure in showing is printed and dropped, not passed on to the caller.
        try {
            ProgressDialog progressDialog = this.getProgressDialog();

            progressDialog.setMessage(message);
            // Neither back presses nor outside taps can dismiss it, so hideProgressDialog is the
            // way to close it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            ProgressDialog progressDialog = this.getProgressDialog();
            // dismiss runs only when the dialog is showing, so repeated hides do nothing.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    public void showKeypad(final KeyPadType keyPadType, final double total, final String countryCode, boolean showDeleteButton, DialogKeyPad.IDialogKeyPadCallback callback) {
        // Each helper passes getContext(), which is null if the fragment is detached at the time
        // of the call.
        UiUtilities.showKeypad(this.getContext(), keyPadType, total, countryCode, showDeleteButton, callback);
    }

    public void showKeypadActivation(final KeyPadType keyPadType, final double total, final String countryCode, boolean showDeleteButton, DialogKeyPadActivation.IDialogKeyPadActivationCallback callback) {
        UiUtilities.showKeypadActivation(this.getContext(), keyPadType, total, countryCode, showDeleteButton, callback);
    }

    public void showSelectList(String title, List<SelectItem> selectItems, DialogSelectList.IDialogSelectListCallback callback) {
        UiUtilities.showSelectList(this.getContext(), title, selectItems, callback);
    }

    public void showSelectListTwoButton(String title, List<SelectItem> selectItems, String secondButton, DialogSelectListTwoButton.IDialogSelectListTwoButtonCallback callback) {
        UiUtilities.showSelectListTwoButton(this.getContext(), title, selectItems, secondButton, callback);
    }

    public void showMessage(UiUtilities.DialogTitleType dialogTitleType, StackTraceElement[] stackTraceElements, String message) {
        // Settings are fixed here: no colour change, monospacing on, and callbacks that ignore
        // both buttons.
        UiUtilities.showMessage(dialogTitleType, stackTraceElements, message, this.getContext(), false, true, new BsMessage.IBsMessageCallback() {
            @Override
            public void onCancelClicked() {
            }

            @Override
            public void onOkClicked() {
            }
        });
    }

    public void showMessageMonoSpace(UiUtilities.DialogTitleType dialogTitleType, StackTraceElement[] stackTraceElements, boolean isCancelable, String message) {
        UiUtilities.showMessageMonoSpace(dialogTitleType, stackTraceElements, message, this.getContext(), false, true, isCancelable, new BsMessage.IBsMessageCallback() {
            @Override
            public void onCancelClicked() {
            }

            @Override
            public void onOkClicked() {
            }
        });
    }

    public void showMessageWithCallback(UiUtilities.DialogTitleType dialogTitleType, String message, boolean changeColor, boolean monoSpacing, BsMessage.IBsMessageCallback iBsMessageCallback) {
        // The caller picks the colour, spacing and callback; the stack trace is always null on
        // this path.
        UiUtilities.showMessage(dialogTitleType, null, message, this.getContext(), changeColor, monoSpacing, iBsMessageCallback);
    }

}
