/*
 * Names the two kinds of loan, each tied to the string stored in JSON and Firestore, and maps a
 * string back to its constant through a table filled once when the enum loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum LoanType {

    @PropertyName("PayLoan")
    PAY_LOAN("PayLoan"),
    @PropertyName("IssueLoan")
    ISSUE_LOAN("IssueLoan");
    public final String value;
    public final static Map<String, LoanType> CONSTANTS = new HashMap<String, LoanType>();

    static {
        for (LoanType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private LoanType(String value) {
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
    public static LoanType fromValue(String value) {
        // Exact match only: "IssueLoan" gives ISSUE_LOAN, while anything else, null included,
        // throws IllegalArgumentException.
        LoanType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
