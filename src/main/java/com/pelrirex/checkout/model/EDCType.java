/*
 * Lists six EDCType constants, each paired with the exact string stored in JSON and Firestore.
 * value() and fromValue let Jackson write and parse that string, and a static map built once from
 * values() serves the lookup.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum EDCType {

    @PropertyName(value = "None")
    NONE("None"),

    @PropertyName(value = "Pax")
    PAX("Pax"),

    @PropertyName(value = "MagensaLive")
    MAGENSA_LIVE("MagensaLive"),

    @PropertyName(value = "MagensaTest")
    MAGENSA_TEST("MagensaTest"),

    @PropertyName(value = "OffLine")
    OFF_LINE("OffLine"),

    @PropertyName(value = "UIC")
    UIC("UIC");
    public final String value;
    public final static Map<String, EDCType> CONSTANTS = new HashMap<String, EDCType>();

    static {
        for (EDCType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private EDCType(String value) {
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
    public static EDCType fromValue(String value) {
        // Matching is exact: "Pax" returns PAX, while "PAX" or null throws
        // IllegalArgumentException, which makes Jackson fail to read that field.
        EDCType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
