/*
 * Names the two advertisement formats, each mapped to a wire string that Jackson writes through
 * value() and reads back through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Advertising type.
 */
public enum EAdvertisingType {
    /**
     * Slide show type with a set of images
     */
    @PropertyName("SlideShow")
    SLIDE_SHOW("SlideShow"),

    /**
     * Video advertising.
     */
    @PropertyName("Video")
    VIDEO("Video");
    public final String value;
    /**
     * Filled once during class initialization from values() and keyed by each constant's string,
     * so lookups match case exactly.
     */
    public final static Map<String, EAdvertisingType> CONSTANTS = new HashMap<String, EAdvertisingType>();

    static {
        for (EAdvertisingType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private EAdvertisingType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the wire string rather than the constant name, so string concatenation shows
        // Video, not VIDEO.
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static EAdvertisingType fromValue(String value) {
        EAdvertisingType constant = CONSTANTS.get(value);
        if (constant == null) {
            // A miss, for example "video" instead of "Video", throws IllegalArgumentException
            // carrying the input, and that stops Jackson from reading the value.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
