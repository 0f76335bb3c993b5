/*
 * Works out the first and last Date of a payroll period picked by a DateRangeType, anchored on a
 * given date and on a configurable first weekday, and hands both back through two ParmOut holders
 * instead of a return value. TODAY takes both bounds from DateUtils.today(), and the month ranges
 * go to the DateUtils month helpers. The week ranges pick a fixed day offset from nested switches
 * on the week start and on the date's weekday, then add six days to get the end. The class keeps
 * no fields, so each call depends only on its arguments and on the DateUtils and TextHelper
 * helpers.
 */
package com.pelrirex.checkout.bl.workhours;

import app.util.text.TextHelper;

import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.DateRangeType;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Implements IWorkHourBl with a single range calculation. It has no instance state, so successive
 * calls on one instance cannot affect each other through the object.
 */
public class WorkHourBl implements IWorkHourBl {
    @Inject
    public WorkHourBl() {
    }

    /**
     * Method to determine the date range for DateRangeType
     */
    @Override
    public void getPayrollDateRange(DateRangeType payrollDateRange, int payrollFirstDayOfWeek, Date date, ParmOut<Date> firstDay, ParmOut<Date> lastDay) {
        // TODAY is tested with equals before anything else, so payrollDateRange must not be null
        // or a NullPointerException is thrown. This branch ignores both date and
        // payrollFirstDayOfWeek and takes the bounds from DateUtils.today() alone, so a caller
        // passing some other date still gets today for both ends.
        if (payrollDateRange.equals(DateRangeType.TODAY)) {
            firstDay.setValue(DateUtils.today());
            // DateUtils.today() is called a second time for lastDay instead of reusing the first
            // result, so each bound receives the value of its own call.
            lastDay.setValue(DateUtils.today());
        } else {
            // The int week start is turned into the same DayOfWeekCustom type as the date's
            // weekday, so the nested switches below can compare the two case by case. Both values
            // are computed before the outer switch, which means they are evaluated for every range
            // type except TODAY.
            DateUtils.DayOfWeekCustom firstDayOfWeek = DateUtils.getDayOfWeek(payrollFirstDayOfWeek);
            // Weekday of the input date, read through Calendar.DAY_OF_WEEK. Together with
            // firstDayOfWeek it fixes k, the count of days from the configured week start forward
            // to this weekday (0 to 6). Each week case below encodes its day offset as a function
            // of k.
            DateUtils.DayOfWeekCustom dayOfDate = DateUtils.getDayOfWeek(date, Calendar.DAY_OF_WEEK);


            // There is no default case here. A DateRangeType other than the five handled below
            // leaves firstDay and lastDay exactly as the caller supplied them, so callers should
            // not assume both are set. TODAY never reaches this switch because the equals check
            // above takes it. A null firstDayOfWeek or dayOfDate makes Java throw
            // NullPointerException as soon as a week case switches on it.
            switch (payrollDateRange) {
                // Month containing date. Both bounds come straight from the DateUtils month
                // helpers, so the weekday values are not consulted and the result does not depend
                // on payrollFirstDayOfWeek.
                case THIS_MONTH:
                    firstDay.setValue(DateUtils.getFirstDayOfMonth(date));
                    lastDay.setValue(DateUtils.getLastDayOfMonth(date));
                    break;
                case LAST_MONTH:
                    // Reassigning the parameter shifts the anchor back one calendar month before
                    // the month helpers run, so both bounds are taken from the same shifted date.
                    // Only this method's local copy of the reference changes; the caller's
                    // variable still refers to the Date it passed in.
                    date = DateUtils.add(date, Calendar.MONTH, -1);
                    firstDay.setValue(DateUtils.getFirstDayOfMonth(date));
                    lastDay.setValue(DateUtils.getLastDayOfMonth(date));
                    break;
                // LAST_WEEK offsets follow one rule. With k as the distance from the week start to
                // the date's weekday, firstDay is 7 + k days before date, which lands on the week
                // start of the previous week. Example: a SUN date with a MON start has k = 6,
                // giving -13; the same date with a SUN start has k = 0, giving -7.
                case LAST_WEEK:
                    // Each week-start case holds seven inner cases, one per weekday of date, so
                    // changing the rule means editing all 49 offsets here consistently.
                    // LAST_TWO_WEEK and THIS_WEEK repeat the same grid with a base of 14 and 0
                    // days instead of 7.
                    switch (firstDayOfWeek) {
                        case SUN:
                            // With a SUN week start, k is the weekday's position after Sunday, so
                            // the offsets rise by one from -7 on SUN to -13 on SAT. A SAT date
                            // uses -13: the range runs from the Sunday 13 days back to the
                            // Saturday 7 days back, which is the full week before the one
                            // containing date.
                            switch (dayOfDate) {
                                case SUN:
                                    // firstDay is handed to TextHelper.addToParm together with
                                    // the shifted date. The Date it returns is the base for
                                    // lastDay, which is always six days later, so the range covers
                                    // seven days including both ends. Example: week starts SUN and
                                    // date is a WED, so k = 3 and the offset is -10. The range
                                    // runs from the Sunday 10 days back to the Saturday 4 days
                                    // back.
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -7, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    // A MON date is one day past a SUN week start, so k = 1 and
                                    // the offset is -8. The range starts on the Sunday eight days
                                    // earlier and ends on the Saturday two days earlier. The cast
                                    // is needed because addToParm's declared return type is wider
                                    // than Date; any other returned type would fail here with
                                    // ClassCastException.
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -8, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -9, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -10, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -11, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -12, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -13, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                // Reached for any dayOfDate value that is not one of the seven
                                // weekday cases. Nothing is written, so firstDay and lastDay keep
                                // the values they had on entry.
                                default:
                                    break;
                            }
                            break;
                        // Under a MON week start the date's weekday is counted from Monday, so MON
                        // is k = 0 and SUN is k = 6. That is why SUN carries the largest offset in
                        // this block, -13, instead of the smallest as it does under a SUN start.
                        case MON:
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -13, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    // The date falls on the week start itself, so k = 0 and the
                                    // previous week begins exactly seven days earlier. A Monday
                                    // date gives the prior Monday through the Sunday one day
                                    // before date.
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -7, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -8, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -9, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -10, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -11, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -12, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // TUE week start: counting from Tuesday, a FRI date has k = 3, so its
                        // offset is -10. The range runs from the Tuesday ten days back to the
                        // Monday four days back.
                        case TUE:
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -12, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -13, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -7, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -8, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -9, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -10, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -11, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // WED week start: SUN is four days after Wednesday, so k = 4 and the
                        // offset is -11. For a Sunday date, firstDay becomes the Wednesday 11 days
                        // earlier and lastDay the Tuesday 5 days earlier.
                        case WED:
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -11, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -12, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -13, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -7, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -8, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -9, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -10, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // THU week start: a MON date is four days past Thursday (FRI, SAT, SUN,
                        // MON), which gives k = 4 and an offset of -11. The result is the Thursday
                        // 11 days back through the Wednesday 5 days back.
                        case THU:
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -10, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -11, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -12, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -13, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -7, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -8, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -9, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // FRI week start: THU is the last day of a Friday-based week, so k = 6. It
                        // takes the largest offset, -13, and the range ends on the Thursday 7 days
                        // before date.
                        case FRI:
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -9, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -10, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -11, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -12, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -13, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -7, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -8, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // SAT week start: a SUN date is one day into the week, so k = 1 and the
                        // offset is -8. The range runs from the Saturday 8 days back to the Friday
                        // 2 days back.
                        case SAT:
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -8, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -9, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -10, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -11, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -12, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -13, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -7, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // Any firstDayOfWeek value not matched above ends up here and writes
                        // neither output, so the caller's holders keep whatever they held on
                        // entry.
                        default:
                            break;
                    }

                    break;
                // LAST_TWO_WEEK uses 14 + k as the backward offset, one week further back than
                // LAST_WEEK, but lastDay is still firstDay plus six days. The result is therefore
                // a single seven-day week that starts two week starts before the one containing
                // date, not a fourteen-day span.
                case LAST_TWO_WEEK:
                    switch (firstDayOfWeek) {
                        case SUN:
                            // SUN week start with a SUN date: k = 0 and the offset is -14, so the
                            // range is the Sunday two weeks back through the Saturday eight days
                            // back. A SAT date stretches the offset to -20, and the range then
                            // ends six days before date.
                            switch (dayOfDate) {
                                case SUN:
                                    // As in the other week branches, no statement here writes
                                    // firstDay except through the addToParm call. Whatever
                                    // firstDay holds afterward therefore comes from that call
                                    // alone.
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -14, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -15, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -16, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -17, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -18, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -19, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -20, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case MON:
                            // MON week start: a SUN date has k = 6, so the offset is -20. Sunday
                            // minus 20 days is a Monday, and lastDay lands on the Sunday exactly
                            // 14 days before date.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -20, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -14, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -15, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -16, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -17, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -18, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -19, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case TUE:
                            // TUE week start: a WED date has k = 1 and an offset of -15. The range
                            // is the Tuesday 15 days back through the Monday 9 days back.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -19, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -20, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -14, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -15, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -16, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -17, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -18, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case WED:
                            // WED week start: TUE is the last weekday of the week, so k = 6 and it
                            // takes -20. The range is the Wednesday 20 days back through the
                            // Tuesday 14 days back.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -18, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -19, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -20, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -14, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -15, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -16, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -17, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case THU:
                            // THU week start: SAT is two days in, so k = 2 and the offset is -16.
                            // The range is the Thursday 16 days back through the Wednesday 10 days
                            // back.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -17, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -18, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -19, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -20, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -14, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -15, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -16, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case FRI:
                            // FRI week start: MON is three days past Friday, so k = 3 and the
                            // offset is -17. The range is the Friday 17 days back through the
                            // Thursday 11 days back.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -16, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -17, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -18, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -19, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -20, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -14, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -15, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case SAT:
                            // SAT week start: FRI closes the week, so k = 6 and the offset is -20,
                            // giving the Saturday 20 days back through the Friday 14 days back. A
                            // SAT date itself takes -14.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -15, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -16, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -17, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -18, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -19, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -20, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -14, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // An unmatched week start writes nothing for this range type either,
                        // leaving both holders untouched.
                        default:
                            break;
                    }
                    break;
                // THIS_WEEK uses -k with no extra week, so firstDay is the most recent week start
                // on or before date and lastDay is six days after it. That end can lie after date.
                // Example: with a SUN start and a TUE date, k = 2, so firstDay is date - 2 and
                // lastDay is date + 4.
                case THIS_WEEK:
                    switch (firstDayOfWeek) {
                        case SUN:
                            // SUN week start: the SUN case is k = 0 and is set directly instead of
                            // through TextHelper.addToParm with a zero offset. The other cases
                            // step back 1 to 6 days.
                            switch (dayOfDate) {
                                case SUN:
                                    // start week
                                    firstDay.setValue(date);
                                    // lastDay is built from firstDay.getValue(), so this line
                                    // depends on the setValue just before it having run first.
                                    lastDay.setValue(DateUtils.add(firstDay.getValue(), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -1, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -2, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -3, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -4, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -5, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    // A SAT date is the last day of a Sunday-based week, so the
                                    // offset is the full -6 and lastDay comes back to date itself.
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -6, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case MON:
                            // MON week start: SUN is k = 6, so firstDay is six days back, and
                            // lastDay, six days after that, is the date itself. Under this start,
                            // a Sunday date is the only weekday whose range ends on date.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -6, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    // start week
                                    firstDay.setValue(date);
                                    // This has the same ordering need as the other start-of-week
                                    // cases: firstDay must be written before it is read to build
                                    // lastDay, which here is date plus six days.
                                    lastDay.setValue(DateUtils.add(firstDay.getValue(), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -1, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -2, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -3, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -4, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -5, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case TUE:
                            // TUE week start: a SAT date is four days in, so firstDay is date - 4
                            // (a Tuesday) and lastDay is date + 2 (a Monday).
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -5, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -6, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    // start week
                                    firstDay.setValue(date);
                                    // The date is a Tuesday and the week starts on Tuesday, so the
                                    // range is date through date + 6 with no backward shift.
                                    lastDay.setValue(DateUtils.add(firstDay.getValue(), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -1, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -2, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -3, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -4, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case WED:
                            // WED week start: a MON date has k = 5, so firstDay is the Wednesday
                            // five days back and lastDay is the Tuesday one day ahead.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -4, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -5, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -6, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    // start week
                                    firstDay.setValue(date);
                                    // For a Wednesday date under a Wednesday start, the six-day
                                    // step is read back from the firstDay just written, giving
                                    // date through the Tuesday six days later.
                                    lastDay.setValue(DateUtils.add(firstDay.getValue(), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -1, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -2, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -3, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case THU:
                            // THU week start: a WED date is the final day of the week (k = 6), so
                            // the offset -6 brings firstDay to the Thursday six days back and
                            // lastDay back to date.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -3, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -4, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -5, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -6, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    // start week
                                    firstDay.setValue(date);
                                    // For a Thursday date, firstDay is date itself and lastDay is
                                    // the following Wednesday, read through firstDay after it has
                                    // been set.
                                    lastDay.setValue(DateUtils.add(firstDay.getValue(), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -1, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -2, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case FRI:
                            // FRI week start: a SUN date has k = 2, so firstDay is the Friday two
                            // days back and lastDay is the Thursday four days ahead.
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -2, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -3, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -4, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -5, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -6, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    // start week
                                    firstDay.setValue(date);
                                    // For a Friday date, no shift is applied, and lastDay is the
                                    // Thursday six days after date, derived from the freshly set
                                    // firstDay.
                                    lastDay.setValue(DateUtils.add(firstDay.getValue(), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -1, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case SAT:
                            // SAT week start: a SUN date is k = 1, which gives firstDay = date - 1
                            // (a Saturday) and lastDay = date + 5 (a Friday).
                            switch (dayOfDate) {
                                case SUN:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -1, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case MON:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -2, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case TUE:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -3, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case WED:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -4, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case THU:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -5, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case FRI:
                                    lastDay.setValue(DateUtils.add((Date) TextHelper.addToParm(date, Calendar.DAY_OF_MONTH, -6, firstDay), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                case SAT:
                                    // start week
                                    firstDay.setValue(date);
                                    // For a Saturday date under a Saturday start, the range is
                                    // date through the following Friday, and it relies on firstDay
                                    // being set on the line above.
                                    lastDay.setValue(DateUtils.add(firstDay.getValue(), Calendar.DAY_OF_MONTH, 6));
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // A week start outside the seven cases leaves THIS_WEEK without any output
                        // written, the same as the other week range types.
                        default:
                            break;
                    }
                    break;
            }
        }
    }
}
