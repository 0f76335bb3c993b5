/*
 * Lists the seven states a request can take, each with a text form that is its JSON value. The
 * CONSTANTS table matches that text back to the constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum RequestStatus {

    @PropertyName("Request")
    REQUEST("Request"),
    @PropertyName("Call")
    CALL("Call"),
    @PropertyName("Waiting")
    WAITING("Waiting"),
    @PropertyName("Complete")
    COMPLETE("Complete"),
    @PropertyName("Cancel")
    CANCEL("Cancel"),
    /**
     * These text forms have no spaces, so the JSON values are NoPromotion and RequestApproval, not
     * No Promotion or Request Approval.
     */
    @PropertyName("NoPromotion")
    NO_PROMOTION("NoPromotion"),
    @PropertyName("RequestApproval")
    REQUEST_APPROVAL("RequestApproval");
    public final String value;
    public final static Map<String, RequestStatus> CONSTANTS = new HashMap<String, RequestStatus>();

    static {
        for (RequestStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    RequestStatus(String value) {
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
     * Requires an exact, case-sensitive match on the text form. Complete returns COMPLETE, while
     * complete, COMPLETE or null throw IllegalArgumentException.
     */
    @JsonCreator
    public static com.pelrirex.checkout.model.RequestStatus fromValue(String value) {
        com.pelrirex.checkout.model.RequestStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
