package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Appointment log actions. Each constant carries the exact string written to JSON and Firestore,
 * so renaming a value string breaks reading stored data.
 */
public enum ApptLogType {

    /** The newappt. */
    @PropertyName("NewAppt")
    NEW_APPT("NewAppt"),
    /** The edit. */
    @PropertyName("Edit")
    EDIT("Edit"),
    /** The delete. */
    @PropertyName("Delete")
    DELETE("Delete"),
    /** The move. */
    @PropertyName("Move")
    MOVE("Move"),
    /** The change duration. */
    @PropertyName("ChangeDuration")
    CHANGE_DURATION("ChangeDuration"),
    /** The change time. */
    @PropertyName("ChangeTime")
    CHANGE_TIME("ChangeTime"),
    /** The assign. */
    @PropertyName("Assign")
    ASSIGN("Assign"),
    /** The cancel appt. */
    @PropertyName("CancelAppt")
    CANCEL_APPT("CancelAppt"),
    /** The confirm appt. */
    @PropertyName("ConfirmAppt")
    CONFIRM_APPT("ConfirmAppt"),
    /** The no show appt. */
    @PropertyName("NoShowAppt")
    NO_SHOW_APPT("NoShowAppt"),
    /** The confirm online appt. */
    @PropertyName("ConfirmOnlineAppt")
    CONFIRM_ONLINE_APPT("ConfirmOnlineAppt"),
    /** The rebook. */
    @PropertyName("Rebook")
    REBOOK("Rebook"),
    /** The reject. */
    @PropertyName("Reject")
    REJECT("Reject");
    /** The Constant CONSTANTS. */
    public final static Map<String, ApptLogType> CONSTANTS = new HashMap<String, ApptLogType>();

    static {
        // Built once when the enum is initialized, giving constant-time lookup by wire value.
        // Duplicate value strings would silently keep only the last constant.
        for (ApptLogType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    /** The value. */
    public final String value;

    /**
     * Instantiates a new appt log type.
     *
     * @param value the value
     */
    ApptLogType(String value) {
        this.value = value;
    }

    /**
     * From value.
     *
     * @param value the value
     * @return the appt log type
     */
    @JsonCreator
    public static ApptLogType fromValue(String value) {
        // Matching is exact and case-sensitive. Null or unknown input throws
        // IllegalArgumentException, with the bad value as the message, instead of returning null,
        // so Jackson fails on unrecognized actions.
        ApptLogType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * To string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // Returns the wire value, not the constant name, so string concatenation and logs show
        // "NewAppt" rather than NEW_APPT.
        return this.value;
    }

    /**
     * Value.
     *
     * @return the string
     */
    @JsonValue
    public String value() {
        return this.value;
    }

}
