/*
 * Maps each signage kind to the exact string used in JSON and Firestore. A static map from string
 * to constant, filled once from values(), backs the fromValue lookup.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum SignageType {

    @PropertyName(value = "None")
    NONE("None"),
    @PropertyName(value = "Web")
    WEB("Web"),
    @PropertyName(value = "SlideShow")
    SLIDE_SHOW("SlideShow"),
    @PropertyName(value = "Video")
    VIDEO("Video");
    public final String value;
    public final static Map<String, SignageType> CONSTANTS = new HashMap<String, SignageType>();

    static {
        for (SignageType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    SignageType(String value) {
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
     * Jackson calls this when reading JSON. The match is case-sensitive: "Web" yields WEB, but
     * "web" or null throws IllegalArgumentException.
     */
    @JsonCreator
    public static SignageType fromValue(String value) {
        SignageType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
