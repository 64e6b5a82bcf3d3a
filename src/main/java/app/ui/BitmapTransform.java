/*
 * One step of a bitmap pipeline, mapping an input bitmap to an output.
 */
package app.ui;

import android.graphics.Bitmap;

public interface BitmapTransform {

    Bitmap transform(Bitmap input);

}
