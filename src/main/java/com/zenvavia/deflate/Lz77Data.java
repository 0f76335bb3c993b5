package com.zenvavia.deflate;

import androidx.annotation.NonNull;

/**
 * A packet holding LZ77-coded bytes, so it is marked deflated.
 */
public class Lz77Data extends DeflateData {

    public Lz77Data(@NonNull byte[] inBytes, int source_offset, int offset) {
        super(inBytes, source_offset, offset);
        // Set after the super constructor, so this packet reports deflated whatever the base
        // constructor left in the field.
        deflated = true;
    }
}
