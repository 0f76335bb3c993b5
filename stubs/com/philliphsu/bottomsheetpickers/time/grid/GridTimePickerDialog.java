// Stand-in for com.philliphsu.bottomsheetpickers.time.grid.GridTimePickerDialog: a time picker
// dialog fragment opening at a given time (the platform time picker).
package com.philliphsu.bottomsheetpickers.time.grid;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog;

public class GridTimePickerDialog extends BottomSheetTimePickerDialog {

    private int hourOfDay;
    private int minute;

    public static GridTimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        GridTimePickerDialog dialog = new GridTimePickerDialog();
        dialog.listener = listener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The ViewGroup handed to onTimeSet here is the platform TimePicker of the dialog, not a
        // view of the library's own grid picker.
        return new TimePickerDialog(requireContext(), (view, h, m) -> {
            if (listener != null) {
                listener.onTimeSet(view, h, m);
            }
        }, hourOfDay, minute, is24HourMode);
    }
}
