/*
 * Lists the three gift card kinds as constants, each bound to the string used in JSON and
 * Firestore, and turns a string back into its constant through a lookup table.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum GiftCardType {

    @PropertyName("Manual")
    MANUAL("Manual"),
    @PropertyName("InHouse")
    IN_HOUSE("InHouse"),
    @PropertyName("CreditCard")
    CREDIT_CARD("CreditCard");
    public final String value;
    /**
     * Keyed by value and filled in the static block once every constant exists.
     */
    public final static Map<String, GiftCardType> CONSTANTS = new HashMap<String, GiftCardType>();

    static {
        for (GiftCardType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private GiftCardType(String value) {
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
    public static GiftCardType fromValue(String value) {
        GiftCardType constant = CONSTANTS.get(value);
        // No match, including null or a different letter case such as "manual", throws
        // IllegalArgumentException carrying the input.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
