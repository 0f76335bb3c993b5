/*
 * Opens date and time pickers from the bottomsheetpickers library on the given FragmentManager and
 * hands each pick back as a Date through IDateTimePickerCallback. This object is the listener for
 * every picker it opens. onTimeSet and onDateSet both start from a GregorianCalendar set to the
 * current moment and overwrite only the fields that were picked. A time pick therefore carries
 * today's date and the current seconds, and a date pick keeps the current time of day.
 */
package com.pelrirex.checkout.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.pelrirex.checkout.util.Utilities;
import com.philliphsu.bottomsheetpickers.date.DatePickerDialog;
import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog;
import com.philliphsu.bottomsheetpickers.time.grid.GridTimePickerDialog;
import com.philliphsu.bottomsheetpickers.time.numberpad.NumberPadTimePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BsDateTimePicker implements BottomSheetTimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    public Context context;
    public IDateTimePickerCallback callback;
    public FragmentManager fragmentManager;

    public BsDateTimePicker(Context context,FragmentManager fragmentManager , IDateTimePickerCallback callback) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }

    @Override
    public void onTimeSet(ViewGroup view, int hourOfDay, int minute) {
        // Seconds and milliseconds stay at their current values. For example, picking 14:30 when
        // the clock reads 09:12:45 gives today at 14:30:45.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        callback.onSelectTime(cal.getTime());
    }

    /**
     * The picker opens on today. Earlier days are blocked by selectedAppointmentDate, which must
     * not be null because Calendar.setTime reads it. Later days are blocked at ten years from now,
     * and the year list is limited to the fixed 1970 to 2032 range.
     */
    public void showDatePicker(Date selectedAppointmentDate) {
        Calendar now = Calendar.getInstance();

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                BsDateTimePicker.this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Inital day selection
        );
        Calendar minCal = Calendar.getInstance();
        minCal.setTime(selectedAppointmentDate);
        dpd.setMinDate(minCal);

        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.YEAR, 10);
        dpd.setMaxDate(maxCal);
        dpd.setYearRange(1970, 2032);


        // The fragment tag "DATE" keeps this dialog apart from the "TIME" pickers in the same
        // FragmentManager.
        dpd.show(fragmentManager, "DATE");
    }

    public void showTimeNumberPad() {
        NumberPadTimePickerDialog dpd = NumberPadTimePickerDialog.newInstance(
                BsDateTimePicker.this,
                false
        );
        dpd.show(fragmentManager, "TIME");
    }


    /**
     * The hour comes straight from selectedTime, and only the minute is passed through the
     * rounding helper. The chosen time comes back through onTimeSet like every other time pick.
     */
    public void showTimePicker(boolean is15, Date selectedTime) {

        Calendar dateTime = Calendar.getInstance();
        dateTime.setTime(selectedTime);

        int initialMinute = dateTime.get(Calendar.MINUTE);

        // Round to the nearest 15-minute mark
        if (is15) {
            initialMinute = Utilities.getNear15Minute(initialMinute);
        }

        GridTimePickerDialog dpd = GridTimePickerDialog.newInstance(
                BsDateTimePicker.this,
                dateTime.get(Calendar.HOUR_OF_DAY), // Initial hour selection
                initialMinute, // Initial minute selection
                false
        );

        dpd.show(fragmentManager, "TIME");

    }


    /**
     * Both methods receive a full Date, so callers read only the fields they need.
     */
    public interface IDateTimePickerCallback {
        public void onSelectTime(Date time);
        public void onSelectDate(Date time);

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Hour, minute and second stay at the current time, so two picks of the same day can
        // produce different Date values.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        callback.onSelectDate(cal.getTime());
    }
}
