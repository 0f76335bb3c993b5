/*
 * Defines three constants, None, MyAppt and AllAppt, each tied to the text that Jackson writes
 * through value() and reads back through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum NewApptNotify {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("MyAppt")
    MY_APPT("MyAppt"),
    @PropertyName("AllAppt")
    ALL_APPT("AllAppt");
    public final String value;
    public final static Map<String, NewApptNotify> CONSTANTS = new HashMap<String, NewApptNotify>();

    static {
        // Filled after all three constants are built, keyed by their text.
        for (NewApptNotify c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private NewApptNotify(String value) {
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
    public static NewApptNotify fromValue(String value) {
        // Only "None", "MyAppt" and "AllAppt" resolve, with case matching; anything else, null
        // included, throws IllegalArgumentException.
        NewApptNotify constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
