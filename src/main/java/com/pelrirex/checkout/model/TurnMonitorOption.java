/*
 * Maps three turn-monitor display modes to the text stored in JSON and Firestore, and looks that
 * text up back to a constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum TurnMonitorOption {
    @PropertyName("TurnList")
    TURN_LIST("TurnList"),
    @PropertyName("TurnDetail")
    TURN_DETAIL("TurnDetail"),
    @PropertyName("WaitingList")
    WAITING_LIST("WaitingList");
    public final String value;
    /**
     * Filled once from values() when the enum is initialized, keyed by each constant's text, so
     * fromValue is a single map lookup.
     */
    public final static Map<String, TurnMonitorOption> CONSTANTS = new HashMap<>();

    static {
        for (TurnMonitorOption c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    TurnMonitorOption(String value) {
        this.value = value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static TurnMonitorOption fromValue(String value) {
        // Matching is exact and case-sensitive: "TurnList" gives TURN_LIST, while "turnlist" or
        // null throws IllegalArgumentException; Jackson calls this when reading the value from
        // JSON.
        TurnMonitorOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
}
