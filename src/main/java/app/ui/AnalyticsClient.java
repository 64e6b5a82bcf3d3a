/*
 * The first call creates the shared client and its FirebaseAnalytics tracker from the context
 * given then; later calls return that client and ignore their context.
 */
package app.ui;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

// The app's analytics client: one FirebaseAnalytics tracker.
public final class AnalyticsClient {
    private static AnalyticsClient instance;
    public FirebaseAnalytics tracker;

    public static AnalyticsClient getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsClient();
            instance.tracker = FirebaseAnalytics.getInstance(context);
        }
        return instance;
    }
}
