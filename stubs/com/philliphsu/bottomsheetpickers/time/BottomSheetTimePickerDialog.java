// Stand-in for com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog: the base of the
// time picker dialog fragments, which hand the picked time to an OnTimeSetListener.
package com.philliphsu.bottomsheetpickers.time;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public abstract class BottomSheetTimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(ViewGroup viewGroup, int hourOfDay, int minute);
    }

    protected OnTimeSetListener listener;
    protected boolean is24HourMode;
}
