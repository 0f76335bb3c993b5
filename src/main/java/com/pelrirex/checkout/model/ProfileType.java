/*
 * Maps each profile type to the exact text stored for it, so JSON (through @JsonValue and
 * @JsonCreator) and Firestore (through @PropertyName) both use strings such as CheckIn instead of
 * constant names.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ProfileType {

    @PropertyName("POS")
    POS("POS"),
    @PropertyName("CheckIn")
    CHECK_IN("CheckIn"),
    @PropertyName("CheckOut")
    CHECK_OUT("CheckOut"),
    @PropertyName("Pay")
    PAY("Pay"),
    @PropertyName("Turn")
    TURN("Turn"),
    @PropertyName("Signage")
    SIGNAGE("Signage"),
    @PropertyName("Appointment")
    APPOINTMENT("Appointment"),
    @PropertyName("Pax")
    PAX("Pax"),
    @PropertyName("SignaturePad")
    SIGNATURE_PAD("SignaturePad");
    public final String value;
    /**
     * The static block below fills this once from every constant, keyed by its stored text.
     */
    public final static Map<String, ProfileType> CONSTANTS = new HashMap<String, ProfileType>();

    static {
        for (ProfileType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ProfileType(String value) {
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
     * The lookup is exact and case-sensitive. "CheckIn" gives CHECK_IN, but "checkin" or null
     * throws IllegalArgumentException carrying the bad value as its message.
     */
    @JsonCreator
    public static ProfileType fromValue(String value) {
        ProfileType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
