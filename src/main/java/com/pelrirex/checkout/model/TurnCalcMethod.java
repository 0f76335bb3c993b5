/*
 * Lists three constants, each tied to the string Jackson writes and Firestore names it by; for
 * example, FLAT_ONE_TURN maps to "FlatOneTurn". toString and the @JsonValue method value() both
 * return that string rather than name(), so JSON, logs and fromValue all use the same text.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum TurnCalcMethod
{

    @PropertyName("AddEachItemAmountForTurn")
    ADD_EACH_ITEM_AMOUNT_FOR_TURN("AddEachItemAmountForTurn"),
    @PropertyName("DivideServiceTotalForTurn")
    DIVIDE_SERVICE_TOTAL_FOR_TURN("DivideServiceTotalForTurn"),
    @PropertyName("FlatOneTurn")
    FLAT_ONE_TURN("FlatOneTurn");

    public final String value;
    public final static Map<String, TurnCalcMethod> CONSTANTS = new HashMap<String, TurnCalcMethod>();

    static
    {
        for (TurnCalcMethod c : values())
        {
            CONSTANTS.put(c.value, c);
        }
    }

    private TurnCalcMethod(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.value;
    }

    @JsonValue
    public String value()
    {
        return this.value;
    }

    /**
     * Unknown, misspelled or null input throws IllegalArgumentException instead of returning a
     * default, so reading JSON that holds an unrecognized value fails.
     */
    @JsonCreator
    public static TurnCalcMethod fromValue(String value)
    {
        TurnCalcMethod constant = CONSTANTS.get(value);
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
