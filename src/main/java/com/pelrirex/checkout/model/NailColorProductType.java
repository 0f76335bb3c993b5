/*
 * Lists the kinds of nail color product, each tied to the exact text used when it is written out.
 * Jackson writes a constant through value() and reads text back through fromValue, which finds it
 * in CONSTANTS. NailColorInfoBaseModel uses fromValue("NailPolish") for its default.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum NailColorProductType {

    @PropertyName("NailPolish")
    NAIL_POLISH("NailPolish"),
    @PropertyName("DipPowder")
    DIP_POWDER("DipPowder"),
    @PropertyName("GelPolish")
    GEL_POLISH("GelPolish"),
    @PropertyName("Acrylic")
    ACRYLIC("Acrylic"),
    @PropertyName("NailTips")
    NAIL_TIPS("NailTips");
    public final String value;
    public final static Map<String, NailColorProductType> CONSTANTS = new HashMap<String, NailColorProductType>();

    static {
        // Filled after the constants exist and keyed by their text, e.g. "DipPowder" maps to
        // DIP_POWDER.
        for (NailColorProductType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private NailColorProductType(String value) {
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
    public static NailColorProductType fromValue(String value) {
        // Matches the five texts exactly, case included; "Gel" or null throws
        // IllegalArgumentException carrying the input.
        NailColorProductType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
