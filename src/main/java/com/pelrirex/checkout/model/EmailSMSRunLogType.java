/*
 * Lists the kinds of email or SMS run a log record can have, each tied to the exact string used in
 * JSON and Firestore. A static map built from the constants turns a stored string back into its
 * constant. Writing uses value(), and reading uses fromValue(), so one string round-trips to the
 * same constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public
enum EmailSMSRunLogType {
    @PropertyName("Survey") SURVEY("Survey"),
    @PropertyName("AppointmentReminder") APPOINTMENT_REMINDER("AppointmentReminder"),
    @PropertyName("BirthdayReminder") BIRTHDAY_REMINDER("BirthdayReminder"),
    @PropertyName("Receipt") RECEIPT("Receipt"),
    @PropertyName("WaitListNotify") WAIT_LIST_NOTIFY("WaitListNotify"),
    @PropertyName("AppointmentConfirmation") APPOINTMENT_CONFIRMATION("AppointmentConfirmation"),
    @PropertyName("ServiceStartNotify") SERVICE_START_NOTIFY("ServiceStartNotify"),
    @PropertyName("OnlineApptConfirm") ONLINE_APPT_CONFIRM("OnlineApptConfirm"),
    @PropertyName("ManualSendFromPortal") MANUAL_SEND_FROM_PORTAL("ManualSendFromPortal"),
    @PropertyName("SurveyResponse") SURVEY_RESPONSE("SurveyResponse"),
    @PropertyName("NewAppointmentNotification") NEW_APPOINTMENT_NOTIFICATION("NewAppointmentNotification"),
    @PropertyName("SMSVerification") SMS_VERIFICATION("SMSVerification"),
    @PropertyName("ResendGiftCardEmail") RESEND_GIFT_CARD_EMAIL("ResendGiftCardEmail"),
    @PropertyName("NewReviewNotification") NEW_REVIEW_NOTIFICATION("NewReviewNotification"),

    @PropertyName("AppointmentCancelNotification") APPOINTMENT_CANCEL_NOTIFICATION("AppointmentCancelNotification");



    /**
     * Maps each constant's string to the constant; it is filled by the static block below.
     */
    public static final Map<String, EmailSMSRunLogType> CONSTANTS = new HashMap<String, EmailSMSRunLogType>();
    public final String value;

    static {
        // Enum constants are created before this block runs, so values() already returns the full
        // list here.
        for (EmailSMSRunLogType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    EmailSMSRunLogType(String value) {
        this.value = value;
    }

    /**
     * Jackson calls this when reading JSON. The lookup is exact and case-sensitive: "Receipt"
     * gives RECEIPT, "receipt" throws. A null argument also finds nothing and throws.
     */
    @JsonCreator
    public static EmailSMSRunLogType fromValue(String value) {
        EmailSMSRunLogType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the wire string rather than the constant name, e.g. WAIT_LIST_NOTIFY prints
     * "WaitListNotify".
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

}
