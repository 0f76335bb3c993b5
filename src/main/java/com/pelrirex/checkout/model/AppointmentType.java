/*
 * Enum of appointment kinds, each bound to one string for Jackson output (value()), Jackson input
 * (fromValue) and Firestore mapping (PropertyName).
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum AppointmentType {

    @PropertyName("Regular")
    REGULAR("Regular"),
    @PropertyName("HeldOnList")
    HELD_ON_LIST("HeldOnList"),
    @PropertyName("HeldOnBook")
    HELD_ON_BOOK("HeldOnBook");
    public final String value;
    public final static Map<String, AppointmentType> CONSTANTS = new HashMap<String, AppointmentType>();

    static {
        // Keys are the wire strings, not the constant names, so fromValue("HeldOnBook") finds
        // HELD_ON_BOOK while "HELD_ON_BOOK" is rejected. If two constants shared a string, the
        // later-declared one would overwrite the earlier in the map.
        for (AppointmentType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    AppointmentType(String value) {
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
    public static AppointmentType fromValue(String value) {
        AppointmentType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
