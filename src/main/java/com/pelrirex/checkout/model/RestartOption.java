/*
 * Maps two constants to their string forms. Jackson writes a constant as its string through
 * value() and reads it back through fromValue. CONSTANTS is filled once, in the static block, from
 * values().
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum RestartOption {

    @PropertyName(value = "None")
    NONE("None"),
    @PropertyName(value = "Restart")
    RESTART("Restart");
    public final String value;
    public final static Map<String, RestartOption> CONSTANTS = new HashMap<String, RestartOption>();

    static {
        for (RestartOption c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private RestartOption(String value) {
        this.value = value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    /**
     * Lookup is exact: "Restart" gives RESTART, while "restart", an unknown string or null throws
     * IllegalArgumentException carrying the input.
     */
    @JsonCreator
    public static RestartOption fromValue(String value) {
        RestartOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return value;
    }

}
