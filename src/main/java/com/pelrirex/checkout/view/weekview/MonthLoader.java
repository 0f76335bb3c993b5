package com.pelrirex.checkout.view.weekview;

import java.util.Calendar;
import java.util.List;

/**
 * Asks the screen for the events of one month when the days shown move into a month not loaded
 * yet. A period is year * 12 + zero-based month.
 */
public class MonthLoader {

    public interface MonthChangeListener {
        /**
         * newMonth is 1-based (January = 1).
         */
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }

    private final MonthChangeListener listener;

    public MonthLoader(MonthChangeListener listener) {
        this.listener = listener;
    }

    public static int toPeriod(Calendar day) {
        // Calendar.MONTH is zero-based. Year 5, MONTH 2 (March) gives 62.
        return day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH);
    }

    public List<? extends WeekViewEvent> onLoad(int period) {
        // Inverts toPeriod for non-negative periods: 62 gives year 5 and month 3.
        return listener.onMonthChange(period / 12, period % 12 + 1);
    }
}
