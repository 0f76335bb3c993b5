/*
 * Lists the commission bases, each bound to a fixed string. Jackson writes that string through
 * value() and reads it back through fromValue, and Firestore uses the same strings through
 * PropertyName.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum CommissionByType
{

    @PropertyName("None")
    NONE("None"), @PropertyName("DiscountedPrice")
    DISCOUNTED_PRICE("DiscountedPrice"), @PropertyName("OriginalPrice")
    ORIGINAL_PRICE("OriginalPrice"), @PropertyName("Percent")
    PERCENT("Percent");
    /**
     * The static block fills this map once from values(). Keys are exact, case-sensitive strings.
     */
    public final static Map<String, CommissionByType> CONSTANTS = new HashMap<String, CommissionByType>();

    static
    {
        for (CommissionByType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    public final String value;

    CommissionByType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static CommissionByType fromValue(String value) {
        // Lookup is exact, so "None" gives NONE, while "none" or null finds nothing and throws
        // IllegalArgumentException carrying the input.
        CommissionByType constant = CONSTANTS.get(value);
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
