/*
 * Enumerates five retention kinds, each bound to one string. Jackson writes that string through
 * value() and reads it back through fromValue, and PropertyName gives Firestore the same string.
 * CONSTANTS indexes the constants by that string once the static block has run.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum RetentionType {

    @PropertyName(value = "NewCustomer")
    NEW_CUSTOMER("NewCustomer"),
    @PropertyName(value = "Request")
    REQUEST("Request"),
    @PropertyName(value = "NonRequest")
    NON_REQUEST("NonRequest"),
    @PropertyName(value = "WalkIn")
    WALK_IN("WalkIn"),
    @PropertyName(value = "Online")
    ONLINE("Online");
    public final String value;
    public final static Map<String, RetentionType> CONSTANTS = new HashMap<String, RetentionType>();

    static {
        for (RetentionType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private RetentionType(String value) {
        this.value = value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    /**
     * For example "WalkIn" returns WALK_IN, whereas "WALK_IN", the constant's name, throws
     * IllegalArgumentException, because only the string values are keys; null throws too.
     */
    @JsonCreator
    public static RetentionType fromValue(String value) {
        RetentionType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return value;
    }

}
