/*
 * Re-runs an AddressSearcher search with the searcher's stored callback, first clearing every
 * pending callback and message on its handler so nothing queued there runs afterwards.
 */
package app.ui;

import android.os.Handler;

public final class DelayedRetryTask implements Runnable
{
    private AddressSearcher owner;

    public DelayedRetryTask(final AddressSearcher owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        final AddressSearcher owner = this.owner;
        final Handler handler = owner.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object)null);
        }
        owner.searchAddress(owner.callback);
    }
}
