/*
 * Maps each receipt printing choice to its stored text, which is its JSON form, and resolves text
 * back through a map filled at class load. The three values match those of the pre-work-order
 * option but belong to a separate type.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PrintReceiptOption {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("AutoPrint")
    AUTO_PRINT("AutoPrint"),
    @PropertyName("AskToPrint")
    ASK_TO_PRINT("AskToPrint");
    public final String value;
    /**
     * Filled from values() with keys "None", "AutoPrint" and "AskToPrint".
     */
    public final static Map<String, PrintReceiptOption> CONSTANTS = new HashMap<String, PrintReceiptOption>();

    static {
        // Static initializers run in order, so the constants and the empty map exist before this
        // loop runs.
        for (PrintReceiptOption c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PrintReceiptOption(String value) {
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
     * The text must match exactly: "AutoPrint" returns AUTO_PRINT, while any other spelling or
     * null throws IllegalArgumentException carrying the input.
     */
    @JsonCreator
    public static PrintReceiptOption fromValue(String value) {
        PrintReceiptOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
