package com.pelrirex.checkout.helper;

import com.annimon.stream.function.Function;

import java.util.Date;

/**
 * Source of the current time that can be fixed to a given date and reset.
 */
public class SystemTime {
    /**
     * By default the time passes through unchanged, so Now() returns the real clock.
     */
    public static Function<Date, Date> DefaultTimeFunc = date -> date;
    /**
     * This static field is shared process-wide, so a FixTo call affects every caller until
     * Reset().
     */
    public static Function<Date, Date> Time = DefaultTimeFunc;

    public static void FixTo(Date date) {
        // Ignores the real time and always returns the same Date instance.
        Time = now -> date;
    }

    public static Date Now() {
        return Time.apply(new Date());
    }

    public static void Reset() {
        Time = DefaultTimeFunc;
    }
}
