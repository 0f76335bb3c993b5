/*
 * Names the SMS provider options, and each constant holds the exact string stored for it. A static
 * block builds CONSTANTS from values() at class load. fromValue parses strings through that map
 * for Jackson, and value() and toString return the string.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ESmsProviderType {

    @PropertyName("Nexmo")
    NEXMO("Nexmo"),
    @PropertyName("Twilio")
    TWILIO("Twilio");

    public final String value;
    public final static Map<String, ESmsProviderType> CONSTANTS = new HashMap<String, ESmsProviderType>();

    static {
        for (ESmsProviderType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ESmsProviderType(String value) {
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
    public static ESmsProviderType fromValue(String value) {
        // Only a string identical to a constant's value returns that constant. A different letter
        // case, an empty string or null finds no entry and throws IllegalArgumentException.
        ESmsProviderType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
