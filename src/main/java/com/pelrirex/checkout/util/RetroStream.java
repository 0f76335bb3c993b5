package com.pelrirex.checkout.util;

import com.annimon.stream.Stream;

import java.util.Collection;

/**
 * Streams over collections on every Android version, through annimon's Stream.
 */
public class RetroStream {

    public static <T> Stream<T> getStream(Collection<? extends T> list) {
        return Stream.of(list);
    }
}
