/*
 * Maps three sort keys to the exact strings used in JSON and Firestore. Jackson reads and writes
 * TicketNo, Employee or WaitTime rather than the constant names, and fromValue turns such a string
 * back into a constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum SortInServiceBy {

    @PropertyName("TicketNo")
    TICKET_NO("TicketNo"),
    @PropertyName("Employee")
    EMPLOYEE("Employee"),
    @PropertyName("WaitTime")
    WAIT_TIME("WaitTime");
    /**
     * Filled by the static block after every constant exists. Constructors run before this field
     * is set, so they cannot register themselves here.
     */
    public final static Map<String, SortInServiceBy> CONSTANTS = new HashMap<String, SortInServiceBy>();
    public final String value;

    SortInServiceBy(String v) {
        value = v;
    }

    @Override
    public String toString() {
        return value;
    }

    @JsonCreator
    public static SortInServiceBy fromValue(String v) {
        SortInServiceBy constant = CONSTANTS.get(v);
        if (constant == null) {
            // Lookup is exact and case-sensitive, so waittime, WAIT_TIME and null all reach this
            // throw.
            throw new IllegalArgumentException(v);
        } else {
            return constant;
        }
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    static {
        for (SortInServiceBy c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

}
