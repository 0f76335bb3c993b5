/*
 * Two options, "Always" or "DateRange", each round-tripping through its string: value() feeds
 * Jackson output, and fromValue maps input back via a lookup map built at class load.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ApplyWhenOption {

    @PropertyName("Always")
    ALWAYS("Always"),

    @PropertyName("DateRange")
    DATE_RANGE("DateRange");

    public final String value;
    public final static Map<String, ApplyWhenOption> CONSTANTS = new HashMap<String, ApplyWhenOption>();

    static {
        for (ApplyWhenOption c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    ApplyWhenOption(String value) {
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
    public static ApplyWhenOption fromValue(String value) {
        // The lookup is case-sensitive, so "always" finds nothing and leads to the
        // IllegalArgumentException below.
        ApplyWhenOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
