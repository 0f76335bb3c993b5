// Stand-in for com.philliphsu.numberpadtimepicker.NumberPadTimePicker: a time entered on a number
// pad ("930" + PM is 9:30 PM, "14" is 14:00 in 24-hour mode), with AM/PM keys in 12-hour mode and
// an erase key. OkButtonCallbacks hear whether the entry is a valid time and receive it on
// confirmTimeSelection().
package com.philliphsu.numberpadtimepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPadTimePicker extends LinearLayout {

    public interface OkButtonCallbacks {
        void onOkButtonClick(NumberPadTimePicker view, int hourOfDay, int minute);

        void onOkButtonEnabled(boolean enabled);
    }

    private static final int AM = 0;
    private static final int PM = 1;

    private final boolean is24HourMode;
    private final StringBuilder digits = new StringBuilder();
    private final TextView display;
    private int halfDay = -1;
    private OkButtonCallbacks callbacks;
    private boolean valid;

    public NumberPadTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, DateFormat.is24HourFormat(context));
    }

    public NumberPadTimePicker(Context context, AttributeSet attrs, boolean is24HourMode) {
        super(context, attrs);
        this.is24HourMode = is24HourMode;
        setOrientation(VERTICAL);
        LinearLayout top = row();
        display = new TextView(context);
        display.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        display.setGravity(Gravity.CENTER);
        top.addView(display, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        key(top, "DEL").setOnClickListener(v -> {
            if (digits.length() > 0) {
                digits.setLength(digits.length() - 1);
            } else {
                halfDay = -1;
            }
            update();
        });
        for (int r = 0; r < 3; r++) {
            LinearLayout keys = row();
            for (int c = 1; c <= 3; c++) {
                digitKey(keys, r * 3 + c);
            }
        }
        LinearLayout last = row();
        Button am = key(last, "AM");
        digitKey(last, 0);
        Button pm = key(last, "PM");
        if (is24HourMode) {
            am.setVisibility(INVISIBLE);
            pm.setVisibility(INVISIBLE);
        }
        am.setOnClickListener(v -> setHalfDay(AM));
        pm.setOnClickListener(v -> setHalfDay(PM));
        update();
    }

    public void setOkButtonCallbacks(OkButtonCallbacks callbacks) {
        this.callbacks = callbacks;
        callbacks.onOkButtonEnabled(valid);
    }

    /** Hands the entered time to onOkButtonClick, if it is a valid time. */
    public void confirmTimeSelection() {
        if (valid && callbacks != null) {
            int hour = hour();
            int hourOfDay = is24HourMode ? hour : hour % 12 + (halfDay == PM ? 12 : 0);
            callbacks.onOkButtonClick(this, hourOfDay, minute());
        }
    }

    private void setHalfDay(int halfDay) {
        this.halfDay = halfDay;
        update();
    }

    private void digitKey(LinearLayout keys, int digit) {
        key(keys, String.valueOf(digit)).setOnClickListener(v -> {
            if (digits.length() < 4) {
                digits.append(digit);
                update();
            }
        });
    }

    /** The typed hour: all digits when there are one or two, else all but the last two. */
    private int hour() {
        return Integer.parseInt(digits.length() <= 2 ? digits.toString() : digits.substring(0, digits.length() - 2));
    }

    private int minute() {
        return digits.length() <= 2 ? 0 : Integer.parseInt(digits.substring(digits.length() - 2));
    }

    private void update() {
        String time = digits.length() <= 2 ? digits.toString() : digits.substring(0, digits.length() - 2) + ":" + digits.substring(digits.length() - 2);
        display.setText(halfDay < 0 ? time : time + (halfDay == AM ? " AM" : " PM"));
        boolean nowValid = digits.length() > 0 && minute() < 60
                && (is24HourMode ? hour() <= 23 : hour() >= 1 && hour() <= 12 && halfDay >= 0);
        if (nowValid != valid) {
            valid = nowValid;
            if (callbacks != null) {
                callbacks.onOkButtonEnabled(valid);
            }
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        return row;
    }

    private Button key(LinearLayout row, String label) {
        Button key = new Button(getContext());
        key.setText(label);
        row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return key;
    }
}
