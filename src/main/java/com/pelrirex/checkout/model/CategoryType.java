/*
 * Ties each category kind to the exact string stored in JSON and Firestore; Jackson writes value()
 * and reads through fromValue.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum CategoryType {

    @PropertyName("Product")
    PRODUCT("Product"),
    @PropertyName("Service")
    SERVICE("Service");
    public final String value;
    public final static Map<String, CategoryType> CONSTANTS = new HashMap<String, CategoryType>();

    static {
        // Runs after both constants exist, filling CONSTANTS by value so fromValue can find them.
        for (CategoryType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CategoryType(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string, so PRODUCT prints as "Product" while name() still gives
     * "PRODUCT".
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    /**
     * Exact, case-sensitive lookup: "Service" gives SERVICE, but "service" or null throws
     * IllegalArgumentException, which also makes Jackson reject that input.
     */
    @JsonCreator
    public static CategoryType fromValue(String value) {
        CategoryType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
