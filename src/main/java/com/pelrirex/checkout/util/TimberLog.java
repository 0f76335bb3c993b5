/*
 * Contract for setting up logging, with or without a parameter map.
 */
package com.pelrirex.checkout.util;

import java.util.Map;

public interface TimberLog
{
    void init();

    void init(Map<String, String> parameters);
}
