/*
 * Changes the saturation of a bitmap in place with a native routine, using the factor given at
 * construction.
 */
package app.ui;

import android.graphics.Bitmap;

import com.brarador.imageprocessors.NativeImageProcessor;

public final class SaturationFilter implements BitmapTransform{
   private float saturation;

   public SaturationFilter(float saturation){
      this.saturation = saturation;
   }

   @Override
   public final Bitmap transform(Bitmap bitmap){
      float saturation = this.saturation;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // This is a full-size ARGB copy, one int per pixel. setPixels later needs a mutable bitmap.
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      NativeImageProcessor.doSaturation(pixels, saturation, width, height);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
      return bitmap;
   }
}
