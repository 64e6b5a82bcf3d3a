/*
 * Tinting contract with a single color, a ColorStateList or a PorterDuff blend mode.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintAware {
    void setTint(int color);

    void setTintList(ColorStateList tint);

    void setTintMode(PorterDuff.Mode tintMode);
}
