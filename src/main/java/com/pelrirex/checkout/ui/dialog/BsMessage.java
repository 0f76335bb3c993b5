/*
 * Shows a message bottom sheet with optional Ok and Cancel buttons and reports the result through
 * an optional IBsMessageCallback. showBsMessage passes an error's stack trace as the sheet's
 * object, and onSheetShown logs it. onSheetDismissed sends the positive code to onOkClicked and
 * every other code it handles to onCancelClicked. Each call is guarded by a null check, so an
 * instance built with the one-argument constructor shows messages without reacting to them.
 */
package com.pelrirex.checkout.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kennyc.bottomsheet.BottomSheet;
import com.kennyc.bottomsheet.BottomSheetListener;
import com.pelrirex.checkout.util.Logger;

public class BsMessage implements BottomSheetListener {
    public Context context;
    /**
     * Null means nobody is told how the sheet closed, and every dismissal branch checks for that.
     */
    public IBsMessageCallback callback = null;

    public BsMessage(Context context) {
        this.context = context;
    }

    public BsMessage(Context context, IBsMessageCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSheetShown(@NonNull BottomSheet bottomSheet, @Nullable Object o) {
        // An error's stack trace travels as the sheet's object: it goes to the device log.
        if (o != null) {
            // The cast relies on the object being a StackTraceElement array, which is the only
            // kind of object showBsMessage sets.
            Logger.e((StackTraceElement[]) o);
        }
    }

    @Override
    public void onSheetItemSelected(@NonNull BottomSheet bottomSheet, MenuItem menuItem, @Nullable Object o) {

    }

    @Override
    public void onSheetDismissed(@NonNull BottomSheet bottomSheet, @Nullable Object o, int i) {
        // Only the positive code counts as Ok. Negative, neutral and both no-button codes all end
        // in onCancelClicked.
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE :
                if(callback != null) {
                    callback.onOkClicked();
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE :
                if(callback != null) {
                    callback.onCancelClicked();
                }
                break;
            case DialogInterface.BUTTON_NEUTRAL :
                if(callback != null) {
                    callback.onCancelClicked();
                }
                break;
            // dismissed without a button
            case -4 :
                if(callback != null) {
                    callback.onCancelClicked();
                }
                break;
            case -5 :
                if(callback != null) {
                    callback.onCancelClicked();
                }
                break;
        }
    }

    public void showBsMessage(String title, StackTraceElement[] stackTraceElements,String s, boolean showCancel,  boolean showOk, boolean isMonospace, boolean isCenterText) {
        // Cancel is placed on the negative button and Ok on the positive one, which is why Ok maps
        // to onOkClicked in onSheetDismissed.
        String left = showCancel ? "Cancel" : "";
        String middle = showOk ? "Ok" : "";
        try {
            BottomSheet.Builder bs = new BottomSheet.Builder(context)
                    .setTitleHeader(title)
                    .setTitle("")
                    .setMessage(s)
                    .setPositiveButton(middle)
                    .setNegativeButton(left)
                    .setListener(this)
                    .setCancelable(false)
                    .object(stackTraceElements)
                    .setIsMonoSpace(isMonospace)
                    .setIsCenterText(isCenterText);
            bs.show();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public interface IBsMessageCallback {
        public void onOkClicked();
        public void onCancelClicked();
    }
}
