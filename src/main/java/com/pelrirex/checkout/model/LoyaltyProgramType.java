/*
 * Lists the three loyalty program kinds, each tied to the string label that JSON and Firestore use
 * in place of the constant name. A static block indexes every constant by label in CONSTANTS,
 * which fromValue consults during Jackson deserialization and for callers resolving a label.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum LoyaltyProgramType
{
    @PropertyName("Dollar")
    DOLLAR("Dollar"),
    @PropertyName("Visit")
    VISIT("Visit"),
    @PropertyName("Price")
    PRICE("Price");
    public final String value;
    /**
     * Filled once during class initialization, after all constants exist. Lookup is exact and
     * case-sensitive, so "dollar" finds nothing.
     */
    public final static Map<String, LoyaltyProgramType> CONSTANTS = new HashMap<String, LoyaltyProgramType>();

    static {
        LoyaltyProgramType[] values = values();
        for (LoyaltyProgramType c: values) {
            CONSTANTS.put(c.value, c);
        }
    }

    private LoyaltyProgramType(String value) {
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
    public static LoyaltyProgramType fromValue(String value) {
        LoyaltyProgramType constant = CONSTANTS.get(value);
        // An unknown label, or null, finds no entry in the HashMap and raises
        // IllegalArgumentException with the input as its message.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
