/*
 * Keeps one process-wide LRU cache of bitmaps keyed by string, created on the first getInstance
 * call and capped at an eighth of the VM's maximum heap in bytes, with each entry measured by
 * BitmapSizer.
 */
package app.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

public final class BitmapCache2 {
    private static final int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
    private static BitmapCache2 instance;

    public LruCache<String, Bitmap> cache;

    BitmapCache2() {
        this.cache = new BitmapSizer(BitmapCache2.maxSize);
    }

    public static BitmapCache2 getInstance() {
        if (BitmapCache2.instance == null) {
            BitmapCache2.instance = new BitmapCache2();
        }

        return BitmapCache2.instance;
    }

    public final Bitmap getBitmap(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        Bitmap bitmap = this.cache.get(key);
        // A recycled bitmap counts as a miss but stays in the cache until it is evicted.
        return bitmap == null || (bitmap.isRecycled()) ? null : bitmap;
    }
}
