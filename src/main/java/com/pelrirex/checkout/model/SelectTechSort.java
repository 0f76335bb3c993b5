/*
 * Maps each sort option to a fixed string, so Jackson and Firestore read and write that string
 * instead of the constant name. The static block fills CONSTANTS from values() once the constants
 * exist. fromValue looks strings up there, and toString and value() both return the same string.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum SelectTechSort {

    @PropertyName("Alphabet")
    ALPHABET("Alphabet"),
    @PropertyName("ClockIn")
    CLOCK_IN("ClockIn"),
    @PropertyName("Queue")
    QUEUE("Queue");
    /**
     * Keyed by the exact string, so lookups are case-sensitive: "ClockIn" resolves to CLOCK_IN but
     * "clockin" does not.
     */
    public final static Map<String, SelectTechSort> CONSTANTS = new HashMap<String, SelectTechSort>();

    static {
        SelectTechSort[] sorts = values();
        int count = sorts.length;

        for (int i = 0; i < count; ++i) {
            SelectTechSort c = sorts[i];
            CONSTANTS.put(c.value, c);
        }

    }

    public final String value;

    private SelectTechSort(String value) {
        this.value = value;
    }

    @JsonCreator
    public static SelectTechSort fromValue(String value) {
        SelectTechSort constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

}
