/*
 * Two style options, each paired with its stored string, following the same lookup-and-serialize
 * pattern: a static map from string to constant backs fromValue, and value() and toString() return
 * the string unchanged.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum MenuItemStyleOption {
    @PropertyName("Standard")
    STANDARD("Standard"),
    @PropertyName("Custom")
    CUSTOM("Custom");

    public final String value;
    public final static Map<String, MenuItemStyleOption> CONSTANTS = new HashMap<String, MenuItemStyleOption>();

    static {
        for (MenuItemStyleOption c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    MenuItemStyleOption(String value) {
        this.value = value;
    }

    @JsonCreator
    public static MenuItemStyleOption fromValue(String value) {
        MenuItemStyleOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the wire string rather than the constant name, so CUSTOM prints as "Custom",
     * matching what Jackson writes through value().
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }


}
