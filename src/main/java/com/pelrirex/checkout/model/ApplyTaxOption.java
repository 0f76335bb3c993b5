/*
 * A two-valued choice of tax order relative to discount, stored as the string each constant
 * carries. Jackson serializes value() and resolves input through fromValue, which looks up a map
 * filled at class load. Only the exact strings "TaxAfterDiscount" and "TaxBeforeDiscount" resolve.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ApplyTaxOption {

    /**
     * Tax applies after discount.
     */
    @PropertyName("TaxAfterDiscount")
    TAX_AFTER_DISCOUNT("TaxAfterDiscount"),

    /**
     * Tax applies before discount.
     */
    @PropertyName("TaxBeforeDiscount")
    TAX_BEFORE_DISCOUNT("TaxBeforeDiscount");

    public final String value;
    public final static Map<String, ApplyTaxOption> CONSTANTS = new HashMap<String, ApplyTaxOption>();

    static {
        for (ApplyTaxOption c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    ApplyTaxOption(String value) {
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
    public static ApplyTaxOption fromValue(String value) {
        ApplyTaxOption constant = CONSTANTS.get(value);
        // Null, unknown or differently cased input misses the map and throws
        // IllegalArgumentException naming the input.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
