/*
 * Maps each membership card type to the exact string it is stored and serialized as, and resolves
 * that string back to a constant through a lookup table filled once at class load;
 * MembershipBaseModel calls fromValue("InHouse") for its default card type.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Membership card type enumerators list
 */
public enum MembershipCardType {

    @PropertyName("InHouse")
    IN_HOUSE("InHouse"),
    @PropertyName("CreditCard")
    CREDIT_CARD("CreditCard");
    public final String value;
    public final static Map<String, MembershipCardType> CONSTANTS = new HashMap<>();

    static {
        // The map is filled in a static block because an enum constructor may not touch a
        // non-constant static field such as this map.
        for (MembershipCardType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    MembershipCardType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static MembershipCardType fromValue(String value) {
        MembershipCardType constant = CONSTANTS.get(value);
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
