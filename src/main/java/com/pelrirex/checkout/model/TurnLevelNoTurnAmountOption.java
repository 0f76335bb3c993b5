/*
 * Three options, each tied to its JSON and Firestore string. fromValue reverses the mapping
 * through CONSTANTS, which the static block fills once at class load.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum TurnLevelNoTurnAmountOption {

    @PropertyName("CompareHighestAmount")
    COMPARE_HIGHEST_AMOUNT("CompareHighestAmount"),
    @PropertyName("CompareLowestAmount")
    COMPARE_LOWEST_AMOUNT("CompareLowestAmount"),
    @PropertyName("None")
    NONE("None");

    public final String value;
    public final static Map<String, TurnLevelNoTurnAmountOption> CONSTANTS = new HashMap<>();

    static {
        for (TurnLevelNoTurnAmountOption c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private TurnLevelNoTurnAmountOption(String value) {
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
     * NONE uses the string "None", the same text as TipType.NONE. The two enums keep separate
     * maps, so the string resolves according to whichever enum's fromValue is called. Anything not
     * in the map, including null, throws IllegalArgumentException.
     */
    @JsonCreator
    public static TurnLevelNoTurnAmountOption fromValue(String value) {
        TurnLevelNoTurnAmountOption constant = CONSTANTS.get(value);
        if (constant == null)
        {
            throw new IllegalArgumentException(value);
        }
        else
        {
            return constant;
        }
    }

}
