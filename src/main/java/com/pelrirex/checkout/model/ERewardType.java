/*
 * Names two reward kinds, and each constant is tied to one string. Jackson writes that string
 * through value(), and Firestore uses it through PropertyName. The static block maps each string
 * back to its constant so fromValue can parse it.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ERewardType {

    @PropertyName("Legacy")
    LEGACY("Legacy"),
    @PropertyName("Envie")
    ENVIE("Envie");

    public final String value;
    public final static Map<String, ERewardType> CONSTANTS = new HashMap<String, ERewardType>();

    static {
        for (ERewardType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ERewardType(String value) {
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
    public static ERewardType fromValue(String value) {
        // Any string other than the two exact values, null included, leaves constant null and
        // raises IllegalArgumentException naming the input.
        ERewardType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
