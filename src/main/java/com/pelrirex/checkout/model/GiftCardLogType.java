/*
 * Lists the kinds of gift card log entry, each tied to a string that serves as its JSON form, its
 * toString result and the key for parsing text back into a constant. A static map built once from
 * values() backs fromValue, which Jackson calls when reading and which rejects any unknown string.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum GiftCardLogType {

    @PropertyName("ActivateNew")
    ACTIVATE_NEW("ActivateNew"),
    @PropertyName("ActivateAddOn")
    ACTIVATE_ADD_ON("ActivateAddOn"),
    @PropertyName("ActivateOverwrite")
    ACTIVATE_OVERWRITE("ActivateOverwrite"),
    @PropertyName("OverwriteAdjust")
    OVERWRITE_ADJUST("OverwriteAdjust"),
    @PropertyName("Redeem")
    REDEEM("Redeem"),
    @PropertyName("PosManualAdjust")
    POS_MANUAL_ADJUST("PosManualAdjust"),
    @PropertyName("PortalManualAdjust")
    PORTAL_MANUAL_ADJUST("PortalManualAdjust"),
    @PropertyName("Refund")
    REFUND("Refund");
    /**
     * Filled by the static block below, which runs after every constant exists. Values must stay
     * distinct, because a repeated value would overwrite the earlier constant's entry.
     */
    public final static Map<String, GiftCardLogType> CONSTANTS = new HashMap<>();

    static {
        for (GiftCardLogType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    public final String value;

    private GiftCardLogType(String value) {
        this.value = value;
    }

    @JsonCreator
    public static GiftCardLogType fromValue(String value) {
        GiftCardLogType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    /**
     * Returns the value rather than the constant name, so REFUND prints as Refund.
     */
    @Override
    public String toString() {
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

}
