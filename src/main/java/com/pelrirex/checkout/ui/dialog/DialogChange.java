/*
 * Shows a non-cancelable dialog with the change amount and up to three receipt choices, and
 * reports the choice through an IDialogChangeCallback. showDialog creates one Dialog the first
 * time and reuses it afterwards, sets the layout again, shows it, then looks up the views and
 * wires their clicks. Each click dismisses the dialog and then calls the matching callback. Until
 * showDialog has run, mDialog is null, so calling dismissDialog earlier throws a
 * NullPointerException.
 */
package com.pelrirex.checkout.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

public class DialogChange {
    public Dialog mDialog;
    public TextView mDialogText;
    public TextView mDialogPrintReceipt;
    public TextView mDialogNoReceipt;
    public TextView mDialogEmailReceipt;
    public TextView mDialogHeader;
    public Context context;


    public final IDialogChangeCallback callBacks;

    public interface IDialogChangeCallback {
        void onPrintReceipt();
        void onNoReceipt();
        void onEmailReceipt();
    }

    public DialogChange(Context context, IDialogChangeCallback callback) {
        this.context = context;
        this.callBacks = callback;
    }

    /**
     * This depends on showDialog having already looked up the three views, because it calls them
     * directly.
     */
    private void initDialogButtons() {
        mDialogPrintReceipt.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so it is already closing when the
            // caller reacts.
            mDialog.dismiss();
            callBacks.onPrintReceipt();

        });

        mDialogNoReceipt.setOnClickListener(v -> {
            mDialog.dismiss();
            callBacks.onNoReceipt();
        });

        mDialogEmailReceipt.setOnClickListener(v -> {
            mDialog.dismiss();
            callBacks.onEmailReceipt();
        });
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }


    public void showDialog(double change, boolean show_print, boolean show_no_receipt, boolean show_email) {

        // The null check means the Dialog object is created once and reused by later calls.
        if(mDialog == null) {
            mDialog = new Dialog(context, R.style.CustomDialogTheme);
        }
        // add the layout resource file
        mDialog.setContentView(R.layout.dialog_change);
        // With cancelling turned off, the only ways out are a receipt button or dismissDialog.
        mDialog.setCancelable(false);

        // hide the navigation for the dialog window
        UiUtilities.hideNavDialog(mDialog.getWindow());

        //show the dialog
        mDialog.show();

        // The views are fetched again after setContentView on every call, so they and their
        // listeners always belong to the current layout.
        mDialogText = mDialog.findViewById(R.id.dialog_change_amount);
        mDialogPrintReceipt = mDialog.findViewById(R.id.dialog_print_receipt);
        mDialogNoReceipt = mDialog.findViewById(R.id.dialog_no_receipt);
        mDialogEmailReceipt = mDialog.findViewById(R.id.dialog_email_receipt);

        mDialogText.setText(Utilities.printCurrency(change));

        // All three buttons start visible, and each false flag then hides one. For example,
        // show_print false with the other two true leaves only No Receipt and Email.
        mDialogPrintReceipt.setVisibility(View.VISIBLE);
        mDialogNoReceipt.setVisibility(View.VISIBLE);
        mDialogEmailReceipt.setVisibility(View.VISIBLE);

        if (!show_print) {
            mDialogPrintReceipt.setVisibility(View.GONE);
        }
        if (!show_no_receipt) {
            mDialogNoReceipt.setVisibility(View.GONE);
        }
        if (!show_email) {
            mDialogEmailReceipt.setVisibility(View.GONE);
        }

        initDialogButtons();
    }
}
