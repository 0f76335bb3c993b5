/*
 * Lists the section ticket types, each tied to a fixed string. Jackson writes value() and reads
 * through fromValue, which looks the string up in a map filled once when the enum loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum SectionRevenueType {

    @PropertyName("Salon")
    SALON("Salon"),
    @PropertyName("DineIn")
    DINE_IN("DineIn"),
    @PropertyName("BarTab")
    BAR_TAB("BarTab"),
    @PropertyName("FastSale")
    FAST_SALE("FastSale"),
    @PropertyName("PickUp")
    PICK_UP("PickUp"),
    @PropertyName("Delivery")
    DELIVERY("Delivery"),
    @PropertyName("FutureOrder")
    FUTURE_ORDER("FutureOrder"),
    @PropertyName("DriveThru")
    DRIVE_THRU("DriveThru");
    public final String value;
    public final static Map<String, SectionRevenueType> CONSTANTS = new HashMap<String, SectionRevenueType>();

    static {
        // Runs after all the constants exist and registers each one under its string value.
        for (SectionRevenueType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private SectionRevenueType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // String concatenation and logging therefore show the value, for example "DineIn" for
        // DINE_IN.
        return this.value;
    }

    @JsonValue
    public String value() {
        return this.value;
    }

    @JsonCreator
    public static SectionRevenueType fromValue(String value) {
        // The lookup is exact and case-sensitive. "DineIn" returns DINE_IN, while "dinein" or null
        // throws IllegalArgumentException.
        SectionRevenueType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
