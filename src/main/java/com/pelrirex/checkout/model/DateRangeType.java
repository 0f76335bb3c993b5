/*
 * Names six date-range choices, each bound to a fixed string that serves as its JSON form (via
 * @JsonValue and @JsonCreator), its Firestore name and its toString text. fromValue maps a string
 * back to a constant through a lookup table filled once when the enum class loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum DateRangeType {

    @PropertyName("Today")
    TODAY("Today"),
    @PropertyName("ThisWeek")
    THIS_WEEK("ThisWeek"),
    @PropertyName("ThisMonth")
    THIS_MONTH("ThisMonth"),
    @PropertyName("LastWeek")
    LAST_WEEK("LastWeek"),
    @PropertyName("LastTwoWeek")
    LAST_TWO_WEEK("LastTwoWeek"),
    @PropertyName("LastMonth")
    LAST_MONTH("LastMonth");
    public final String value;
    public final static Map<String, DateRangeType> CONSTANTS = new HashMap<String, DateRangeType>();

    static {
        for (DateRangeType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private DateRangeType(String value) {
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
    public static DateRangeType fromValue(String value) {
        DateRangeType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
