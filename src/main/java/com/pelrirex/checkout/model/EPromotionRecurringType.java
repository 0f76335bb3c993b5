/*
 * Lists how often a promotion recurs, and each constant carries the exact string used for it in
 * JSON and Firestore. The static block fills CONSTANTS from values() once, when the class loads.
 * fromValue looks strings up in that map, while value() and toString return the string.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum EPromotionRecurringType {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("Daily")
    DAILY("Daily"),
    @PropertyName("Weekly")
    WEEKLY("Weekly"),
    @PropertyName("Monthly")
    MONTHLY("Monthly");

    public final String value;
    public final static Map<String, EPromotionRecurringType> CONSTANTS = new HashMap<String, EPromotionRecurringType>();

    static {
        // Runs once at class load. Every value string is distinct, so each constant gets its own
        // key.
        for (EPromotionRecurringType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private EPromotionRecurringType(String value) {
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
    public static EPromotionRecurringType fromValue(String value) {
        // Lookup is exact and case-sensitive: "Weekly" gives WEEKLY, but "weekly", an empty string
        // or null finds nothing and throws IllegalArgumentException with that input as its
        // message.
        EPromotionRecurringType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
