/*
 * Names three device kinds, Msr, Terminal and Tablet, as constants tied to their JSON and
 * Firestore strings, with value() used when writing and fromValue when reading.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum GiftDeviceType {

    @PropertyName("Msr")
    MSR("Msr"),
    @PropertyName("Terminal")
    TERMINAL("Terminal"),
    @PropertyName("Tablet")
    TABLET("Tablet");
    public final String value;
    /**
     * Built once at class initialization from values(), so adding a constant adds its lookup
     * entry.
     */
    public final static Map<String, GiftDeviceType> CONSTANTS = new HashMap<String, GiftDeviceType>();

    static {
        for (GiftDeviceType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private GiftDeviceType(String value) {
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
    public static GiftDeviceType fromValue(String value) {
        GiftDeviceType constant = CONSTANTS.get(value);
        // Unmatched strings, null included, throw IllegalArgumentException whose message is the
        // input.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
