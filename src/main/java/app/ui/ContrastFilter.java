/*
 * Applies a contrast factor to a bitmap in place. The pixels are copied out, handed to a native
 * routine, and then written back.
 */
package app.ui;

import android.graphics.Bitmap;

import com.brarador.imageprocessors.NativeImageProcessor;

public final class ContrastFilter implements BitmapTransform
{
    private float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = 0.0f;
        this.contrast = contrast;
    }

    @Override
    public final Bitmap transform(final Bitmap bitmap) {
        final float contrast = this.contrast;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // The row stride equals width, so the array holds every row packed in sequence, one ARGB
        // int per pixel.
        final int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        NativeImageProcessor.doContrast(pixels, contrast, width, height);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
