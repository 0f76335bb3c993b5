/*
 * Names the promotion kinds and ties each constant to the string used for it in JSON: Jackson
 * writes that string through value() and reads it back through fromValue, which looks it up in a
 * map built once from all constants.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum PromotionType
{
	@PropertyName("None")NONE("None"),
    @PropertyName("HolidayTemplate")HOLIDAY_TEMPLATE("HolidayTemplate"),
    @PropertyName("HolidayCustom")HOLIDAY_CUSTOM("HolidayCustom"),
    @PropertyName("Adhoc")ADHOC("Adhoc");
    
    public final String value;
    public final static Map<String, PromotionType> CONSTANTS = new HashMap<String, PromotionType>();

    static
    {
        for (PromotionType c: values())
        {
            CONSTANTS.put(c.value, c);
        }
    }

    private PromotionType(String value)
    {
        this.value = value;
    }

    @JsonValue
    public String value()
    {
        return this.value;
    }
    
    /**
     * Returns the mapped string, not the constant name, so text output matches JSON.
     */
    public String toString()
    {
      return this.value;
    }

    @JsonCreator
    public static PromotionType fromValue(String value)
    {
        // Lookup is exact and case-sensitive: "Adhoc" gives ADHOC, while "ADHOC" or null throws
        // IllegalArgumentException with the input as its message.
        PromotionType constant = CONSTANTS.get(value);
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
