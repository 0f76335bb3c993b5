/*
 * Bitmap helpers that move images to and from Base64 text, draw drawables into bitmaps, and scale
 * or crop bitmaps. resizeSignature caps size through getResizedBitmap, which recycles its input,
 * so a caller must switch to the bitmap it returns.
 */
package com.pelrirex.checkout.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

public class ImageUtil {
    public static String convertToBase64(Bitmap bitmap) {
        String encodedImage = "";
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 100 is still lossy and keeps no alpha channel. Base64.DEFAULT also
        // breaks the output into lines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return encodedImage;
    }

    public static Bitmap convertToBitmap(String base64Image) {
        Bitmap bitmap = null;
        // Bad Base64 makes decode throw IllegalArgumentException, which is caught and printed.
        // decodeByteArray returns null for bytes that are not an image, so either way the caller
        // gets null.
        try {
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getBitmapFromDrawable(Context context, int drawableId) {
        Bitmap bitmap = null;
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        // Intrinsic sizes are -1 for drawables that have none, and createBitmap then throws
        // IllegalArgumentException, so drawableId must name a drawable with a fixed size.
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scale factors are target over source; for example, 1000x400 to 500x200 gives 0.5 on each
        // axis.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // The source is recycled here, so callers must not draw or read it after this returns.
        bitmap.recycle();
        return resizedBitmap;
    }

    public static Bitmap resizeSignature(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap resized = bitmap;
        // Each axis is capped on its own, so the aspect ratio can change: 800x150 becomes 500x150,
        // scaling width by 0.625 and height by 1. Bitmaps within 500x200 come back as the same
        // object.
        if(width > 500 || height > 200) {
            if(bitmap.getWidth() > 500) {
                width = 500;
            }
            if(bitmap.getHeight() > 200) {
                height = 200;
            }
            resized = ImageUtil.getResizedBitmap(bitmap, width, height);
        }
        return resized;
    }

    public static Bitmap shrinkBitmap(Bitmap bitmap, double percentReduction) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Sizes are truncated to int: a 25 percent reduction of 401x200 gives 300x150 (300.75
        // truncated). A reduction of 100 or more gives zero or negative sizes, which
        // createScaledBitmap rejects with IllegalArgumentException.
        return Bitmap.createScaledBitmap(bitmap, (int)(width - width * (percentReduction / 100.0)), (int)(height - height * (percentReduction / 100.0)), false);
    }

    public static Bitmap trimBitmap(Bitmap bitmap) {
        Bitmap trimmedBitmap = bitmap;
        try {
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            if(height > 0 && width > 0){
                // Find the outermost non-white pixels on each side
                int left = 0;
                int right = 0;
                int top = 0;
                int bottom = 0;
                for(int x=0;x<width ;x++){
                    if(left == 0){
                        for(int y=0;y<height;y++){
                            // -1 is the ARGB int of opaque white, so any other pixel, transparent
                            // ones included, counts as content.
                            if(bitmap.getPixel(x,y) != -1){
                                left = x;
                                break;
                            }
                        }
                    }else break;
                }

                for(int x=width - 1;x >= 0 ;x--){
                    if(right == 0){
                        for(int y=0;y<height;y++){
                            if(bitmap.getPixel(x,y) != -1){
                                right = x;
                                break;
                            }
                        }

                    }else break;
                }

                for(int y=0;y<height;y++){
                    if(top == 0){
                        for(int x=0;x<width;x++){
                            if(bitmap.getPixel(x,y) != -1){
                                top = y;
                                break;
                            }
                        }
                    }else break;
                }

                for(int y=height - 1;y >= 0 ;y--){
                    if(bottom == 0){
                        for(int x=0;x<width;x++){
                            if(bitmap.getPixel(x,y) != -1){
                                bottom = y;
                                break;
                            }
                        }
                    }else break;
                }
                // The crop happens only when left is positive, so an all-white bitmap comes back
                // unchanged. For example, a 10x10 image with content in columns 2 to 7 and rows 3
                // to 6 gives left 2, right 7, top 3 and bottom 6, and a 5x3 crop starting at
                // (2,3).
                if(left > 0) {
                    trimmedBitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
                }
            }
        } catch (Exception e) {
            // Any exception is printed, and the original bitmap is returned in place of a crop.
            e.printStackTrace();
        }
        return trimmedBitmap;
    }
}
