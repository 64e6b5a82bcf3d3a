/*
 * Loads a drawable by resource id through AppCompatResources, which can also inflate vector
 * drawables on older Android versions.
 */
package com.fenvatia.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class ThemeUtils {
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
