/*
 * Maps the two discount methods to the exact text codes used in JSON and Firestore, with a table
 * built once at class load for lookup by code.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum DiscountMethod {

    @PropertyName("Amount")
    AMOUNT("Amount"),
    @PropertyName("Percent")
    PERCENT("Percent");
    public final String value;
    public final static Map<String, DiscountMethod> CONSTANTS = new HashMap<String, DiscountMethod>();

    static {
        // Filled after all constants exist, since an enum constructor cannot yet use this static
        // map.
        for (DiscountMethod c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DiscountMethod(String value) {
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
    public static DiscountMethod fromValue(String value) {
        DiscountMethod constant = CONSTANTS.get(value);
        // Lookup is exact and case-sensitive: "percent" or null throws.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
