/*
 * Subclasses supply drawTiles. draw skips empty bounds, moves the canvas origin to the bounds'
 * top-left so drawTiles works in local coordinates of the given width and height, and then
 * restores the canvas. Tint and color filter share one field, so whichever was set last is the one
 * getTintFilter returns.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Base of the tiled star drawable: keeps alpha and tint, and draws inside the bounds. */
abstract class DrawableBase extends Drawable {
    /**
     * Ranges from 0 to 255, starting fully opaque. It is stored for subclasses to apply; draw
     * itself does not read it.
     */
    protected int alpha = 255;
    private ColorFilter tintFilter;

    protected abstract void drawTiles(Canvas canvas, int width, int height);

    protected final ColorFilter getTintFilter() {
        return this.tintFilter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A zero width or height would give drawTiles no area to fill, so drawing ends early.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        // Restoring to the saved count undoes the translate, so later drawing on the same canvas
        // is not shifted.
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawTiles(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // Only the color for the drawable's current state is taken, once, when this is called.
        // SRC_IN keeps the alpha of what is drawn and replaces its color. A null list clears the
        // filter.
        this.tintFilter = tint == null ? null : new PorterDuffColorFilter(tint.getColorForState(getState(), Color.TRANSPARENT), PorterDuff.Mode.SRC_IN);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.tintFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever alpha or tiles are in use.
        return PixelFormat.TRANSLUCENT;
    }
}
