/*
 * Names the two parties a redemption can be attributed to, each tied to the string used for it in
 * Firestore and JSON; the static block indexes those strings so fromValue can turn stored text
 * back into a constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum RedemptionBy {

    @PropertyName("Customer")
    CUSTOMER("Customer"),

    @PropertyName("Cashier")
    CASHIER("Cashier");
    public final String value;
    public final static Map<String, RedemptionBy> CONSTANTS = new HashMap<String, RedemptionBy>();

    static {
        for (RedemptionBy c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private RedemptionBy(String value) {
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
    public static RedemptionBy fromValue(String value) {
        RedemptionBy constant = CONSTANTS.get(value);
        // Only the exact strings Customer and Cashier resolve; any other input, null included,
        // throws IllegalArgumentException.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
