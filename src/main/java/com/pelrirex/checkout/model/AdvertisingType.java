/*
 * Lists the advertising display modes as constants, each tied to a string form. The string form is
 * used for JSON through @JsonValue and @JsonCreator and named for Firestore.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum AdvertisingType {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("Picture")
    PICTURE("Picture"),
    @PropertyName("SlideShow")
    SLIDE_SHOW("SlideShow");
    /**
     * Filled once in the static block after all constants exist, mapping each string to its
     * constant.
     */
    public final static Map<String, AdvertisingType> CONSTANTS = new HashMap<String, AdvertisingType>();

    static {
        for (AdvertisingType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    public final String value;

    private AdvertisingType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static AdvertisingType fromValue(String value) {
        AdvertisingType constant = CONSTANTS.get(value);
        // The lookup is case-sensitive. "slideshow" or null finds nothing and throws
        // IllegalArgumentException with the given value as its message.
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

    @JsonValue
    public String value() {
        return this.value;
    }

}
