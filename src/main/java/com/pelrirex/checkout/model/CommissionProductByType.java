/*
 * Lists how a product commission is computed, as a flat amount or a percent on either the sale
 * amount or a range. Each constant maps to one string that Jackson writes through value() and
 * parses through fromValue, and that Firestore uses through PropertyName.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum CommissionProductByType
{

    @PropertyName("FlatOnSaleAmount")
    FLAT_ON_SALE_AMOUNT("FlatOnSaleAmount"), @PropertyName("PercentOnSaleAmount")
    PERCENT_ON_SALE_AMOUNT("PercentOnSaleAmount"), @PropertyName("FlatOnRange")
    FLAT_ON_RANGE("FlatOnRange"), @PropertyName("PercentOnRange")
    PERCENT_ON_RANGE("PercentOnRange");
    /**
     * The static block fills this map once from values(), keyed by each constant's exact string.
     */
    public final static Map<String, CommissionProductByType> CONSTANTS = new HashMap<String, CommissionProductByType>();

    static
    {
        for (CommissionProductByType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    public final String value;

    CommissionProductByType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static CommissionProductByType fromValue(String value) {
        // For example, "FlatOnRange" returns FLAT_ON_RANGE, while "flatOnRange" or null misses the
        // map and throws instead of returning null.
        CommissionProductByType constant = CONSTANTS.get(value);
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
