/*
 * Maps a FontStyle to a platform Typeface, checking first a static map keyed by
 * fontStyle.getValue(); on a miss it returns one of the built-in default typefaces and does not
 * add it to the map.
 */
package app.ui;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache4 {
    private static Map<Integer, Typeface> typefaceCache = new HashMap<>();

    public static Typeface getTypeface(AppConstants.FontStyle fontStyle) {
        Typeface typeface = typefaceCache.get(fontStyle.getValue());
        if (typeface != null) {
            return typeface;
        }
        Typeface.defaultFromStyle(0);
        // The values 0 to 3 are Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC, and any unmatched
        // style falls back to normal.
        switch (fontStyle) {
            case NORMAL:
                return Typeface.defaultFromStyle(0);
            case BOLD:
                return Typeface.defaultFromStyle(1);
            case ITALIC:
                return Typeface.defaultFromStyle(2);
            case BOLD_ITALIC:
                return Typeface.defaultFromStyle(3);
            default:
                return Typeface.defaultFromStyle(0);
        }
    }
}
