/*
 * Maps the Day and Month interval kinds to their strings for Jackson, writing value() and reading
 * through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum IntervalType {

    @PropertyName("Day")
    DAY("Day"),
    @PropertyName("Month")
    MONTH("Month");

    public final static Map<String, IntervalType> CONSTANTS = new HashMap<>();
    public final String value;

    static {
        // Runs after both constants exist, so the map holds every constant keyed by its string.
        for (IntervalType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private IntervalType(String value) {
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
    public static IntervalType fromValue(String value) {
        IntervalType constant = CONSTANTS.get(value);
        if (constant == null) {
            // Input such as "day" throws IllegalArgumentException, since the HashMap lookup
            // matches case exactly; null also throws.
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
