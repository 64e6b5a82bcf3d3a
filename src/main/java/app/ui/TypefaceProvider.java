/*
 * Returns a platform default Typeface for a FontStyle, checking a per-style cache first. Every
 * call also updates currentTypeface, which other views, such as CheckBoxRow, read when styling
 * text.
 */
package app.ui;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Lightweight typeface factory
 */
public final class TypefaceProvider {

    /**
     * Keyed by fontStyle.getValue(); only this class reads the cache.
     */
    private static Map<Integer, Typeface> typefaceCache = new HashMap<>();

    /**
     * On a cache miss, currentTypeface is always set to the normal default, whatever style was
     * requested; for example, BOLD returns a bold typeface but leaves currentTypeface normal.
     */
    public static Typeface currentTypeface;

    /**
     * Build or get from cache
     *
     * @param fontStyle Enum used to find/create font
     * @return Typeface based on style
     */
    public static Typeface getTypeface(AppConstants.FontStyle fontStyle) {
        Typeface typeFace = typefaceCache.get(fontStyle.getValue());
        if (typeFace == null) {
            switch (fontStyle) {
                case NORMAL:
                    currentTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.NORMAL);
                case BOLD:
                    currentTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.BOLD);
                case ITALIC:
                    currentTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.ITALIC);
                case BOLD_ITALIC:
                    currentTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
                default:
                    currentTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    return Typeface.defaultFromStyle(Typeface.NORMAL);
            }
        } else {
            // On a cache hit, the returned typeface and currentTypeface are the same cached
            // instance.
            currentTypeface = typeFace;
            return typeFace;
        }
    }
}
