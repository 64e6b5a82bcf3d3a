/*
 * Wraps another drawable in AppCompat's DrawableWrapper, which forwards drawing and state to it.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

public class InsetWrapperDrawable extends DrawableWrapper {
    public InsetWrapperDrawable(Drawable drawable) {
        super(drawable);
    }
}
