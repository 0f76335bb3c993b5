/*
 * Enumerates five response states, each paired with a wire string. That string serves as the
 * constant's JSON form, its toString result and the lookup key in fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum CustomerResponseStatus {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("EmailYes")
    EMAIL_YES("EmailYes"),
    @PropertyName("EmailCancel")
    EMAIL_CANCEL("EmailCancel"),
    @PropertyName("SmsYes")
    SMS_YES("SmsYes"),
    @PropertyName("SmsCancel")
    SMS_CANCEL("SmsCancel");
    public final java.lang.String value;
    /**
     * Filled by the static block below from every constant's value. The map already exists when
     * the block runs because static initializers execute in source order, after the enum constants
     * are built.
     */
    public final static Map<java.lang.String, CustomerResponseStatus> CONSTANTS = new HashMap<java.lang.String, CustomerResponseStatus>();

    static {
        for (CustomerResponseStatus c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CustomerResponseStatus(java.lang.String value) {
        this.value = value;
    }

    @Override
    public java.lang.String toString() {
        // Returns the wire string, not the constant name, so EMAIL_YES prints as EmailYes.
        return this.value;
    }

    @JsonValue
    public java.lang.String value() {
        return this.value;
    }

    /**
     * JSON strings resolve through an exact, case-sensitive lookup. SmsYes gives SMS_YES, while
     * smsyes, SMS_YES or null find no entry and raise IllegalArgumentException carrying the input.
     */
    @JsonCreator
    public static CustomerResponseStatus fromValue(java.lang.String value) {
        CustomerResponseStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
