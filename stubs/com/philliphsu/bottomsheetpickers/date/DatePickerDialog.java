// Stand-in for com.philliphsu.bottomsheetpickers.date.DatePickerDialog: a date picker dialog
// fragment (the platform date picker) bounded by a min/max date and a year range.
package com.philliphsu.bottomsheetpickers.date;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private Calendar minDate;
    private Calendar maxDate;
    private int minYear = 1900;
    private int maxYear = 2100;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(),
                (view, y, m, d) -> {
                    if (listener != null) {
                        listener.onDateSet(this, y, m, d);
                    }
                }, year, month, day);
        DatePicker picker = dialog.getDatePicker();
        long first = new GregorianCalendar(minYear, Calendar.JANUARY, 1).getTimeInMillis();
        long last = new GregorianCalendar(maxYear, Calendar.DECEMBER, 31).getTimeInMillis();
        picker.setMaxDate(maxDate == null ? last : Math.min(last, maxDate.getTimeInMillis()));
        picker.setMinDate(minDate == null ? first : Math.max(first, minDate.getTimeInMillis()));
        return dialog;
    }
}
