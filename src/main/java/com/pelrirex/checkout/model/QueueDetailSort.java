/*
 * Enumerates two sort keys, each carrying the exact string written to JSON and Firestore; a static
 * map filled from values() when the class loads lets fromValue turn a string back into a constant.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum QueueDetailSort {

    @PropertyName("Alphabet")
    ALPHABET("Alphabet"),
    @PropertyName("ClockIn")
    CLOCK_IN("ClockIn");
    public final String value;
    public final static Map<String, QueueDetailSort> CONSTANTS = new HashMap<String, QueueDetailSort>();

    static {
        for (QueueDetailSort c : values()) {
            CONSTANTS.put(c.value, c);}
       }

    private QueueDetailSort(String value) {
        this.value = value;}

    /**
     * Lookup is exact and case-sensitive: "clockin", an unknown string or null throws
     * IllegalArgumentException rather than returning null.
     */
    @JsonCreator
    public static QueueDetailSort fromValue(String value) {
        QueueDetailSort constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);} else {
            return constant;}
       }

    public String toString() {
        return this.value;}

    @JsonValue
    public String value() {
        return this.value;}


}
