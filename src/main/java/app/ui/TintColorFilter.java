/*
 * Color filter that paints one color over a drawable's non-transparent pixels using PorterDuff
 * SRC_ATOP mode.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(final int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
