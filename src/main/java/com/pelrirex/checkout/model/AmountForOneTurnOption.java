/*
 * Restricts a setting to three named options, each carrying the exact string used in JSON and
 * Firestore. Jackson writes value() and reads through fromValue, which looks the string up in a
 * map filled once at class load.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum AmountForOneTurnOption {

    @PropertyName("QueueGroup")
    QUEUE_GROUP("QueueGroup"),

    @PropertyName("EmployeeQueueGroup")
    EMPLOYEE_QUEUE_GROUP("EmployeeQueueGroup"),

    @PropertyName("TurnLevel")
    TURN_LEVEL("TurnLevel");

    public final String value;
    /**
     * Keyed by each constant's string, not its Java name, so "QueueGroup" resolves but
     * "QUEUE_GROUP" does not.
     */
    public final static Map<String, AmountForOneTurnOption> CONSTANTS = new HashMap<String, AmountForOneTurnOption>();

    static {
        for (AmountForOneTurnOption c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    AmountForOneTurnOption(String value) {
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
    public static AmountForOneTurnOption fromValue(String value) {
        AmountForOneTurnOption constant = CONSTANTS.get(value);
        // Unknown, differently cased or null input finds no entry and throws
        // IllegalArgumentException carrying the rejected text.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
