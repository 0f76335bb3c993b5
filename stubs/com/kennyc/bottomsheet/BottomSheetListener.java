// Stand-in for com.kennyc.bottomsheet: BottomSheetListener, told when a BottomSheet shows, when one
// of its menu items is picked and how it was dismissed (a DialogInterface.BUTTON_* code, -4 when
// cancelled, -5 after an item was picked).
package com.kennyc.bottomsheet;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BottomSheetListener {
    void onSheetShown(@NonNull BottomSheet bottomSheet, @Nullable Object object);

    void onSheetItemSelected(@NonNull BottomSheet bottomSheet, MenuItem item, @Nullable Object object);

    void onSheetDismissed(@NonNull BottomSheet bottomSheet, @Nullable Object object, int dismissEvent);
}
