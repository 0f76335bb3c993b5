// Stand-in for com.philliphsu.bottomsheetpickers.time.numberpad.NumberPadTimePickerDialog: a
// dialog fragment around a NumberPadTimePicker whose OK button, enabled only for a valid time,
// hands the time to the OnTimeSetListener.
package com.philliphsu.bottomsheetpickers.time.numberpad;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog;
import com.philliphsu.numberpadtimepicker.NumberPadTimePicker;

public class NumberPadTimePickerDialog extends BottomSheetTimePickerDialog {

    private boolean okEnabled;

    public static NumberPadTimePickerDialog newInstance(OnTimeSetListener listener, boolean is24HourMode) {
        NumberPadTimePickerDialog dialog = new NumberPadTimePickerDialog();
        dialog.listener = listener;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        NumberPadTimePicker picker = new NumberPadTimePicker(requireContext(), null, is24HourMode);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> picker.confirmTimeSelection())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        picker.setOkButtonCallbacks(new NumberPadTimePicker.OkButtonCallbacks() {
            @Override
            public void onOkButtonClick(NumberPadTimePicker view, int hourOfDay, int minute) {
                if (listener != null) {
                    listener.onTimeSet(view, hourOfDay, minute);
                }
            }

            @Override
            public void onOkButtonEnabled(boolean enabled) {
                okEnabled = enabled;
                if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enabled);
                }
            }
        });
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(okEnabled));
        return dialog;
    }
}
