/*
 * Restricts a language setting to three display strings and converts between each string and its
 * constant for Jackson, which writes the string through value() and reads it back through
 * fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum Language {

    @PropertyName("English")
    ENGLISH("English"),
    @PropertyName("Vietnamese")
    VIETNAMESE("Vietnamese"),
    @PropertyName("Chinese")
    CHINESE("Chinese");
    public final String value;
    public final static Map<String, Language> CONSTANTS = new HashMap<String, Language>();

    static {
        for (Language c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private Language(String value) {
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
    public static Language fromValue(String value) {
        // Lookup is exact and case-sensitive: "English" gives ENGLISH, while "english" or null
        // finds nothing and throws IllegalArgumentException carrying the input.
        Language constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
