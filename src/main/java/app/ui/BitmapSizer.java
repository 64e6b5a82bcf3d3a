/*
 * Measures each cached bitmap as row bytes times height, so the LruCache limit counts bytes rather
 * than entries.
 */
package app.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

final class BitmapSizer extends LruCache {
    BitmapSizer(int maxSize) {
        super(maxSize);
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
