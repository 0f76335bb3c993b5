/*
 * Holds two constants, PaidIn and PaidOut, serialized through value() and parsed back through
 * fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PaidType {

    @PropertyName("PaidIn")
    PAID_IN("PaidIn"),
    @PropertyName("PaidOut")
    PAID_OUT("PaidOut");
    public final String value;
    public final static Map<String, PaidType> CONSTANTS = new HashMap<String, PaidType>();

    static {
        for (PaidType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PaidType(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, so logging or string concatenation shows "PaidIn" rather than the
     * constant name PAID_IN.
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static PaidType fromValue(String value) {
        PaidType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
