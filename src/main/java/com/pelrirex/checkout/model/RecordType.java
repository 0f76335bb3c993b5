/*
 * Maps each kind of order record to the exact string stored in Firestore and written to JSON, and
 * turns such a string back into its constant. The static block fills CONSTANTS from every
 * constant's value when the enum loads, and fromValue, which Jackson calls when reading JSON,
 * depends on that map.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum RecordType {

    @PropertyName("Cover")
    COVER("Cover"),

    @PropertyName("MenuItem")
    MENU_ITEM("MenuItem"),

    @PropertyName("Choice")
    CHOICE("Choice"),

    @PropertyName("Hold")
    HOLD("Hold"),

    @PropertyName("Request")
    REQUEST("Request"),

    @PropertyName("Discount")
    DISCOUNT("Discount"),

    @PropertyName("OpenItem")
    OPEN_ITEM("OpenItem"),

    @PropertyName("KitchenCommand")
    KITCHEN_COMMAND("KitchenCommand"),

    @PropertyName("Combination")
    COMBINATION("Combination");

    public final String value;
    /**
     * Keyed by the stored string, not the constant name, so "MenuItem" finds MENU_ITEM while
     * "MENU_ITEM" finds nothing.
     */
    public final static Map<String, RecordType> CONSTANTS = new HashMap<String, RecordType>();

    static {
        for (RecordType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private RecordType(String value) {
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
    public static RecordType fromValue(String value) {
        RecordType constant = CONSTANTS.get(value);
        // An unknown or differently cased string, or null, throws IllegalArgumentException
        // carrying the input as its message instead of returning null.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
