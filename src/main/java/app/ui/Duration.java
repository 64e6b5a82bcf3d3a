package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The time duration between two locations
 */
public class Duration {

    /**
     * The duration in seconds
     */
    @Expose
    @SerializedName("inSeconds")
    public int inSeconds;

    /**
     * The duration measured in a human-readable format
     */
    @Expose
    @SerializedName("humanReadable")
    private String humanReadable;

    public final boolean isValid() {
        return inSeconds > 0 && !TextUtils.isEmpty(humanReadable);
    }
}
