/*
 * Builds four int tables, one per enum, each turning an array slot into a small case number
 * starting at 1 for use as switch labels. Every table is filled once in the static block below, so
 * readers only ever see finished tables. A slot that is never written stays 0, and 0 matches no
 * case.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew;

import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.RetentionType;

// Lookup tables used by the fragment's switch statements over these enums.
public class MakeAppointmentNewFragmentSwitchMaps {
    /**
     * Sized to the constant count; slots 1 to 4 receive 1 to 4 for PHONE, VOICEMAIL, EMAIL and
     * SMS, so slot 0 keeps 0.
     */
    public static final int[] $SwitchMap$com$pelrirex$checkout$model$AppointmentConfirmStatus = new int[AppointmentConfirmStatus.values().length];
    /**
     * Case numbers here do not follow slot order: EMAIL_YES in slot 1 gets 3, while SMS_YES in
     * slot 3 gets 1.
     */
    public static final int[] $SwitchMap$com$pelrirex$checkout$model$CustomerResponseStatus;
    /**
     * Monday through Sunday sit in slots 0 to 6 and get 1 to 7, so each day's case number is its
     * slot plus one.
     */
    public static final int[] $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom;
    /**
     * Slots 0 to 4 get NEW_CUSTOMER 2, REQUEST 1, NON_REQUEST 3, WALK_IN 5 and ONLINE 4.
     */
    public static final int[] $SwitchMap$com$pelrirex$checkout$model$RetentionType;

    static {
        // Reading the constant first means that, if the loaded enum lacks it, NoSuchFieldError is
        // thrown before the slot is written; the catch leaves that slot at 0 and the rest of the
        // block still runs.
        try {
            AppointmentConfirmStatus status = AppointmentConfirmStatus.PHONE;
            $SwitchMap$com$pelrirex$checkout$model$AppointmentConfirmStatus[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AppointmentConfirmStatus status = AppointmentConfirmStatus.VOICEMAIL;
            $SwitchMap$com$pelrirex$checkout$model$AppointmentConfirmStatus[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AppointmentConfirmStatus status = AppointmentConfirmStatus.EMAIL;
            $SwitchMap$com$pelrirex$checkout$model$AppointmentConfirmStatus[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AppointmentConfirmStatus status = AppointmentConfirmStatus.SMS;
            $SwitchMap$com$pelrirex$checkout$model$AppointmentConfirmStatus[4] = 4;
        } catch (NoSuchFieldError e) {}
        // Created only after the first table is filled, and filled before the next table is
        // created, so each table is complete before any later one is touched.
        $SwitchMap$com$pelrirex$checkout$model$CustomerResponseStatus = new int[CustomerResponseStatus.values().length];
        try {
            CustomerResponseStatus status = CustomerResponseStatus.SMS_YES;
            $SwitchMap$com$pelrirex$checkout$model$CustomerResponseStatus[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CustomerResponseStatus status = CustomerResponseStatus.SMS_CANCEL;
            $SwitchMap$com$pelrirex$checkout$model$CustomerResponseStatus[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CustomerResponseStatus status = CustomerResponseStatus.EMAIL_YES;
            $SwitchMap$com$pelrirex$checkout$model$CustomerResponseStatus[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CustomerResponseStatus status = CustomerResponseStatus.EMAIL_CANCEL;
            $SwitchMap$com$pelrirex$checkout$model$CustomerResponseStatus[2] = 4;
        } catch (NoSuchFieldError e) {}
        // Writing slot 6 requires at least seven DayOfWeekCustom constants, because the length
        // comes from values() and only NoSuchFieldError is caught.
        $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom = new int[DateUtils.DayOfWeekCustom.values().length];
        try {
            DateUtils.DayOfWeekCustom custom = DateUtils.DayOfWeekCustom.MON;
            $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DateUtils.DayOfWeekCustom custom = DateUtils.DayOfWeekCustom.TUE;
            $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DateUtils.DayOfWeekCustom custom = DateUtils.DayOfWeekCustom.WED;
            $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DateUtils.DayOfWeekCustom custom = DateUtils.DayOfWeekCustom.THU;
            $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DateUtils.DayOfWeekCustom custom = DateUtils.DayOfWeekCustom.FRI;
            $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DateUtils.DayOfWeekCustom custom = DateUtils.DayOfWeekCustom.SAT;
            $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DateUtils.DayOfWeekCustom custom = DateUtils.DayOfWeekCustom.SUN;
            $SwitchMap$com$pelrirex$checkout$helper$DateUtils$DayOfWeekCustom[6] = 7;
        } catch (NoSuchFieldError e) {}
        // The highest slot written here is 4, so RetentionType must have at least five constants
        // for this block to finish.
        $SwitchMap$com$pelrirex$checkout$model$RetentionType = new int[RetentionType.values().length];
        try {
            RetentionType type = RetentionType.REQUEST;
            $SwitchMap$com$pelrirex$checkout$model$RetentionType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RetentionType type = RetentionType.NEW_CUSTOMER;
            $SwitchMap$com$pelrirex$checkout$model$RetentionType[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RetentionType type = RetentionType.NON_REQUEST;
            $SwitchMap$com$pelrirex$checkout$model$RetentionType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RetentionType type = RetentionType.ONLINE;
            // The writes are not in slot order: ONLINE's slot 4 is written before WALK_IN's slot
            // 3, and the final table does not depend on that order.
            $SwitchMap$com$pelrirex$checkout$model$RetentionType[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RetentionType type = RetentionType.WALK_IN;
            $SwitchMap$com$pelrirex$checkout$model$RetentionType[3] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
