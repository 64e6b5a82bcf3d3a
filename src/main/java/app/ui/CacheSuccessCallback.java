/*
 * Picasso callback that, on success, posts an ImageRefreshTask to the UI thread of the activity
 * held by the wrapped CacheCallback; load errors are ignored.
 */
package app.ui;

import com.squareup.picasso.Callback;

public final class CacheSuccessCallback implements Callback {

    public final CacheCallback callback;
    public CacheSuccessCallback(CacheCallback a) {
        callback = a;
    }

    @Override
    public final void onSuccess() {
        HomeActivity home = callback.home;
        home.runOnUiThread(new ImageRefreshTask(this));
    }

    @Override
    public final void onError() {
    }
}
