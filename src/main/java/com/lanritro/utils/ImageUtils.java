/*
 * Scales bitmaps and crops them to a target size after an aspect-fill scale. The larger of the
 * width and height ratios is chosen so the scaled image covers the target on both sides, and the
 * excess is then cut away.
 */
package com.lanritro.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtils {
    public static Bitmap getResizedBitmap(Bitmap oBitmap, float scale){
        Bitmap resizedBitmap = null;
        // Scales within 0.0001 of 1 return the same Bitmap object, so callers must not recycle the
        // source while using the result.
        if(scale>=0.9999f&&scale<=1.0001f){
            resizedBitmap = oBitmap;
        }else{
            int oWidth = oBitmap.getWidth();
            int oHeight = oBitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            resizedBitmap = Bitmap.createBitmap(oBitmap, 0, 0, oWidth, oHeight, matrix, true);
        }
        return resizedBitmap;
    }
    public static Bitmap getCropTopBitmap(Bitmap oBitmap, int width, int height){
        Bitmap croppedBmp = null;
        int oWidth = oBitmap.getWidth();
        int oHeight = oBitmap.getHeight();
        float scaleWidth = ((float) width) / oWidth;
        float scaleHeight = ((float) height) / oHeight;
        // E.g. 200x100 into 100x100: the ratios are 0.5 and 1.0, scale 1.0 keeps 200x100, and the
        // crop at x=(200-100)/2=50 keeps the middle 100 columns.
        float scale = scaleWidth>scaleHeight?scaleWidth:scaleHeight;
        Bitmap resizedBitmap = getResizedBitmap(oBitmap, scale);
        if(resizedBitmap.getWidth()>width){
            croppedBmp = Bitmap.createBitmap(resizedBitmap,(resizedBitmap.getWidth()-width)/2,0,width,height);
        }else{
            // When height is the excess side, y stays 0, so the top rows are kept and the bottom
            // is cut.
            croppedBmp = Bitmap.createBitmap(resizedBitmap,0,0,width,height);
        }
        return croppedBmp;
    }
    public static Bitmap getCropBottomBitmap(Bitmap oBitmap, int width, int height){
        Bitmap croppedBmp = null;
        int oWidth = oBitmap.getWidth();
        int oHeight = oBitmap.getHeight();
        float scaleWidth = ((float) width) / oWidth;
        float scaleHeight = ((float) height) / oHeight;
        float scale = scaleWidth>scaleHeight?scaleWidth:scaleHeight;
        Bitmap resizedBitmap = getResizedBitmap(oBitmap, scale);
        int widthDiff=0, heightDiff=0;
        if(resizedBitmap.getWidth()>width){
            widthDiff = resizedBitmap.getWidth()-width;
        }
        if(resizedBitmap.getHeight()>height){
            heightDiff = resizedBitmap.getHeight()-height;
        }
        // Width excess is split evenly, and all height excess is taken from the top, keeping the
        // bottom rows. E.g. 100x300 into 100x100 scales by 1.0, and the crop starts at y=200.
        croppedBmp = Bitmap.createBitmap(resizedBitmap,widthDiff/2,heightDiff,width,height);
        return croppedBmp;
    }
}
