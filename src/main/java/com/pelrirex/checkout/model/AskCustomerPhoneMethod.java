package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Controls when the customer is asked for a phone number. The value strings are the stored and
 * serialized form, so changing one breaks existing data.
 */
public enum AskCustomerPhoneMethod {

    /** The always. */
    @PropertyName("Always")
    ALWAYS("Always"),
    /** The non empty waiting list. */
    @PropertyName("NonEmptyWaitingList")
    NON_EMPTY_WAITING_LIST("NonEmptyWaitingList");
    /** The Constant CONSTANTS. */
    public final static Map<String, AskCustomerPhoneMethod> CONSTANTS = new HashMap<String, AskCustomerPhoneMethod>();

    static {
        // Fills the lookup map once at class load, keyed by wire value.
        for (AskCustomerPhoneMethod c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    /** The value. */
    public final String value;

    /**
     * Instantiates a new ask customer phone method.
     *
     * @param value the value
     */
    AskCustomerPhoneMethod(String value) {
        this.value = value;
    }

    /**
     * From value.
     *
     * @param value the value
     * @return the ask customer phone method
     */
    @JsonCreator
    public static AskCustomerPhoneMethod fromValue(String value) {
        // Exact, case-sensitive match. Null or unrecognized input throws IllegalArgumentException
        // rather than falling back to a default.
        AskCustomerPhoneMethod constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * To string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // Yields the wire value, matching what @JsonValue writes.
        return this.value;
    }

    /**
     * Value.
     *
     * @return the string
     */
    @JsonValue
    public String value() {
        return this.value;
    }

}
