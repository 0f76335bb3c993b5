/*
 * Maps each card-type code string to exactly one enum constant so the type round-trips through
 * JSON: Jackson writes value() and reads it back through fromValue. A static lookup table, filled
 * once when the class loads, backs fromValue, and an unknown code throws instead of falling back
 * to NONE.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public enum CreditCardType {

    /**
     * Unknown Credit Card Type
     * 
     */
    @PropertyName("NONE")
    NONE("NONE"),
    /**
     * VISA Credit Card
     * 
     */
    @PropertyName("VISA")
    VISA("VISA"),
    /**
     * MasterCard Credit Card
     * 
     */
    @PropertyName("MC")
    MC("MC"),
    /**
     * Discover Credit Card
     * 
     */
    @PropertyName("DISC")
    DISC("DISC"),
    /**
     * American Express Credit Card
     * 
     */
    @PropertyName("AMEX")
    AMEX("AMEX"),
    /**
     * Debit Card
     * 
     */
    @PropertyName("DEBIT")
    DEBIT("DEBIT"),
    /**
     * EBT Foods Stamp
     * 
     */
    @PropertyName("FOODS_TAMP")
    FOODS_TAMP("FOODS_TAMP"),
    /**
     * EBT Cash
     * 
     */
    @PropertyName("EBT_CASH")
    EBT_CASH("EBT_CASH");
    public final String value;
    /**
     * Keyed by each constant's value; because every value equals its constant name, no two
     * constants share a key.
     */
    public final static Map<String, CreditCardType> CONSTANTS = new HashMap<String, CreditCardType>();

    static {
        for (CreditCardType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private CreditCardType(String value) {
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
    public static CreditCardType fromValue(String value) {
        CreditCardType constant = CONSTANTS.get(value);
        // Lookup is exact and case-sensitive: "visa" or null both miss and throw
        // IllegalArgumentException carrying the input, so "NONE" defaults elsewhere depend on this
        // spelling.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
