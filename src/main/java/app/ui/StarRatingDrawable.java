/*
 * Builds the three-layer drawable used by a star rating bar, with a background row, a
 * secondary-progress row and a progress row of tiled star icons. Each tint comes from a theme
 * attribute through resolveThemeColor. The two upper rows are wrapped in InsetWrapperDrawable, and
 * getStarLayer unwraps them to reach the TiledDrawable inside.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class StarRatingDrawable extends LayerDrawable {
    public StarRatingDrawable(Context context, boolean fillBackground) {
        super(createLayers(context, fillBackground));
        // These are the platform ids android.R.id.background, secondaryProgress and progress,
        // which a ProgressBar uses to find the layer for each role.
        setId(0, 16908288);
        setId(1, 16908303);
        setId(2, 16908301);
    }

    private static Drawable[] createLayers(Context context, boolean fillBackground) {
        Drawable[] layers = new Drawable[3];
        int progressColor;
        // fillBackground selects a filled star tinted with colorControlHighlight for the
        // background row; otherwise an outlined star tinted with colorControlNormal is used.
        int iconRes = fillBackground ? com.brarador.Agribank3g.R.drawable.mrb_star_icon_black_36dp
                : com.brarador.Agribank3g.R.drawable.mrb_star_border_icon_black_36dp;
        int colorAttr = fillBackground ? com.facebook.react.R.attr.colorControlHighlight
                : com.facebook.react.R.attr.colorControlNormal;
        int backgroundColor = resolveThemeColor(colorAttr, context);
        Drawable drawable = AppCompatResources.getDrawable(context, iconRes);
        TiledDrawable tiledDrawable = new TiledDrawable(drawable);
        tiledDrawable.mutate();
        tiledDrawable.setTint(backgroundColor);
        layers[0] = tiledDrawable;
        // With a filled background, the secondary row is tinted with color 0, which is fully
        // transparent, so secondary progress shows nothing.
        if (fillBackground) {
            drawable = AppCompatResources.getDrawable(context, com.brarador.Agribank3g.R.drawable.mrb_star_icon_black_36dp);
            tiledDrawable = new TiledDrawable(drawable);
            tiledDrawable.mutate();
            tiledDrawable.setTint(0);
            drawable = new InsetWrapperDrawable(tiledDrawable);
        } else {
            int secondaryColor = resolveThemeColor(com.facebook.react.R.attr.colorControlActivated, context);
            drawable = AppCompatResources.getDrawable(context, com.brarador.Agribank3g.R.drawable.mrb_star_border_icon_black_36dp);
            tiledDrawable = new TiledDrawable(drawable);
            tiledDrawable.mutate();
            tiledDrawable.setTint(secondaryColor);
            drawable = new InsetWrapperDrawable(tiledDrawable);
        }
        layers[1] = drawable;
        // The progress row always uses a filled star in colorControlActivated, whatever
        // fillBackground is.
        progressColor = resolveThemeColor(com.facebook.react.R.attr.colorControlActivated, context);
        drawable = AppCompatResources.getDrawable(context, com.brarador.Agribank3g.R.drawable.mrb_star_icon_black_36dp);
        tiledDrawable = new TiledDrawable(drawable);
        tiledDrawable.mutate();
        tiledDrawable.setTint(progressColor);
        layers[2] = new InsetWrapperDrawable(tiledDrawable);
        return layers;
    }

    private static int resolveThemeColor(int attr, Context context) {
        // If the theme does not define the attribute, getColor returns the default 0. The finally
        // block recycles the TypedArray on both the normal and the exceptional path.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{attr});
        try {
            int color = attributes.getColor(0, 0);
            return color;
        } finally {
            attributes.recycle();
        }
    }

    final TiledDrawable getStarLayer(int layerId) {
        Drawable layer = findDrawableByLayerId(layerId);
        // Only the three ids set in the constructor are accepted and any other id throws. The
        // background layer is returned as it is, and the other two are unwrapped first.
        if (layerId != 16908288) {
            if (layerId == 16908301 || layerId == 16908303) {
                return (TiledDrawable) ((InsetWrapperDrawable) layer).getWrappedDrawable();
            }
            throw new RuntimeException();
        }
        return (TiledDrawable) layer;
    }
}
