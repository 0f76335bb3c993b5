/*
 * Maps each payroll calculation choice to the string used in stored and JSON data, and back again.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum CalculatePayrollOption {

    @PropertyName("DefinePercentage")
    DEFINE_PERCENTAGE("DefinePercentage"),

    @PropertyName("PaymentTypePercent")
    PAYMENT_TYPE_PERCENT("PaymentTypePercent");
    public final String value;
    /**
     * Filled once in the static block below, keyed by each constant's wire string rather than its
     * Java name.
     */
    public final static Map<String, CalculatePayrollOption> CONSTANTS = new HashMap<String, CalculatePayrollOption>();

    static {
        for (CalculatePayrollOption c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CalculatePayrollOption(String value) {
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
    public static CalculatePayrollOption fromValue(String value) {
        CalculatePayrollOption constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
