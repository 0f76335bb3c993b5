/*
 * Enumerates link and transport kinds such as AIDL, UART, TCP and USB, each wire string matching
 * its constant name, with a map from that string back to the constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PaxCommType {

    @PropertyName("AIDL")
    AIDL("AIDL"),
    @PropertyName("AIDL_TCP")
    AIDL_TCP("AIDL_TCP"),
    @PropertyName("UART")
    UART("UART"),
    @PropertyName("HTTP")
    HTTP("HTTP"),
    @PropertyName("HTTPS")
    HTTPS("HTTPS"),
    @PropertyName("TCP")
    TCP("TCP"),
    @PropertyName("SSL")
    SSL("SSL"),
    @PropertyName("USB")
    USB("USB"),
    /**
     * NONE is keyed by "NONE" in upper case, unlike the "None" used by the other enums in this
     * package.
     */
    @PropertyName("NONE")
    NONE("NONE");
    public final String value;
    public final static Map<String, PaxCommType> CONSTANTS = new HashMap<String, PaxCommType>();

    static {
        for (PaxCommType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PaxCommType(String value) {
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
    public static PaxCommType fromValue(String value) {
        // Because wire strings equal the constant names here, fromValue("AIDL_TCP") returns
        // AIDL_TCP, while lowercase "tcp" or null finds no entry and throws
        // IllegalArgumentException.
        PaxCommType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
