/*
 * Defines the two profile kinds with their external strings, which Jackson writes through value()
 * and reads back through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum EProfileType {

    @PropertyName("POS")
    POS("POS"),
    @PropertyName("Tablet")
    TABLET("Tablet");
    public final String value;
    public final static Map<String, EProfileType> CONSTANTS = new HashMap<String, EProfileType>();

    static {
        // Filled in a static block because enum constants are built before CONSTANTS is
        // initialized, so a constructor could not register itself.
        for (EProfileType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private EProfileType(String value) {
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
    public static EProfileType fromValue(String value) {
        EProfileType constant = CONSTANTS.get(value);
        // The lookup is exact and case-sensitive, so "pos" fails. An unknown string, or null,
        // throws IllegalArgumentException with the input as its message.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
