/*
 * Shows confirmation-style bottom sheets with up to three buttons and turns the way each sheet is
 * closed into a call on an IBChangeCallBack. Both show methods build a new sheet with this object
 * as its listener, so every dismissal comes back through onSheetDismissed, where the dismissal
 * code decides which one of the callback's three methods runs. Shown and item-selected events are
 * ignored.
 */
package com.pelrirex.checkout.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kennyc.bottomsheet.BottomSheet;
import com.kennyc.bottomsheet.BottomSheetListener;

public class BsChange  implements BottomSheetListener {

    public Context context;
    public IBChangeCallBack callback;


    public BsChange(Context context, IBChangeCallBack callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSheetShown(@NonNull BottomSheet bottomSheet, @Nullable Object o) {

    }

    @Override
    public void onSheetItemSelected(@NonNull BottomSheet bottomSheet, MenuItem menuItem, @Nullable Object o) {

    }

    @Override
    public void onSheetDismissed(@NonNull BottomSheet bottomSheet, @Nullable Object o, int i) {
        // Positive goes to onRightButton, negative to onMiddleButton and neutral to onLeftButton.
        // Any code not listed here calls nothing.
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                callback.onRightButton();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                callback.onMiddleButton();
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                callback.onLeftButton();
                break;
            // dismissed without a button
            case -4:
            // Both of these codes share the negative button's handling, so a close without a
            // button reports onMiddleButton.
            case -5:
                callback.onMiddleButton();
                break;


        }
    }

    /**
     * The sheet cannot be cancelled, and it carries a null object, so the listener receives no
     * extra data. The title goes to the header, and the sheet's own title is left empty.
     */
    public void showChange(String title, String description, boolean isChange, String left, String middle, String right) {
        BottomSheet.Builder bs = new BottomSheet.Builder(context)
                .setTitleHeader(title)
                .setIsChange(isChange)
                .setTitle("")
                .setMessage(description)
                .setPositiveButton(left)
                .setNegativeButton(middle)
                .setNeutralButton(right)
                .setListener(this)
                .setCancelable(false)
                .object(null);
        bs.show();
    }

    /**
     * Only the positive button gets a label. Pressing Ok therefore reaches onRightButton through
     * the positive branch, and a close without a button still reports onMiddleButton.
     */
    public void showGiftPartialPayment(String amount) {
        String left = "Ok";
        BottomSheet.Builder bs = new BottomSheet.Builder(context)
                .setTitleHeader("PARTIAL PAYMENT")
                .setIsChange(true)
                .setTitle("Gift Card Payment Amount")
                .setMessage(amount)
                .setPositiveButton(left)
                .setNegativeButton(null)
                .setNeutralButton(null)
                .setListener(this)
                .setCancelable(false)
                .object(null);
        bs.show();
    }

    /**
     * A single implementation receives the results of every sheet this instance shows.
     */
    public interface IBChangeCallBack {
        void onLeftButton();
        void onMiddleButton();
        void onRightButton();
    }
}
