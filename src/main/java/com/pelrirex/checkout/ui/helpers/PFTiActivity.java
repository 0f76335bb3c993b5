/*
 * Base activity for ThirtyInch screens that supplies shared view operations. It keeps one reusable
 * progress dialog and a resumed flag maintained by onResume and onPause. It applies slide
 * transitions on startActivity(Intent) and finish. Its pass-through methods open keypads,
 * selection lists and message dialogs through UiUtilities, with this activity as the context. Its
 * method signatures match PFTiView, so a subclass can implement that interface without writing
 * them.
 */
package com.pelrirex.checkout.ui.helpers;

import android.app.ProgressDialog;
import android.content.Intent;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.ui.dialog.DialogKeyPadActivation;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.DialogSelectListTwoButton;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

import net.grandcentrix.thirtyinch.TiActivity;
import net.grandcentrix.thirtyinch.TiPresenter;
import net.grandcentrix.thirtyinch.TiView;

public abstract class PFTiActivity<P extends TiPresenter, V extends TiView> extends TiActivity<P, V> {

    /**
     * Created on first use by getProgressDialog and then reused, so later messages go to the same
     * dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * True only between onResume and onPause, and read through getIsResumed.
     */
    public boolean isResumed = false;

    private ProgressDialog getProgressDialog() {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);
        return progressDialog;
    }

    public boolean getIsResumed() {
        return isResumed;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Runs after super so the slide animation replaces the default one for the activity just
        // started.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Does the same for closing, with the slide direction reversed.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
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

        // Any exception while showing is printed and swallowed, so callers never see a failure and
        // the dialog may simply not appear.
        try {

            ProgressDialog progressDialog = this.getProgressDialog();

            progressDialog.setMessage(message);
            // The dialog is not cancelable, so only hideProgressDialog closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            // Calling this before any show still builds a dialog; that dialog is not showing, so
            // it is left alone.
            ProgressDialog progressDialog = this.getProgressDialog();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void showKeypad(final KeyPadType keyPadType, final double total, final String countryCode, boolean showDeleteButton, DialogKeyPad.IDialogKeyPadCallback callback) {
        UiUtilities.showKeypad(this, keyPadType, total, countryCode, showDeleteButton, callback);
    }

    public void showKeypadActivation(final KeyPadType keyPadType, final double total, final String countryCode, boolean showDeleteButton, DialogKeyPadActivation.IDialogKeyPadActivationCallback callback) {
        UiUtilities.showKeypadActivation(this, keyPadType, total, countryCode, showDeleteButton, callback);
    }

    public void showSelectList(String title, List<SelectItem> selectItems, DialogSelectList.IDialogSelectListCallback callback) {
        UiUtilities.showSelectList(this, title, selectItems, callback);
    }

    public void showSelectListTwoButton(String title, List<SelectItem> selectItems, String secondButton, DialogSelectListTwoButton.IDialogSelectListTwoButtonCallback callback) {
        UiUtilities.showSelectListTwoButton(this, title, selectItems, secondButton, callback);
    }


    public void showMessage(UiUtilities.DialogTitleType dialogTitleType, StackTraceElement[] stackTraceElements, String message) {
        // Both buttons do nothing here, changeColor is false and monoSpacing is true;
        // showMessageWithCallback lets the caller choose the flags and the callback.
        UiUtilities.showMessage(dialogTitleType, stackTraceElements, message, this, false, true, new BsMessage.IBsMessageCallback() {
            @Override
            public void onCancelClicked() {
            }

            @Override
            public void onOkClicked() {
            }
        });
    }

    public void showMessageMonoSpace(UiUtilities.DialogTitleType dialogTitleType, StackTraceElement[] stackTraceElements, boolean isCancelable, String message) {
        UiUtilities.showMessageMonoSpace(dialogTitleType, stackTraceElements, message, this, false, true, isCancelable, new BsMessage.IBsMessageCallback() {
            @Override
            public void onCancelClicked() {
            }

            @Override
            public void onOkClicked() {
            }
        });
    }

    public void showMessageWithCallback(UiUtilities.DialogTitleType dialogTitleType, String message, boolean changeColor, boolean monoSpacing, BsMessage.IBsMessageCallback iBsMessageCallback) {
        // No stack trace is passed on this path.
        UiUtilities.showMessage(dialogTitleType, null, message, this, changeColor, monoSpacing, iBsMessageCallback);
    }
}
