/*
 * Names three choices whose stored form is the strings Always, HasAppointment and None rather than
 * the constant names, with Jackson writing value() and reading through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum CheckApptMethod {

    @PropertyName("Always")
    ALWAYS("Always"),
    @PropertyName("HasAppointment")
    HAS_APPOINTMENT("HasAppointment"),
    @PropertyName("None")
    NONE("None");
    public final String value;
    public final static Map<String, CheckApptMethod> CONSTANTS = new HashMap<String, CheckApptMethod>();

    static {
        // Fills the lookup table once the three constants exist, keyed by their stored strings.
        for (CheckApptMethod c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CheckApptMethod(String value) {
        this.value = value;
    }

    /**
     * Gives the stored string, so HAS_APPOINTMENT prints as "HasAppointment".
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    /**
     * "HasAppointment" resolves to HAS_APPOINTMENT, whereas valueOf would need "HAS_APPOINTMENT";
     * any other string, or null, throws IllegalArgumentException carrying the input.
     */
    @JsonCreator
    public static CheckApptMethod fromValue(String value) {
        CheckApptMethod constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
