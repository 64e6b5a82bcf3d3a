package app.ui;

import android.app.Activity;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Holds the screen that registered last (SelectIdTypeActivity) and the replacement table and pattern that
 * InputValidationWatcher fills. Its string table is not in the sources: the hidden-string routines decode nothing.
 */
public final class ActivityTracker {
    public static ActivityTracker instance;
    public Activity activity;
    public HashMap<String, String> charMap;
    public Pattern charPattern;

    public void register(Activity activity) {
        this.activity = activity;
    }

    public static String decodeString(String text) {
        return text;
    }

    public static String decrypt(int length, int offset, char key) {
        return "";
    }
}
