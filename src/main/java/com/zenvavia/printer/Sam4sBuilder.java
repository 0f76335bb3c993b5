/*
 * Builds a byte stream of printer commands in an in-memory buffer and turns Android bitmaps into
 * packed 1-bit or 4-bit dot data for it. Callers construct the builder, which picks the maximum
 * print width from the model name and creates the buffer. They then call the add methods in print
 * order, each appending its bytes to the shared commandBuffer, and finally read the bytes with
 * getCommand or one of the stream getters. The image methods run a pipeline: optional sharpening,
 * bicubic scaling to a print width rounded to a multiple of 32 or capped at IMAGE_WIDTH_MAX,
 * optional contrast change, grayscale conversion with a brightness shift and error-diffusion
 * dithering, then bit packing. The settings fields (contrast, dither brightness, sharpening) are
 * read when an image is added, so set them first.
 */
package com.zenvavia.printer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.zenvavia.deflate.DeflateData;
import com.zenvavia.deflate.Sam4sDeflate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class Sam4sBuilder {
	/**
	 * Every add method appends to this stream, so it must exist (made by a constructor or
	 * createCommandBuffer) before any of them is called; clearCommandBuffer sets it back to null.
	 */
	public ByteArrayOutputStream commandBuffer		= null;
	public String mPrinterModel;
	/**
	 * Language last sent by addTextLang; addText uses it to choose the string encoding, with
	 * LANG_EN as the default.
	 */
	public int mLang = LANG_EN;
	/**
	 * Last code page passed to addTextCodepage; addCharacterCode sends the same kind of sequence
	 * without updating it.
	 */
	public int mCodepage = CHARACTER_CODE_PC437;
	/**
	 * Widest print image in dots: the constructors set 576 for two model names and 512 otherwise,
	 * and the addImage methods cap the print width here for wider bitmaps.
	 */
	public int  IMAGE_WIDTH_MAX = 512;
	/**
	 * Brightness pivot for convertArgbToGrayscale and convertArgbToGrayLevel: 128 leaves gray
	 * unchanged, lower values brighten and higher values darken.
	 */
	public int    m_divPorint = 128;
	/**
	 * When true, the addImage methods sharpen the bitmap with mSharpenMode before scaling it.
	 */
	public boolean bSharpenEnable = true;
	/**
	 * 2 selects the weighted kernel in createSharpenedImage; any other value selects the Laplacian
	 * one.
	 */
	public int  mSharpenMode = 1;
	/**
	 * Contrast applied by the addImage methods; 0 skips AdjustContrast. SetContrast keeps it
	 * within -255..255.
	 */
	public int  m_contrast  = 0;

	/**
	 * Multipliers in 1/1024 units, looked up by AdjustContrast with a positive contrast (1..255)
	 * as the index; the decontrast table is indexed by the magnitude of a negative contrast.
	 */
	public static int[] contrast_factor_table = {};
	public static int[] decontrast_factor_table = {};
	
	public static final int DIRECTION_LEFT_TO_RIGHT	= 0;
	public static final int DIRECTION_BOTTOM_TO_TOP	= 1;
	public static final int DIRECTION_RIGHT_TO_LEFT	= 2;
	public static final int DIRECTION_TOP_TO_BOTTOM	= 3;
	

	/**
	 * Channel values for addOpenCashDrawer; any other value is sent the same way as DRAWER_1.
	 */
	public static final int DRAWER_1			= 0;
	public static final int DRAWER_2			= 1;
	
	public static final int COLOR_NONE 			= 0;
	public static final int COLOR_1 			= 1;
	public static final int COLOR_2 			= 2;

	
	public static final int LOGO_NORMAL 			= 0;
	public static final int LOGO_WIDTH_DOUBLE		= 1;
	public static final int LOGO_HEIGHT_DOUBLE		= 2;
	public static final int LOGO_WIDTH_HEIGHT_DOUBLE= 3;

	public static final int LEVEL_0	  				= 0x30;
	public static final int LEVEL_1	  				= 0x31;
	public static final int LEVEL_2	  				= 0x32;
	public static final int LEVEL_3	  				= 0x33;
	public static final int LEVEL_4	  				= 0x34;
	public static final int LEVEL_5	  				= 0x35;
	public static final int LEVEL_6	  				= 0x36;
	public static final int LEVEL_7	  				= 0x37;
	public static final int LEVEL_8	  				= 0x38;

	/**
	 * Flags for addCut: only CUT_FEED (1) adds a feed before the cut.
	 */
	public static final int CUT_NO_FEED	  			= 0;
	public static final int CUT_FEED	  			= 1;
	public static final int CUT_RESERVE  			= 2;

	public static final int FALSE					= 0;
	public static final int TRUE 					= 1;

	/**
	 * Alignment values for addTextAlign; addTextStyle also compares its last argument with
	 * ALIGN_LEFT and ALIGN_RIGHT.
	 */
	public static final int ALIGN_LEFT				= 0;
	public static final int ALIGN_CENTER			= 1;
	public static final int ALIGN_RIGHT				= 2;
	
	public static final int FONT_A							= 0;
	public static final int FONT_B							= 1;
	
	/**
	 * addBarcode copies these HRI values as they are into the barcode header.
	 */
	public static final int HRI_NONE	  	  	 			= 0;
	public static final int HRI_ABOVE 	  	  			= 1;
	public static final int HRI_BELOW 	  	  			= 2;
	public static final int HRI_BOTH 	  	 			= 3;

	/**
	 * Barcode types for addBarcode; each EAN and JAN pair maps to the same type byte, and unknown
	 * types are sent as CODE128.
	 */
	public static final int BARCODE_UPC_A	 				= 0;
	public static final int BARCODE_UPC_E					= 1;
	public static final int BARCODE_EAN13					= 2;
	public static final int BARCODE_JAN13 					= 3;
	public static final int BARCODE_EAN8 					= 4;
	public static final int BARCODE_JAN8 					= 5;
	public static final int BARCODE_CODE39 					= 6;
	public static final int BARCODE_ITF 					= 7;
	public static final int BARCODE_CODABAR 				= 8;
	public static final int BARCODE_CODE93 					= 9;
	public static final int BARCODE_CODE128 				= 10;

	public static final int LEVEL_L	  						= 9;
	public static final int LEVEL_M	  	  	  				= 10;
	public static final int LEVEL_Q	  	  	  				= 11;
	public static final int LEVEL_H	  	  	  				= 12;
	public static final int LEVEL_DEFAULT	  	  			= 13;

	public static final int SYMBOL_PDF417_STANDARD	  		= 0;
	public static final int SYMBOL_QRCODE_MODEL	  			= 1;
	public static final int SYMBOL_DATAMATRIX_MODEL	  		= 2;

	public static final int PARAM_DEFAULT	  				= -2;
	public static final int PARAM_UNSPECIFIED	  			= -1;

	public static final int LINE_THICK_DOUBLE		 		= 5;
	public static final int LINE_MEDIUM_DOUBLE	 			= 4;
	public static final int LINE_THIN_DOUBLE	  			= 3;
	
	public static final int LINE_THICK				 		= 2;
	public static final int LINE_MEDIUM	 			  		= 1;
	public static final int LINE_THIN	  	 				= 0;


	public static final int PATTERN_A	  	 	 				= 1;
	public static final int PATTERN_B	  	 	 				= 2;
	public static final int PATTERN_C	  	 	 				= 3;
	public static final int PATTERN_D	  	 	 				= 4;
	public static final int PATTERN_E	  	 	 				= 5;
	public static final int PATTERN_ERROR			 				= 6;
	public static final int PATTERN_PAPER_END	 				= 7;
	public static final int MODEL_ANK								= 0;
	public static final int MODEL_JAPANESE	 						= 1;

	/**
	 * Creates the command buffer and sets IMAGE_WIDTH_MAX from the model name; no language
	 * sequence is written, so mLang stays LANG_EN.
	 */
	public Sam4sBuilder(String printerName) {
		
		this.mPrinterModel = printerName;
		// Names are compared case-insensitively, so "GCUBE-102" also gets 576 dots; a null name
		// throws NullPointerException.
		if(printerName.toLowerCase().equals("gcube-102") == true)
			IMAGE_WIDTH_MAX = 576;
		else if(printerName.toLowerCase().equals("giant-150") == true)
			IMAGE_WIDTH_MAX = 576;
		else
			IMAGE_WIDTH_MAX = 512;
		
		createCommandBuffer();
	}
	
	

	/**
	 * Works like the one-argument constructor, but also writes a language sequence as the first
	 * bytes of the buffer.
	 */
	public Sam4sBuilder(String printerName, int language) {
		
		if(printerName.toLowerCase().equals("gcube-102") == true)
			IMAGE_WIDTH_MAX = 576;
		else if(printerName.toLowerCase().equals("giant-150") == true)
			IMAGE_WIDTH_MAX = 576;
		else
			IMAGE_WIDTH_MAX = 512;
		
		mPrinterModel = printerName;
		mLang = language;
		createCommandBuffer();
		// Must follow createCommandBuffer, because addTextLang writes into commandBuffer; it also
		// stores the language in mLang again.
		addTextLang(mLang);
	}	

	
	/**
	 * Emits the image as a series of uncompressed bands of at most 192 rows, each with its own
	 * 8-byte header and a trailing 0 byte. Only pixels equal to Color.BLACK set a bit, which suits
	 * the output of convertArgbToGrayscale. The width must be a multiple of 8; addImageParcel
	 * passes its print width, which is a multiple of 32 while IMAGE_WIDTH_MAX keeps a value set by
	 * the constructors.
	 */
	private void createRawParcelData(int[] pixelBuf, int w, int h) throws IOException {
		int color;
		byte header[] = {29, 118, 48, 0, 0, 0, 0, 0};
		int dataLen;
		// One band buffer reused for all bands: 192 rows of w/8 bytes, e.g. 12288 bytes for w 512.
		byte[] imageData = new byte[w*192/8];
		// Ceiling division into bands: h 500 gives 3 bands of 192, 192 and 116 rows.
		int numImages = (h+191)/192;
		
		for (int n = 0; n < numImages; n++) {
			dataLen = w/8;
			// Bytes per row, split into a low byte then a high byte; w 576 gives 72 and 0.
			header[4] = (byte) (dataLen % 256);
			header[5] = (byte) (dataLen / 256);
			// Rows in this band: 192, except the last band, which gets the remainder.
			dataLen = h - n*192;
			if (dataLen > 192)
				dataLen = 192;
			header[6] = (byte) (dataLen % 256);
			header[7] = (byte) (dataLen / 256);
			commandBuffer.write(header);
			
			for (int y = 0; y < dataLen; y++) {
				// Start of band row y in the full pixel array; index then advances by one for each
				// pixel.
				int index = (n*192 + y)*w;
				for (int x = 0; x < w; x += 8) {
					color = 0;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x80;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x40;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x20;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x10;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x08;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x04;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x02;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x01;
					// With w a multiple of 8 this equals y*(w/8) + x/8, the packed row-major
					// position inside the band.
					imageData[(y*w + x)/8] = (byte) color;
				}
			}
			
			// Writes only the rows filled for this band, so stale bytes left over from a longer
			// earlier band are not sent.
			commandBuffer.write(imageData, 0, w*dataLen/8);
			commandBuffer.write(0);
		}
	}

	/**
	 * Uses the same banding as createRawParcelData, but compresses each band's packed bits with
	 * Sam4sDeflate.Lz77_Coding. A compressed band is written as the header (third byte 127), then
	 * a two-byte compressed length (low byte first), then the compressed bytes. If compression
	 * returns null, the band is written uncompressed under header byte 48. Each band ends with a 0
	 * byte.
	 */
	private void createRawDeflated(int[] pixelBuf, int w, int h) throws IOException {
		int color;
		byte header[] = {29, 118, 127, 0, 0, 0, 0, 0};
		int dataLen;
		// Packed bytes per row, rounded up; 576 dots give 72.
		int rawLen = (w+7)/8;
		byte[] rawData = new byte[rawLen*192];
		byte[] compData;
		int numImages = (h+191)/192;
		Sam4sDeflate deflate;
		DeflateData deflatedData;
		
		Log.d("createRawDeflated","begin");
		
		for (int n = 0; n < numImages; n++) {
			// Reset for each band, because the fallback branch overwrites these header bytes.
			header[2] = 127;
			header[3] = 0;
			header[4] = (byte) (rawLen % 256);
			header[5] = (byte) (rawLen / 256);
			dataLen = h - n*192;
			if (dataLen > 192)
				dataLen = 192;
			header[6] = (byte) (dataLen % 256);
			header[7] = (byte) (dataLen / 256);
			
			for (int y = 0; y < dataLen; y++) {
				int index = (n*192 + y)*w;
				for (int x = 0; x < w; x += 8) {
					color = 0;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x80;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x40;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x20;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x10;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x08;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x04;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x02;
					if (pixelBuf[index++] == Color.BLACK)
						color |= 0x01;
					rawData[(y*w + x)/8] = (byte) color;
				}
			}

			// A fresh encoder for each band, so no compression state carries from one band to the
			// next.
			deflate = new Sam4sDeflate();
			Log.d("createRawDeflated","Lz77_Coding begin");
			// Compresses only this band's rawLen*dataLen bytes, not the whole 192-row buffer.
			deflatedData = deflate.Lz77_Coding(rawData, 0, rawLen*dataLen);
			Log.d("createRawDeflated","Lz77_Coding end");
			if (deflatedData != null) {
				compData = deflatedData.getData();
				commandBuffer.write(header);
				// Compressed size as two bytes, low byte first; 3000 bytes gives 184 and 11.
				commandBuffer.write(compData.length % 256);
				commandBuffer.write(compData.length / 256);
				commandBuffer.write(compData);
			}
			else {
				// fall back to an uncompressed raster block
				header[2] = 48;
				header[3] = 0;
				commandBuffer.write(header);
				commandBuffer.write(rawData, 0, rawLen*dataLen);
			}
			// Both branches end the band with this 0 byte.
			commandBuffer.write(0);
		}
		Log.d("createRawDeflated","end");
	}

	
	/**
	 * Packs the whole image into one block, 8 pixels per byte, most significant bit first and row
	 * by row; a pixel sets its bit only if it equals Color.BLACK. Needs w*h to be a multiple of 8,
	 * which holds for the print widths that addImage passes.
	 */
	private byte[] createRawMonochromeData(int[] pixelBuf, int w, int h) {
		byte[] imageData = new byte[w*h/8];
		int color;
		
		// i walks the pixels 8 at a time and p counts output bytes; a 512x192 image gives 12288
		// bytes.
		for (int i = 0, p = 0; i < w*h; i += 8, p++) {
			color = 0;
			if (pixelBuf[i] == Color.BLACK)
				color |= 0x80;
			if (pixelBuf[i + 1] == Color.BLACK)
				color |= 0x40;
			if (pixelBuf[i + 2] == Color.BLACK)
				color |= 0x20;
			if (pixelBuf[i + 3] == Color.BLACK)
				color |= 0x10;
			if (pixelBuf[i + 4] == Color.BLACK)
				color |= 0x08;
			if (pixelBuf[i + 5] == Color.BLACK)
				color |= 0x04;
			if (pixelBuf[i + 6] == Color.BLACK)
				color |= 0x02;
			if (pixelBuf[i + 7] == Color.BLACK)
				color |= 0x01;
			imageData[p] = (byte) color;
		}
		
		return imageData;
	}

	/**
	 * Returns a new ARGB_8888 bitmap whose color channels are stretched around mid-gray 128 by a
	 * factor from the contrast tables. The input comes back unchanged for contrast 0 or contrast
	 * outside -255..255. A null bitmap, or one with either side above 10000, gives null.
	 */
	public Bitmap AdjustContrast(Bitmap bitmap, int contrast) {
		if (contrast == 0)
			return bitmap;
		if (contrast < -255)
			return bitmap;
		if (contrast > 255)
			return bitmap;
		if (bitmap == null)
			return null;

		if (bitmap.getWidth() >= 0 && bitmap.getWidth() <= 10000 && bitmap.getHeight() >= 0
				&& bitmap.getHeight() <= 10000) {
			int factor;
			if (contrast > 0)
				factor = contrast_factor_table[contrast];
			else
				factor = decontrast_factor_table[-contrast];

			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			int[] pixels = new int[width*height];
			bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, width, height);

			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int index = y*width + x;
					int pixel = pixels[index];
					// Fixed-point scaling with 1024 as 1.0: factor 2048 maps channel 200 to
					// ((72*2048)>>10)+128 = 272, which the clamp below lowers to 255.
					int red = (((pixel >> 16 & 0xff) - 128) * factor >> 10) + 128;
					int green = (((pixel >> 8 & 0xff) - 128) * factor >> 10) + 128;
					int blue = (((pixel & 0xff) - 128) * factor >> 10) + 128;
					if (red < 0)
						red = 0;
					else if (red > 255)
						red = 255;
					if (green < 0)
						green = 0;
					else if (green > 255)
						green = 255;
					if (blue < 0)
						blue = 0;
					else if (blue > 255)
						blue = 255;
					// Keeps the original alpha byte and replaces only the three color bytes.
					pixels[index] = pixel & ~0xffffff | red << 16 | green << 8 | blue;
				}
			}

			// The input bitmap is left as it is; callers decide which bitmaps to recycle.
			Bitmap contrasted = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
			Log.d("Sam4sBuilder", "Contrasted(" + contrast + ")");
			return contrasted;
		}
		return null;
	}

	/**
	 * In-place variant on a packed ARGB array, with the same contrast range and size checks; when
	 * a check fails, the pixels are left untouched. The array must hold at least width*height
	 * entries.
	 */
	public void AdjustContrast(int[] pixels, int width, int height, int contrast) {
		if (contrast == 0)
			return;
		if (contrast < -255)
			return;
		if (contrast > 255)
			return;
		if (pixels == null)
			return;

		if (width >= 0 && width <= 10000 && height >= 0 && height <= 10000) {
			int factor;
			if (contrast > 0)
				factor = contrast_factor_table[contrast];
			else
				factor = decontrast_factor_table[-contrast];

			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int index = y*width + x;
					int pixel = pixels[index];
					int red = (((pixel >> 16 & 0xff) - 128) * factor >> 10) + 128;
					int green = (((pixel >> 8 & 0xff) - 128) * factor >> 10) + 128;
					int blue = (((pixel & 0xff) - 128) * factor >> 10) + 128;
					if (red < 0)
						red = 0;
					else if (red > 255)
						red = 255;
					if (green < 0)
						green = 0;
					else if (green > 255)
						green = 255;
					if (blue < 0)
						blue = 0;
					else if (blue > 255)
						blue = 255;
					pixels[index] = pixel & ~0xffffff | red << 16 | green << 8 | blue;
				}
			}
		}
	}

	/**
	 * Values outside -255..255 reset the contrast to 0, which turns contrast adjustment off
	 * instead of clamping it.
	 */
	public void SetContrast(int contrast) {
		if (contrast >= -255 && contrast <= 255)
			m_contrast = contrast;
		else
			m_contrast = 0;
		Log.d("SetContrast", ":" + m_contrast);
	}

	/**
	 * Accepts -255..255 and returns true; other values return false and keep the current pivot.
	 * For example, 64 makes convertArgbToGrayscale multiply gray by 1.5.
	 */
	public boolean SetDitherBrightness(int divPoint) {
		if (divPoint < 256 && divPoint > -256) {
			m_divPorint = divPoint;
			return true;
		}
		return false;
	}

	/**
	 * Stores the settings that the addImage methods read; mode is not range-checked.
	 */
	public void SetSharpenEnable(boolean enable, int mode) {
		bSharpenEnable = enable;
		mSharpenMode = mode;
	}
	

	/**
	 * Starts a new empty buffer, dropping any bytes not yet fetched; the return value is always 0.
	 */
	public int createCommandBuffer() {
		commandBuffer = new ByteArrayOutputStream();
		return 0;
	}

	/**
	 * Drops the buffer. Call createCommandBuffer before using any add method again, since they all
	 * write to commandBuffer.
	 */
	public void clearCommandBuffer() {
		if(commandBuffer!=null) {
			commandBuffer.reset();
			commandBuffer = null;
		}
	}

	/**
	 * Returns the live buffer after padding it: if its size is not a multiple of 64, one 0 byte is
	 * appended, so 100 bytes become 101. Each such call can add another byte.
	 */
	public ByteArrayOutputStream getDataOutputStream() { 
			
		if(0 != (commandBuffer.size() & 0x3F))
			commandBuffer.write(0);  

		return commandBuffer;
	}
		
	/**
	 * Returns the live buffer without any padding.
	 */
	public ByteArrayOutputStream getDataOutputStreamEx() {  
		return commandBuffer; 
	}  

	/**
	 * Returns a copy of the bytes collected so far; later writes do not change it.
	 */
	public byte[] getCommand() {
		return commandBuffer.toByteArray();
	}


	public void addInitialize() throws IOException {  

    	byte[] command = {}; 
	   	commandBuffer.write(command); 
	} 



    /**
     * Writes four bytes with the alignment in the third; an unknown value leaves it 0, the same as
     * ALIGN_LEFT.
     */
    public void addTextAlign(int align) throws IOException { 

    	byte[] command = {27, 97, 0, 0}; 

    	switch(align) { 
    		case ALIGN_CENTER: 
    			command[2] = 1; 
    			break; 

    		case ALIGN_RIGHT: 
    			command[2] = 2; 
    			break; 
    			
    		case ALIGN_LEFT: 
    			command[2] = 0; 
    			break; 

    		default: 
    			break; 
    	} 

	   	commandBuffer.write(command); 
    } 

    /**
     * The third byte selects the font: 1 for FONT_B, and 0 for FONT_A or any other value.
     */
    public void addTextFont(int font) throws IOException { 

    	byte[] command = {27, 77, 0, 0}; 

    	switch(font) { 
    		case FONT_A: 
    			command[2] = 0; 
    			break; 
    			
    		case FONT_B: 
    			command[2] = 1; 
    			break; 
    			
            default:
    			break; 

    	} 

    	commandBuffer.write(command); 
    }

    /**
     * Records the page in mCodepage and sends its low byte, so values above 255 wrap; 0x110 sends
     * 0x10.
     */
    public void addTextCodepage(int codepage) throws IOException { 
    	
    	mCodepage = codepage;
    	byte[] command = {27, 116, (byte) codepage, 0}; 

    	command[2] = (byte) (codepage & 0xff);
    	commandBuffer.write(command); 
    } 

    
     /**
      * Catches the IOException declared by OutputStream.write itself, so the two-argument
      * constructor can call it without a throws clause.
      */
     public void addTextLang(int lang) { 
    	 
    	 mLang = lang;
    	 byte[] command = {27, 82, (byte) lang, 0}; 

    	 command[2] = (byte) (lang & 0xff);
    	 
    	 try {
 			commandBuffer.write(command);
 		} catch (IOException e) {
 			e.printStackTrace();
 		} 
     } 



	public void addTextDouble(boolean w, boolean h) throws IOException { 
    	byte[] command = {}; 
    	
		if(w && h) { 
			command[2] = 48; 
		} else if(w) { 
			command[2] = 32; 
		} else if(h) { 
			command[2] = 16; 
		} 

    	commandBuffer.write(command); 
    } 
	
    public void addTextDirection(int direction) throws IOException { 
    	
    	byte[] command = {}; 

    	switch(direction) { 
    		case DIRECTION_LEFT_TO_RIGHT: 
    			command[2] = 0; 
    			break; 

    		case DIRECTION_BOTTOM_TO_TOP: 
    			command[2] = 1; 
    			break; 

    		case DIRECTION_RIGHT_TO_LEFT: 
    			command[2] = 2; 
    			break; 
    			
            case DIRECTION_TOP_TO_BOTTOM: 
    			command[2] = 3; 
    			break; 

    		case 0x30: 
    			command[2] = 0; 
    			break; 

    		case 0x31: 
    			command[2] = 1; 
    			break; 

    		case 0x32: 
    			command[2] = 2; 
    			break; 

    		case 0x33: 
    			command[2] = 3; 
    			break; 

    		default: 
    			break; 
    	} 
    	commandBuffer.write(command); 
    } 


	/**
	 * The position is sent as two bytes, low byte then high byte (300 dots gives 44 and 1),
	 * followed by a 0 byte.
	 */
	public void addTextPosition(int x) throws IOException  { 
		byte[] command = {27, 36, (byte)(x%256), (byte)(x/256), 0}; 

		commandBuffer.write(command); 
	} 

    /**
     * The rotate value is sent unchanged as a single byte.
     */
    public void addTextRotate(int rotate) throws IOException {

    	byte[] command = {27, 86, (byte) rotate, 0}; 

    	commandBuffer.write(command); 
	} 

    
    /**
     * Packs width-1 into the high nibble and height-1 into the low one: width 2 and height 3 give
     * 0x12. Each value from 1 to 16 fits its nibble.
     */
    public void addTextSize(int width, int height) throws IOException { 
    	
    	byte[] command = {29, 33, (byte) (((width - 1) << 4) | (height - 1)), 0}; 
    	commandBuffer.write(command); 
    } 


	/**
	 * Writes four sequences in a fixed order, each with its own value byte: bi, lb and underline
	 * each send 1 or 0, and cll selects 48, 50 or 49.
	 */
	public void addTextStyle(boolean bi, boolean lb, boolean underline, int cll) throws IOException { 
    	byte[] command1 = {29, 66, 0, 0}; 
		if(bi) { 
			command1[2] = 1;
		} else {
    		command1[2] = 0; 
    	} 
		
    	byte[] command3 = {27, 69, 0, 0}; 
		if(lb) { 
			command3[2] = 1;
		} else {
			command3[2] = 0; 
    	} 		
		
    	byte[] command5 = {27, 45, 0, 0}; 
		if(underline) { 
			command5[2] = 1;
		} else {
			command5[2] = 0; 
    	}
		
    	byte[] command7 = {29, 40, 78, 2, 0, 48, 49, 0}; 
		// ALIGN_LEFT gives 48, ALIGN_RIGHT gives 50, and ALIGN_CENTER or any other value gives 49.
		if(cll==ALIGN_LEFT) { 
			command7[6] = 48;
		} else if(cll==ALIGN_RIGHT) {
			command7[6] = 50; 
		} else { 
			command7[6] = 49; 
    	}
		
    	commandBuffer.write(command1);
    	commandBuffer.write(command3);
    	commandBuffer.write(command5);
    	commandBuffer.write(command7);
    	
    } 
    
    /**
     * Wraps the encoded text in a 0 byte before it and a 0 byte after it. With mLang set to
     * LANG_EN, the string is encoded with the platform default charset.
     */
    public void addText(String line) throws IOException { 

    	byte[] data;
    	switch(mLang) {
    		case LANG_EN:
    			data = line.getBytes();
    			break;
    		default:
    			data = line.getBytes("");
    			break;
    	}
    	commandBuffer.write(0x00); 
    	commandBuffer.write(data); 
    	commandBuffer.write(0x00);

    }
    /**
     * Encodes with the named charset, e.g. CHARSET_WPC1252; an unknown name throws
     * UnsupportedEncodingException, which is an IOException. Uses the same 0-byte framing as
     * addText.
     */
    public void addText(String line, String charSet) throws IOException { 

    	byte[] data;
    	data = line.getBytes(charSet);
    	commandBuffer.write(0x00);  
    	commandBuffer.write(data); 
    	commandBuffer.write(0x00);  
    }
    


	/**
	 * The line count is cast to a byte, so values above 255 wrap; 256 sends 0.
	 */
	public void addFeedLine(int line) throws IOException { 
    	byte[] command = {27, 100, (byte)line, 0}; 
    	commandBuffer.write(command); 
    } 


	/**
	 * Same byte wrap as addFeedLine; addCut passes 200 here.
	 */
	public void addFeedUnit(int unit) throws IOException { 
    	byte[] command = {27,74,(byte)unit,0}; 
    	commandBuffer.write(command); 
    } 


	public void addReverse(boolean reverse) throws IOException { 
    	byte[] command = {};

	    if(reverse)
	    	command[2] = 1;
	    else
	    	command[2] = 0;
    	commandBuffer.write(command); 
    } 


	public void addUpsideDown(boolean upsidedown) throws IOException { 
    	byte[] command = {};

	    if(upsidedown) 
	    	command[2] = 1;
	    else
	    	command[2] = 0;
    	commandBuffer.write(command); 
    } 


	public void addTextUnderline(boolean underline) throws IOException { 
    	byte[] command = {}; 
    	if(underline) 
	    	command[2] = 1;
	    else
	    	command[2] = 0;
    	commandBuffer.write(command); 
    } 


	public void addTextBold(boolean bold) throws IOException { 
    	byte[] command = {}; 
    	if(bold) 
	    	command[2] = 1;
	    else
	    	command[2] = 0;

    	commandBuffer.write(command); 
    } 
	
    /**
     * The spacing is sent as one byte, so values above 255 wrap.
     */
    public void addTextLineSpace(int line) throws IOException { 
    	byte[] command = {27, 51, (byte) line, 0}; 
	    commandBuffer.write(command); 
    } 


    /**
     * Sends the same sequence as addTextCodepage but leaves mCodepage unchanged.
     */
    public void addCharacterCode(int charCode) throws IOException { 
    	byte[] command = {27, 116, (byte) charCode, 0}; 
    	command[2] = (byte) (charCode & 0xff);	
	    commandBuffer.write(command); 
    } 
	
	public void addPageFormFeed() throws IOException {
		byte[] command = {}; 
    	commandBuffer.write(command); 
	}
    
    /**
     * The direction is sent as one byte, exactly as given.
     */
    public void addPageDirection(int direction) throws IOException {
    	byte[] command = new byte[]{0x1b,0x54,(byte)direction,0}; 
    	commandBuffer.write(command);
    }
    
    /**
     * x, y, width and height are each sent as two bytes, low byte then high byte; a width of 576
     * gives 64 and 2.
     */
    public void addPageArea(int x, int y, int width, int height) throws IOException{
    
    	byte[] command = new byte[]{0x1B,0x57, (byte)(x%256),(byte)(x/256),(byte)(y%256),(byte)(y/256),
			    (byte)(width%256),(byte)(width/256),(byte)(height%256),(byte)(height/256),0}; 
    	commandBuffer.write(command);
    }
    
    /**
     * x and y are sent as single bytes, so only values from 0 to 255 arrive unchanged.
     */
    public void addPagePosition(int x, int y) throws IOException {
    	byte[] command = new byte[]{0x1b,0x5c, (byte)x, (byte)y, 0}; 
    	commandBuffer.write(command);
    }

    public void addPageEnd() throws IOException {
    	byte[] command = {}; 
    	commandBuffer.write(command); 
    }

    public void addPageBegin() throws IOException {
    	byte[] command = {}; 
    	commandBuffer.write(command); 
    }


	public void addPrinterName() throws IOException { 
    	byte[] command = {}; 
	    commandBuffer.write(command); 
    }  
	
    public void addSymbol(String data, int code, int hsize, int vsize, int density, int eclevel) throws IOException { 

        int len = data.length() + 3;

    	switch(code) {
    	case SYMBOL_QRCODE_MODEL:
    		byte[] command = {}; 
    		commandBuffer.write(0x00);
    		commandBuffer.write(command); 
    		commandBuffer.write(data.getBytes());
    		commandBuffer.write(command); 
    		commandBuffer.write(0x00);
    		break;
    	case SYMBOL_DATAMATRIX_MODEL:
    		byte[] command2 = {}; 
    		commandBuffer.write(0x00);
    		commandBuffer.write(command2); 
    		commandBuffer.write(data.getBytes());
    		commandBuffer.write(command2); 
    		commandBuffer.write(0x00);
    		break;
    	case SYMBOL_PDF417_STANDARD:
    		byte[] command0 = {}; 
    		commandBuffer.write(0x00);
    		commandBuffer.write(command0); 
    		commandBuffer.write(data.getBytes());
    		commandBuffer.write(command0); 
    		commandBuffer.write(0x00);
    		break;
    	default:
    		break;
    	}
    	
    } 

     
     /**
      * Writes a 16-byte header of five sequences (HRI position, HRI font, width, height, then type
      * and data length), followed by the data and a 0 byte. Width and height are single bytes, so
      * values above 255 wrap.
      */
     public void addBarcode(String data, int type, int hriPosition, int hriFont, int width, int height) throws IOException {
    	 
    	 // The length counts bytes in the platform default charset, the same encoding used to
    	 // write the data; it is sent as one byte.
    	 int len = data.getBytes().length;
    	 byte[] command = new byte[16]; 
    	 command[0] = 0x1d;
     	 command[1] = 0x48;
     	 command[2] = (byte) hriPosition;
     	 command[3] = 0x1d;
     	 command[4] = 0x66;
     	 command[5] = (byte) hriFont;
     	 command[6] = 0x1d;
     	 command[7] = 0x77;
     	 command[8] = (byte) width;
     	 command[9] = 0x1d;
     	 command[10] = 0x68;
     	 command[11] = (byte) height;
     	 command[12] = 0x1d;
     	 command[13] = 0x6B;
     	

     	// Each EAN and JAN pair shares a type byte, and the default branch sends unknown types as
     	// CODE128 (73).
     	switch(type) {
     	case BARCODE_UPC_A:
     		command[14] = 65;
     		command[15] = (byte) len;
     		break;
     	case BARCODE_UPC_E:
     		command[14] = 66;
     		command[15] = (byte) len;
     		break;
     	case BARCODE_EAN13:
     	case BARCODE_JAN13:
     		command[14] = 67;
     		command[15] = (byte) len;
     		break;
     	case BARCODE_EAN8:
     	case BARCODE_JAN8:
     		command[14] = 68;
     		command[15] = (byte) len;
     		break;
     	case BARCODE_CODE39:
     		command[14] = 69;
     		command[15] = (byte) len;
     		break;
     	case BARCODE_ITF:
     		command[14] = 70;
     		command[15] = (byte) len;
     		break;
     	case BARCODE_CODABAR:
     		command[14] = 71;
     		command[15] = (byte) len;
     		break;
     	case BARCODE_CODE93:
     		command[14] = 72;
     		command[15] = (byte) len;
     		break;
     	case BARCODE_CODE128:
     		command[14] = 73;
     		command[15] = (byte) len;
     		break;
     	default:
     		command[14] = 73;
     		command[15] = (byte) len;
     		break;
     	}
     
     	commandBuffer.write(command);
     	commandBuffer.write(data.getBytes());
     	commandBuffer.write(0);

     	return;
     }


     /**
      * Only flag 1 (CUT_FEED) first feeds 200 units through addFeedUnit; every other flag writes
      * the cut sequence alone.
      */
     public void addCut(int flag) throws IOException { 

		if( flag == 1)
			addFeedUnit(200);

    	byte[] command = {29, 86, 1, 0}; 
    	commandBuffer.write(command); 
     } 


     /**
      * Writes five bytes: the command pair, the drawer byte (0x30 for DRAWER_1 or an unknown
      * channel, 0x31 for DRAWER_2), the interval as one byte, then 0.
      */
     public void addOpenCashDrawer(int channel, int interval) throws IOException { 
 		byte[] command = new byte[5];
 		
    	command[0] = 0x1B;
    	command[1] = 0x70;
    	if(channel == DRAWER_1)
    		command[2] = 0x30;
    	else if(channel == DRAWER_2)
    		command[2] = 0x31;
    	else
    		command[2] = 0x30;
    	command[3] = (byte) interval;
    	command[4] = 0;
    	commandBuffer.write(command); 
     } 
     

      public void addLogo(int logo, int option) throws IOException { 
     	byte[] command = {}; 
          	
      	switch(option) {
      	case LOGO_NORMAL:
      		command[3] = 0;
      		break;
      	case LOGO_WIDTH_DOUBLE:
      		command[3] = 1;
      		break;
      	case LOGO_HEIGHT_DOUBLE:
      		command[3] = 2;
      		break;
      	case LOGO_WIDTH_HEIGHT_DOUBLE:
      		command[3] = 3;
      		break;
      	case LEVEL_0:
      		command[3] = 0;
      		break;
      	case LEVEL_1:
      		command[3] = 1;
      		break;
      	case LEVEL_2:
      		command[3] = 2;
      		break;
      	case LEVEL_3:
      		command[3] = 3;
      		break;
      	default:
          	break;
      	}
      	
      	commandBuffer.write(command); 
      }  
	

    /**
     * Turns a bitmap into pure black and white ints (Color.BLACK or Color.WHITE) ready for bit
     * packing. Each pixel is composited over white, reduced to luma, shifted by m_divPorint and
     * clamped, then error-diffused to black or white over the current row and the two rows below.
     * width and height must equal the bitmap's own size, because getPixels uses the bitmap width
     * as the stride and the loops use width. Exceptions are only printed, and the buffer is
     * returned in whatever state it reached.
     */
    public int[] convertArgbToGrayscale(Bitmap bmpOriginal,int width, int height) {
    	
	    int[] pixBuffer;
	    int pixel;
	    int pixelResult;
	    int alpha;
	    int R,Gr, B;

		pixBuffer = new int[width*height];
		
        try{
    
    	    bmpOriginal.getPixels(pixBuffer, 0, bmpOriginal.getWidth(), 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight());
    	       	    
    	    for(int p = 0 ; p < height; p++){
    	    	for(int k = 0 ; k < width ; k++){
    	    		pixel = pixBuffer[p*width+k];
    	    		
    	    		R   = Color.red(pixel);
    	    		Gr  = Color.green(pixel);
    	    		B   = Color.blue(pixel);
    	    		alpha = Color.alpha(pixel);
    	    		
    	    		// Blends partly transparent pixels onto white: alpha 0 gives 255, and alpha
    	    		// 128 with red 0 gives (127*255)/255 = 127.
    	    		if(alpha != 255){
    	    			R  = (R *alpha + (255-alpha)*255)/255;
    	    			Gr = (Gr*alpha + (255-alpha)*255)/255;
    	    			B  = (B *alpha + (255-alpha)*255)/255;    	    		
    	    		}
        			// Luma weights for red, green and blue; pure red gives about 76.
        			float gray = ((R * 0.299f) + (Gr * 0.587f) + (B * 0.114f));
        			
        			// A pivot of 128 leaves gray as it is; 64 multiplies it by 1.5 (100 becomes
        			// 150); 192 gives gray*1.5 - 128 (100 becomes 22).
        			if(m_divPorint <= 128)
        				pixelResult = (int) (gray * (1.0f + (((128.0f - m_divPorint) /(128.0f))))) ; 
        			else
        				pixelResult = (int) (gray*m_divPorint/128.0f - (m_divPorint-128)*2);
        			
        			// Clamps so the dither pass starts from values in 0..255.
        			if(pixelResult < 0)
        				pixelResult=0;
        			
        			if(pixelResult > 255)
        				pixelResult=255;

	 	    		pixBuffer[p*width+k] = pixelResult;
    	    	}
    	    }

    	    // error diffusion to black and white
    	    for (int y = 0; y < height; y++) {
    	        // Row-major scan: pixels ahead of the cursor still hold gray plus diffused error,
    	        // while pixels behind it hold final colors.
    	        for (int x = 0; x < width; x++) {
    	            int Dither = pixBuffer[y*width+x];
    
    	            // Threshold at 127: a brighter pixel becomes white with error value-255, a
    	            // darker one black with error equal to its value. The clamps stop any
    	            // overshoot beyond 0 or 255 from being passed on.
    	            if (Dither > 127) {
    	            	pixBuffer[y*width+x] = Color.WHITE;  
    	                Dither -= 255;
    					if(Dither>0)
    					Dither=0;
    	            } else {
    	            	pixBuffer[y*width+x] = Color.BLACK;
    					if(Dither<0)
    					Dither=0;
    	            }
    	            
    	            // Spreads the error to up to ten neighbours in 32nds: 5 and 3 on this row; 2,
    	            // 4, 5, 4, 2 on the next; 2, 3, 2 on the one after, each rounded by adding 16
    	            // before the shift. An error of -40 gives the right neighbour (-200+16)>>5 =
    	            // -6. Neighbours outside the image are skipped, so error at the edges is lost.
    	            if (x < (width - 1)) {
    	            	pixBuffer[y*width+x + 1] += (Dither*5+16) >> 5;
    	            	if(x < (width - 2))
    	            		pixBuffer[y*width+x + 2] += (Dither*3+16) >> 5;
    	            }
    	            if (y < (height - 1)) {
    	                if(x > 0){
    	                	if(x > 1)
    	                		pixBuffer[(y+1)*width+x - 2] += (Dither*2+16) >> 5;
    	                	pixBuffer[(y+1)*width+x - 1] += (Dither*4+16) >> 5;
    	                }
    	                pixBuffer[(y+1)*width+x] += (Dither*5+16) >> 5;
    	                if(x < (width - 1)){
    	                	pixBuffer[(y+1)*width+x + 1] += (Dither*4+16) >> 5;
    	                	if(x < (width - 2))
    	                		pixBuffer[(y+1)*width+x + 2] += (Dither*2+16) >> 5;
    	                }
    
    	                if(y < (height - 2)){
    	                	if(x != 0)
    	                		pixBuffer[(y+2)*width+x - 1] += (Dither*2+16) >> 5;
    	                	pixBuffer[(y+2)*width+x] += (Dither*3+16) >> 5;
    	                	if(x < (width - 1))
    	                		pixBuffer[(y+2)*width+x + 1] += (Dither*2+16) >> 5;
    	                }
    	            }
    	        }
    	    }
        }catch(Exception e){
        	// The error is only printed; the buffer is returned as far as processing got.
        	System.out.println("convertArgbToGrayscale exception : " + e.getLocalizedMessage());
        }

        return pixBuffer;
    }
    
	/**
	 * Uses the same compositing, luma, brightness and diffusion as convertArgbToGrayscale, but
	 * quantizes to six opaque grays (0x00, 0x33, 0x66, 0x99, 0xCC, 0xFF per channel). These are
	 * the same colors that addImage(bitmap, isRaster, true) recognizes.
	 */
	public int[] convertArgbToGrayLevel(Bitmap bmpOriginal,int width, int height) {
	    	
		int[] pixBuffer;
		int pixel;
		int pixelResult;
		int alpha;
		int R,Gr, B;

		pixBuffer = new int[width*height];
			
		try{
	    
			bmpOriginal.getPixels(pixBuffer, 0, bmpOriginal.getWidth(), 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight());
	    	       	    
			for(int p = 0 ; p < height; p++){
				for(int k = 0 ; k < width ; k++){
					pixel = pixBuffer[p*width+k];
	    	    		
					R   = Color.red(pixel);
					Gr  = Color.green(pixel);
					B   = Color.blue(pixel);
					alpha = Color.alpha(pixel);
	    	    		
					if(alpha != 255){
						R  = (R *alpha + (255-alpha)*255)/255;
						Gr = (Gr*alpha + (255-alpha)*255)/255;
						B  = (B *alpha + (255-alpha)*255)/255;    	    		
					}
					float gray = ((R * 0.299f) + (Gr * 0.587f) + (B * 0.114f));
	        			
					if(m_divPorint <= 128)
						pixelResult = (int) (gray * (1.0f + (((128.0f - m_divPorint) /(128.0f))))) ; 
					else
						pixelResult = (int) (gray*m_divPorint/128.0f - (m_divPorint-128)*2);
	        			
					if(pixelResult < 0)
						pixelResult=0;
	        			
					if(pixelResult > 255)
						pixelResult=255;

					pixBuffer[p*width+k] = pixelResult;
				}
			}

			// error diffusion to six gray levels
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int Dither = pixBuffer[y*width+x];
	    
					// The thresholds lie roughly midway between the levels 0, 51, 102, 153, 204
					// and 255; 90 becomes 0xFF666666 (102) and passes on an error of -12. Only the
					// darkest and lightest levels clip their error.
					if (Dither < 26) {
						pixBuffer[y*width+x] = 0xFF000000;
						if(Dither<0)
							Dither=0;
					} else if (Dither < 76) {
						pixBuffer[y*width+x] = 0xFF333333;
						Dither -= 51;
					} else if (Dither < 128) {
						pixBuffer[y*width+x] = 0xFF666666;
						Dither -= 102;
					} else if (Dither < 178) {
						pixBuffer[y*width+x] = 0xFF999999;
						Dither -= 153;
					} else if (Dither < 229) {
						pixBuffer[y*width+x] = 0xFFCCCCCC;
						Dither -= 204;
					} else {
						pixBuffer[y*width+x] = 0xFFFFFFFF;
						Dither -= 255;
						if(Dither>0)
							Dither=0;
					}
	    	            
					// Same weights in 32nds and the same edge handling as in
					// convertArgbToGrayscale.
					if (x < (width - 1)) {
						pixBuffer[y*width+x + 1] += (Dither*5+16) >> 5;
						if(x < (width - 2))
							pixBuffer[y*width+x + 2] += (Dither*3+16) >> 5;
					}
					if (y < (height - 1)) {
						if(x > 0){
							if(x > 1)
								pixBuffer[(y+1)*width+x - 2] += (Dither*2+16) >> 5;
							pixBuffer[(y+1)*width+x - 1] += (Dither*4+16) >> 5;
						}
						pixBuffer[(y+1)*width+x] += (Dither*5+16) >> 5;
						if(x < (width - 1)){
							pixBuffer[(y+1)*width+x + 1] += (Dither*4+16) >> 5;
							if(x < (width - 2))
								pixBuffer[(y+1)*width+x + 2] += (Dither*2+16) >> 5;
						}
	    
						if(y < (height - 2)){
							if(x != 0)
								pixBuffer[(y+2)*width+x - 1] += (Dither*2+16) >> 5;
							pixBuffer[(y+2)*width+x] += (Dither*3+16) >> 5;
							if(x < (width - 1))
								pixBuffer[(y+2)*width+x + 1] += (Dither*2+16) >> 5;
						}
					}
				}
			}
		}catch(Exception e){
			System.out.println("convertArgbToGrayLevel6 exception : " + e.getLocalizedMessage());
		}

		return pixBuffer;
	}
    
    
    /**
     * Scales a bitmap to newWidth x newHeight with 4x4 cubic interpolation per output pixel,
     * computed in integer fixed point. Each output pixel maps back to a source column and row by
     * integer division, and its fractional offset gives four weights per axis. Neighbours past the
     * edges are clamped to the image, and each of the four channels is summed and clamped to
     * 0..255. Returns a new ARGB_8888 bitmap and does not recycle the input.
     */
    public Bitmap createBicubicResized(Bitmap dbmpImage, int newWidth, int newHeight)
    {
        int  OrigImgWidth  = dbmpImage.getWidth();
        int  OrigImgHeight = dbmpImage.getHeight();
        // Source pixels per output pixel; scaling 600 to 512 gives 1.171875.
        float fOutX = (float) OrigImgWidth / newWidth;
        float fOutY = (float) OrigImgHeight / newHeight;
        // 4x4 neighbourhood, four channels (b, g, r, a) per pixel
        int[] samples = new int[64];
        int[] pixBuff = new int[OrigImgWidth*OrigImgHeight];
        int[] outpixels = new int[newWidth * newHeight];
        float[] fCoeffX = new float[4];
        float[] fCoeffY = new float[4];
        int[] cols = new int[4];
        int[] rows = new int[4];

        dbmpImage.getPixels(pixBuff, 0, dbmpImage.getWidth(), 0, 0, dbmpImage.getWidth(), dbmpImage.getHeight());
        System.out.println("createBicubicResized :: getPixels");

        for (int j = 0; j < newHeight; j++)
        {
            for (int i = 0; i < newWidth; i++)
            {
                // Integer source position: for i = 3 in that example, 1800/512 = 3.
                int nPCol = OrigImgWidth * i / newWidth;
                int nPRow = OrigImgHeight * j / newHeight;

                // Fraction past that column, 3.515625 - 3 = 0.515625; it stays in the range 0..1.
                float fDel_X = i * fOutX - nPCol;
                // Cubic Lagrange weights for the neighbours at -1, 0, +1 and +2. At offset 0 they
                // are 0, 1, 0, 0, so an exact source position copies that pixel, and the four
                // weights sum to 1.
                fCoeffX[0] = ((3.0f - fDel_X) * fDel_X - 2.0f) * fDel_X / 6.0f;
                fCoeffX[1] = (((fDel_X - 2.0f) * fDel_X - 1.0f) * fDel_X + 2.0f) / 2.0f;
                fCoeffX[2] = ((1.0f - fDel_X) * fDel_X + 2.0f) * fDel_X / 2.0f;
                fCoeffX[3] = (fDel_X * fDel_X - 1.0f) * fDel_X / 6.0f;

                float fDel_Y = j * fOutY - nPRow;
                fCoeffY[0] = ((3.0f - fDel_Y) * fDel_Y - 2.0f) * fDel_Y / 6.0f;
                fCoeffY[1] = (((fDel_Y - 2.0f) * fDel_Y - 1.0f) * fDel_Y + 2.0f) / 2.0f;
                fCoeffY[2] = ((1.0f - fDel_Y) * fDel_Y + 2.0f) * fDel_Y / 2.0f;
                fCoeffY[3] = (fDel_Y * fDel_Y - 1.0f) * fDel_Y / 6.0f;

                // Neighbours beyond an edge repeat the edge pixel; column -1 reads column 0.
                cols[0] = nPCol < 1 ? 0 : nPCol - 1;
                cols[1] = nPCol;
                cols[2] = nPCol + 1 >= OrigImgWidth ? OrigImgWidth - 1 : nPCol + 1;
                cols[3] = nPCol + 2 >= OrigImgWidth ? OrigImgWidth - 1 : nPCol + 2;
                rows[0] = nPRow < 1 ? 0 : nPRow - 1;
                rows[1] = nPRow;
                rows[2] = nPRow + 1 >= OrigImgHeight ? OrigImgHeight - 1 : nPRow + 1;
                rows[3] = nPRow + 2 >= OrigImgHeight ? OrigImgHeight - 1 : nPRow + 2;

                for (int r = 0; r < 4; r++) {
                    for (int c = 0; c < 4; c++) {
                        int pixel = pixBuff[rows[r]*OrigImgWidth + cols[c]];
                        // fully transparent black counts as white
                        if (pixel == 0)
                            pixel = -1;
                        // Stores blue, green, red and alpha at offsets 0..3 of each of the 16
                        // neighbour slots.
                        int base = (r*4 + c)*4;
                        samples[base] = pixel & 0xff;
                        samples[base + 1] = pixel >> 8 & 0xff;
                        samples[base + 2] = pixel >> 16 & 0xff;
                        samples[base + 3] = pixel >> 24 & 0xff;
                    }
                }

                int argb = 0;
                // Alpha comes first, so each shift by 8 moves the earlier channels up; after four
                // rounds the word reads alpha, red, green, blue.
                for (int ch = 3; ch >= 0; ch--) {
                    int sum = 0;
                    for (int r = 0; r < 4; r++) {
                        for (int c = 0; c < 4; c++) {
                            // Weights are scaled by 1024 and truncated to ints, so the sum is
                            // shifted right by 10; a flat area of 200 sums to close to 200*1024
                            // before the shift.
                            sum += samples[(r*4 + c)*4 + ch] * (int) (fCoeffX[c] * fCoeffY[r] * 1024.0f);
                        }
                    }
                    // Negative weights can push the sum outside 0..255, hence the clamps.
                    sum >>= 10;
                    if (sum > 255)
                        sum = 255;
                    if (sum < 0)
                        sum = 0;
                    argb = (argb << 8) + sum;
                }
                outpixels[(j*newWidth) + i] = argb;
            }
        }
        System.out.println("createBicubicResized :: mOutPixels");
        return Bitmap.createBitmap(outpixels, newWidth, newHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Uses the same interpolation but samples only the source rectangle starting at srcX, srcY,
     * trimmed to the bitmap. Neighbours can still come from outside the rectangle, because they
     * are clamped only to the whole bitmap. If the trimmed rectangle is empty, the input bitmap is
     * returned.
     */
    public Bitmap createBicubicResized(Bitmap dbmpImage, int srcX, int srcY, int srcWidth, int srcHeight,
            int newWidth, int newHeight)
    {
        // Trims the region at the right and bottom edges: x 500 with width 200 on a 600-wide
        // bitmap becomes width 100.
        if (srcX + srcWidth > dbmpImage.getWidth())
            srcWidth = dbmpImage.getWidth() - srcX;
        if (srcY + srcHeight > dbmpImage.getHeight())
            srcHeight = dbmpImage.getHeight() - srcY;

        if (srcWidth > 0 && srcHeight > 0) {
            float fOutX = (float) srcWidth / newWidth;
            float fOutY = (float) srcHeight / newHeight;
            // 4x4 neighbourhood, four channels (b, g, r, a) per pixel
            int[] samples = new int[64];
            int  OrigImgWidth  = dbmpImage.getWidth();
            int  OrigImgHeight = dbmpImage.getHeight();
            int[] pixBuff = new int[OrigImgWidth*OrigImgHeight];
            int[] outpixels = new int[newWidth * newHeight];
            float[] fCoeffX = new float[4];
            float[] fCoeffY = new float[4];
            int[] cols = new int[4];
            int[] rows = new int[4];

            dbmpImage.getPixels(pixBuff, 0, dbmpImage.getWidth(), 0, 0, dbmpImage.getWidth(), dbmpImage.getHeight());
            System.out.println("createBicubicResized :: getPixels");

            for (int j = 0; j < newHeight; j++)
            {
                for (int i = 0; i < newWidth; i++)
                {
                    // Position within the region; nPCol and nPRow below shift it to bitmap
                    // coordinates.
                    int nOutCol = srcWidth * i / newWidth;
                    int nOutRow = srcHeight * j / newHeight;

                    float fDel_X = i * fOutX - nOutCol;
                    fCoeffX[0] = ((3.0f - fDel_X) * fDel_X - 2.0f) * fDel_X / 6.0f;
                    fCoeffX[1] = (((fDel_X - 2.0f) * fDel_X - 1.0f) * fDel_X + 2.0f) / 2.0f;
                    fCoeffX[2] = ((1.0f - fDel_X) * fDel_X + 2.0f) * fDel_X / 2.0f;
                    fCoeffX[3] = (fDel_X * fDel_X - 1.0f) * fDel_X / 6.0f;

                    float fDel_Y = j * fOutY - nOutRow;
                    fCoeffY[0] = ((3.0f - fDel_Y) * fDel_Y - 2.0f) * fDel_Y / 6.0f;
                    fCoeffY[1] = (((fDel_Y - 2.0f) * fDel_Y - 1.0f) * fDel_Y + 2.0f) / 2.0f;
                    fCoeffY[2] = ((1.0f - fDel_Y) * fDel_Y + 2.0f) * fDel_Y / 2.0f;
                    fCoeffY[3] = (fDel_Y * fDel_Y - 1.0f) * fDel_Y / 6.0f;

                    int nPCol = nOutCol + srcX;
                    int nPRow = nOutRow + srcY;

                    cols[0] = nPCol < 1 ? 0 : nPCol - 1;
                    cols[1] = nPCol;
                    cols[2] = nPCol + 1 >= OrigImgWidth ? OrigImgWidth - 1 : nPCol + 1;
                    cols[3] = nPCol + 2 >= OrigImgWidth ? OrigImgWidth - 1 : nPCol + 2;
                    rows[0] = nPRow < 1 ? 0 : nPRow - 1;
                    rows[1] = nPRow;
                    rows[2] = nPRow + 1 >= OrigImgHeight ? OrigImgHeight - 1 : nPRow + 1;
                    rows[3] = nPRow + 2 >= OrigImgHeight ? OrigImgHeight - 1 : nPRow + 2;

                    for (int r = 0; r < 4; r++) {
                        for (int c = 0; c < 4; c++) {
                            int pixel = pixBuff[rows[r]*OrigImgWidth + cols[c]];
                            // fully transparent black counts as white
                            if (pixel == 0)
                                pixel = -1;
                            int base = (r*4 + c)*4;
                            samples[base] = pixel & 0xff;
                            samples[base + 1] = pixel >> 8 & 0xff;
                            samples[base + 2] = pixel >> 16 & 0xff;
                            samples[base + 3] = pixel >> 24 & 0xff;
                        }
                    }

                    int argb = 0;
                    for (int ch = 3; ch >= 0; ch--) {
                        int sum = 0;
                        for (int r = 0; r < 4; r++) {
                            for (int c = 0; c < 4; c++) {
                                sum += samples[(r*4 + c)*4 + ch] * (int) (fCoeffX[c] * fCoeffY[r] * 1024.0f);
                            }
                        }
                        sum >>= 10;
                        if (sum > 255)
                            sum = 255;
                        if (sum < 0)
                            sum = 0;
                        argb = (argb << 8) + sum;
                    }
                    outpixels[(j*newWidth) + i] = argb;
                }
            }
            System.out.println("createBicubicResized :: mOutPixels");
            return Bitmap.createBitmap(outpixels, newWidth, newHeight, Bitmap.Config.ARGB_8888);
        }
        return dbmpImage;
    }

    /**
     * Returns a new ARGB_8888 bitmap in which each interior pixel's red, green and blue come from
     * a 3x3 sharpening filter, while its alpha is kept. Mode 2 uses the weights 1, -2, 1 / -2, 8,
     * -2 / 1, -2, 1 divided by 4. Other modes use center + (8*center - sum of the neighbours)/5.
     * Both leave a flat area unchanged: in mode 2 a flat 100 gives (400 - 800 + 800)/4 = 100.
     */
    public Bitmap createSharpenedImage(Bitmap bitmap, int mode) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;
        int[] src = new int[size];
        int[] dst = new int[size];

        bitmap.getPixels(src, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Copies the first and last rows, which the 3x3 loop does not reach.
        for (int x = 0; x < width; x++) {
            dst[x] = src[x];
            int last = (height - 1) * width + x;
            dst[last] = src[last];
        }
        int lastRow = height - 1;
        for (int y = 1; y < lastRow; y++) {
            int left = (y - 1) * width;
            dst[left] = src[left];
            int right = y * width - 1;
            dst[right] = src[right];
        }

        // Interior pixels only; p00..p22 form the 3x3 neighbourhood, read from the unmodified
        // source.
        for (int y = 1; y < lastRow; y++) {
            for (int x = 1; x < width - 1; x++) {
                int top = (y - 1) * width + x - 1;
                int p00 = src[top];
                int p01 = src[top + 1];
                int p02 = src[top + 2];
                int mid = y * width + x - 1;
                int p10 = src[mid];
                int p11 = src[mid + 1];
                int p12 = src[mid + 2];
                int bottom = (y + 1) * width + x - 1;
                int p20 = src[bottom];
                int p21 = src[bottom + 1];
                int p22 = src[bottom + 2];
                int index = y * width + x;
                int center = src[index];

                if (mode == 2) {
                    // weighted 3x3 kernel, result divided by 4
                    int green = (p00 >> 8 & 0xff) - (p01 >> 7 & 0x1fe) + (p02 >> 8 & 0xff) - (p10 >> 7 & 0x1fe)
                            + (p11 >> 5 & 0x7f8) - (p12 >> 7 & 0x1fe) + (p20 >> 8 & 0xff) - (p21 >> 7 & 0x1fe)
                            + (p22 >> 8 & 0xff);
                    // As in the green sum above, shift and mask pick a channel already multiplied:
                    // (p >> 15 & 0x1fe) is red times 2 and (p >> 13 & 0x7f8) is red times 8.
                    int red = (p00 >> 16 & 0xff) - (p01 >> 15 & 0x1fe) + (p02 >> 16 & 0xff) - (p10 >> 15 & 0x1fe)
                            + (p11 >> 13 & 0x7f8) - (p12 >> 15 & 0x1fe) + (p20 >> 16 & 0xff) - (p21 >> 15 & 0x1fe)
                            + (p22 >> 16 & 0xff);
                    // Blue is computed and divided by 4 (the >> 2) in one expression; green and
                    // red are shifted just below.
                    int blue = (p11 & 0xff) * 8 + ((p00 & 0xff) - (p01 & 0xff) * 2 + (p02 & 0xff) - (p10 & 0xff) * 2)
                            - (p12 & 0xff) * 2 + (p20 & 0xff) - (p21 & 0xff) * 2 + (p22 & 0xff) >> 2;
                    if (blue < 0)
                        blue = 0;
                    if (blue > 255)
                        blue = 255;
                    green >>= 2;
                    if (green < 0)
                        green = 0;
                    if (green > 255)
                        green = 255;
                    red >>= 2;
                    if (red < 0)
                        red = 0;
                    if (red > 255)
                        red = 255;
                    // Keeps the alpha byte of the center pixel.
                    dst[index] = (red << 8 | green) << 8 | blue | center & ~0xffffff;
                } else {
                    // Laplacian of the 3x3 neighbourhood subtracted from the center
                    int green = (p00 >> 8 & 0xff) + (p01 >> 8 & 0xff) + (p02 >> 8 & 0xff) + (p10 >> 8 & 0xff)
                            - (p11 >> 5 & 0x7f8) + (p12 >> 8 & 0xff) + (p20 >> 8 & 0xff) + (p21 >> 8 & 0xff)
                            + (p22 >> 8 & 0xff);
                    int red = (p00 >> 16 & 0xff) + (p01 >> 16 & 0xff) + (p02 >> 16 & 0xff) + (p10 >> 16 & 0xff)
                            - (p11 >> 13 & 0x7f8) + (p12 >> 16 & 0xff) + (p20 >> 16 & 0xff) + (p21 >> 16 & 0xff)
                            + (p22 >> 16 & 0xff);
                    // Center plus a fifth of the Laplacian: a center of 100 among neighbours
                    // averaging 80 gives (500 - (640 - 800))/5 = 132.
                    int blue = ((center & 0xff) * 5 - ((p00 & 0xff) + (p01 & 0xff) + (p02 & 0xff) + (p10 & 0xff)
                            - (p11 & 0xff) * 8 + (p12 & 0xff) + (p20 & 0xff) + (p21 & 0xff) + (p22 & 0xff))) / 5;
                    if (blue < 0)
                        blue = 0;
                    if (blue > 255)
                        blue = 255;
                    // Same formula for green; green at this point holds the neighbour sum minus 8
                    // times the center.
                    green = ((center >> 8 & 0xff) * 5 - green) / 5;
                    if (green < 0)
                        green = 0;
                    if (green > 255)
                        green = 255;
                    red = ((center >> 16 & 0xff) * 5 - red) / 5;
                    if (red < 0)
                        red = 0;
                    if (red > 255)
                        red = 255;
                    // Keeps the center's alpha byte and inserts the filtered color bytes.
                    dst[index] = ~0xffffff & center | ((red << 8 | green) << 8 | blue);
                }
            }
        }
        return Bitmap.createBitmap(dst, width, height, Bitmap.Config.ARGB_8888);
    }

    // orientation values as used by EXIF (6, 3, 8)
    public Bitmap rotate(Bitmap bitmap, int orientation) {
        // Rotates by writing each source pixel to a computed index in a new array: startIndex is
        // where source row 0, column 0 lands, colStep moves one source column, and rowStep moves
        // one source row. Orientation 6 turns the image 90 degrees clockwise, 3 turns it 180
        // degrees and 8 turns it 90 degrees counterclockwise; any other value returns the input
        // unchanged.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        int[] rotatedPixel = new int[size];
        int startIndex;
        int colStep;
        int rowStep;
        int outWidth;
        int outHeight;

        // Clockwise: source pixel (x, y) goes to row x, column height-1-y of an output that is
        // height pixels wide; in a 2x3 image, pixel (0,0) lands at index 2.
        if (orientation == 6) {
            startIndex = height - 1;
            outHeight = width;
            colStep = height;
            outWidth = height;
            rowStep = -1;
        } else if (orientation == 3) {
            // 180 degrees: the pixel order is simply reversed, to index size-1-(y*width+x).
            startIndex = size - 1;
            rowStep = -width;
            outWidth = width;
            outHeight = height;
            colStep = -1;
        } else {
            if (orientation != 8)
                return bitmap;
            // Counterclockwise: source pixel (x, y) goes to row width-1-x, column y.
            startIndex = (width - 1) * height;
            colStep = -height;
            outHeight = width;
            outWidth = height;
            rowStep = 1;
        }
        try
        {
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            for (int y = 0; y < height; y++) {
                int outIndex = y * rowStep + startIndex;
                for (int x = 0; x < width; x++) {
                    rotatedPixel[outIndex] = pixels[y * width + x];
                    outIndex += colStep;
                }
            }
            
            return Bitmap.createBitmap(rotatedPixel, outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        catch(Exception e)
        {
        	// On failure the input bitmap is returned.
        	e.printStackTrace();
        	return bitmap;
        }
    }
    /**
     * Appends raw bytes exactly as given, for sequences that have no method here.
     */
    public void addCommand(byte[] data) throws IOException { 
    	commandBuffer.write(data);
    }

    /**
     * Table numbers for addTextCodepage and addCharacterCode, sent as the low byte.
     */
    public static final int CHARACTER_CODE_PC437				= 0x00;
    public static final int CHARACTER_CODE_KATAKANA				= 0x01;
    public static final int CHARACTER_CODE_PC850				= 0x02;
    public static final int CHARACTER_CODE_PC860				= 0x03;
    public static final int CHARACTER_CODE_PC863				= 0x04;
    public static final int CHARACTER_CODE_PC865				= 0x05;
    public static final int CHARACTER_CODE_PC737				= 0x0E;
    public static final int CHARACTER_CODE_WPC1252				= 0x10;
    public static final int CHARACTER_CODE_PC866				= 0x11;
    public static final int CHARACTER_CODE_PC852				= 0x12;
    public static final int CHARACTER_CODE_PC858				= 0x13;
    public static final int CHARACTER_CODE_THAI11				= 0x15;
    public static final int CHARACTER_CODE_THAI18				= 0x1A;
    public static final int CHARACTER_CODE_WPC1253				= 0x2F;
    public static final int CHARACTER_CODE_WPC1250				= 0x2D; 
    public static final int CHARACTER_CODE_WPC1251				= 0x2E; 
    public static final int CHARACTER_CODE_WPC1255				= 0x31;
    public static final int CHARACTER_CODE_WPC1256				= 0x32;
    public static final int CHARACTER_CODE_WPC1257				= 0x33;
    public static final int CHARACTER_CODE_FARSI				= 0x1B;
    public static final int CHARACTER_CODE_SYSTEM_IRAN_CODE		= 99;
    public static final int CHARACTER_CODE_PC775				= 0x21; 
    public static final int CHARACTER_CODE_PC855				= 0x22; 
    public static final int CHARACTER_CODE_PC862				= 0x24; 
    public static final int CHARACTER_CODE_PC864				= 0x25; 
    public static final int CHARACTER_CODE_THAI_STANDARD_620	= 0x5F; 
    public static final int CHARACTER_CODE_THAI14				= 0x61; 
    public static final int CHARACTER_CODE_THAI16				= 0x62; 
    public static final int CHARACTER_CODE_THAI42				= 0x60; 
    
    /**
     * Values for addTextLang and the two-argument constructor; addText encodes with the platform
     * default charset only when mLang is LANG_EN.
     */
    public static final int LANG_EN								= 0;
    public static final int LANG_FR								= 1;
    public static final int LANG_DE								= 2;
    public static final int LANG_UK								= 3;
    public static final int LANG_DK								= 4;
    public static final int LANG_SE								= 5;
    public static final int LANG_IT								= 6;
    public static final int LANG_ES								= 7;
    public static final int LANG_JP								= 8;
    public static final int LANG_NO								= 9;
    public static final int LANG_DK2							= 10;
    public static final int LANG_SE2							= 11;
    public static final int LANG_LAT							= 12;
    public static final int LANG_KO								= 13;
    
    public static final String CHARSET_Korean	= "";
    
    /**
     * Standard Java charset names for addText(line, charSet).
     */
    public static final String CHARSET_WPC1250				= "windows-1250"; 
    public static final String CHARSET_WPC1251				= "windows-1251"; 
    public static final String CHARSET_WPC1252				= "windows-1252"; 
    public static final String CHARSET_WPC1253				= "windows-1253"; 
    public static final String CHARSET_WPC1255				= "windows-1255"; 
    public static final String CHARSET_WPC1256				= "windows-1256"; 
    public static final String CHARSET_WPC1257				= "windows-1257"; 
    public static final String CHARSET_CP437				= ""; 
    public static final String CHARSET_CP737				= ""; 
    public static final String CHARSET_CP775				= ""; 
    public static final String CHARSET_CP850				= ""; 
    public static final String CHARSET_CP852				= ""; 
    public static final String CHARSET_CP855				= ""; 
    public static final String CHARSET_CP858				= ""; 
    public static final String CHARSET_CP860				= ""; 
    public static final String CHARSET_CP862				= ""; 
    public static final String CHARSET_CP863				= ""; 
    public static final String CHARSET_CP864				= ""; 
    public static final String CHARSET_CP865				= ""; 
    public static final String CHARSET_CP866				= ""; 

	/**
	 * Prints a bitmap as one uncompressed raster block: a header with bytes per row and row count,
	 * the packed 1-bit data, and a 0 byte. The width and height arguments only set the print size;
	 * the pixel data comes from the bitmap. The bitmap is sharpened if enabled, scaled bicubically
	 * when its size differs from the print size, contrast-adjusted when m_contrast is not 0, then
	 * dithered and packed. Intermediate bitmaps are recycled once they are no longer needed.
	 */
	public void addImage(Bitmap bitmap, int width, int height) throws IOException {
		// Widths beyond IMAGE_WIDTH_MAX are capped at it.
		int printWidth = IMAGE_WIDTH_MAX;
		if (width <= printWidth) {
			// Widths that are not a multiple of 32 are rounded to the nearest one, with ties going
			// up, and anything under 32 becomes 32. 300 gives 288 (12 below against 20 above), and
			// 304 gives 320.
			if (width % 32 != 0) {
				if (width < 32) {
					printWidth = 32;
				} else {
					// round to the nearest multiple of 32
					int blocks = width / 32;
					printWidth = blocks * 32;
					int upperWidth = (blocks + 1) * 32;
					System.out.println("" + width + "" + printWidth + "" + upperWidth);
					if (width - printWidth >= upperWidth - width)
						printWidth = upperWidth;
				}
			} else {
				printWidth = width;
			}
		}
		// The height is scaled by the same ratio and truncated: 300x200 printed 288 wide gives 192
		// rows.
		int printHeight = (int) ((double) printWidth / width * height);
		System.out.println("original printImage w=>" + width + "" + height);
		System.out.println("printImage w=>" + printWidth + "" + printHeight);

		// The print width is a multiple of 8 here, so bytes per row is exact; 288 gives 36.
		int bytesPerLine = printWidth / 8;
		byte[] header = {29, 118, 48, 0, (byte) (bytesPerLine % 256), (byte) (bytesPerLine / 256),
				(byte) (printHeight % 256), (byte) (printHeight / 256)};
		commandBuffer.write(header);

		if (bSharpenEnable) {
			Bitmap sharpened = createSharpenedImage(bitmap, mSharpenMode);
			// Sharpening keeps the bitmap's size, so this compares the original size with the
			// print size.
			if (sharpened.getWidth() == printWidth && sharpened.getHeight() == printHeight) {
				if (m_contrast == 0) {
					byte[] imageData = createRawMonochromeData(convertArgbToGrayscale(sharpened, sharpened.getWidth(),
							sharpened.getHeight()), sharpened.getWidth(), sharpened.getHeight());
					commandBuffer.write(imageData);
					sharpened.recycle();
				} else {
					Bitmap contrasted = AdjustContrast(sharpened, m_contrast);
					sharpened.recycle();
					byte[] imageData = createRawMonochromeData(convertArgbToGrayscale(contrasted, contrasted.getWidth(),
							contrasted.getHeight()), contrasted.getWidth(), contrasted.getHeight());
					commandBuffer.write(imageData);
					contrasted.recycle();
				}
			} else {
				// Scales to the print size so the packed data matches the row count and width in
				// the header.
				Bitmap resized = createBicubicResized(sharpened, printWidth, printHeight);
				if (m_contrast == 0) {
					sharpened.recycle();
					byte[] imageData = createRawMonochromeData(convertArgbToGrayscale(resized, resized.getWidth(),
							resized.getHeight()), resized.getWidth(), resized.getHeight());
					commandBuffer.write(imageData);
					resized.recycle();
				} else {
					Bitmap contrasted = AdjustContrast(resized, m_contrast);
					sharpened.recycle();
					resized.recycle();
					byte[] imageData = createRawMonochromeData(convertArgbToGrayscale(contrasted, contrasted.getWidth(),
							contrasted.getHeight()), contrasted.getWidth(), contrasted.getHeight());
					commandBuffer.write(imageData);
					contrasted.recycle();
				}
			}
		} else if (bitmap.getWidth() == printWidth && bitmap.getHeight() == printHeight) {
			if (m_contrast == 0) {
				byte[] imageData = createRawMonochromeData(convertArgbToGrayscale(bitmap, bitmap.getWidth(),
						bitmap.getHeight()), bitmap.getWidth(), bitmap.getHeight());
				commandBuffer.write(imageData);
			} else {
				Bitmap contrasted = AdjustContrast(bitmap, m_contrast);
				byte[] imageData = createRawMonochromeData(convertArgbToGrayscale(contrasted, contrasted.getWidth(),
						contrasted.getHeight()), contrasted.getWidth(), contrasted.getHeight());
				commandBuffer.write(imageData);
				contrasted.recycle();
			}
		} else {
			Bitmap resized = createBicubicResized(bitmap, printWidth, printHeight);
			if (m_contrast == 0) {
				byte[] imageData = createRawMonochromeData(convertArgbToGrayscale(resized, resized.getWidth(),
						resized.getHeight()), resized.getWidth(), resized.getHeight());
				commandBuffer.write(imageData);
				resized.recycle();
			} else {
				Bitmap contrasted = AdjustContrast(resized, m_contrast);
				resized.recycle();
				byte[] imageData = createRawMonochromeData(convertArgbToGrayscale(contrasted, contrasted.getWidth(),
						contrasted.getHeight()), contrasted.getWidth(), contrasted.getHeight());
				commandBuffer.write(imageData);
				contrasted.recycle();
			}
		}
		// Trailing 0 byte after the image data.
		commandBuffer.write(0);
	}

	/**
	 * Uses the same sizing and preprocessing as addImage(bitmap, width, height), but hands the
	 * dithered pixels to createRawDeflated. That method writes its own header and trailing byte
	 * for each 192-row band, so nothing is written here before the image.
	 */
	public void addImageDeflate(Bitmap bitmap, int width, int height) throws IOException {
		int printWidth = IMAGE_WIDTH_MAX;
		if (width <= printWidth) {
			if (width % 32 != 0) {
				if (width < 32) {
					printWidth = 32;
				} else {
					// round to the nearest multiple of 32
					int blocks = width / 32;
					printWidth = blocks * 32;
					int upperWidth = (blocks + 1) * 32;
					Log.d("addImageDeflate", "" + width + "" + printWidth + "" + upperWidth);
					if (width - printWidth >= upperWidth - width)
						printWidth = upperWidth;
				}
			} else {
				printWidth = width;
			}
		}
		int printHeight = (int) ((double) printWidth / width * height);
		Log.d("addImageDeflate", "original printImage w=>" + width + "" + height);
		Log.d("addImageDeflate", "printImage w=>" + printWidth + "" + printHeight);

		if (bSharpenEnable) {
			Bitmap sharpened = createSharpenedImage(bitmap, mSharpenMode);
			if (sharpened.getWidth() == printWidth && sharpened.getHeight() == printHeight) {
				if (m_contrast == 0) {
					createRawDeflated(convertArgbToGrayscale(sharpened, sharpened.getWidth(), sharpened.getHeight()),
							sharpened.getWidth(), sharpened.getHeight());
					sharpened.recycle();
				} else {
					Bitmap contrasted = AdjustContrast(sharpened, m_contrast);
					sharpened.recycle();
					createRawDeflated(convertArgbToGrayscale(contrasted, contrasted.getWidth(), contrasted.getHeight()),
							contrasted.getWidth(), contrasted.getHeight());
					contrasted.recycle();
				}
			} else {
				Bitmap resized = createBicubicResized(sharpened, printWidth, printHeight);
				if (m_contrast == 0) {
					sharpened.recycle();
					createRawDeflated(convertArgbToGrayscale(resized, resized.getWidth(), resized.getHeight()),
							resized.getWidth(), resized.getHeight());
					resized.recycle();
				} else {
					Bitmap contrasted = AdjustContrast(resized, m_contrast);
					sharpened.recycle();
					resized.recycle();
					createRawDeflated(convertArgbToGrayscale(contrasted, contrasted.getWidth(), contrasted.getHeight()),
							contrasted.getWidth(), contrasted.getHeight());
					contrasted.recycle();
				}
			}
		} else if (bitmap.getWidth() == printWidth && bitmap.getHeight() == printHeight) {
			if (m_contrast == 0) {
				createRawDeflated(convertArgbToGrayscale(bitmap, bitmap.getWidth(), bitmap.getHeight()),
						bitmap.getWidth(), bitmap.getHeight());
			} else {
				Bitmap contrasted = AdjustContrast(bitmap, m_contrast);
				createRawDeflated(convertArgbToGrayscale(contrasted, contrasted.getWidth(), contrasted.getHeight()),
						contrasted.getWidth(), contrasted.getHeight());
				contrasted.recycle();
			}
		} else {
			Bitmap resized = createBicubicResized(bitmap, printWidth, printHeight);
			if (m_contrast == 0) {
				createRawDeflated(convertArgbToGrayscale(resized, resized.getWidth(), resized.getHeight()),
						resized.getWidth(), resized.getHeight());
				resized.recycle();
			} else {
				Bitmap contrasted = AdjustContrast(resized, m_contrast);
				resized.recycle();
				createRawDeflated(convertArgbToGrayscale(contrasted, contrasted.getWidth(), contrasted.getHeight()),
						contrasted.getWidth(), contrasted.getHeight());
				contrasted.recycle();
			}
		}
	}

	/**
	 * Uses the same pipeline as addImageDeflate, but writes uncompressed 192-row bands through
	 * createRawParcelData.
	 */
	public void addImageParcel(Bitmap bitmap, int width, int height) throws IOException {
		int printWidth = IMAGE_WIDTH_MAX;
		if (width <= printWidth) {
			if (width % 32 != 0) {
				if (width < 32) {
					printWidth = 32;
				} else {
					// round to the nearest multiple of 32
					int blocks = width / 32;
					printWidth = blocks * 32;
					int upperWidth = (blocks + 1) * 32;
					System.out.println("" + width + "" + printWidth + "" + upperWidth);
					if (width - printWidth >= upperWidth - width)
						printWidth = upperWidth;
				}
			} else {
				printWidth = width;
			}
		}
		int printHeight = (int) ((double) printWidth / width * height);
		System.out.println("original printImage w=>" + width + "" + height);
		System.out.println("printImage w=>" + printWidth + "" + printHeight);

		if (bSharpenEnable) {
			Bitmap sharpened = createSharpenedImage(bitmap, mSharpenMode);
			if (sharpened.getWidth() == printWidth && sharpened.getHeight() == printHeight) {
				if (m_contrast == 0) {
					createRawParcelData(convertArgbToGrayscale(sharpened, sharpened.getWidth(), sharpened.getHeight()),
							sharpened.getWidth(), sharpened.getHeight());
					sharpened.recycle();
				} else {
					Bitmap contrasted = AdjustContrast(sharpened, m_contrast);
					sharpened.recycle();
					createRawParcelData(convertArgbToGrayscale(contrasted, contrasted.getWidth(), contrasted.getHeight()),
							contrasted.getWidth(), contrasted.getHeight());
					contrasted.recycle();
				}
			} else {
				Bitmap resized = createBicubicResized(sharpened, printWidth, printHeight);
				if (m_contrast == 0) {
					sharpened.recycle();
					createRawParcelData(convertArgbToGrayscale(resized, resized.getWidth(), resized.getHeight()),
							resized.getWidth(), resized.getHeight());
					resized.recycle();
				} else {
					Bitmap contrasted = AdjustContrast(resized, m_contrast);
					sharpened.recycle();
					resized.recycle();
					createRawParcelData(convertArgbToGrayscale(contrasted, contrasted.getWidth(), contrasted.getHeight()),
							contrasted.getWidth(), contrasted.getHeight());
					contrasted.recycle();
				}
			}
		} else if (bitmap.getWidth() == printWidth && bitmap.getHeight() == printHeight) {
			if (m_contrast == 0) {
				createRawParcelData(convertArgbToGrayscale(bitmap, bitmap.getWidth(), bitmap.getHeight()),
						bitmap.getWidth(), bitmap.getHeight());
			} else {
				Bitmap contrasted = AdjustContrast(bitmap, m_contrast);
				createRawParcelData(convertArgbToGrayscale(contrasted, contrasted.getWidth(), contrasted.getHeight()),
						contrasted.getWidth(), contrasted.getHeight());
				contrasted.recycle();
			}
		} else {
			Bitmap resized = createBicubicResized(bitmap, printWidth, printHeight);
			if (m_contrast == 0) {
				createRawParcelData(convertArgbToGrayscale(resized, resized.getWidth(), resized.getHeight()),
						resized.getWidth(), resized.getHeight());
				resized.recycle();
			} else {
				Bitmap contrasted = AdjustContrast(resized, m_contrast);
				resized.recycle();
				createRawParcelData(convertArgbToGrayscale(contrasted, contrasted.getWidth(), contrasted.getHeight()),
						contrasted.getWidth(), contrasted.getHeight());
				contrasted.recycle();
			}
		}
	}
    
	/**
	 * Packs the bitmap without scaling or dithering, so only pixels exactly equal to Color.BLACK
	 * print. Raster mode packs rows; otherwise columns are packed with 8 vertical dots per byte.
	 */
	public void addImage(Bitmap bitmap, boolean isRaster) throws IOException { 
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixelBuf = new int[width*height];

		bitmap.getPixels(pixelBuf, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		if (isRaster) {
			// one bit per pixel, row by row
			int bytesPerLine = (width+7) / 8; 
			byte[] header = {};
			commandBuffer.write(header);
			// Rows take (width+7)/8 bytes each, so a 10-pixel row takes 2 bytes and every row
			// starts on a byte boundary.
			byte[] imageData = new byte[height*bytesPerLine];
			for (int y = 0; y < height; y++) {
				int color = 0;
				int mask = 0x80;
				for (int x = 0; x < width; x++) {
					// Bits fill from 0x80 downward; a full byte is stored at x/8 once the mask
					// runs out. For width 10, pixels 8 and 9 fill bits 0x80 and 0x40 of byte 1,
					// which the partial-byte step after the loop stores.
					if (pixelBuf[width*y + x] == Color.BLACK)
						color |= mask;
					mask >>= 1;
					if (mask == 0) {
						imageData[y*bytesPerLine + x/8] = (byte) color;
						color = 0;
						mask = 0x80;
					}
				}
				// the last, partial byte of the row
				if (mask != 0x80)
					imageData[y*bytesPerLine + width/8] = (byte) color;
			}
			commandBuffer.write(imageData);
		}
		else {
			// one bit per pixel, column by column with eight vertical dots per byte
			int alignedWidth = width + 7 & ~7;
			// Bytes per column, rounded up, so 20 rows need 3.
			int bytesPerColumn = (height+7) / 8;
			byte[] header = {};
			commandBuffer.write(header);
			// Column x occupies bytesPerColumn consecutive bytes; the buffer covers alignedWidth
			// columns, and the extra columns stay 0.
			byte[] imageData = new byte[alignedWidth*bytesPerColumn];
			Arrays.fill(imageData, (byte) 0);
			int mask = 0;
			// mask selects the bit for row y within its byte (0x80 >> y%8) and restarts at 0x80
			// every eight rows; row 9 uses bit 0x40 of byte 1.
			for (int y = 0; y < height; y++) {
				if (mask == 0)
					mask = 0x80;
				for (int x = 0; x < width; x++) {
					// y/8 selects the byte within column x.
					int index = x*bytesPerColumn + y/8;
					if (pixelBuf[width*y + x] == Color.BLACK)
						imageData[index] |= mask;
					else
						imageData[index] &= mask ^ 0xff;
				}
				mask >>= 1;
			}
			commandBuffer.write(imageData);
		}
	}

	/**
	 * Gray variant that packs two pixels per byte as 4-bit codes, high nibble first: 0xFFCCCCCC
	 * gives 1, 0xFF999999 gives 2, 0xFF666666 gives 3, 0xFF333333 gives 4, black gives 5, and any
	 * other color gives 0. With isGrayLevel false it delegates to addImage(bitmap, isRaster).
	 */
	public void addImage(Bitmap bitmap, boolean isRaster, boolean isGrayLevel) throws IOException {
		if (!isGrayLevel) {
			addImage(bitmap, isRaster);
			return;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixelBuf = new int[width*height];

		bitmap.getPixels(pixelBuf, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		// The row stride lineLength is bytesPerLine*4 bytes, enough for width/2 pixel pairs: width
		// 10 gives 8-byte rows, of which 5 are used. bytesPerColumn*8 rows cover the height
		// rounded up to a multiple of 8.
		int bytesPerLine = (width+7) / 8;
		int bytesPerColumn = (height+7) / 8;
		byte[] header = {};
		commandBuffer.write(header);
		// four bits per pixel
		int lineLength = bytesPerLine * 4;
		byte[] imageData = new byte[bytesPerColumn*lineLength*8];
		Arrays.fill(imageData, (byte) 0);
		for (int y = 0; y < height; y++) {
			int color = 0;
			int mask = 0xF0;
			for (int x = 0; x < width; x++) {
				int index = width*y + x;
				// mask & 0x11 gives 0x10 in the high nibble or 0x01 in the low one; the other
				// codes work the same way.
				if (pixelBuf[index] == 0xFFCCCCCC)
					color |= mask & 0x11;
				if (pixelBuf[index] == 0xFF999999)
					color |= mask & 0x22;
				if (pixelBuf[index] == 0xFF666666)
					color |= mask & 0x33;
				if (pixelBuf[index] == 0xFF333333)
					color |= mask & 0x44;
				if (pixelBuf[index] == Color.BLACK)
					color |= mask & 0x55;
				// After two pixels the mask reaches 0, and the byte is stored at x/2.
				mask >>= 4;
				if (mask == 0) {
					imageData[y*lineLength + x/2] = (byte) color;
					color = 0;
					mask = 0xF0;
				}
			}
			// the last, half-filled byte of an odd-width row
			if (mask != 0xF0)
				imageData[y*lineLength + width/2] = (byte) color;
		}
		commandBuffer.write(imageData);
	}
}
