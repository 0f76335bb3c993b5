/*
 * Lists the label layouts, each tied to one string that value() writes to JSON and fromValue reads
 * back through a lookup map built once in a static block.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum LabelTemplate {

    @PropertyName("None")
    NONE("None"),
    @PropertyName("Box1X1")
    BOX_1_X_1("Box1X1"),
    @PropertyName("Box2X3")
    BOX_2_X_3("Box2X3");
    public final String value;
    public final static Map<String, LabelTemplate> CONSTANTS = new HashMap<String, LabelTemplate>();

    static {
        for (LabelTemplate c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private LabelTemplate(String value) {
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
    public static LabelTemplate fromValue(String value) {
        // Exact, case-sensitive lookup: "Box2X3" returns BOX_2_X_3, while an unknown string or
        // null throws IllegalArgumentException.
        LabelTemplate constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
