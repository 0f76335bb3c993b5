/*
 * Gives each of the three service-charge kinds a fixed wire string. Jackson uses it through
 * fromValue and value(), and Firestore through the PropertyName tags. The static block builds the
 * lookup table from values(), so a new constant declared with its string is found by fromValue at
 * once.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ServiceChargeType {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("FlatAmount")
    FLAT_AMOUNT("FlatAmount"),
    @PropertyName("Percent")
    PERCENT("Percent");
    public final static Map<String, ServiceChargeType> CONSTANTS = new HashMap<String, ServiceChargeType>();

    static {
        ServiceChargeType[] types = values();
        int count = types.length;

        for (int i = 0; i < count; ++i) {
            ServiceChargeType c = types[i];
            CONSTANTS.put(c.value, c);
        }

    }

    public final String value;

    private ServiceChargeType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static ServiceChargeType fromValue(String value) {
        ServiceChargeType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

}
