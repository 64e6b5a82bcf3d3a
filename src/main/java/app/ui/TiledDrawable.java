/*
 * Draws one drawable repeated in a horizontal row. It is scaled so the tile height fills the
 * bounds, then it either repeats until the width is covered or spreads a fixed number of tiles
 * evenly.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

final class TiledDrawable extends DrawableBase {
    /**
     * A negative value means repeat until the width is filled; zero or more means draw exactly
     * that many tiles.
     */
    int tileCount = -1;
    Drawable tile;

    @Override // android.graphics.drawable.Drawable
    public final Drawable mutate() {
        // Mutating the wrapped drawable keeps tint and alpha changes from reaching other drawables
        // that share its constant state.
        this.tile = this.tile.mutate();
        return this;
    }

    public TiledDrawable(Drawable drawable) {
        this.tile = drawable;
    }

    @Override // app.ui.DrawableBase
    protected final void drawTiles(Canvas canvas, int width, int height) {
        this.tile.setAlpha(this.alpha);
        ColorFilter colorFilter = getTintFilter();
        if (colorFilter != null) {
            this.tile.setColorFilter(colorFilter);
        }
        int intrinsicHeight = this.tile.getIntrinsicHeight();
        // For a height of 72 and a 36px-high tile, scale is 2, so a width of 360 becomes a
        // scaledWidth of 180 in tile units.
        float scale = (float) height / intrinsicHeight;
        canvas.scale(scale, scale);
        float scaledWidth = width / scale;
        int count = this.tileCount;
        if (count < 0) {
            // Repeat the tile until the scaled width is covered.
            int intrinsicWidth = this.tile.getIntrinsicWidth();
            int x = 0;
            while (x < scaledWidth) {
                this.tile.setBounds(x, 0, x + intrinsicWidth, intrinsicHeight);
                this.tile.draw(canvas);
                x += intrinsicWidth;
            }
            return;
        }
        // Spread a fixed number of tiles evenly, centered in their slots.
        float spacing = scaledWidth / count;
        for (int index = 0; index < this.tileCount; index++) {
            int intrinsicWidth = this.tile.getIntrinsicWidth();
            float center = (index + 0.5f) * spacing;
            float halfWidth = intrinsicWidth / 2.0f;
            this.tile.setBounds(Math.round(center - halfWidth), 0, Math.round(center + halfWidth), intrinsicHeight);
            this.tile.draw(canvas);
        }
    }
}
