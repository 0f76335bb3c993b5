/*
 * Lists eight animation kinds, each paired with the string stored in JSON and Firestore. toString
 * and value() both return that string, so logging shows "SlideRight" rather than SLIDE_RIGHT.
 * fromValue maps stored strings back through CONSTANTS.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum AnimationType {

    @PropertyName("Fade")
    FADE("Fade"),

    @PropertyName("SlideRight")
    SLIDE_RIGHT("SlideRight"),

    @PropertyName("SlideLeft")
    SLIDE_LEFT("SlideLeft"),

    @PropertyName("SlideDown")
    SLIDE_DOWN("SlideDown"),

    @PropertyName("SlideUp")
    SLIDE_UP("SlideUp"),

    @PropertyName("ZoomInOut")
    ZOOM_IN_OUT("ZoomInOut"),

    @PropertyName("Rotate")
    ROTATE("Rotate"),

    @PropertyName("Bounce")
    BOUNCE("Bounce");

    public final String value;
    public final static Map<String, AnimationType> CONSTANTS = new HashMap<String, AnimationType>();

    static {
        // Runs after all constants exist, because enum constants are initialized before later
        // static initializers. A repeated value string would overwrite the earlier entry.
        for (AnimationType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    AnimationType(String value) {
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
    public static AnimationType fromValue(String value) {
        AnimationType constant = CONSTANTS.get(value);
        if (constant == null) {
            // Any string with no exact, case-sensitive match, null included, throws
            // IllegalArgumentException.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
