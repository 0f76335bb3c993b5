/*
 * Names the kinds of redemption, and each constant holds the string used for it in JSON and
 * Firestore. CONSTANTS is filled once from values() when the class loads. fromValue reads that map
 * to turn a string into a constant, and value() and toString return the string.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ERedemptionType {

    @PropertyName("Flat")
    FLAT("Flat"),
    @PropertyName("Percent")
    PERCENT("Percent"),
    @PropertyName("Free")
    FREE("Free");

    public final String value;
    public final static Map<String, ERedemptionType> CONSTANTS = new HashMap<String, ERedemptionType>();

    static {
        for (ERedemptionType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ERedemptionType(String value) {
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
    public static ERedemptionType fromValue(String value) {
        // Matching is exact: "Percent" gives PERCENT, but "percent", an empty string or null finds
        // nothing and throws IllegalArgumentException.
        ERedemptionType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
