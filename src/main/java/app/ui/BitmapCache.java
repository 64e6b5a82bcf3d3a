/*
 * Keeps bitmaps in a string-keyed LruCache whose capacity is one eighth of the VM's maximum heap,
 * counted in bytes. Both lookups treat an empty key or a recycled bitmap as absent.
 */
package app.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

public final class BitmapCache {

    public static BitmapCache instance;
    /**
     * maxMemory is in bytes, so a 256 MB heap limit gives a 32 MB cache.
     */
    private static final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
    public LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(cacheSize) {

        @Override
        protected final int sizeOf(String key, Bitmap value) {
            Bitmap bitmap = value;

            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    };

    public final Bitmap getBitmap(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Bitmap bitmap = cache.get(str);
        return (bitmap == null || bitmap.isRecycled()) ? null : bitmap;
    }

    public final boolean hasBitmap(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Bitmap bitmap = cache.get(str);
        return (bitmap == null || bitmap.isRecycled()) ? false : true;
    }
}
