package app.ui;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache5 {
    private static Map<Integer, Typeface> typefaces = new HashMap();

    public static Typeface resolveTypeface(AppConstants.FontStyle textStyle) {
        Typeface typeface = (Typeface) typefaces.get(textStyle.getValue());
        if (typeface != null) {
            return typeface;
        }
        switch (textStyle) {
            case NORMAL:
                return Typeface.defaultFromStyle(0);
            case ITALIC:
                return Typeface.defaultFromStyle(2);
            case BOLD:
                return Typeface.defaultFromStyle(1);
            case BOLD_ITALIC:
                return Typeface.defaultFromStyle(3);
            default:
                return Typeface.defaultFromStyle(0);
        }
    }
}
