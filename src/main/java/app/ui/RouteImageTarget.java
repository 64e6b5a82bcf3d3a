/*
 * Picasso target that stores a loaded bitmap in BitmapCache2 under the URL it was built with, so
 * RouteDrawer.loadImage finds it there later; failures and placeholders are ignored.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

final class RouteImageTarget implements Target {
    private String imageKey;

    RouteImageTarget(String mapUrl) {
        this.imageKey = mapUrl;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom source) {
        final BitmapCache2 cache = BitmapCache2.getInstance();
        final String key = this.imageKey;
        // Nothing is cached for an empty key or a null bitmap.
        if (!TextUtils.isEmpty(key) && bitmap != null) {
            cache.cache.put(key, bitmap);
        }
    }

    @Override
    public final void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
