/*
 * Makes Gson skip any field named additionalProperties, schemaVersion or type, in every class and
 * in both directions; no class is ever skipped as a whole.
 */
package com.pelrirex.checkout.di.modules;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class RetrofitGsonExcludeStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return (f.getName().equals("additionalProperties") || f.getName().equals("schemaVersion") || f.getName().equals("type"));
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
