package com.pelrirex.checkout.di.modules;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Writes a Date as epoch milliseconds, so 1000 turns into a Date one second after the epoch.
 */
public class GsonEpochAdapter extends TypeAdapter<Date> {
    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // A null Date is written as JSON null.
            out.value(value.getTime());
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if(in != null){
            // The reader is never null here; a JSON null token is consumed and read as a null Date.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return new Date(in.nextLong());
        }
        else{
            return null;
        }
    }
}
