/*
 * A style step that, when applied, replaces the brush in the paint state's attributes with the one
 * given at construction, then returns null.
 */
package app.ui;

import android.graphics.RectF;

public final class BrushOverride extends StyleBase {

    /**
     * The brush specification
     */
    private Brushes.BrushSpec brush;

    public BrushOverride(Brushes.BrushSpec brush) {
        this.brush = brush;
    }

    @Override
    public RectF apply(PaintState state) {
        Brushes.BrushSpec spec = brush;
        state.attributes.brush = spec;
        return null;
    }

}
