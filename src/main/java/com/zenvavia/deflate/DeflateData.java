/*
 * Wraps a byte payload and a deflated flag. The payload is either the caller's array as given or a
 * clamped copy of a slice.
 */
package com.zenvavia.deflate;

import androidx.annotation.NonNull;

public class DeflateData {

    public byte[] bytes;
    public boolean deflated = false;

    public DeflateData(@NonNull byte[] bt ) {
        bytes = bt;
    }
    public DeflateData(@NonNull byte[] inBytes, int source_offset, int offset) {
        // Clamps the count to the array's end: length 10, start 6 and count 8 copy 4 bytes.
        if( inBytes.length < source_offset + offset) {
            offset = inBytes.length - source_offset;
        }
        bytes = new byte[offset];
        System.arraycopy(inBytes,source_offset,bytes,0,offset);
    }

    public byte[] getData(){
        return bytes;
    }

    public boolean isbDeplated() {
        return deflated;
    }
}
