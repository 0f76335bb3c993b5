/*
 * Three device kinds, each tied to one wire string; Jackson reads a string through fromValue and
 * writes one through value(), so a constant written out reads back as the same constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Membership device type enumerators list
 */
public enum MembershipDeviceType {
    @PropertyName("Msr")
    MSR("Msr"),
    @PropertyName("Terminal")
    TERMINAL("Terminal"),
    @PropertyName("Tablet")
    TABLET("Tablet");
    public final String value;
    public final static Map<String, MembershipDeviceType> CONSTANTS = new HashMap<>();

    static {
        for (MembershipDeviceType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    MembershipDeviceType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static MembershipDeviceType fromValue(String value) {
        // Lookup is exact and case-sensitive, so "Msr" gives MSR but "msr" or null finds nothing
        // and raises IllegalArgumentException whose message is the given string.
        MembershipDeviceType constant = CONSTANTS.get(value);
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
