/*
 * Two department kinds, Product and Service, each bound to one string for JSON, Firestore and
 * toString. fromValue reads a table filled once at class load to turn a string back into a
 * constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum DepartmentType {

    @PropertyName("Product")
    PRODUCT("Product"),
    @PropertyName("Service")
    SERVICE("Service");
    public final String value;
    public final static Map<String, DepartmentType> CONSTANTS = new HashMap<String, DepartmentType>();

    static {
        for (DepartmentType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DepartmentType(String value) {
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
    public static DepartmentType fromValue(String value) {
        DepartmentType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
