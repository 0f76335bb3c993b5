/*
 * Maps the two drawer access modes to their exact JSON and Firestore codes, and keeps a
 * code-to-constant table built once when the enum loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum DrawerAccess {

    @PropertyName("NoPayment")
    NO_PAYMENT("NoPayment"),
    @PropertyName("Cashier")
    CASHIER("Cashier");
    public final String value;
    public final static Map<String, DrawerAccess> CONSTANTS = new HashMap<String, DrawerAccess>();

    static {
        // Populated here rather than in the constructor, because the static map is not initialized
        // while constants are being built.
        for (DrawerAccess c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DrawerAccess(String value) {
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
    public static DrawerAccess fromValue(String value) {
        DrawerAccess constant = CONSTANTS.get(value);
        // Unknown, differently cased or null codes throw.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
