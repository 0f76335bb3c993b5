/*
 * Lists two video categories, each tied to the text used in JSON and Firestore, with a lookup from
 * that text back to a constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum VideoType {
    @PropertyName("HowTo")
    HOW_TO("HowTo"),
    @PropertyName("Other")
    OTHER("Other");
    public final String value;
    /**
     * Filled once from values() when the enum is initialized, keyed by each constant's text, so
     * fromValue is a single map lookup.
     */
    public final static Map<String, VideoType> CONSTANTS = new HashMap<>();

    static {
        for (VideoType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    VideoType(String value) {
        this.value = value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static VideoType fromValue(String value) {
        // Matching is exact: "HowTo" gives HOW_TO, while "howto", an unknown name or null throws
        // IllegalArgumentException during JSON reading.
        VideoType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }
}
