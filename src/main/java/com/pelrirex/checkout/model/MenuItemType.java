/*
 * Defines the fixed set of menu item kinds, each tied to the exact text used when it is written
 * out. Jackson writes a constant as that text through value() and reads text back through
 * fromValue, which looks it up in CONSTANTS. The Firestore name on each constant repeats the same
 * text.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum MenuItemType {

    @PropertyName("NONE")
    NONE("NONE"),
    @PropertyName("Service")
    SERVICE("Service"),
    @PropertyName("Retail")
    RETAIL("Retail"),
    @PropertyName("GiftCard")
    GIFT_CARD("GiftCard"),
    @PropertyName("PrePaidPackage")
    PRE_PAID_PACKAGE("PrePaidPackage"),
    @PropertyName("PrePaidPackageItem")
    PRE_PAID_PACKAGE_ITEM("PrePaidPackageItem"),
    @PropertyName("ServicePackage")
    SERVICE_PACKAGE("ServicePackage"),
    @PropertyName("ServicePackageItem")
    SERVICE_PACKAGE_ITEM("ServicePackageItem"),
    @PropertyName("Membership")
    MEMBERSHIP("Membership");
    public final String value;
    public final static Map<String, MenuItemType> CONSTANTS = new HashMap<String, MenuItemType>();

    static {
        // Filled here rather than in the constructor because the enum constants are built before
        // CONSTANTS exists; keys are the value strings, e.g. "GiftCard" maps to GIFT_CARD.
        for (MenuItemType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private MenuItemType(String value) {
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
    public static MenuItemType fromValue(String value) {
        // Lookup is exact and case-sensitive: "service" or null finds no entry and throws, with
        // the input as the message.
        MenuItemType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
