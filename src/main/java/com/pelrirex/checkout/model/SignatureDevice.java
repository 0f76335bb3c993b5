/*
 * Maps each signature capture option to the exact string used in JSON and Firestore. A static map
 * from string to constant, filled once from values(), backs the fromValue lookup.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum SignatureDevice {

    @PropertyName(value = "None")
    NONE("None"),
    @PropertyName(value = "Pax")
    PAX("Pax"),
    @PropertyName(value = "Tablet")
    TABLET("Tablet");
    public final String value;
    public final static Map<String, SignatureDevice> CONSTANTS = new HashMap<String, SignatureDevice>();

    static {
        for (SignatureDevice c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    SignatureDevice(String value) {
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
     * Jackson calls this when reading JSON. The lookup is exact and case-sensitive: "Pax" yields
     * PAX, while "PAX", unknown strings or null throw IllegalArgumentException.
     */
    @JsonCreator
    public static SignatureDevice fromValue(String value) {
        SignatureDevice constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
