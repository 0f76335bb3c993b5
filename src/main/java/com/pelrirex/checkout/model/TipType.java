/*
 * Maps each tip choice to the exact string used for it in JSON and Firestore, and back again. The
 * static block fills CONSTANTS from values() once at class load, and fromValue relies on that map
 * for lookup.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum TipType
{

    @PropertyName("None")
    NONE("None"),
    @PropertyName("TipPct")
    TIP_PCT("TipPct"),
    @PropertyName("TipFlat")
    TIP_FLAT("TipFlat");

    public final String value;
    public final static Map<String, TipType> CONSTANTS = new HashMap<String, TipType>();

    static
    {
        for (TipType c : values())
        {
            CONSTANTS.put(c.value, c);
        }
    }

    private TipType(String value)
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
     * Lookup is exact and case-sensitive: "TipPct" gives TIP_PCT, but "TIP_PCT" or "tippct" throws
     * IllegalArgumentException carrying the rejected text. Null also throws.
     */
    @JsonCreator
    public static TipType fromValue(String value)
    {
        TipType constant = CONSTANTS.get(value);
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
