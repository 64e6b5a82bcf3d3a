package app.ui;

import android.graphics.Bitmap;

/**
 * Interface for a class which has a bitmap.
 */
public interface BitmapProvider {

  Bitmap getBitmap();
}
