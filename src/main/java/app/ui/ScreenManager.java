/*
 * Keeps one static ScreenManager holding an Activity. attach writes into that instance, so
 * setInstance must run first or attach throws NullPointerException. The Companion class is empty.
 */
package app.ui;

import android.app.Activity;

/** Holds the screen that FaceModeUpdater attaches when the face step starts. */
public final class ScreenManager {
    public static final Companion Companion = new Companion();
    private static ScreenManager instance;
    private Activity activity;

    public static ScreenManager getInstance() {
        return instance;
    }

    public static void setInstance(ScreenManager manager) {
        instance = manager;
    }

    public static void attach(Activity activity) {
        instance.activity = activity;
    }

    public static final class Companion {
    }
}
