/*
 * Resolves the resource id stored in segColorDefault, using the configured theme or SdkSEGTheme as
 * the fallback.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;

import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

public final class ThemeResolver {
    public static ThemeResolver instance;

    public static int resolveThemeAttr(Context context, int attrResId) {
        // A configured theme of 0 means no theme is set.
        int theme = SEGDefaultConfig.getConfig().getTheme() != 0 ? SEGDefaultConfig.getConfig().getTheme() : R.style.SdkSEGTheme;
        TypedArray ta = context.getTheme().obtainStyledAttributes(theme, new int[]{R.attr.segColorDefault});
        // Returns 0 if the theme does not define the attribute.
        return ta.getResourceId(0, 0);
    }
}
