/*
 * Background runnable that loads a marker's image through Picasso, resized to the forty-dp
 * dimension in both directions, and stores the bitmap in the shared BitmapCache2 under the image
 * URL.
 */
package app.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;

public final class ImageLoadRunnable implements Runnable {

    private MarkerController presenter;
    private MarkerItem item;

    public ImageLoadRunnable(MarkerController markerController, MarkerItem markerItem) {
        this.presenter = markerController;
        this.item = markerItem;
    }

    @Override
    public final void run() {
        MarkerController markerController = this.presenter;
        MarkerItem markerItem = this.item;
        try {
            BitmapCache2 imageCache = BitmapCache2.getInstance();
            String str = markerItem.imageUrl;
            // Picasso's get() loads synchronously and blocks, so this runnable has to run off the
            // main thread.
            Bitmap bitmap = AppUtils5.getInstance().getPicasso(markerController.activity).load(markerItem.imageUrl).resizeDimen(com.brarador.Agribank3g.R.dimen.distance_forty_dp, com.brarador.Agribank3g.R.dimen.distance_forty_dp).get();
            // An empty URL or a null bitmap is not cached, so a later lookup by that URL misses
            // rather than finding an unusable entry.
            if (!TextUtils.isEmpty(str) && bitmap != null) {
                imageCache.cache.put(str, bitmap);
            }
        } catch (Exception unused) {
            // Any load failure is absorbed here; nothing is cached and the runnable simply ends.
            TextHelper.ensureNotNull(MarkerController.decodeString(-1705345358, -1118809194, (short) -30, -5159, (byte) 21).intern());
        }
    }
}
