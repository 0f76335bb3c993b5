/*
 * Five constants, each paired with the string used for it in JSON and Firestore. CONSTANTS is
 * filled from values() when the class loads and lets fromValue turn that string back into the
 * constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum TurnCountType {

    @PropertyName("Price")
    PRICE("Price"),
    @PropertyName("CommissionPrice")
    COMMISSION_PRICE("CommissionPrice"),
    @PropertyName("CommissionPriceNoServiceSupply")
    COMMISSION_PRICE_NO_SERVICE_SUPPLY("CommissionPriceNoServiceSupply"),
    @PropertyName("TurnCredit")
    TURN_CREDIT("TurnCredit"),
    @PropertyName("CountByTicket")
    COUNT_BY_TICKET("CountByTicket");

    public final String value;
    /**
     * Keys are the wire strings, which are all distinct here; a repeated string would let the
     * later constant overwrite the earlier one in this map.
     */
    public final static Map<String, TurnCountType> CONSTANTS = new HashMap<String, TurnCountType>();

    static {
        for (TurnCountType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private TurnCountType(String value) {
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

    /**
     * Matching is exact: "CommissionPrice" returns COMMISSION_PRICE, while "COMMISSION_PRICE", the
     * name() form, throws IllegalArgumentException. Never feed name() output to this method.
     */
    @JsonCreator
    public static TurnCountType fromValue(String value) {
        TurnCountType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }
}
