/*
 * Changes the brightness of a bitmap in place through a native routine, using the level fixed at
 * construction.
 */
package app.ui;

import android.graphics.Bitmap;

import com.brarador.imageprocessors.NativeImageProcessor;

public final class BrightnessFilter implements BitmapTransform{
   private int brightness = 0;
   public BrightnessFilter(int brightness){
      this.brightness = brightness;
   }

   @Override
   public final Bitmap transform(Bitmap bitmap){
      int brightness = this.brightness;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      NativeImageProcessor.doBrightness(pixels, brightness, width, height);
      // The same array is written back, so the bitmap must be mutable. The returned object is the
      // input bitmap itself.
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
   }
}
