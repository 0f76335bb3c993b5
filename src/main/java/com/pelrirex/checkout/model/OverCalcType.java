/*
 * Enumerates the allowed over-quantity calculation periods and converts between each constant and
 * its exact string. value() produces the JSON output and fromValue reads JSON input.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Over qty calculation:
 *   None, Daily, Weekly
 */
public enum OverCalcType
{

    @PropertyName("None")
    NONE("None") ,

    @PropertyName("Daily")
    DAILY("Daily") ,

    @PropertyName("Weekly")
    WEEKLY("Weekly");

    /**
     * Value of OverCalcType
     */
    public final String value;
    public final static Map<String, OverCalcType> CONSTANTS = new HashMap<String, OverCalcType>();

    static {
        for (OverCalcType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private OverCalcType(String value) {
        this.value = value;
    }

    /**
     * Looks up the exact, case-sensitive string in CONSTANTS. "Weekly" returns WEEKLY, while
     * "weekly", null or any other string throws IllegalArgumentException carrying the rejected
     * value.
     */
    @JsonCreator
    public static OverCalcType fromValue(String value) {
        OverCalcType constant = CONSTANTS.get(value);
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
