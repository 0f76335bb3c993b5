/*
 * Defines two access modes, SingleUser and MultiUser. Each constant is tied to the string Jackson
 * and Firestore store. fromValue converts a stored string back through a lookup map that is built
 * once when the enum loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum StandAloneAppointmentAccess {

    @PropertyName("SingleUser")
    SINGLE_USER("SingleUser"),
    @PropertyName("MultiUser")
    MULTI_USER("MultiUser");
    public final static Map<String, StandAloneAppointmentAccess> CONSTANTS = new HashMap<String, StandAloneAppointmentAccess>();
    public final String value;

    StandAloneAppointmentAccess(String v) {
        value = v;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Jackson calls this when reading, so an unrecognised access string fails deserialisation with
     * IllegalArgumentException instead of producing null.
     */
    @JsonCreator
    public static StandAloneAppointmentAccess fromValue(String v) {
        StandAloneAppointmentAccess constant = CONSTANTS.get(v);
        if (constant == null) {
            throw new IllegalArgumentException(v);
        } else {
            return constant;
        }
    }

    /**
     * Jackson writes this string, so stored data holds SingleUser or MultiUser, never the constant
     * names.
     */
    @JsonValue
    public String value() {
        return this.value;
    }

    static {
        // Keys each constant by its wire string. If two constants shared a string, the later one
        // would replace the earlier in the map.
        for (StandAloneAppointmentAccess c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

}
