/*
 * Lists four customer-group attributes, each paired with the exact string used in JSON and
 * Firestore. A static map built from values() turns a stored string back into a constant, and
 * Jackson writes through value() and reads through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ECustomerGroupAttributeType {

    @PropertyName(value = "TotalPoints")
    TOTAL_POINTS("TotalPoints"),

    @PropertyName(value = "NumberOfVisit")
    NUMBER_OF_VISIT("NumberOfVisit"),

    @PropertyName(value = "LastVisit")
    LAST_VISIT("LastVisit"),

    @PropertyName(value = "FirstVisit")
    FIRST_VISIT("FirstVisit");
    public final String value;
    public final static Map<String, ECustomerGroupAttributeType> CONSTANTS = new HashMap<String, ECustomerGroupAttributeType>();

    static {
        // Enum constants are created before this static block runs, so values() is complete when
        // the map is filled.
        for (ECustomerGroupAttributeType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ECustomerGroupAttributeType(String value) {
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
    public static ECustomerGroupAttributeType fromValue(String value) {
        // Lookup is exact and case-sensitive: "LastVisit" gives LAST_VISIT, while "lastVisit" or
        // null finds no entry and throws.
        ECustomerGroupAttributeType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
