/*
 * Enum of approval outcomes, each holding the string Jackson writes through value() and parses
 * back through fromValue, with matching PropertyName annotations for Firestore.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ApproveStatus {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("Approve")
    APPROVE("Approve"),
    @PropertyName("Reject")
    REJECT("Reject");
    public final String value;
    public final static Map<String, ApproveStatus> CONSTANTS = new HashMap<String, ApproveStatus>();

    static {
        for (ApproveStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    ApproveStatus(String value) {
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
    public static ApproveStatus fromValue(String value) {
        // Unknown or null input throws IllegalArgumentException carrying the rejected string. No
        // input falls back to NONE; only the exact string "None" yields it.
        ApproveStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
