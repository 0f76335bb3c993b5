/*
 * Fixes the three kinds of order product and converts each, in both directions, to the exact
 * string used for it in JSON and Firestore.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum OrderProductType
{

    @PropertyName("Product")
    PRODUCT("Product"),

    @PropertyName("Package")
    PACKAGE("Package"),

    @PropertyName("AddOn")
    ADD_ON("AddOn");

    public final String value;
    /**
     * Filled once by the static block below, keyed by each constant's string, so fromValue needs
     * only one map lookup.
     */
    public final static Map<String, OrderProductType> CONSTANTS = new HashMap<String, OrderProductType>();

    static {
        for (OrderProductType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private OrderProductType(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive. "AddOn" gives ADD_ON, while "addon", null or any
     * unknown string throws IllegalArgumentException, so Jackson cannot read the value.
     */
    @JsonCreator
    public static OrderProductType fromValue(String value) {
        OrderProductType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

}
