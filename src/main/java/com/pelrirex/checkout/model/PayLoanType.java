/*
 * Holds two constants, Manual and Payroll, each mapped to the wire string Jackson uses in both
 * directions.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PayLoanType {

    @PropertyName("Manual")
    MANUAL("Manual"),
    @PropertyName("Payroll")
    PAYROLL("Payroll");
    public final String value;
    public final static Map<String, PayLoanType> CONSTANTS = new HashMap<String, PayLoanType>();

    static {
        for (PayLoanType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PayLoanType(String value) {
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
    public static PayLoanType fromValue(String value) {
        // Any string other than "Manual" or "Payroll", including a different case or null, finds
        // no map entry and throws IllegalArgumentException carrying that string.
        PayLoanType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
