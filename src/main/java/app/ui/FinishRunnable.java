/*
 * When run, closes the host NotificationActivity with no transition animation, but only if the
 * item's routing equals 29 and the OtpManager singleton's checkActive returns true; otherwise
 * nothing happens.
 */
package app.ui;

import android.app.Activity;

public final class FinishRunnable implements Runnable {

    private NotificationActivity host;
    private NotificationResponse.NotificationItem settings;

    public FinishRunnable(NotificationActivity host, NotificationResponse.NotificationItem settings) {
        this.host = host;
        this.settings = settings;
    }

    @Override
    public final void run() {
        Activity activity = this.host;
        if (29 == this.settings.routing && OtpManager.getInstance().checkActive()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
