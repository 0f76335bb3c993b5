/*
 * Pairs each print destination with its stored text, which serves as the JSON value and the key
 * for reading it back. A map built at class load resolves the text to a constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PrintMethod {

    @PropertyName("ToPrinter")
    TO_PRINTER("ToPrinter"),
    @PropertyName("ToStation")
    TO_STATION("ToStation");
    public final String value;
    /**
     * Filled once from values(), with keys "ToPrinter" and "ToStation".
     */
    public final static Map<String, PrintMethod> CONSTANTS = new HashMap<String, PrintMethod>();

    static {
        // Static initializers run in textual order, so the map already exists when this loop fills
        // it.
        for (PrintMethod c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PrintMethod(String value) {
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
     * The text must match exactly: "ToStation" returns TO_STATION, while "toStation" or null
     * throws IllegalArgumentException carrying that text.
     */
    @JsonCreator
    public static PrintMethod fromValue(String value) {
        PrintMethod constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
