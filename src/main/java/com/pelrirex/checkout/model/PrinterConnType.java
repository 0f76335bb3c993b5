/*
 * Enumerates the three printer connection kinds and maps between each constant and the string
 * written for it in JSON.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * PrinterConnType
 * <p>
 * Custom Type
 *
 */
public enum PrinterConnType {

    /**
     * USB
     */
    @PropertyName("USB")
    USB("USB"),

    /**
     * WIFI
     */
    @PropertyName("WIFI")
    WIFI("WIFI"),

    /**
     * BLUETOOTH
     */
    @PropertyName("BLUETOOTH")
    BLUETOOTH("BLUETOOTH");
    public final String value;
    public static final Map<String, PrinterConnType> CONSTANTS = new HashMap<String, PrinterConnType>();

    static {
        // Enum constants are created before this static block runs, so values() already holds all
        // three when the lookup map is filled.
        for (PrinterConnType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PrinterConnType(String value) {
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
     * fromValue("WIFI") returns WIFI, while "wifi", "Wifi" or null throw IllegalArgumentException
     * because the map keys must match exactly.
     */
    @JsonCreator
    public static PrinterConnType fromValue(String value) {
        PrinterConnType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
