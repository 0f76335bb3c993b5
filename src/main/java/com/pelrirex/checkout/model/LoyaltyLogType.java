/*
 * Lists the kinds of loyalty log entry, each tied to the string used when writing or reading it.
 * Jackson writes that string through value() and reads it back through fromValue, which looks it
 * up in a map built once when the class loads.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum LoyaltyLogType {

@PropertyName("Redemption")
REDEMPTION("Redemption"),
@PropertyName("Issuance")
ISSUANCE("Issuance"),
@PropertyName("PosManualRedemption")
POS_MANUAL_REDEMPTION("PosManualRedemption"),
@PropertyName("PosManualIssuance")
POS_MANUAL_ISSUANCE("PosManualIssuance"),
@PropertyName("PortalManualRedemption")
PORTAL_MANUAL_REDEMPTION("PortalManualRedemption"),
@PropertyName("PortalManualIssuance")
PORTAL_MANUAL_ISSUANCE("PortalManualIssuance");
public final String value;
/**
 * Filled by the static block from values(), keyed by each constant's wire string.
 */
public final static Map<String, LoyaltyLogType> CONSTANTS = new HashMap<String, LoyaltyLogType>();

static {
    for (LoyaltyLogType c: values()) {
        CONSTANTS.put(c.value, c);
    }
}

private LoyaltyLogType(String value) {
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
public static LoyaltyLogType fromValue(String value) {
    LoyaltyLogType constant = CONSTANTS.get(value);
    // An unknown string or null gives no match (HashMap.get(null) finds nothing here), so the
    // input itself becomes the exception message.
    if (constant == null) {
        throw new IllegalArgumentException(value);
    } else {
        return constant;
    }
}

}
