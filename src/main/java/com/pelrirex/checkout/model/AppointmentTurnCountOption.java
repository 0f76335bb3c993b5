/*
 * Enum of the two turn-count options, each tied to the string that Jackson writes via value() and
 * reads via fromValue and that Firestore maps through PropertyName. CONSTANTS is filled from
 * values() in the static block, so fromValue finds a new constant without further edits.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum AppointmentTurnCountOption {

    @PropertyName("AppointmentItem")
    APPOINTMENT_ITEM("AppointmentItem"),
    @PropertyName("AppointmentTicket")
    APPOINTMENT_TICKET("AppointmentTicket");
    public final String value;
    public final static Map<String, AppointmentTurnCountOption> CONSTANTS = new HashMap<String, AppointmentTurnCountOption>();

    static {
        for (AppointmentTurnCountOption c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    AppointmentTurnCountOption(String value) {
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

    @JsonCreator
    public static AppointmentTurnCountOption fromValue(String value) {
        // An unmatched string, including null or a different case such as "appointmentitem",
        // throws IllegalArgumentException.
        AppointmentTurnCountOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
