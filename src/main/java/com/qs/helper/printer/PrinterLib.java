/*
 * Converts an Android bitmap into printer raster rows: encodeYUV420SP turns each pixel into a 0 or
 * 1 byte, then getBitmapData packs eight pixels per byte, pads the height with blank rows and puts
 * a 4-byte header before each row. The bitmap is recycled once its pixels are read, so callers
 * must not use it afterwards.
 */
package com.qs.helper.printer;

import android.graphics.Bitmap;

public class PrinterLib {


    /**
     * Returns null for a null bitmap. Columns past the last full group of eight are dropped, so
     * width 579 gives 72 bytes per row.
     */
    public static byte[] getBitmapData(Bitmap bmp ) {
        byte[] data = null;
        if( bmp != null ) {
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            int[] pixels = new int[height * width];
            // 将位图内容转到int数组中
            bmp.getPixels(pixels, 0, width, 0, 0, width, height);
            // 释放位图
            bmp.recycle();

            // 将int数组转换为黑白图像数据
            byte[] abyte0 = encodeYUV420SP(pixels, width, height);

            // 填充数据
            data = new byte[(width * height) / 8 ];
            int i = 7;
            int index = 0;
            byte byteContent = 0;

            for (int t=0; t < width * height;t++) {
                if (t % width >= (width / 8) * 8) {
                    continue;
                }
                // Packs pixels MSB first: the first pixel of each byte lands in bit 7.
                byteContent += ( abyte0[t]<<i ) ;
                if (--i<0) {
                    i=7;
                }
                if( i == 7 ) {
                    data[index++] = byteContent;
                    byteContent=0;
                }
            }
            // Flushes a partially filled last byte, if any.
            if( i != 7) {
                data[index++] = byteContent;
            }

            // 校正到8*24的倍数
            int nExceed = (24 - (height % 24));
            int BuffSize = ( width / 8 ) * nExceed;
            byte[] fill = new byte[ BuffSize ];
            byte[] allData = new byte[ data.length+BuffSize ];

            System.arraycopy(data,0,allData,0, data.length);
            System.arraycopy(fill,0,allData,data.length, fill.length);

            BuffSize = (width/8)+4;
            data = new byte[ BuffSize * (height+nExceed) ];
            // Each row is 0x1F 0x10, then the low byte of the row's byte count, then 0, then the
            // packed bytes. Width 576 gives 72 data bytes in a 76-byte row.
            byte[] head = { 0x1F,0x10, (byte) ((width/8)&0x00FF),0 };
            for( i=0; i<height+nExceed; i++ ) {
                System.arraycopy(  head,0,data,i*BuffSize,4 );
                System.arraycopy( allData,i* ( width / 8),data,i*BuffSize+4,  width / 8 );
            }
        }
        return data;
    }


    /**
     * 将彩色图转换为黑白数据(每个像素一个字节, 取值0或1)
     */
    public static byte[] encodeYUV420SP(int[] pixels, int width, int height) {
        final int frameSize = width * height;
        byte[] yuv420sp = new byte[frameSize];
        int[] U, V;
        U = new int[frameSize];
        V = new int[frameSize];
        final int uvwidth = width / 2;
        int r, g, b, y, index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {

                r = (pixels[index] & 0x00ff0000) >> 16;
                g = (pixels[index] & 0x0000ff00) >> 8;
                b = pixels[index] & 0x000000ff;
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                if (y < 0) {y = 0;} else if (y > 255) {y = 255;}

                // The byte cast makes any y above 127 negative, so only darker pixels give 1:
                // black (y 16) becomes 1 and white (y 235) becomes 0.
                yuv420sp[index] = ((byte) y)>0 ? (byte) 1 : (byte) 0;

                index++;
            }
        }
        return yuv420sp;
    }
}
