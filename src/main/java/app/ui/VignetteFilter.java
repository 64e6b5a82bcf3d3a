/*
 * Blends a vignette image over a bitmap in place. The overlay is scaled to the bitmap's size and
 * drawn with the alpha set at construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brarador.Agribank3g.R;

public final class VignetteFilter implements BitmapTransform
{
    private Context context;
    private int alpha;

    public VignetteFilter(Context context, int alpha) {
        this.alpha = 0;
        this.context = context;
        this.alpha = alpha;
    }

    @Override
    public final Bitmap transform(final Bitmap src) {
        // The resource is decoded and scaled again on every call. Filtered scaling stretches it to
        // exactly match the source dimensions.
        final Bitmap vignette = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.vignette), src.getWidth(), src.getHeight(), true);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Paint alpha runs from 0, which is fully transparent, to 255, which is fully opaque.
        paint.setAlpha(this.alpha);
        // The Canvas draws straight into src, so src must be mutable.
        new Canvas(src).drawBitmap(vignette, 0.0f, 0.0f, paint);
        return src;
    }
}
