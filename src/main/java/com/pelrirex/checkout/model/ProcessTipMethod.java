/*
 * Maps tip-processing constants to and from the strings stored in JSON and Firestore. Output goes
 * through value(), and input goes through fromValue, which reads a table filled at class load.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

@lombok.AllArgsConstructor
public enum ProcessTipMethod {

    @PropertyName("None")
    NONE ("None"),
    @PropertyName("BeforeProcessTrans")
    BEFORE_PROCESS_TRANS ("BeforeProcessTrans"),
    @PropertyName("AfterProcessTrans")
    AFTER_PROCESS_TRANS ("AfterProcessTrans");
    public final String value;
    public final static Map<String, ProcessTipMethod> CONSTANTS = new HashMap<>();

    static {
        for (ProcessTipMethod c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    /**
     * Only exact stored strings resolve, so "AfterProcessTrans" gives AFTER_PROCESS_TRANS, while
     * null or any other text throws IllegalArgumentException carrying that text.
     */
    @JsonCreator
    public static ProcessTipMethod fromValue(String value) {
        ProcessTipMethod constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return value;
    }

    @JsonValue
    public String value() {
        return value;
    }

}
