/*
 * Lists how package usage is counted, each constant carrying the exact string Jackson writes and
 * reads, with a static map from that string back to the constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PackageUsageType {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("NumOfSession")
    NUM_OF_SESSION("NumOfSession"),
    @PropertyName("Day")
    DAY("Day"),
    @PropertyName("Week")
    WEEK("Week"),
    @PropertyName("Month")
    MONTH("Month");
    public final String value;
    public final static Map<String, PackageUsageType> CONSTANTS = new HashMap<String, PackageUsageType>();

    static {
        for (PackageUsageType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PackageUsageType(String value) {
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
    public static PackageUsageType fromValue(String value) {
        PackageUsageType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
