/*
 * Maps the three print work order choices to fixed strings. The JSON form comes from value() and
 * is parsed back through fromValue. The Firestore name on each constant is the same string.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PrintWorkOrderOption {

    @PropertyName("None")
    NONE("None"), @PropertyName("AutoPrint")
    AUTO_PRINT("AutoPrint"), @PropertyName("AskToPrint")
    ASK_TO_PRINT("AskToPrint");
    public final static Map<String, PrintWorkOrderOption> CONSTANTS = new HashMap<>();

    static {
        for (PrintWorkOrderOption c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    public final String value;

    PrintWorkOrderOption(String value) {
        this.value = value;
    }

    /**
     * Looks up the exact, case-sensitive string, so "AskToPrint" yields ASK_TO_PRINT, while
     * "asktoprint" or null throws IllegalArgumentException.
     */
    @JsonCreator
    public static PrintWorkOrderOption fromValue(String value) {
        PrintWorkOrderOption constant = CONSTANTS.get(value);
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
