/*
 * Lists loyalty redemption styles, each tied to the label used when serialized. It uses the same
 * lookup scheme as the program-type enum: CONSTANTS is filled from values() at class load,
 * fromValue resolves labels for Jackson and for callers, and value and toString return the label.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum LoyaltyRedemptionType
{

    @PropertyName("Matrix")
    MATRIX("Matrix"),
    @PropertyName("Fixed")
    FIXED("Fixed"),
    /**
     * The label PerVisit differs from the constant name PER_VISIT, so Enum.valueOf and name()
     * cannot stand in for fromValue and value.
     */
    @PropertyName("PerVisit")
    PER_VISIT("PerVisit");
    public final String value;
    public final static Map<String, LoyaltyRedemptionType> CONSTANTS = new HashMap<String, LoyaltyRedemptionType>();

    static {
        LoyaltyRedemptionType[] values = values();
        for (LoyaltyRedemptionType c: values) {
            CONSTANTS.put(c.value, c);
        }
    }

    private LoyaltyRedemptionType(String value) {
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
    public static LoyaltyRedemptionType fromValue(String value) {
        // Null, or a label in a different case such as "pervisit", finds no entry and ends in
        // IllegalArgumentException.
        LoyaltyRedemptionType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
