/*
 * Maps processing-type constants to and from the exact strings used in JSON and Firestore
 * documents. Jackson writes a constant through value() and reads one back through fromValue, which
 * looks the string up in a table filled once when the enum loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

@lombok.AllArgsConstructor
public enum ProcType {

    @PropertyName("None")
    NONE ("None"),
    @PropertyName("OpenTicket")
    OPEN_TICKET ("OpenTicket"),
    @PropertyName("OpenClosedTicket")
    OPEN_CLOSED_TICKET ("OpenClosedTicket"),
    @PropertyName("NewTicket")
    NEW_TICKET ("NewTicket"),
    @PropertyName("FastSale")
    FAST_SALE ("FastSale"),
    @PropertyName("NewWait")
    NEW_WAIT ("NewWait"),
    @PropertyName("EditWait")
    EDIT_WAIT ("EditWait"),
    @PropertyName("AppCheckIn")
    APP_CHECK_IN ("AppCheckIn"),
    @PropertyName("WaitCheckIn")
    WAIT_CHECK_IN ("WaitCheckIn");
    public final String value;
    public final static Map<String, ProcType> CONSTANTS = new HashMap<>();

    static {
        for (ProcType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    /**
     * Lookup is exact and case-sensitive on the stored string, not the constant name: "OpenTicket"
     * returns OPEN_TICKET, while "OPEN_TICKET", an unknown string or null throws
     * IllegalArgumentException.
     */
    @JsonCreator
    public static ProcType fromValue(String value) {
        ProcType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return value;
    }

    @JsonValue
    public String value() {
        return value;
    }

}
