/*
 * Lists the three ways an advertisement can be targeted, each carrying the string used on the
 * wire. Jackson writes a constant through value() and reads one back through fromValue, which
 * looks the string up in a map filled once when the enum class initializes.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Advertising target type
 */
public enum EAdvertisingTargetType {
    /**
     * By zip-codes.
     */
    @PropertyName("ZipCodes")
    ZIP_CODES("ZipCodes"),

    /**
     * By state.
     */
    @PropertyName("State")
    STATE("State"),

    /**
     * National.
     */
    @PropertyName("National")
    NATIONAL("National");
    public final String value;
    /**
     * Keyed by the exact, case-sensitive value string; the static block below fills it after all
     * constants exist.
     */
    public final static Map<String, EAdvertisingTargetType> CONSTANTS = new HashMap<String, EAdvertisingTargetType>();

    static {
        for (EAdvertisingTargetType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private EAdvertisingTargetType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the wire string rather than the constant name, so ToStringBuilder output shows
        // ZipCodes, not ZIP_CODES.
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static EAdvertisingTargetType fromValue(String value) {
        EAdvertisingTargetType constant = CONSTANTS.get(value);
        if (constant == null) {
            // Unknown input, input in the wrong case such as "zipcodes", and null all miss the map
            // and throw with the input as the message.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
