/*
 * Names the three service states by the strings "Wait", "InService" and "Done", which JSON and
 * Firestore carry instead of the constant names. fromValue turns a string back into a constant
 * through CONSTANTS, which the static block fills once.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ServiceStatus {

    @PropertyName("Wait")
    WAIT("Wait"),
    @PropertyName("InService")
    IN_SERVICE("InService"),
    @PropertyName("Done")
    DONE("Done");
    /**
     * If two constants shared one string, only the later one would remain here, because put
     * overwrites the earlier entry.
     */
    public final static Map<String, ServiceStatus> CONSTANTS = new HashMap<String, ServiceStatus>();

    static {
        ServiceStatus[] statuses = values();
        int count = statuses.length;

        for (int i = 0; i < count; ++i) {
            ServiceStatus c = statuses[i];
            CONSTANTS.put(c.value, c);
        }

    }

    public final String value;

    private ServiceStatus(String value) {
        this.value = value;
    }

    @JsonCreator
    public static ServiceStatus fromValue(String value) {
        ServiceStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

}
