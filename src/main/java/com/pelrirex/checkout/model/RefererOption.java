/*
 * Lists the referral sources a customer can report, each bound to the string that value() and
 * toString() write to Firestore and JSON. fromValue turns such a string back into its constant
 * through a lookup map filled when the enum loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum RefererOption {

    @PropertyName("None")
    NONE("None"),

    @PropertyName("Google")
    GOOGLE("Google"),

    @PropertyName("Facebook")
    FACEBOOK("Facebook"),

    @PropertyName("Yelp")
    YELP("Yelp"),

    @PropertyName("Instagram")
    INSTAGRAM("Instagram"),

    @PropertyName("FriendFamily")
    FRIEND_FAMILY("FriendFamily"),

    @PropertyName("Other")
    OTHER("Other");

    public final String value;
    /**
     * Keyed by the stored strings, so "FriendFamily" resolves while "FRIEND_FAMILY" does not.
     */
    public final static Map<String, RefererOption> CONSTANTS = new HashMap<String, RefererOption>();

    static {
        for (RefererOption c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private RefererOption(String value) {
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
    public static RefererOption fromValue(String value) {
        RefererOption constant = CONSTANTS.get(value);
        // A missing or unknown string throws IllegalArgumentException rather than mapping to NONE
        // or OTHER.
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
