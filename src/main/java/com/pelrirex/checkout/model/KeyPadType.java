/*
 * Enumerates keypad input kinds, each tied to one string: value() writes that string to JSON, and
 * fromValue reads it back through a lookup map.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum KeyPadType {

    @PropertyName("Integer")
    INTEGER("Integer"),
    @PropertyName("Decimal")
    DECIMAL("Decimal"),
    @PropertyName("String")
    STRING("String"),
    @PropertyName("Password")
    PASSWORD("Password");
    public final String value;
    public final static Map<String, KeyPadType> CONSTANTS = new HashMap<String, KeyPadType>();

    static {
        // Fills the map after all constants exist, giving one entry per constant keyed by its
        // string.
        for (KeyPadType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private KeyPadType(String value) {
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
    public static KeyPadType fromValue(String value) {
        // Lookup is exact and case-sensitive: "Decimal" returns DECIMAL, while "decimal" or null
        // finds no entry and throws.
        KeyPadType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
