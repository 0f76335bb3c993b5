/*
 * Maps each order-calculation option to the exact string it is stored and sent as, so JSON and
 * Firestore carry "Regular" or "UseMinQtyPrice", not the constant names; reading goes through the
 * CONSTANTS lookup.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum OrderCalcOptionType {

    @PropertyName("Regular")
    REGULAR("Regular"),
    @PropertyName("UseMinQtyPrice")
    USE_MIN_QTY_PRICE("UseMinQtyPrice");

    public final String value;
    /**
     * Keyed by each constant's string, filled once at class load by the static block below.
     */
    public final static Map<String, OrderCalcOptionType> CONSTANTS = new HashMap<String, OrderCalcOptionType>();

    static {
        for (OrderCalcOptionType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private OrderCalcOptionType(String value) {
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
    public static OrderCalcOptionType fromValue(String value) {
        OrderCalcOptionType constant = CONSTANTS.get(value);
        // An unknown, null or differently cased string such as "regular" throws with that string
        // as the message, so bad input fails instead of becoming null.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        }
        else {
            return constant;
        }
    }

}
