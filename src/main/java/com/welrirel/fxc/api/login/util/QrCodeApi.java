/*
 * Renders text as a QR code into an Android Bitmap with ZXing; the shorter overloads fill in
 * colors and pixel format, then delegate to the six-argument CreateImage, while parserColor turns
 * a color string into an int with a fallback.
 */
package com.welrirel.fxc.api.login.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeApi {

    private static final int DEF_BG_COLOR = Color.argb(0xFF, 0xD2,0xD2,0xD2);

    public static Bitmap CreateImage(String url, int l, int a, int alpha,int r, int g, int b){
        // Foreground is fixed to black, the background is assembled from alpha, r, g and b, and l
        // and a become the width and height.
        return CreateImage(url, l, a, BLACK, Color.argb(alpha,r,g,b), Bitmap.Config.RGB_565);
    }

    static final int BLACK = 0xff000000;

    public static Bitmap CreateImage(String url,int width,int height){
        return CreateImage(url, width, height, BLACK, DEF_BG_COLOR, Bitmap.Config.RGB_565);
    }
    // square image of the given width; the third argument is used as the background color
    public static Bitmap CreateImage(String url,int width,int height, Bitmap.Config config){
        return CreateImage(url, width, width, BLACK, height, config);
    }
    public static Bitmap CreateImage(String url, int l, int h,int cFg, int cBg, Bitmap.Config c){

        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix matrix = null;
        try {

            Hashtable<EncodeHintType, String> hs = new Hashtable<>();
            // The UTF-8 hint makes non-ASCII text go into the code as UTF-8 bytes.
            hs.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            matrix = writer.encode(url, BarcodeFormat.QR_CODE, l, h, hs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bitmap is created even when encoding failed, so callers then get an image of the
        // requested size with no pixels set rather than null.
        Bitmap mBitmap = Bitmap.createBitmap(l, h, c);

        if(matrix!=null){
            for (int y = 0; y < l; y++) {
                for (int x = 0; x < h; x++) {
                    // Each module set in the matrix becomes the foreground color and every other
                    // pixel the background.
                    mBitmap.setPixel(y, x, matrix.get(y, x) ? cFg : cBg);
                }
            }
        }

        return mBitmap;
    }

    @ColorInt
    public static int parserColor(String color, @ColorInt int defaultColor){
        int color2 = defaultColor;
        try {
            color2 = Color.parseColor(color);
        } catch (Exception e) {
            // unparsable color: keep the default
        }
        return color2;
    }
}
