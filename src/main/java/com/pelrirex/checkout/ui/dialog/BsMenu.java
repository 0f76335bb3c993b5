/*
 * Shows grid bottom sheets built from menu resources and forwards the tapped item to an
 * IBsDashboardMenuCallback. Every show method builds a fresh BottomSheet from one menu resource,
 * with a title, this object as the listener and a null object. onSheetItemSelected passes the
 * MenuItem straight through, while shown and dismissed events are ignored, so closing a sheet
 * without choosing an item calls nothing. Because one callback serves every menu, the caller must
 * tell items apart by the MenuItem itself.
 */
package com.pelrirex.checkout.ui.dialog;

import android.content.Context;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kennyc.bottomsheet.BottomSheet;
import com.kennyc.bottomsheet.BottomSheetListener;
import com.pelrirex.checkout.R;

public class BsMenu implements BottomSheetListener {

    public Context context;
    public IBsDashboardMenuCallback callback;

    public BsMenu(Context context, IBsDashboardMenuCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSheetShown(@NonNull BottomSheet bottomSheet, @Nullable Object o) {

    }

    @Override
    public void onSheetItemSelected(@NonNull BottomSheet bottomSheet, MenuItem menuItem, @Nullable Object o) {
        // The callback must not be null, since it is called without a check for every item from
        // whichever menu is open.
        callback.onSelectedItem(menuItem);
    }

    /**
     * A dismissal without a choice is dropped, so the caller gets no signal that the menu closed.
     */
    @Override
    public void onSheetDismissed(@NonNull BottomSheet bottomSheet, @Nullable Object o, int i) {

    }

    /**
     * Each show method repeats this same builder chain and differs only in the menu resource and
     * the title.
     */
    public void showQueueMenu() {
        BottomSheet.Builder bs = new BottomSheet.Builder(context)
                .setSheet(R.menu.bs_queue)
                .grid()
                .setTitle("Turn")
                .setListener(this)
                .object(null);
        bs.show();
    }

    public void showWaitingListMenu() {
        BottomSheet.Builder bs = new BottomSheet.Builder(context)
                .setSheet(R.menu.bs_waiting_list)
                .grid()
                .setTitle("Waiting List")
                .setListener(this)
                .object(null);
        bs.show();
    }

    public void showApptStatusMenu() {
        BottomSheet.Builder bs = new BottomSheet.Builder(context)
                .setSheet(R.menu.bs_appt_status)
                .grid()
                .setTitle("Status")
                .setListener(this)
                .object(null);
        bs.show();
    }

    /**
     * isDay picks between the day and week-view menu resources. Both sheets use the title "Book"
     * and report through the same callback.
     */
    public void showApptBookMenu(boolean isDay) {
        if(isDay){
            BottomSheet.Builder bs = new BottomSheet.Builder(context)
                    .setSheet(R.menu.bs_appt_book)
                    .grid()
                    .setTitle("Book")
                    .setListener(this)
                    .object(null);
            bs.show();
        } else {
            BottomSheet.Builder bs = new BottomSheet.Builder(context)
                    .setSheet(R.menu.bs_appt_book_week_view)
                    .grid()
                    .setTitle("Book")
                    .setListener(this)
                    .object(null);
            bs.show();
        }

    }

    public void showDashboardMenu() {
        BottomSheet.Builder bs = new BottomSheet.Builder(context)
                .setSheet(R.menu.bs_daily_task_menu)
                .grid()
                .setTitle("Daily Task")
                .setListener(this)
                .object(null);
        bs.show();
    }

    public void showPromotionMenu() {
        BottomSheet.Builder bs = new BottomSheet.Builder(context)
                .setSheet(R.menu.bs_promotion_menu)
                .grid()
                .setTitle("Promotions")
                .setListener(this)
                .object(null);
        bs.show();
    }


    /**
     * There is one method for all menus, and the MenuItem is its only input.
     */
    public interface IBsDashboardMenuCallback {
        public void onSelectedItem(MenuItem menuItem);

    }
}
