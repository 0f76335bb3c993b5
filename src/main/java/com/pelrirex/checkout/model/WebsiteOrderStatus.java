/*
 * Maps four order status strings to enum constants and back: Jackson writes each constant as its
 * value string and reads one through fromValue, and Firestore names each constant with the same
 * string.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum WebsiteOrderStatus {

    @PropertyName(value="None")
    NONE("None"),

    @PropertyName(value="Pending")
    PENDING("Pending"),

    @PropertyName(value="Rejected")
    REJECTED("Rejected"),

    @PropertyName(value="Approved")
    APPROVED("Approved");
    public final String value;
    public final static Map<String, WebsiteOrderStatus> CONSTANTS = new HashMap<String, WebsiteOrderStatus>();

    static {
        for (WebsiteOrderStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private WebsiteOrderStatus(String value) {
        this.value = value;
    }

    @JsonCreator
    public static WebsiteOrderStatus fromValue(String value) {
        WebsiteOrderStatus constant = CONSTANTS.get(value);
        // Lookup is exact and case-sensitive: fromValue("Pending") gives PENDING, while "pending",
        // an unknown string or null finds nothing and throws IllegalArgumentException carrying
        // that value.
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
