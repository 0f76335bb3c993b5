/*
 * Lists tender kinds from None through Misc, each tied to a mixed-case wire string for Jackson and
 * a reverse lookup map.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PaymentType {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("Cash")
    CASH("Cash"),
    @PropertyName("Credit")
    CREDIT("Credit"),
    @PropertyName("Debit")
    DEBIT("Debit"),
    @PropertyName("Gift")
    GIFT("Gift"),
    @PropertyName("Check")
    CHECK("Check"),
    @PropertyName("Loyalty")
    LOYALTY("Loyalty"),
    @PropertyName("Misc")
    MISC("Misc");
    public final String value;
    public final static Map<String, PaymentType> CONSTANTS = new HashMap<String, PaymentType>();

    static {
        for (PaymentType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PaymentType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returning the wire string means string concatenation prints "Credit", not the constant
        // name CREDIT.
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static PaymentType fromValue(String value) {
        // PaymentTypeBaseModel calls this with "None" for its default, which resolves to NONE;
        // "CASH" in upper case would throw IllegalArgumentException because the keys are the
        // mixed-case strings.
        PaymentType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
