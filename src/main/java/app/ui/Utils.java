package app.ui;

import android.app.Activity;

/** Hands out the ActivityTracker (InputValidationWatcher asks for it by the screen it watches). */
public final class Utils {
    public static final class Provider {
        public static ActivityTracker getActivityTracker(Activity activity) {
            if (ActivityTracker.instance == null) {
                ActivityTracker.instance = new ActivityTracker();
            }
            return ActivityTracker.instance;
        }
    }
}
