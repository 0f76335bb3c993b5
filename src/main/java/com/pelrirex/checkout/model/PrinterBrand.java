/*
 * A closed set of printer brands, each carrying the exact string used as its JSON value, plus a
 * map from that string back to the constant for reading it in.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * PrinterBrand
 * <p>
 * Custom Type
 */
public enum PrinterBrand {

    /**
     * EPSON
     */
    @PropertyName("EPSON")
    EPSON("EPSON"),

    /**
     * PAX
     */
    @PropertyName("PAX")
    PAX("PAX"),

    /**
     * SNBC
     */
    @PropertyName("SNBC")
    SNBC("SNBC"),

    /**
     * STARMICRONICS
     */
    @PropertyName("STARMICRONICS")
    STARMICRONICS("STARMICRONICS"),

    /**
     * SAM4S
     */
    @PropertyName("SAM4S")
    SAM_4_S("SAM4S"),

    /**
     * ZOTA
     */
    @PropertyName("ZOTA")
    ZOTA("ZOTA");

    public final String value;
    /**
     * Filled once by the static block below, keyed by each constant's value string. HashMap
     * returns null for a missing key, and fromValue turns that into an exception.
     */
    public final static Map<String, PrinterBrand> CONSTANTS = new HashMap<String, PrinterBrand>();

    static {
        for (PrinterBrand c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PrinterBrand(String value) {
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
     * Lookup is exact and case-sensitive on the value string. Passing a constant name that differs
     * from its value, a differently cased string, or null throws IllegalArgumentException.
     */
    @JsonCreator
    public static PrinterBrand fromValue(String value) {
        PrinterBrand constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
