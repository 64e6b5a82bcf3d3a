package app.ui;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the default Typeface for a font style, looking it up in a map first.
 */

public final class TypefaceCache2 {

    private static Map<Integer, Typeface> cache = new HashMap<>();

    public static Typeface getTypeface(AppConstants.FontStyle fontStyle) {
        Typeface typeface = cache.get(fontStyle.getValue());

        if (typeface == null) {
            switch (fontStyle) {
                case NORMAL:
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    break;

                case BOLD:
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                    break;

                case ITALIC:
                    typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
                    break;

                case BOLD_ITALIC:
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
                    break;

                default:
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                    break;
            }
        }

        return typeface;
    }

}
