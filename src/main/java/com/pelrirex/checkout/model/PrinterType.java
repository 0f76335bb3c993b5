/*
 * Lists the printer types, each stored as a mixed-case string that differs from its Java constant
 * name. A lookup map turns that string back into the constant when data is read.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

/**
 * PrinterType
 * <p>
 * Custom Type
 *
 */
public enum PrinterType {

    /**
     * RemoteWorkOrder
     */
    @PropertyName("RemoteWorkOrder")
    REMOTE_WORK_ORDER("RemoteWorkOrder"),

    /**
     * WaitTicket
     */
    @PropertyName("WaitTicket")
    WAIT_TICKET("WaitTicket"),

    /**
     * CheckInWaitTicket
     */
    @PropertyName("CheckInWaitTicket")
    CHECK_IN_WAIT_TICKET("CheckInWaitTicket"),

    /**
     * EmployeeWorkOrder
     */
    @PropertyName("EmployeeWorkOrder")
    EMPLOYEE_WORK_ORDER("EmployeeWorkOrder"),

    /**
     * PreWorkOrder
     */
    @PropertyName("PreWorkOrder")
    PRE_WORK_ORDER("PreWorkOrder"),

    /**
     * Label
     */
    @PropertyName("Label")
    LABEL("Label"),

    /**
     * Last constant in the list. Its value is spelled Kds, not KDS, so JSON and Firestore text
     * carry that mixed case.
     */
    @PropertyName("Kds")
    KDS("Kds");
    public final String value;
    public final static Map<String, PrinterType> CONSTANTS = new HashMap<String, PrinterType>();

    static {
        for (PrinterType c : values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PrinterType(String value) {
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

    /**
     * fromValue("PreWorkOrder") returns PRE_WORK_ORDER. fromValue("PRE_WORK_ORDER") finds no key
     * and throws IllegalArgumentException with the rejected string as its message.
     */
    @JsonCreator
    public static PrinterType fromValue(String value) {
        PrinterType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
