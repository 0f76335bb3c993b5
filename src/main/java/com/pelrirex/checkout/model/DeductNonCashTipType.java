/*
 * Enumerates six ways a non-cash tip can be handled, each with a fixed string shared by JSON,
 * Firestore and toString. The static table keyed by those strings is built once at class load and
 * is what fromValue and Jackson deserialization use to resolve input.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum DeductNonCashTipType {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("AddToCheckDeductFromCash")
    ADD_TO_CHECK_DEDUCT_FROM_CASH("AddToCheckDeductFromCash"),
    @PropertyName("AddToCashDeductFromCheck")
    ADD_TO_CASH_DEDUCT_FROM_CHECK("AddToCashDeductFromCheck"),
    @PropertyName("AddToCheck")
    ADD_TO_CHECK("AddToCheck"),
    @PropertyName("AddToCash")
    ADD_TO_CASH("AddToCash"),
    @PropertyName("AddToCashCheckByPct")
    ADD_TO_CASH_CHECK_BY_PCT("AddToCashCheckByPct");
    public final String value;
    public final static Map<String, DeductNonCashTipType> CONSTANTS = new HashMap<String, DeductNonCashTipType>();

    static {
        // Each constant's value is the key, so lookups need the exact stored spelling, not the
        // Java constant name.
        for (DeductNonCashTipType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DeductNonCashTipType(String value) {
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
    public static DeductNonCashTipType fromValue(String value) {
        DeductNonCashTipType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
