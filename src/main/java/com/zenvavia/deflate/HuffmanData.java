/*
 * Holds a bit buffer with Huffman tree fields. getData returns null until a bit has been written.
 */
package com.zenvavia.deflate;

public class HuffmanData {
    public byte[] mData;
    public int[] huffman_tree;
    public int mhuffman_node;
    public int length;

    public byte[] getData() { return (length==0) ? null : mData; }

    private void push_bit( int bit  ){
        int x= length>>3;
        // Bits fill most significant bit first, so bit 9 goes to byte 1 with mask 0x40.
        int b=128>> ( length&7 );
        mData[ x ] |= b;
        if( bit==0) mData[x] ^= b;
        length++;
    }

    public int getHuffmanNode() {
        return mhuffman_node;
    }
}
