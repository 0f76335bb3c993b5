/*
 * Lists the card-reader kinds, each tied to a display string that Jackson writes out and later
 * parses back through a lookup map.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum CreditCardDevice {

    @PropertyName("Msr")
    MSR("Msr"),
    @PropertyName("Terminal")
    TERMINAL("Terminal");
    /**
     * The static block fills this map once all constants exist. Its keys are the exact strings
     * "Msr" and "Terminal", and they are case-sensitive.
     */
    public final static Map<String, CreditCardDevice> CONSTANTS = new HashMap<String, CreditCardDevice> ();

    static {
        for (CreditCardDevice c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    public final String value;

    private CreditCardDevice(String value) {
        this.value = value;
    }

    /**
     * Returns the wire string, for example "Msr", rather than the constant name MSR.
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static CreditCardDevice fromValue(String value) {
        CreditCardDevice constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
