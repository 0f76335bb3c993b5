/*
 * Lists two database choices, Couchbase and Firestore, as enum constants.
 */
package com.pelrirex.checkout.enums;

public enum POSDatabaseType {

    Couchbase,
    Firestore,
}
