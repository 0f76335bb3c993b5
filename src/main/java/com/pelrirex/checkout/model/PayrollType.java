/*
 * Maps each payroll kind to its display string and back; JSON writes a constant as that string and
 * reads it through fromValue, which looks it up in a map built once when the enum loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PayrollType {

    @PropertyName("Commission")
    COMMISSION("Commission"),
    @PropertyName("Hourly")
    HOURLY("Hourly"),
    @PropertyName("Daily")
    DAILY("Daily");

    public final static Map<String, PayrollType> CONSTANTS = new HashMap<String, PayrollType>();

    static {
        for (PayrollType c : values()) {
            // Runs after all constants exist, so values() is complete and every string key is
            // present.
            CONSTANTS.put(c.value, c);
        }
    }


    PayrollType(String value) {
        this.value = value;
    }

    public final String value;

    @JsonCreator
    public static PayrollType fromValue(String value) {
        PayrollType constant = CONSTANTS.get(value);
        // Lookup is exact and case-sensitive: "Hourly" gives HOURLY, while "hourly" or null throws
        // IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }
}
