/*
 * Maps two gender constants to the strings "Female" and "Male". Jackson uses these strings for
 * both writing and reading, and toString also returns them. Reading goes through a map that is
 * filled once when the enum loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum GenderType {

    @PropertyName("Female")
    FEMALE("Female"),
    @PropertyName("Male")
    MALE("Male");
    public final String value;
    public final static Map<String, GenderType> CONSTANTS = new HashMap<String, GenderType>();

    static {
        // Runs after all the constants exist and keys each one by its string value.
        for (GenderType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private GenderType(String value) {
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
     * Exact, case-sensitive match: "Male" gives MALE, while "male", an unknown string or null
     * throws IllegalArgumentException carrying the input.
     */
    @JsonCreator
    public static GenderType fromValue(String value) {
        GenderType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
