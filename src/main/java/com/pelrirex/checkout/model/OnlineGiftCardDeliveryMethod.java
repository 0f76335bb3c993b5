/*
 * Defines two delivery choices, Email and Mail, as constants with fixed text that Jackson writes
 * through value() and reads back through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum OnlineGiftCardDeliveryMethod {

    @PropertyName("Email")
    EMAIL("Email"),
    @PropertyName("Mail")
    MAIL("Mail");
    public final String value;
    public final static Map<String, OnlineGiftCardDeliveryMethod> CONSTANTS = new HashMap<String, OnlineGiftCardDeliveryMethod>();

    static {
        for (OnlineGiftCardDeliveryMethod c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private OnlineGiftCardDeliveryMethod(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the same text as value(), e.g. "Mail" rather than the constant name MAIL, so
        // string concatenation shows the written form.
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static OnlineGiftCardDeliveryMethod fromValue(String value) {
        // Exact lookup: "email" in lower case, or null, finds no entry and throws
        // IllegalArgumentException.
        OnlineGiftCardDeliveryMethod constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
