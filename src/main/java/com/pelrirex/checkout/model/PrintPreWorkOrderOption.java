/*
 * Maps each pre-work-order printing choice to its stored text and back, using the text as the JSON
 * value. A lookup map is filled once when the class loads, and any text outside the three values
 * is rejected.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PrintPreWorkOrderOption {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("AutoPrint")
    AUTO_PRINT("AutoPrint"),
    @PropertyName("AskToPrint")
    ASK_TO_PRINT("AskToPrint");
    public final String value;
    /**
     * The keys are the constants' texts, for example "AskToPrint" to ASK_TO_PRINT.
     */
    public final static Map<String, PrintPreWorkOrderOption> CONSTANTS = new HashMap<String, PrintPreWorkOrderOption>();

    static {
        // Runs after the constants and the map are initialized, since static initializers execute
        // in declaration order.
        for (PrintPreWorkOrderOption c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PrintPreWorkOrderOption(String value) {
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

    /**
     * The match is case-sensitive and exact: "None" returns NONE, while "NONE", an empty string or
     * null throws IllegalArgumentException with the given text as its message.
     */
    @JsonCreator
    public static PrintPreWorkOrderOption fromValue(String value) {
        PrintPreWorkOrderOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
