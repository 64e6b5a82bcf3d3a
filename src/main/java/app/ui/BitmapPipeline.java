/*
 * Runs a bitmap through an ordered list of transforms, each step receiving the previous step's
 * output. A null input is returned untouched. A transform that runs out of memory is retried once
 * after a garbage-collection request.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class BitmapPipeline {

    public String name;
    public List<BitmapTransform> transforms = new ArrayList<>();

    public BitmapPipeline(String ls) {
        this.name = ls;
    }

    public BitmapPipeline() {}

    public final Bitmap apply(final Bitmap bitmap) {
        Bitmap result = bitmap;
        if (result != null) {
            result = transformBitmapSafely(result);
        }
        return result;
    }

    private Bitmap transformBitmapSafely(Bitmap bitmap) {
        Bitmap bitmap1 = bitmap;
        for (final BitmapTransform transform : this.transforms) {
            try {
                bitmap1 = transform.transform(bitmap1);
            } catch (final OutOfMemoryError e) {
                System.gc();
                try {
                    bitmap1 = transform.transform(bitmap1);
                } catch (final OutOfMemoryError ignored) {
                }
            }
        }
        return bitmap1;
    }

}
