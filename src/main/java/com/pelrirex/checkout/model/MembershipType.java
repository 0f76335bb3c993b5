/*
 * Four membership tiers, each bound to one string used in JSON and Firestore; fromValue resolves a
 * string to its tier and is what MembershipProgramBaseModel calls to default its tier to BRONZE
 * from "Bronze".
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Membership type enumerators list
 */
public enum MembershipType {

    @PropertyName("Bronze")
    BRONZE("Bronze"),
    @PropertyName("Silver")
    SILVER("Silver"),
    @PropertyName("Gold")
    GOLD("Gold"),
    @PropertyName("Platinum")
    PLATINUM("Platinum");
    public final String value;
    public final static Map<String, MembershipType> CONSTANTS = new HashMap<>();

    static {
        for (MembershipType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    MembershipType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static MembershipType fromValue(String value) {
        // An unknown or differently cased name such as "gold" has no entry, so the call throws
        // rather than returning null or a default tier.
        MembershipType constant = CONSTANTS.get(value);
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
