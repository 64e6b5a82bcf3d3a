/*
 * Returns the Typeface for a FontStyle, preferring an entry in a static map keyed by
 * style.getValue().
 */
package app.ui;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache3 {
    /**
     * Only read here; on a miss the platform default for the style is returned and not stored.
     */
    private static Map<Integer, Typeface> typefaceCache = new HashMap<>();

    public static Typeface getTypeface(AppConstants.FontStyle style) {
        Typeface tf = typefaceCache.get(style.getValue());
        if (tf == null) {
            switch (style) {
                case NORMAL:
                // Any style not listed falls back to the normal default typeface, style 0.
                default:
                    return Typeface.defaultFromStyle(0);
                case BOLD:
                    return Typeface.defaultFromStyle(1);
                case ITALIC:
                    return Typeface.defaultFromStyle(2);
                case BOLD_ITALIC:
                    return Typeface.defaultFromStyle(3);
            }
        }
        return tf;
    }
}
