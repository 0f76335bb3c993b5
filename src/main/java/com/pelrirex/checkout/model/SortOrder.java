/*
 * Defines the two sort directions and their wire strings. Ascending and Descending are read and
 * written by Jackson through fromValue and value, while toString also yields the wire string.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum SortOrder {

    @PropertyName("Ascending")
    ASCENDING("Ascending"),
    @PropertyName("Descending")
    DESCENDING("Descending");
    public final static Map<String, SortOrder> CONSTANTS = new HashMap<String, SortOrder>();
    public final String value;

    SortOrder(String v) {
        value = v;
    }

    @Override
    public String toString() {
        // Returns the wire string, so string concatenation yields Descending rather than
        // DESCENDING.
        return value;
    }

    @JsonCreator
    public static SortOrder fromValue(String v) {
        SortOrder constant = CONSTANTS.get(v);
        if (constant == null) {
            // Any string other than the two exact values, including a null input, fails here
            // rather than defaulting to a direction.
            throw new IllegalArgumentException(v);
        } else {
            return constant;
        }
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    static {
        // Runs once at class load, after both constants and the map are initialised, keying each
        // constant by its wire string.
        for (SortOrder c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

}
