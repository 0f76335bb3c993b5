/*
 * Gives the two accepted strings, "Gift" and "Credit", fixed constants and converts between the
 * two forms for Jackson, with @PropertyName carrying the same strings for Firestore.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum GiftCardReader {

    @PropertyName("Gift")
    GIFT("Gift"),
    @PropertyName("Credit")
    CREDIT("Credit");
    public final String value;
    /**
     * Filled once when the enum class initializes, after all constants exist, mapping each string
     * to its constant.
     */
    public final static Map<String, GiftCardReader> CONSTANTS = new HashMap<String, GiftCardReader>();

    static {
        for (GiftCardReader c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private GiftCardReader(String value) {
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
    public static GiftCardReader fromValue(String value) {
        GiftCardReader constant = CONSTANTS.get(value);
        // Lookup is exact and case-sensitive, so "gift" or null finds nothing and throws with the
        // input as the message.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
