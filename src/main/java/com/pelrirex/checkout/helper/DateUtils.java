/*
 * Static helpers that format, parse and shift java.util.Date values with SimpleDateFormat and
 * Calendar in the device's default time zone. Several methods drop the time of day by formatting a
 * date with a date-only pattern and parsing it back. Parse failures are handled in three ways:
 * formatDate rethrows them unchecked, parseDateTime returns null and convertUTCToLocal returns an
 * empty string. Calendar field numbers, aliased in the constants, choose which field is read,
 * added or subtracted.
 */
package com.pelrirex.checkout.helper;

import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

public class DateUtils {

    public static final String FORMAT_DATE = "MM/dd/yyyy";
    public static final String FORMAT_DATE2 = "dd-MM-yyyy";
    public static final String FORMAT_DATE_FULL = "EEEE MMM d, yyyy";
    public static final String FORMAT_DATE_RT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE_TIME = "dd-MM-yyyy h:mm a";
    public static final String FORMAT_DATE_TIME2 = "MM/dd/yyyy h:mm a";
    public static final String FORMAT_TIME = "h:mm a";
    public static final String FORMAT_TIME2 = "h:mm";
    public static final String FORMAT_TIME3 = "hh:mm a";
    public static final String FORMAT_DATE_TIME_SEC = "dd-MM-yyyy h:mm:ss a";
    public static final String FORMAT_TIME_SEC = "h:mm:ss a";
    public static final String ISO_8601_FORMATTER = "yyyy-MM-dd HH:mm:ss.SS";
    public static final String ALMOST_ISO_8601_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss.SS";
    public static final String ALMOST_ISO_8601_FORMATTER_ZULU = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String FORMAT_DATE_TIME_PAX = "yyyyMMddHHmmss";
    public static final String FORMAT_POSTGRES_TIME = "H:mm:ss";
    public static final String FORMAT_POSTGRES_DATE = "yyyy-MM-dd";
    public static final String FORMAT_POSTGRES_TIMESTAMP = "yyyy-MM-dd H:mm:ss";

    /**
     * These alias Calendar field numbers for the field argument of getDateTimeValue, add and
     * subtract. HOUR is the 12-hour field and HOUR_OF_DAY the 24-hour one.
     */
    public static final int YEAR = Calendar.YEAR;
    public static final int MONTH = Calendar.MONTH;
    public static final int DAY_OF_MONTH = Calendar.DAY_OF_MONTH;
    public static final int HOUR = Calendar.HOUR;
    public static final int HOUR_OF_DAY = Calendar.HOUR_OF_DAY;
    public static final int MINUTE = Calendar.MINUTE;
    public static final int SECOND = Calendar.SECOND;
    public static final int DAY_OF_WEEK = Calendar.DAY_OF_WEEK;

    /**
     * The declaration order starts at MON, so the ordinals do not match the 0 to 6 index used by
     * getDayOfWeek(int), which maps each value explicitly.
     */
    public enum DayOfWeekCustom {

        MON,
        TUE,
        WED,
        THU,
        FRI,
        SAT,
        SUN,
        ;
    }

    public static Date getDefaultDate() {
        Calendar calendar = Calendar.getInstance();
        // Month 0 is January. set keeps the current time of day, which the format-and-parse round
        // trip then drops, giving midnight on 1 January 1900.
        calendar.set(1900, 0, 1);
        return DateUtils.formatDate(calendar.getTime(), FORMAT_DATE, Locale.US);
    }

    public static Date getDefaultDate1920() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1920, 0, 1);
        return DateUtils.formatDate(calendar.getTime(), FORMAT_DATE, Locale.US);
    }

    public static int getDateTimeValue(Date date, int dateFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // dateFormat is a Calendar field number, not a pattern. MONTH comes back 0-based, so a
        // March date gives 2.
        int value = calendar.get(dateFormat);
        return value;
    }

    public static int getHourMinSec(Date date, int mode) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(mode);
    }

    public static Date getFullHour(Date date) {
        // Starts from the current time, overwrites each field down to the hour and zeroes the
        // rest, so 14:37:22.500 on a given day becomes 14:00:00.000 on that day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(YEAR, getDateTimeValue(date, YEAR));
        calendar.set(MONTH, getDateTimeValue(date, MONTH));
        calendar.set(DAY_OF_MONTH, getDateTimeValue(date, DAY_OF_MONTH));
        calendar.set(HOUR_OF_DAY, getDateTimeValue(date, HOUR_OF_DAY));
        calendar.set(MINUTE, 0);
        calendar.set(SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static long convertToMilli(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.getTimeInMillis();
    }

    public static Date convertToDate(long milli) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(milli);
        return c.getTime();
    }

    public static Date now() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    public static Timestamp nowTimestamp() {
        Calendar calendar = Calendar.getInstance();
        return new Timestamp(calendar.getTimeInMillis());
    }

    public static Date today() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Formatting with a date-only pattern and parsing the result back gives midnight today.
        // The string comes from the same pattern, so parseDateTime does not return null here.
        Date formattedDate = parseDateTime(new SimpleDateFormat(FORMAT_DATE, Locale.US).format(date), FORMAT_DATE, Locale.US);
        return formattedDate;
    }

    public static String now(String format, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        return simpleDateFormat.format(now());
    }

    public static Date formatDate(String input, String format, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        Date date;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range values roll over; for
            // example, 13/01/2020 parsed as MM/dd/yyyy becomes 1 January 2021.
            date = simpleDateFormat.parse(input);
        } catch (ParseException ex) {
            // The ParseException escapes this method unchecked, so callers that want to handle it
            // must catch Exception.
            throw sneakyThrow(ex);
        }
        return date;
    }

    public static Date formatDate(Date date, String format, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        // Anything the pattern does not print is lost; with FORMAT_DATE, for example, the time of
        // day is dropped.
        return parseDateTime(simpleDateFormat.format(date), format, locale);
    }

    public static Date parseDateTime(String input, String format, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        try {
            return simpleDateFormat.parse(input);
        } catch (ParseException ex) {
            // Unlike formatDate, a failed parse here returns null, which callers must check.
            return null;
        }
    }

    public static String format(Date date, String format, Locale locale) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
        return simpleDateFormat.format(date);
    }

    public static Date concatenateDateTime(Date datePortion, Date timePortion) {
        String formattedDate = DateUtils.format(datePortion, FORMAT_DATE, Locale.US);
        String formattedTime = DateUtils.format(timePortion, FORMAT_TIME, Locale.US);
        String dateAndTime = concat(formattedDate, " ", formattedTime);
        // Seconds and milliseconds are lost: 03/05/2021 with 4:07:22 PM becomes the string
        // 03/05/2021 4:07 PM, which parses back as 4:07:00 PM on that day.
        return formatDate(dateAndTime, FORMAT_DATE_TIME2, Locale.US);
    }

    public static Date add(Date date, int calendarField, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendarField, amount);
        return calendar.getTime();
    }

    public static Date add(int calendarField, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now());
        calendar.add(calendarField, amount);
        return calendar.getTime();
    }

    public static String convertLocalToUTC(Date dateToBeConverted) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ALMOST_ISO_8601_FORMATTER_ZULU, Locale.US);
        // The pattern prints a literal Z rather than an offset, which is correct only because the
        // formatter's zone is set to UTC.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(dateToBeConverted);
    }

    public static long subtractDateToMilli(Date dateFrom, Date dateTo) {
        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTime(dateFrom);

        long from = calendarFrom.getTimeInMillis();

        Calendar calendarTo = Calendar.getInstance();
        calendarTo.setTime(dateTo);

        long to = calendarTo.getTimeInMillis();

        // The result is positive when dateTo is later than dateFrom.
        return (to - from);
    }

    public static int subtractDateToSeconds(Date dateFrom, Date dateTo) {
        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTime(dateFrom);

        long from = calendarFrom.getTimeInMillis();

        Calendar calendarTo = Calendar.getInstance();
        calendarTo.setTime(dateTo);

        long to = calendarTo.getTimeInMillis();

        // Divides in long before narrowing to int, so only the seconds value is narrowed.
        return (int) ((to - from) / 1000);
    }

    public static int subtractDateToMinutes(Date dateFrom, Date dateTo) {
        // Integer division truncates toward zero, so a difference of 119999 ms gives 1 minute and
        // -90000 ms gives -1.
        return (int) ((dateTo.getTime() - dateFrom.getTime()) / (1000 * 60));
    }

    private static String concat(String... args) {
        StringBuilder sb = new StringBuilder();
        for (String s : args) {
            sb.append(s);
        }
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast compiles. The
        // RuntimeException return type lets callers write throw sneakyThrow(ex), so the compiler
        // sees that the branch ends there.
        throw (T) thrown;
    }

    public static DayOfWeekCustom getDayOfWeek(int x) {
        // Index 0 is Sunday and 6 is Saturday; any other value, such as 7 or -1, falls back to
        // SUN.
        switch (x) {
            case 0:
                return DayOfWeekCustom.SUN;
            case 1:
                return DayOfWeekCustom.MON;
            case 2:
                return DayOfWeekCustom.TUE;
            case 3:
                return DayOfWeekCustom.WED;
            case 4:
                return DayOfWeekCustom.THU;
            case 5:
                return DayOfWeekCustom.FRI;
            case 6:
                return DayOfWeekCustom.SAT;
            default:
                return DayOfWeekCustom.SUN;
        }
    }

    /**
     * The result is a weekday only when format is DAY_OF_WEEK; for example, Calendar.MONDAY is 2,
     * which becomes index 1 and so MON.
     */
    public static DayOfWeekCustom getDayOfWeek(Date date, int format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar days start at 1 (Sunday), the index above starts at 0
        return getDayOfWeek(calendar.get(format) - 1);
    }

    public static boolean isValidDate(int month, int day) {
        // 2020 is a leap year, so 29 February passes, while non-lenient parsing rejects values
        // such as day 30 of month 2 or month 13. leftPad turns month 2 and day 9 into 09-02-2020.
        String dateStr = String.format("%s-%s-2020", StringUtils.leftPad(String.valueOf(day), 2, "0"),
                StringUtils.leftPad(String.valueOf(month), 2, "0"));
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.FORMAT_DATE2);
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr.trim());
        } catch (ParseException ex) {
            return false;
        }
        return true;
    }

    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day moves and the time of day is kept, so 10 February 2021 at 09:15 becomes 28
        // February 2021 at 09:15.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    public static String convertUTCToLocal(String dateIn) {
        String pattern = "yyyy-MM-dd HH:mm:ssZ";
        // Input without a trailing Z gets one appended and is then treated as UTC. The Z is later
        // replaced with +0000 because the Z pattern letter reads a numeric offset, not the letter
        // itself.
        if (!TextUtils.substring(dateIn, dateIn.length() - 1, dateIn.length()).equals("Z")) {
            dateIn += "Z";
        }
        // A T separator selects the ISO-style pattern. Neither pattern allows fractional seconds,
        // so input such as 2021-03-05T16:07:22.123Z fails to parse and yields an empty string.
        if (dateIn.indexOf("T") != -1) {
            pattern = "yyyy-MM-dd'T'HH:mm:ssZ";
        }
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat(pattern, Locale.US);
            dateIn = dateIn.replaceAll("Z$", "+0000");
            Date theDate = utcFormat.parse(dateIn);
            // Output is in the default time zone, so 2021-03-05 16:07:22 UTC prints as the
            // matching local time in MM/dd/yyyy h:mm a.
            SimpleDateFormat localFormat = new SimpleDateFormat(FORMAT_DATE_TIME2, Locale.US);
            return localFormat.format(theDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Subtract "timeUnit" from the given date, if using subtracting a negative number, will be using the absolute value and will still be
     * subtracted, never added.
     *
     * @return {@link Date}
     */
    public static Date subtract(final Date datePortion, final int calendarUnit, int timeUnit) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(datePortion);
        // Forcing the amount negative means that both 3 and -3 move the date back three units.
        timeUnit = Math.abs(timeUnit) * -1;
        calendar.add(calendarUnit, timeUnit);
        return calendar.getTime();
    }
}
