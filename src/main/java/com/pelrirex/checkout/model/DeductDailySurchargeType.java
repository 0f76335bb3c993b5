/*
 * Lists three choices, None, DeductFromCash and DeductFromCheck, each tied to one string used for
 * JSON, Firestore and toString. A table filled at class load lets fromValue turn those strings
 * back into constants.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum DeductDailySurchargeType {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("DeductFromCash")
    DEDUCT_FROM_CASH("DeductFromCash"),
    @PropertyName("DeductFromCheck")
    DEDUCT_FROM_CHECK("DeductFromCheck");
    public final String value;
    public final static Map<String, DeductDailySurchargeType> CONSTANTS = new HashMap<String, DeductDailySurchargeType>();

    static {
        for (DeductDailySurchargeType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DeductDailySurchargeType(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, so string concatenation and logs show "DeductFromCash" rather than
     * the constant name DEDUCT_FROM_CASH.
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static DeductDailySurchargeType fromValue(String value) {
        DeductDailySurchargeType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
