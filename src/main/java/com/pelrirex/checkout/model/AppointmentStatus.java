/*
 * Enum of appointment statuses in which each constant carries the exact string used when stored or
 * sent. Jackson writes it through value() and reads it back through fromValue, and Firestore uses
 * the PropertyName annotations. The CONSTANTS map, filled once when the enum loads, backs the
 * reverse lookup.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum AppointmentStatus {

    @PropertyName("New")
    NEW("New"),
    @PropertyName("CheckIn")
    CHECK_IN("CheckIn"),
    @PropertyName("CheckOut")
    CHECK_OUT("CheckOut"),
    @PropertyName("Cancel")
    CANCEL("Cancel"),
    @PropertyName("NoShow")
    NO_SHOW("NoShow");
    public final String value;
    public final static Map<String, AppointmentStatus> CONSTANTS = new HashMap<String, AppointmentStatus>();

    static {
        for (AppointmentStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    AppointmentStatus(String value) {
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
    public static AppointmentStatus fromValue(String value) {
        // Lookup is exact and case-sensitive, so "checkin" or null throws IllegalArgumentException
        // rather than returning null.
        AppointmentStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
