/*
 * Turns a Bitmap into 1-bit raster rows for a printer: each pixel is thresholded on its luma, 8
 * pixels are packed per byte with the most significant bit first, the height is padded with blank
 * rows, and each row gets a 4-byte prefix.
 */
package ixlavik.esc;

import android.graphics.Bitmap;

public class PrinterLib {

	
	 public static byte[] encodeYUV420SP(int[] rgba, int width, int height) {  
	        final int frameSize = width * height;  
	        byte[] yuv420sp = new byte[frameSize];  
	        int[] U, V;  
	        U = new int[frameSize];  
	        V = new int[frameSize];  
	        final int uvwidth = width / 2;  
	        int r, g, b, y, u, v;  
	        for (int j = 0, index = 0; j < height; j++) {  
	            for (int i = 0; i < width; i++, index++) {  
	                r = (rgba[index] & 0xff0000) >> 16;  
	                g = (rgba[index] & 0xff00) >> 8;  
	                b = rgba[index] & 0xff;  
	  
	                // rgb to yuv
	                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
	                if (y < 0)  
	                    y = 0;  
	                else if (y > 255)  
	                    y = 255;  
	                
	                // The cast to byte makes luma values of 128 and above negative, so the output
	                // is 1 only for dark pixels: black gives y = 16, so 1, and white gives y =
	                // 235, which becomes -21, so 0.
	                yuv420sp[index] = (byte) (y) > 0 ? (byte) 1 : (byte) 0;
}  
		}
		return yuv420sp;
	}

	public static byte[] getBitmapData(Bitmap bmp) {
		if (null != bmp) {
			int w = bmp.getWidth();
			int h = bmp.getHeight();
			int bit[] = new int[w * h];

			bmp.getPixels(bit, 0, w, 0, 0, w, h);
			// Recycles the caller's bitmap, so the caller cannot use it after this call.
			bmp.recycle();
			bmp = null;

			byte[] b = encodeYUV420SP(bit, w, h);
			byte buf[] = new byte[w * h / 8];
			int j = 7;
			int k = 0;
			byte temp = 0;
			for (int i = 0; i < b.length; i++) {
				// Columns past the last full group of 8 are dropped; for w = 100, columns 96–99
				// are skipped.
				if (i % w >= w / 8 * 8)
					continue;
				byte d = (byte) (b[i] << j);
				temp = (byte) (temp + d);
				j--;
				if (j < 0) {
					j = 7;
				}
				if (j == 7) {
					buf[k] = temp;
					k++;
					temp = 0;
				}
			}
			if (j != 7) {
				buf[k] = temp;
			}


			// Pads the height to a multiple of 24 with zero rows; for example h = 50 gives 22
			// extra rows, so rows = 72.
			int rows = (int) (h + (24 - h % 24));
			int padCount = (24 - h % 24) * ((int) w / 8);
	
			byte tempBuffer[] = new byte[padCount];
	
			byte data1[] = new byte[buf.length + tempBuffer.length];
			System.arraycopy(buf, 0, data1, 0, buf.length);
			System.arraycopy(tempBuffer, 0, data1, buf.length, tempBuffer.length);


			// Each output row is the prefix {31, 16, w/8, 0} followed by w/8 data bytes; for w =
			// 384 that is 4 + 48 = 52 bytes per row.
			byte root[] = new byte[(((int) w / 8) + 4) * rows];


			byte[] prefix = { 31, 16, (byte) ((int) w / 8), 0 };


			for (int z = 0; z < rows; z++) {
				System.arraycopy(prefix, 0, root, z * (((int) w / 8) + 4), 4);
				System.arraycopy(data1, z * ((int) w / 8), root,
						z * (((int) w / 8) + 4) + 4, ((int) w / 8));
			}


			return root;
		} else {
			return null;
		}
	}

}
