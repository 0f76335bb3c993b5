/*
 * Closed set of three reminder choices, each carrying the exact string used as its JSON and
 * Firestore value; the static block indexes them by that string once the constants exist, and both
 * toString and the @JsonValue method return it.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum AutoReminder {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("Email")
    EMAIL("Email"),
    @PropertyName("Sms")
    SMS("Sms");

    public final String value;
    public final static Map<String, AutoReminder> CONSTANTS = new HashMap<String, AutoReminder>();

    static {
        for (AutoReminder c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private AutoReminder(String value) {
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
     * Exact, case-sensitive lookup: "Sms" gives SMS, but "SMS", null or any unknown text throws
     * IllegalArgumentException carrying the rejected text.
     */
    @JsonCreator
    public static AutoReminder fromValue(String value) {
        AutoReminder constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
