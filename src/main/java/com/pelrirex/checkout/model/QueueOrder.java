/*
 * Enumerates the queue ordering modes, each carrying the exact text used in JSON and Firestore.
 * Jackson writes that text through value() and reads it back through fromValue, which relies on a
 * map filled once when the class loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum QueueOrder {

    @PropertyName("FIFO")
    FIFO("FIFO"),
    @PropertyName("ServiceCountTotal")
    SERVICE_COUNT_TOTAL("ServiceCountTotal"),
    @PropertyName("ServiceTotalCount")
    SERVICE_TOTAL_COUNT("ServiceTotalCount"),
    @PropertyName("ServiceCountClockIn")
    SERVICE_COUNT_CLOCK_IN("ServiceCountClockIn"),
    @PropertyName("ServiceTotalClockIn")
    SERVICE_TOTAL_CLOCK_IN("ServiceTotalClockIn"),
    @PropertyName("ClockInTime")
    CLOCK_IN_TIME("ClockInTime");
    public final String value;
    public final static Map<String, QueueOrder> CONSTANTS = new HashMap<String, QueueOrder>();

    static {
        // Keys are the text values, not the constant names, so SERVICE_TOTAL_COUNT is found under
        // "ServiceTotalCount".
        for (QueueOrder c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private QueueOrder(String value) {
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

    @JsonCreator
    public static QueueOrder fromValue(String value) {
        // Unknown, differently cased or null input misses the map and raises
        // IllegalArgumentException carrying the input.
        QueueOrder constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
