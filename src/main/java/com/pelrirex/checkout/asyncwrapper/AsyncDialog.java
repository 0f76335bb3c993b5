/*
 * Builds preconfigured GifDialog progress dialogs. Every createDialog overload delegates to
 * getDialog, which applies one fixed style (transparent text background, text size 16, a 75 by 75
 * size, no dimming) and varies only the text, which defaults to "Processing...".
 */
package com.pelrirex.checkout.asyncwrapper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pelrirex.checkout.R;
import com.rakezbohara.gifdialog.GifDialog;

public class AsyncDialog {

    public static GifDialog createDialog(Context context) {
        return getDialog(context, "Processing...", false);
    }

    /**
     * Returns the dialog without showing it, so the caller must show and dismiss it. A dim amount
     * of 0 leaves the screen behind the dialog undimmed.
     */
    public static GifDialog getDialog(Context context, String text, boolean isCancelable) {
        GifDialog dialog = GifDialog.Companion.with(context);
        dialog.isCancelable(false);
        dialog.setTextBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        dialog.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        dialog.setTextColor(ContextCompat.getColor(context, R.color.colorProgress));
        dialog.setResourceId(R.drawable.transparentdot);
        dialog.setText(text);
        dialog.setTextSize(16);
        dialog.setHeight(75);
        dialog.setWidth(75);
        dialog.setDimAmount(0);
        return dialog;
    }

    public static GifDialog createDialog(Context context, String text) {
        return getDialog(context, text, false);
    }

    public static GifDialog createDialog(Context context, String text, boolean isCancelable) {
        return getDialog(context, text, isCancelable);
    }
}
