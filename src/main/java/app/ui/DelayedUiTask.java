package app.ui;

/**
 * Meant to run off the UI thread: it waits five seconds, then posts onLocationReady to the host's
 * UI thread.
 */
final class DelayedUiTask implements Runnable {
    final SearchActivity2 host;

    DelayedUiTask(SearchActivity2 p0) {
        host = p0;
    }

    @Override
    public final void run() {
        // An interrupt only ends the wait early; the callback is still posted.
        try {
            Thread.sleep(5000L);
        } catch (InterruptedException ie) {

        }

        final DelayedUiTask self = this;

        host.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                self.host.onLocationReady();
            }
        });

    }

}
