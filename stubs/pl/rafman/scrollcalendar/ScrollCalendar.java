// Stand-in for pl.rafman.scrollcalendar.ScrollCalendar: a vertically scrolling calendar of twelve
// months (weeks from Sunday, today in bold) on which a tapped day becomes the selected date and is
// reported to the OnDateChangeListener; setDate selects a date and scrolls to its month.
package pl.rafman.scrollcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ScrollCalendar extends ScrollView {

    public interface OnDateChangeListener {
        void onSelectedDayChange(ScrollCalendar view, int year, int month, int dayOfMonth);
    }

    private static final int MONTHS = 12;
    private static final int SELECTED_COLOR = 0xff90caf9;

    private final LinearLayout months;
    private final Calendar firstMonth = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private OnDateChangeListener listener;
    private TextView selectedCell;

    public ScrollCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months);
        build(selected);
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    /** Selects the date (millis) and scrolls to its month. */
    public void setDate(long date, boolean animate, boolean center) {
        selected.setTimeInMillis(date);
        Calendar last = (Calendar) firstMonth.clone();
        last.add(Calendar.MONTH, MONTHS);
        if (selected.before(firstMonth) || !selected.before(last)) {
            build(selected);
        } else {
            build(firstMonth);
        }
        post(() -> {
            View title = months.findViewWithTag(monthKey(selected));
            if (title != null) {
                int y = center ? Math.max(0, title.getTop() - getHeight() / 3) : title.getTop();
                if (animate) {
                    smoothScrollTo(0, y);
                } else {
                    scrollTo(0, y);
                }
            }
        });
    }

    private void build(Calendar from) {
        firstMonth.setTimeInMillis(from.getTimeInMillis());
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
        months.removeAllViews();
        selectedCell = null;
        Calendar today = Calendar.getInstance();
        Calendar month = (Calendar) firstMonth.clone();
        SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        for (int m = 0; m < MONTHS; m++) {
            TextView name = cell(title.format(month.getTime()));
            name.setTypeface(Typeface.DEFAULT_BOLD);
            name.setTag(monthKey(month));
            months.addView(name);
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout week = null;
            for (int slot = 0; slot < blanks + days || slot % 7 != 0; slot++) {
                if (slot % 7 == 0) {
                    week = new LinearLayout(getContext());
                    months.addView(week);
                }
                int day = slot - blanks + 1;
                TextView cell = cell(day >= 1 && day <= days ? String.valueOf(day) : "");
                week.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                if (day < 1 || day > days) {
                    continue;
                }
                int year = month.get(Calendar.YEAR);
                int monthOfYear = month.get(Calendar.MONTH);
                if (sameDay(today, year, monthOfYear, day)) {
                    cell.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (sameDay(selected, year, monthOfYear, day)) {
                    select(cell);
                }
                cell.setOnClickListener(v -> {
                    selected.set(year, monthOfYear, day);
                    select(cell);
                    if (listener != null) {
                        listener.onSelectedDayChange(this, year, monthOfYear, day);
                    }
                });
            }
            month.add(Calendar.MONTH, 1);
        }
    }

    private void select(TextView cell) {
        if (selectedCell != null) {
            selectedCell.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedCell = cell;
        cell.setBackgroundColor(SELECTED_COLOR);
    }

    private static boolean sameDay(Calendar c, int year, int month, int day) {
        return c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) == month && c.get(Calendar.DAY_OF_MONTH) == day;
    }

    private static String monthKey(Calendar c) {
        return c.get(Calendar.YEAR) + "-" + c.get(Calendar.MONTH);
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 8, 0, 8);
        return view;
    }
}
