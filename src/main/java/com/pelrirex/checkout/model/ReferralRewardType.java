/*
 * Lists the three reward kinds and gives each a display string that is its JSON value. A lookup
 * table turns that string back into the constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ReferralRewardType {

    @PropertyName("Dollar")
    DOLLAR("Dollar"),
    @PropertyName("SMS Credits")
    SMS_CREDITS("SMS Credits"),
    @PropertyName("Email Credits")
    EMAIL_CREDITS("Email Credits");
    public final String value;
    /**
     * Filled once by the static block after all constants exist. Its keys are the display strings,
     * such as SMS Credits, not the constant names.
     */
    public final static Map<String, ReferralRewardType> CONSTANTS = new HashMap<String, ReferralRewardType>();

    static {
        for (ReferralRewardType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    ReferralRewardType(String value) {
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
     * Matches the string exactly and case-sensitively. Dollar returns DOLLAR, while DOLLAR, dollar
     * or null throw IllegalArgumentException with the input as its message.
     */
    @JsonCreator
    public static com.pelrirex.checkout.model.ReferralRewardType fromValue(String value) {
        com.pelrirex.checkout.model.ReferralRewardType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
