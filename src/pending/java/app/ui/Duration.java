package app.ui;

import android.text.TextUtils;

import app.ui.oO;
import app.ui.oS;

/**
 * The time duration between two locations
 */
public class Duration {

    /**
     * The duration in seconds
     */
    @oO
    @oS(d = "inSeconds")
    public int inSeconds;

    /**
     * The duration measured in a human-readable format
     */
    @oO
    @oS(d = "humanReadable")
    private String humanReadable;

    public final boolean isValid() {
        return inSeconds > 0 && !TextUtils.isEmpty(humanReadable);
    }
}
