/*
 * Jackson deserializer that reads a JSON object with "seconds" and "nanoseconds" fields into a
 * Firebase Timestamp and returns it as a java.util.Date.
 */
package com.pelrirex.checkout.helper;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.google.firebase.Timestamp;

import java.io.IOException;
import java.util.Date;

public class TimeStampCustomDeserializer extends StdDeserializer<Date> {
    public TimeStampCustomDeserializer() {
        this(null);
    }

    public TimeStampCustomDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public Date deserialize(
            JsonParser jp, DeserializationContext ctxt) throws IOException {
        JsonNode node = jp.getCodec().readTree(jp);
        // JsonNode.get returns null for a missing field, so an object lacking either key makes the
        // next call throw NullPointerException.
        JsonNode secNode = node.get("seconds");
        JsonNode nanoNode = node.get("nanoseconds");
        Timestamp timestamp = new Timestamp(secNode.asLong(), nanoNode.asInt());
        return timestamp.toDate();
    }
}
