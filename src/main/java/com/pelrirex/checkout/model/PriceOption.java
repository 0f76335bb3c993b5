/*
 * Maps the stored text of a price option to its constant and back, with the text as the JSON form.
 * Lookup from text goes through a map built once when the enum class loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PriceOption {

    @PropertyName("UniquePrice")
    UNIQUE_PRICE("UniquePrice"),
    @PropertyName("RequestPrice")
    REQUEST_PRICE("RequestPrice"),
    @PropertyName("PriceByWeight")
    PRICE_BY_WEIGHT("PriceByWeight");
    public final String value;
    /**
     * Keyed by each constant's text, for example "PriceByWeight" to PRICE_BY_WEIGHT.
     */
    public final static Map<String, PriceOption> CONSTANTS = new HashMap<String, PriceOption>();

    static {
        // This block runs after the constants and the empty map exist, because static initializers
        // run in textual order.
        for (PriceOption c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PriceOption(String value) {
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
     * The lookup is an exact, case-sensitive match: "UniquePrice" gives UNIQUE_PRICE, while
     * "UNIQUE_PRICE" or null finds nothing and throws IllegalArgumentException.
     */
    @JsonCreator
    public static PriceOption fromValue(String value) {
        PriceOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
