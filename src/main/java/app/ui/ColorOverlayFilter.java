/*
 * Tints a bitmap in place by passing its packed ARGB pixels to a native overlay routine, using the
 * three channel shifts fixed at construction, and returns the same bitmap instance.
 */
package app.ui;

import android.graphics.Bitmap;

import com.brarador.imageprocessors.NativeImageProcessor;

public final class ColorOverlayFilter implements BitmapTransform {
    private final int scale = 100;
    private final float redShift;
    private final float greenShift;
    private final float blueShift;

    public ColorOverlayFilter(float redShift, float greenShift, float blueShift) {
        this.redShift = redShift;
        this.blueShift = blueShift;
        this.greenShift = greenShift;
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        float redShift = this.redShift;
        float greenShift = this.greenShift;
        float blueShift = this.blueShift;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int x = width;
        // The pixels are copied with a stride equal to the width, so pixels[y * width + x] is the
        // pixel at (x, y); setPixels writes back in the same layout and needs a mutable bitmap.
        bitmap.getPixels(pixels, 0, width, 0, 0, x, height);
        NativeImageProcessor.doColorOverlay(pixels, 100, redShift, greenShift, blueShift, width, height);
        bitmap.setPixels(pixels, 0, width, 0, 0, x, height);
        return bitmap;
    }
}
