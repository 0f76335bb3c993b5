/*
 * Rebuilds a fixed-length buffer from an LZ77-style token stream. Decompress returns the buffer
 * only when exactly nWidth bytes were produced, and null otherwise.
 */
package com.zenvavia.deflate;

import java.util.Arrays;

public class Sam4sInflate {

    public static byte[] Decompress(DeflateData data, int nWidth )  {
        byte[] source = data.getData();
        byte[] output = new byte[nWidth];

        int uncompressed_len = lz77_decoding(source, output, output.length);

        if(uncompressed_len != output.length)
        {
            return null;
        }
        return output;
    }

    public static int lz77_decoding(byte[] source_in, byte[] target_out, int n_len) {
        int nReWrite;
        int source_len = source_in.length;
        int cnt, u16High;

        int index = 0;
        // The stream opens with a run: a length byte, extended by the next byte times 128 when
        // above 0x80, then the byte to repeat. For example, 0xC8 0x01 gives 72 + 128 = 200.
        nReWrite = 0xFF&source_in[index++];
            if (0x80<nReWrite) {
                nReWrite = (0x7F&nReWrite)+((0xFF&source_in[index++]) * 0x80);
            }

        Arrays.fill(target_out,0,nReWrite,source_in[index++]);

        while (nReWrite < n_len) {
            u16High = 0xFF&source_in[index++];
                if (0x80<u16High) {
                    u16High = (0x7F&u16High)+((0xFF&source_in[index++]) * 0x80);
                }


            cnt = source_in[index++];
            // A value of 1 marks one literal, 0 marks a counted block of literals, and any other
            // value is a back-reference of that length.
            if (1 == u16High) {
                target_out[nReWrite++] = source_in[index++];
            } else if(0 == u16High) {
                u16High = 0xFF&source_in[index++];
                for(cnt = 0; cnt < u16High; cnt++)  {
                    target_out[nReWrite++] = source_in[index++];
                }
            } else {
                cnt = 0xFF&source_in[index++];
                    if (0x80<cnt) {
                        cnt = (0x7F&cnt)+((0xFF&source_in[index++])*0x80);
                    }

                    // A distance that reaches before the start of the output returns -1.
                    if (nReWrite < cnt ) {
                        return -1;
                    }

                // Copying byte by byte lets a copy overlap its own source, so distance 1 with
                // length 4 repeats the last byte four times.
                for(int s = nReWrite - cnt, d = 0; d < u16High; d++) {
                    target_out[nReWrite++] = target_out[s++];
                }
            }
            if (index >= source_len) {
                break;
            }
        }
        return nReWrite;
     }
}
