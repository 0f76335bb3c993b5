/*
 * Closed set of three billing choices, each tied to the exact string used for JSON and Firestore;
 * the static block indexes them by that string after the constants exist, and toString returns it
 * as well.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum BillingType {

    @PropertyName("OneTime")
    ONE_TIME("OneTime"),
    @PropertyName("Monthly")
    MONTHLY("Monthly"),
    @PropertyName("Annually")
    ANNUALLY("Annually");

    public final String value;
    public final static Map<String, BillingType> CONSTANTS = new HashMap<String, BillingType>();

    static {
        for (BillingType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private BillingType(String value) {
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
     * Case-sensitive exact match: "Monthly" gives MONTHLY, while "monthly", null or any unknown
     * text throws IllegalArgumentException with that text as its message.
     */
    @JsonCreator
    public static BillingType fromValue(String value) {
        BillingType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
