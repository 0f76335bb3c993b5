/*
 * Defines two program kinds, keyed by their external strings, which Jackson writes through value()
 * and reads back through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum EProgramType {

    @PropertyName("PointsPerDollar")
    POINTS_PER_DOLLAR("PointsPerDollar"),
    @PropertyName("PointsPerVisit")
    POINTS_PER_VISIT("PointsPerVisit");
    public final String value;
    /**
     * The keys are the value strings, not the constant names, so fromValue("PointsPerDollar")
     * finds a constant while "POINTS_PER_DOLLAR" does not.
     */
    public final static Map<String, EProgramType> CONSTANTS = new HashMap<String, EProgramType>();

    static {
        for (EProgramType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private EProgramType(String value) {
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
    public static EProgramType fromValue(String value) {
        EProgramType constant = CONSTANTS.get(value);
        // A miss, including a null input, throws IllegalArgumentException with the input as its
        // message rather than returning null.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
