/*
 * Compresses SourceData in chunks of MaxSize bytes, which is 192 rows of mWIdth bytes. deflaten
 * stores each chunk in mDeflateData in source order, either as Lz77_Coding's result or as a raw
 * copy when encoding would not shrink it. Lz77_Coding writes tokens into codeBuffer and then
 * repacks them into packedBuffer, and both buffers are reused across calls. Set the data and the
 * width before calling deflaten.
 */
package com.zenvavia.deflate;

import java.util.ArrayList;
import java.util.Arrays;

public class Sam4sDeflate {
    public byte[] SourceData = null;

    public ArrayList<DeflateData> mDeflateData;
    public byte[] codeBuffer;
    public byte[] packedBuffer;

    public int MaxSize = 192*72;
    public int MaxHeight = 192;
    public int mWIdth = 72;

    public Sam4sDeflate() {
        mDeflateData = new ArrayList<>();
        codeBuffer = new byte[MaxHeight*mWIdth*2];
        packedBuffer = new byte[14336];
    }
    public Sam4sDeflate(byte[] inBytes) {
        this();
        SourceData=inBytes;
    }
    public Sam4sDeflate(byte[] inBytes, int source_offset, int offset) {
        this();
        if( inBytes.length < source_offset + offset) {
            offset = inBytes.length - source_offset;
        }
        if( offset > 0 ) {
            SourceData = new byte[offset];
            System.arraycopy(inBytes, source_offset, SourceData, 0, offset);
        }
    }

    public void SetData(byte[] data)  {
        SourceData = data;
    }
    public void SetData(byte[] inBytes, int source_offset, int offset) {
        if( offset > 0 ) {
            SourceData = new byte[offset];
            System.arraycopy(inBytes, source_offset, SourceData, 0, offset);
        }
    }
    /**
     * Call this before deflaten so that chunks hold 192 rows of the new width: w = 48 gives 9216
     * bytes.
     */
    public void SetWidth( int w) {
        mWIdth = w;
        MaxSize = 192 * mWIdth;
    }


    /** Compressor **/
    public Lz77Data Lz77_Coding(byte[] source) {
        return Lz77_Coding(source,0,source.length);
    }
    public Lz77Data Lz77_Coding(byte[] source, int offset, int size){
        byte[] data = new byte[size+8];
        Arrays.fill(data,(byte)0);

        System.arraycopy(source,offset,data,0,size);

        int u16Low;
        int u16High;
        int cnt1=1;
        int out_length=0;
        byte code = data[0];

        // leading run of the first byte
        for( ; cnt1<size; cnt1++) {
            if(code != data[cnt1])
                break;
        }
        // The first run's length takes one byte when below 128. Otherwise it takes its low 7 bits
        // with 0x80 set, then the next 7 bits, so 200 gives 0xC8 0x01. The repeated byte follows.
        if(cnt1 < 128) {
            codeBuffer[0] = (byte)(cnt1&0x7F);
            codeBuffer[1] = code;
            out_length+=2;
        }else{
            codeBuffer[0] = (byte) (0x80 | (cnt1 & 0x7F));
            codeBuffer[1] = (byte) ((cnt1 >> 7) & 0x7F);
            codeBuffer[2] = code;
            out_length+=3;
        }

        int nEnd = size;
        // Each pass emits one token at cnt2 and then advances by that token's length.
        for(int cnt2 = cnt1; cnt2 < nEnd; cnt2 += cnt1) {
            int max_height;
            max_height = nEnd - cnt2;
            u16High = 0;
            cnt1 = 0;
            // cnt3 is a backward distance. The inner scan moves forward from cnt2 - cnt3 to the
            // next byte equal to data[cnt2], shrinking cnt3 to that candidate's distance. The >=
            // test keeps the later, nearer candidate when lengths are equal.
            for(int cnt3 = cnt2; cnt3 > 0; cnt3--) {
                for(u16Low = cnt2 - cnt3; ((cnt3 > 0) && (data[u16Low] != data[cnt2])); u16Low++, cnt3--);
                if(cnt3 == 0) {
                    break;
                }
                int cnt;
                for(cnt = 0; ((cnt < max_height) && (data[u16Low ++] == data[cnt2 + cnt])); cnt++);

                if(cnt >= cnt1) {
                    cnt1 = cnt;
                    u16High = cnt3;
                }
            }

            // A best match of 0 or 1 byte becomes a literal token: 0, then the byte.
            if(cnt1 <= 1) {
                codeBuffer[out_length++] = 0;
                codeBuffer[out_length++] = data[cnt2];
                cnt1 = 1;
            }else{
                // Longer matches emit the length and then the distance, each with its low 7 bits
                // first and 0x80 marking that more bytes follow. Length 5 at distance 300 gives
                // 0x05 0xAC 0x02.
                int nLength = cnt1;
                while(nLength >= 128) {
                    codeBuffer[out_length ++] = (byte) (0x80|(nLength&0x7F));
                    nLength >>= 7;
                }
                codeBuffer[out_length++] = (byte) (nLength&0x7F);

                while(u16High >= 128) {
                    codeBuffer[out_length++] = (byte) (0x80|(u16High&0x7F));
                    u16High >>= 7;
                }
                codeBuffer[out_length++] = (byte) (u16High&0x7F);

            }
        }


        int fern_length = 0;
        int temp_length = 0;

        // Second pass: copies the first run's header, which is any 0x80-flagged length bytes, then
        // the last length byte and the value.
        while( codeBuffer[fern_length]<0 ){
            packedBuffer[temp_length++] = codeBuffer[fern_length++];
        }

        packedBuffer[temp_length++] = codeBuffer[fern_length++];
        packedBuffer[temp_length++] = codeBuffer[fern_length++];

        while( fern_length< out_length ) {
            // Counts consecutive literal tokens, checking every second byte for zero, up to 255.
            // One literal becomes 1 and the byte, while more become 0, the count, then the bytes.
            // A match's first byte is never 0 or 1, because its length is at least 2.
            if( codeBuffer[fern_length] == 0 ){
                int f = 0;
                for( int g = 0; g < 255; g++ ) {
                    int cnt = fern_length + g*2;
                    if( cnt >= out_length )  break;
                    if( codeBuffer[cnt] != 0 ) break;
                    f++;
                }

                if( f <= 1) {
                    packedBuffer[temp_length++] = 1;
                    packedBuffer[temp_length++] = codeBuffer[++fern_length];
                    fern_length++;
                }else{
                    packedBuffer[temp_length++] = 0;
                    packedBuffer[temp_length++] = (byte) (f & 0xFF);
                    for( int cnt = 0; cnt < f; cnt++) {
                        packedBuffer[temp_length++] = codeBuffer[cnt*2+fern_length+1];
                    }
                    fern_length += f*2;
                }
            }else {
                // A match keeps its length and distance, each one or two bytes long according to
                // the 0x80 flag.
                if( codeBuffer[fern_length] <0 ){
                    packedBuffer[temp_length ++] = codeBuffer[fern_length ++];
                }
                packedBuffer[temp_length++] = codeBuffer[fern_length++];
                if( codeBuffer[fern_length] < 0 ){
                    packedBuffer[temp_length ++]= codeBuffer[fern_length ++];
                }

                packedBuffer[temp_length++] = codeBuffer[fern_length++];
            }

            // Gives up once the packed output exceeds the input size, so deflaten stores the chunk
            // raw.
            if(temp_length > size) {
                temp_length = -1;
                break;
            }
        }
        if( temp_length < 0 ) return null;
        Lz77Data lz77Data = new Lz77Data(packedBuffer,0,temp_length);
        return lz77Data;
    }


    public void deflaten()  {
        if(SourceData == null) return;
        int nOffset=0,length;
        mDeflateData.clear();
        while( nOffset < SourceData.length ) {
            // The last chunk takes whatever remains: 30000 bytes with MaxSize 13824 give chunks of
            // 13824, 13824 and 2352.
            length = (SourceData.length - nOffset>MaxSize) ? MaxSize : SourceData.length - nOffset;

            Lz77Data lz_packet = Lz77_Coding(SourceData,nOffset,length);
            if(lz_packet!=null) {
                mDeflateData.add(lz_packet);
            }else{
                DeflateData deflate_packet = new DeflateData(SourceData,nOffset,length);
                mDeflateData.add(deflate_packet);
            }
            nOffset += length;
        }
    }
}
