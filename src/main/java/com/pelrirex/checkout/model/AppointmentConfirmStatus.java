/*
 * Five confirmation channels, each carrying the exact string used in JSON and Firestore.
 * @JsonValue writes that string, and fromValue maps it back.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum AppointmentConfirmStatus {
    @PropertyName("None")
    NONE("None"),
    @PropertyName("Phone")
    PHONE("Phone"),
    @PropertyName("Voicemail")
    VOICEMAIL("Voicemail"),
    @PropertyName("Email")
    EMAIL("Email"),
    @PropertyName("Sms")
    SMS("Sms");
    public final String value;
    /**
     * Filled by the static block rather than the constructor, because the constants are built
     * before this field is initialized.
     */
    public final static Map<String, AppointmentConfirmStatus> CONSTANTS = new HashMap<String, AppointmentConfirmStatus>();

    static {
        for (AppointmentConfirmStatus c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AppointmentConfirmStatus(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    /**
     * The lookup is an exact, case-sensitive match: "Sms" returns SMS, while "sms" or null throws
     * IllegalArgumentException carrying the input.
     */
    @JsonCreator
    public static AppointmentConfirmStatus fromValue(String value) {
        AppointmentConfirmStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
