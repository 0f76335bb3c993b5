/*
 * Lists the two prompt kinds, each with the string Jackson writes through value() and reads back
 * through fromValue, using a lookup map built once from all constants.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementer's view of PromptType data type
 */
public enum PromptType
{
	@PropertyName("Alpha")ALPHA("Alpha"),
	@PropertyName("Numeric")NUMERIC("Numeric");
    
    public final String value;
    public final static Map<String, PromptType> CONSTANTS = new HashMap<String, PromptType>();

    static
    {
        // Enum constants are created before this block runs, so values() is complete; the two
        // strings differ, so no entry overwrites another.
        for (PromptType c: values())
        {
            CONSTANTS.put(c.value, c);
        }
    }

    private PromptType(String value)
    {
        this.value = value;
    }

    @JsonValue
    public String value()
    {
        return this.value;
    }
    
    public String toString()
    {
      return this.value;
    }

    @JsonCreator
    public static PromptType fromValue(String value)
    {
    	// Only "Alpha" and "Numeric", with that exact case, match; any other string, including a
    	// constant name like "ALPHA" or null, throws IllegalArgumentException.
    	PromptType constant = CONSTANTS.get(value);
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
