/*
 * Provides four stateless bitmap helpers: dithering to black and white at double size, bicubic
 * resizing, 3x3 sharpening, and rotation selected by a code. Each method copies the source pixels
 * into an int array of ARGB values with getPixels, works only on arrays, and builds a new
 * ARGB_8888 bitmap with createBitmap. The methods share no fields, so they can be called in any
 * order, and the output of one can be passed to another.
 */
package com.zenvavia.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Utility {
    /**
     * Builds a black-and-white bitmap twice as wide and twice as tall as the input. It computes a
     * luma value per pixel, shifts it by depth, clamps it, then dithers by error diffusion. The
     * pixel buffer holds width*height entries while getPixels copies the bitmap's own full area,
     * so width and height are expected to equal the bitmap's dimensions.
     */
    public static Bitmap convertArgbToGrayscale(Bitmap bitmap, int width, int height, int depth) {
        // A gray level above 127 becomes a white dot. A level of 127 or below becomes a black dot.
        int threshold = 127;
        int size = width * height;
        int[] pixels = new int[size];
        try {
            // If the bitmap holds more pixels than width*height, this throws and the catch below
            // handles it.
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pos = (y * width) + x;
                    int color = pixels[pos];
                    int red = Color.red(color);
                    int green = Color.green(color);
                    // Alpha is ignored, so the weighted sum of red, green and blue gives a luma
                    // value from 0 to 255.
                    float luma = Color.blue(color) * 0.114f + (green * 0.587f + red * 0.299f);
                    int gray;
                    // A depth of 128 leaves luma unchanged. Lower depths brighten the image: depth
                    // 64 scales luma by 1.5, so 100 becomes 150, and depth 0 doubles it.
                    if (depth <= 128) {
                        gray = (int) (((128.0f - depth) / 128.0f + 1.0f) * luma);
                    } else {
                        // Higher depths darken the image. For example, depth 192 and luma 100 give
                        // 100*192/128 - 128 = 22, and depth 255 pushes most mid-tones to 0 after
                        // clamping.
                        gray = (int) (luma * depth / 128.0f - (depth - 128) * 2);
                    }
                    if (gray < 0) {
                        gray = 0;
                    }
                    if (gray > 255) {
                        gray = 255;
                    }
                    // The buffer now holds plain gray levels rather than ARGB colours, and the
                    // dithering pass below rewrites them in place.
                    pixels[pos] = gray;
                }
            }
            // error diffusion dithering: 1 marks a black dot, 0 a white one
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pos = (y * width) + x;
                    // Diffusion from earlier pixels can leave this value below 0 or above 255.
                    // That is why the leftover error is clamped to one sign in each branch.
                    int err = pixels[pos];
                    // Example: 200 prints white and leaves err = -55, which darkens later pixels.
                    // If diffusion had pushed the value to 300, err would be 45 and is clamped to
                    // 0.
                    if (err > threshold) {
                        pixels[pos] = 0;
                        err -= 255;
                        if (err > 0) {
                            err = 0;
                        }
                    } else {
                        pixels[pos] = 1;
                        if (err < 0) {
                            err = 0;
                        }
                    }
                    // The ten neighbour weights (5, 3; 2, 4, 5, 4, 2; 2, 3, 2) add up to 32, and
                    // +16 >> 5 divides by 32 with rounding. The shift floors negative values: err
                    // = -128 with weight 5 gives -624 >> 5 = -20.
                    if (x < width - 1) {
                        pixels[pos + 1] += ((err * 5) + 16) >> 5;
                        if (x < width - 2) {
                            pixels[pos + 2] += ((err * 3) + 16) >> 5;
                        }
                    }
                    // Error that would land outside the image is dropped, so pixels near the
                    // right, left and bottom edges pass on less than their full error.
                    if (y < height - 1) {
                        if (x > 0) {
                            if (x > 1) {
                                pixels[((y + 1) * width) + x - 2] += ((err * 2) + 16) >> 5;
                            }
                            pixels[((y + 1) * width) + x - 1] += ((err * 4) + 16) >> 5;
                        }
                        int below = ((y + 1) * width) + x;
                        pixels[below] += ((err * 5) + 16) >> 5;
                        if (x < width - 1) {
                            pixels[below + 1] += ((err * 4) + 16) >> 5;
                            if (x < width - 2) {
                                pixels[below + 2] += ((err * 2) + 16) >> 5;
                            }
                        }
                        if (y < height - 2) {
                            if (x != 0) {
                                pixels[((y + 2) * width) + x - 1] += ((err * 2) + 16) >> 5;
                            }
                            int below2 = ((y + 2) * width) + x;
                            pixels[below2] += ((err * 3) + 16) >> 5;
                            if (x < width - 1) {
                                pixels[below2 + 1] += ((err * 2) + 16) >> 5;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After an exception the method prints the message and still builds the output. Any
            // entry not equal to 1, including unprocessed gray levels, is drawn white.
            System.out.println(new StringBuilder("convertArgbToGrayscale exception : ").append(e.getLocalizedMessage()).toString());
        }
        // every source pixel becomes a 2x2 block in the output
        int[] dst = new int[size * 4];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int row = y * 2;
                int col = x * 2;
                // The output row stride is 2*width. For example, with width 3, source pixel (1, 0)
                // fills output indices 2 and 3 on the top row and 8 and 9 on the row below.
                int top = (row * 2 * width) + col;
                int bottom = ((row + 1) * 2 * width) + col;
                if (pixels[(y * width) + x] == 1) {
                    // -16777216 is 0xFF000000, opaque black. -1 in the branch below is 0xFFFFFFFF,
                    // opaque white.
                    dst[top] = -16777216;
                    dst[top + 1] = -16777216;
                    dst[bottom] = -16777216;
                    dst[bottom + 1] = -16777216;
                } else {
                    dst[top] = -1;
                    dst[top + 1] = -1;
                    dst[bottom] = -1;
                    dst[bottom + 1] = -1;
                }
            }
        }
        return Bitmap.createBitmap(dst, width * 2, height * 2, Bitmap.Config.ARGB_8888);
    }

    /**
     * Resizes to newWidth by newHeight. For each output pixel it takes a 4x4 block of source
     * pixels around the mapped position. It interpolates each channel first down the columns, then
     * across the row, and always returns an opaque result. Only 16 source pixels feed each output
     * pixel, whatever the scale factor.
     */
    public static Bitmap createBicubicResized(Bitmap src, int newWidth, int newHeight) {
        int oldWidth = src.getWidth();
        int oldHeight = src.getHeight();
        // The scale is source size per output pixel. It is below 1 when enlarging and above 1 when
        // shrinking.
        float scale_w = ((float) oldWidth) / newWidth;
        float scale_h = ((float) oldHeight) / newHeight;
        // p1 holds the 4x4 block as 16 pixels of 3 channels each. p2 holds the 4 column results,
        // also with 3 channels each.
        int[] p1 = new int[48];
        int[] p2 = new int[12];
        int[] source = new int[oldWidth * oldHeight];
        int[] dest = new int[newWidth * newHeight];
        src.getPixels(source, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        for (int y = 0; y < newHeight; y++) {
            for (int x = 0; x < newWidth; x++) {
                // u and v are the integer source coordinates and alpha and beta the fractional
                // offsets. Example: shrinking from 100 to 300 is not it; enlarging 100 to 300 at x
                // = 5 gives u = 500/300 = 1 and alpha = 5*0.333 - 1 ≈ 0.667.
                int u = (oldWidth * x) / newWidth;
                int v = (oldHeight * y) / newHeight;
                float alpha = x * scale_w - u;
                float alpha2 = alpha * alpha;
                float alpha3 = alpha2 * alpha;
                float beta = y * scale_h - v;
                float beta2 = beta * beta;
                float beta3 = beta2 * beta;
                int uPrev;
                // Neighbours outside the source repeat the nearest edge pixel. At u = 0, for
                // example, uPrev and u both read column 0.
                if (u < 1) {
                    uPrev = 0;
                } else {
                    uPrev = u - 1;
                }
                int uNext = u + 1;
                if (uNext >= oldWidth) {
                    uNext = oldWidth - 1;
                }
                int uNext2 = u + 2;
                if (uNext2 >= oldWidth) {
                    uNext2 = oldWidth - 1;
                }
                int vPrev = v < 1 ? 0 : v - 1;
                int vNext = v + 1;
                if (vNext >= oldHeight) {
                    vNext = oldHeight - 1;
                }
                int vNext2 = v + 2;
                if (vNext2 >= oldHeight) {
                    vNext2 = oldHeight - 1;
                }
                // 4x4 neighbourhood, three channels (blue, green, red) per pixel
                int row0 = vPrev * oldWidth;
                // The entry at p1[row*12 + column*3 + channel] holds one sample. Channel 0 is bits
                // 0-7 (blue), 1 is bits 8-15 (green) and 2 is bits 16-23 (red).
                p1[0] = source[row0 + uPrev] & 0xff;
                p1[1] = (source[row0 + uPrev] >> 8) & 0xff;
                p1[2] = (source[row0 + uPrev] >> 16) & 0xff;
                p1[3] = source[row0 + u] & 0xff;
                p1[4] = (source[row0 + u] >> 8) & 0xff;
                p1[5] = (source[row0 + u] >> 16) & 0xff;
                p1[6] = source[row0 + uNext] & 0xff;
                p1[7] = (source[row0 + uNext] >> 8) & 0xff;
                p1[8] = (source[row0 + uNext] >> 16) & 0xff;
                p1[9] = source[row0 + uNext2] & 0xff;
                p1[10] = (source[row0 + uNext2] >> 8) & 0xff;
                p1[11] = (source[row0 + uNext2] >> 16) & 0xff;
                int row1 = v * oldWidth;
                p1[12] = source[row1 + uPrev] & 0xff;
                p1[13] = (source[row1 + uPrev] >> 8) & 0xff;
                p1[14] = (source[row1 + uPrev] >> 16) & 0xff;
                p1[15] = source[row1 + u] & 0xff;
                p1[16] = (source[row1 + u] >> 8) & 0xff;
                p1[17] = (source[row1 + u] >> 16) & 0xff;
                p1[18] = source[row1 + uNext] & 0xff;
                p1[19] = (source[row1 + uNext] >> 8) & 0xff;
                p1[20] = (source[row1 + uNext] >> 16) & 0xff;
                p1[21] = source[row1 + uNext2] & 0xff;
                p1[22] = (source[row1 + uNext2] >> 8) & 0xff;
                p1[23] = (source[row1 + uNext2] >> 16) & 0xff;
                int row2 = vNext * oldWidth;
                p1[24] = source[row2 + uPrev] & 0xff;
                p1[25] = (source[row2 + uPrev] >> 8) & 0xff;
                p1[26] = (source[row2 + uPrev] >> 16) & 0xff;
                p1[27] = source[row2 + u] & 0xff;
                p1[28] = (source[row2 + u] >> 8) & 0xff;
                p1[29] = (source[row2 + u] >> 16) & 0xff;
                p1[30] = source[row2 + uNext] & 0xff;
                p1[31] = (source[row2 + uNext] >> 8) & 0xff;
                p1[32] = (source[row2 + uNext] >> 16) & 0xff;
                p1[33] = source[row2 + uNext2] & 0xff;
                p1[34] = (source[row2 + uNext2] >> 8) & 0xff;
                p1[35] = (source[row2 + uNext2] >> 16) & 0xff;
                int row3 = vNext2 * oldWidth;
                p1[36] = source[row3 + uPrev] & 0xff;
                p1[37] = (source[row3 + uPrev] >> 8) & 0xff;
                p1[38] = (source[row3 + uPrev] >> 16) & 0xff;
                p1[39] = source[u + row3] & 0xff;
                p1[40] = (source[u + row3] >> 8) & 0xff;
                p1[41] = (source[u + row3] >> 16) & 0xff;
                p1[42] = source[uNext + row3] & 0xff;
                p1[43] = (source[uNext + row3] >> 8) & 0xff;
                p1[44] = (source[uNext + row3] >> 16) & 0xff;
                p1[45] = source[row3 + uNext2] & 0xff;
                p1[46] = (source[row3 + uNext2] >> 8) & 0xff;
                p1[47] = (source[row3 + uNext2] >> 16) & 0xff;
                // vertical interpolation of each column and channel
                p2[0] = (int) ((((p1[12] - p1[24]) * 3 - p1[0] + p1[36]) * beta3 + ((p1[24] - p1[12] - p1[12] + p1[0]) * 3 * beta2 + (p1[24] * 6 - p1[12] * 3 - p1[0] * 2 - p1[36]) * beta)) / 6.0f + p1[12]);
                p2[1] = (int) ((((p1[13] - p1[25]) * 3 - p1[1] + p1[37]) * beta3 + ((p1[25] - p1[13] - p1[13] + p1[1]) * 3 * beta2 + (p1[25] * 6 - p1[13] * 3 - p1[1] * 2 - p1[37]) * beta)) / 6.0f + p1[13]);
                p2[2] = (int) ((((p1[14] - p1[26]) * 3 - p1[2] + p1[38]) * beta3 + ((p1[26] - p1[14] - p1[14] + p1[2]) * 3 * beta2 + (p1[26] * 6 - p1[14] * 3 - p1[2] * 2 - p1[38]) * beta)) / 6.0f + p1[14]);
                p2[3] = (int) ((((p1[15] - p1[27]) * 3 - p1[3] + p1[39]) * beta3 + ((p1[27] - p1[15] - p1[15] + p1[3]) * 3 * beta2 + (p1[27] * 6 - p1[15] * 3 - p1[3] * 2 - p1[39]) * beta)) / 6.0f + p1[15]);
                p2[4] = (int) ((((p1[16] - p1[28]) * 3 - p1[4] + p1[40]) * beta3 + ((p1[28] - p1[16] - p1[16] + p1[4]) * 3 * beta2 + (p1[28] * 6 - p1[16] * 3 - p1[4] * 2 - p1[40]) * beta)) / 6.0f + p1[16]);
                p2[5] = (int) ((((p1[17] - p1[29]) * 3 - p1[5] + p1[41]) * beta3 + ((p1[29] - p1[17] - p1[17] + p1[5]) * 3 * beta2 + (p1[29] * 6 - p1[17] * 3 - p1[5] * 2 - p1[41]) * beta)) / 6.0f + p1[17]);
                p2[6] = (int) ((((p1[18] - p1[30]) * 3 - p1[6] + p1[42]) * beta3 + ((p1[30] - p1[18] - p1[18] + p1[6]) * 3 * beta2 + (p1[30] * 6 - p1[18] * 3 - p1[6] * 2 - p1[42]) * beta)) / 6.0f + p1[18]);
                p2[7] = (int) ((((p1[19] - p1[31]) * 3 - p1[7] + p1[43]) * beta3 + ((p1[31] - p1[19] - p1[19] + p1[7]) * 3 * beta2 + (p1[31] * 6 - p1[19] * 3 - p1[7] * 2 - p1[43]) * beta)) / 6.0f + p1[19]);
                p2[8] = (int) ((((p1[20] - p1[32]) * 3 - p1[8] + p1[44]) * beta3 + ((p1[32] - p1[20] - p1[20] + p1[8]) * 3 * beta2 + (p1[32] * 6 - p1[20] * 3 - p1[8] * 2 - p1[44]) * beta)) / 6.0f + p1[20]);
                p2[9] = (int) ((((p1[21] - p1[33]) * 3 - p1[9] + p1[45]) * beta3 + ((p1[33] - p1[21] - p1[21] + p1[9]) * 3 * beta2 + (p1[33] * 6 - p1[21] * 3 - p1[9] * 2 - p1[45]) * beta)) / 6.0f + p1[21]);
                p2[10] = (int) ((((p1[22] - p1[34]) * 3 - p1[10] + p1[46]) * beta3 + ((p1[34] - p1[22] - p1[22] + p1[10]) * 3 * beta2 + (p1[34] * 6 - p1[22] * 3 - p1[10] * 2 - p1[46]) * beta)) / 6.0f + p1[22]);
                p2[11] = (int) ((((p1[23] - p1[35]) * 3 - p1[11] + p1[47]) * beta3 + ((p1[35] - p1[23] - p1[23] + p1[11]) * 3 * beta2 + (p1[35] * 6 - p1[23] * 3 - p1[11] * 2 - p1[47]) * beta)) / 6.0f + p1[23]);
                // horizontal interpolation per channel
                int red = (int) ((((p2[5] - p2[8]) * 3 - p2[2] + p2[11]) * alpha3 + ((p2[8] - p2[5] - p2[5] + p2[2]) * 3 * alpha2 + (p2[8] * 6 - p2[5] * 3 - p2[2] * 2 - p2[11]) * alpha)) / 6.0f + p2[5]);
                if (red > 255) {
                    red = 255;
                }
                if (red < 0) {
                    red = 0;
                }
                int pos = (y * newWidth) + x;
                // The pixel is assembled by shifting: red first, then each later channel is
                // appended with << 8. This leaves red in bits 16-23, green in bits 8-15 and blue
                // in bits 0-7.
                dest[pos] = red;
                int green = (int) ((((p2[4] - p2[7]) * 3 - p2[1] + p2[10]) * alpha3 + ((p2[7] - p2[4] - p2[4] + p2[1]) * 3 * alpha2 + (p2[7] * 6 - p2[4] * 3 - p2[1] * 2 - p2[10]) * alpha)) / 6.0f + p2[4]);
                if (green > 255) {
                    green = 255;
                }
                if (green < 0) {
                    green = 0;
                }
                dest[pos] = (dest[pos] << 8) + green;
                int blue = (int) ((((p2[3] - p2[6]) * 3 - p2[0] + p2[9]) * alpha3 + ((p2[6] - p2[3] - p2[3] + p2[0]) * 3 * alpha2 + (p2[6] * 6 - p2[3] * 3 - p2[0] * 2 - p2[9]) * alpha)) / 6.0f + p2[3]);
                if (blue > 255) {
                    blue = 255;
                }
                if (blue < 0) {
                    blue = 0;
                }
                dest[pos] = (dest[pos] << 8) + blue;
                // Alpha is forced to 0xFF, so source transparency is not carried over.
                dest[pos] |= 0xff000000;
            }
        }
        return Bitmap.createBitmap(dest, newWidth, newHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Returns a sharpened copy of the same size. Pixels in the first and last rows and columns are
     * copied unchanged. Each interior pixel gets a 3x3 filter per channel from the original
     * pixels, never from pixels already written, and keeps its own alpha.
     */
    public static Bitmap createSharpenedImage(Bitmap src, int type) {
        int width = src.getWidth();
        int height = src.getHeight();
        int size = width * height;
        int[] pixel = new int[size];
        int[] newpixel = new int[size];
        src.getPixels(pixel, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        // The top and bottom rows are copied. If height is 1, both indices point at the same row.
        for (int x = 0; x < width; x++) {
            newpixel[x] = pixel[x];
            int last = ((height - 1) * width) + x;
            newpixel[last] = pixel[last];
        }
        for (int n = 1; n < height - 1; n++) {
            // The index n * width copies the left edge of rows 1..height-2, and (n + 1) * width - 1
            // copies the right edge of rows 1..height-2. The remaining edge pixels are covered by
            // the row copies above.
            int left = n * width;
            newpixel[left] = pixel[left];
            int right = ((n + 1) * width) - 1;
            newpixel[right] = pixel[right];
        }
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int left = x - 1;
                int top = ((y - 1) * width) + left;
                int uu = pixel[top];
                int uv = pixel[top + 1];
                int uw = pixel[top + 2];
                int rowStart = y * width;
                int mid = rowStart + left;
                int vu = pixel[mid];
                int vv = pixel[mid + 1];
                int vw = pixel[mid + 2];
                int bottom = ((y + 1) * width) + left;
                int wu = pixel[bottom];
                int wv = pixel[bottom + 1];
                int ww = pixel[bottom + 2];
                int center = rowStart + x;
                int orig = pixel[center];
                // Type 2 weights the centre by 8, the four direct neighbours by -2 and the four
                // corners by 1, then divides by 4. A flat area of value v gives (8v - 8v + 4v)/4 =
                // v. Example: centre 100 with all neighbours 80 gives (800 - 640 + 320)/4 = 120.
                if (type == 2) {
                    // The shift-and-mask pairs extract a channel already multiplied. For example,
                    // (uv >> 7) & 0x1fe is green times 2, and (vv >> 5) & 0x7f8 is green times 8.
                    int gSum = ((uu >> 8) & 0xff) - ((uv >> 7) & 0x1fe) + ((uw >> 8) & 0xff) - ((vu >> 7) & 0x1fe)
                            + ((vv >> 5) & 0x7f8) - ((vw >> 7) & 0x1fe) + ((wu >> 8) & 0xff) - ((wv >> 7) & 0x1fe)
                            + ((ww >> 8) & 0xff);
                    int rSum = ((uu >> 16) & 0xff) - ((uv >> 15) & 0x1fe) + ((uw >> 16) & 0xff) - ((vu >> 15) & 0x1fe)
                            + ((vv >> 13) & 0x7f8) - ((vw >> 15) & 0x1fe) + ((wu >> 16) & 0xff) - ((wv >> 15) & 0x1fe)
                            + ((ww >> 16) & 0xff);
                    // Addition binds tighter than >>, so the whole weighted sum is shifted. >> 2
                    // floors negative sums before they are clamped to 0.
                    int b = (vv & 0xff) * 8 + ((uu & 0xff) - (uv & 0xff) * 2 + (uw & 0xff) - (vu & 0xff) * 2)
                            - (vw & 0xff) * 2 + (wu & 0xff) - (wv & 0xff) * 2 + (ww & 0xff) >> 2;
                    if (b < 0) {
                        b = 0;
                    }
                    if (b > 255) {
                        b = 255;
                    }
                    int g = gSum >> 2;
                    if (g < 0) {
                        g = 0;
                    }
                    if (g > 255) {
                        g = 255;
                    }
                    int r = rSum >> 2;
                    if (r < 0) {
                        r = 0;
                    }
                    if (r > 255) {
                        r = 255;
                    }
                    // orig & ~0xffffff keeps the original alpha byte beside the new red, green and
                    // blue.
                    newpixel[center] = (r << 8 | g) << 8 | b | orig & ~0xffffff;
                } else {
                    // Any type other than 2 uses this filter. gSum and rSum are the sum of the
                    // eight neighbours minus eight times the centre.
                    int gSum = ((uu >> 8) & 0xff) + ((uv >> 8) & 0xff) + ((uw >> 8) & 0xff) + ((vu >> 8) & 0xff)
                            - ((vv >> 5) & 0x7f8) + ((vw >> 8) & 0xff) + ((wu >> 8) & 0xff) + ((wv >> 8) & 0xff)
                            + ((ww >> 8) & 0xff);
                    int rSum = ((uu >> 16) & 0xff) + ((uv >> 16) & 0xff) + ((uw >> 16) & 0xff) + ((vu >> 16) & 0xff)
                            - ((vv >> 13) & 0x7f8) + ((vw >> 16) & 0xff) + ((wu >> 16) & 0xff) + ((wv >> 16) & 0xff)
                            + ((ww >> 16) & 0xff);
                    // This computes centre + (8*centre - neighbour sum)/5, with integer division
                    // truncating toward zero. Example: centre 100 with all neighbours 80 gives
                    // (500 + 160)/5 = 132, and a flat area is unchanged.
                    int b = ((orig & 0xff) * 5 - ((uu & 0xff) + (uv & 0xff) + (uw & 0xff) + (vu & 0xff)
                            - (vv & 0xff) * 8 + (vw & 0xff) + (wu & 0xff) + (wv & 0xff) + (ww & 0xff))) / 5;
                    if (b < 0) {
                        b = 0;
                    }
                    if (b > 255) {
                        b = 255;
                    }
                    int g = (((orig >> 8) & 0xff) * 5 - gSum) / 5;
                    if (g < 0) {
                        g = 0;
                    }
                    if (g > 255) {
                        g = 255;
                    }
                    int r = (((orig >> 16) & 0xff) * 5 - rSum) / 5;
                    if (r < 0) {
                        r = 0;
                    }
                    if (r > 255) {
                        r = 255;
                    }
                    newpixel[center] = ~0xffffff & orig | ((r << 8 | g) << 8 | b);
                }
            }
        }
        return Bitmap.createBitmap(newpixel, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Returns a rotated copy for angle codes 6, 3 and 8, and returns the input bitmap itself for
     * any other code. Each source pixel (row i, column j) is written to g2 at newstartloc +
     * i*rowStep + j*colStep. The output has as many pixels as the input, so one buffer size fits
     * every case.
     */
    public static Bitmap rotate(Bitmap bmpOriginal, int angle) {
        int w = bmpOriginal.getWidth();
        int h = bmpOriginal.getHeight();
        int size = w * h;
        int[] g1 = new int[size];
        int[] g2 = new int[size];
        int newstartloc;
        int colStep;
        int rowStep;
        int newWidth;
        int newHeight;
        // Code 6 sends (i, j) to index j*h + (h-1-i), so the output has row j and column h-1-i: a
        // clockwise quarter turn. Example: with w = 3 and h = 2, source (0, 0) lands at index 1,
        // the top-right pixel of a 2-wide output.
        if (angle == 6) {
            newstartloc = h - 1;
            newHeight = w;
            colStep = h;
            newWidth = colStep;
            rowStep = -1;
        } else if (angle == 3) {
            newstartloc = size - 1;
            rowStep = -w;
            newWidth = w;
            newHeight = h;
            colStep = -1;
        } else {
            if (angle != 8) {
                return bmpOriginal;
            }
            // Code 8 sends (i, j) to (w-1-j)*h + i, so the output has row w-1-j and column i: a
            // counter-clockwise quarter turn. Example: source (0, 0) lands at the start of the
            // bottom row.
            newstartloc = (w - 1) * h;
            colStep = -h;
            newHeight = w;
            newWidth = h;
            rowStep = 1;
        }
        try {
            bmpOriginal.getPixels(g1, 0, bmpOriginal.getWidth(), 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight());
            for (int i = 0; i < h; i++) {
                // The start index for source row i is found once per row. colStep then advances it
                // once per source column.
                int newstartpt = i * rowStep + newstartloc;
                for (int j = 0; j < w; j++) {
                    g2[newstartpt] = g1[i * w + j];
                    newstartpt += colStep;
                }
            }
            return Bitmap.createBitmap(g2, newWidth, newHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // On any failure the stack trace is printed and the caller gets the unrotated input
            // back, just as for an unknown code.
            e.printStackTrace();
            return bmpOriginal;
        }
    }
}
