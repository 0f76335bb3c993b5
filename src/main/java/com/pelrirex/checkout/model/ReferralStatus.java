/*
 * Lists the six states a referral can carry, each with display text that Jackson writes through
 * value and reads back through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ReferralStatus {

    @PropertyName("Call Requested")
    CALL_REQUESTED("Call Requested"),
    @PropertyName("Pending")
    PENDING("Pending"),
    @PropertyName("Received Call")
    RECEIVED_CALL("Received Call"),
    @PropertyName("No Deal")
    NO_DEAL("No Deal"),
    @PropertyName("Closed Deal")
    CLOSED_DEAL("Closed Deal"),
    @PropertyName("Paid Bonus")
    PAID_BONUS("Paid Bonus");
    public final String value;
    /**
     * Keyed by display text, so a lookup needs the spaced form. Received Call finds RECEIVED_CALL,
     * but the text RECEIVED_CALL does not.
     */
    public final static Map<String, ReferralStatus> CONSTANTS = new HashMap<String, ReferralStatus>();

    static {
        for (ReferralStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    ReferralStatus(String value) {
        this.value = value;
    }

    /**
     * Returns the display text, not the constant name. For constants whose text has a space, such
     * as No Deal, valueOf(toString()) throws, so fromValue is the method that reverses toString.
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
    public static com.pelrirex.checkout.model.ReferralStatus fromValue(String value) {
        com.pelrirex.checkout.model.ReferralStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
