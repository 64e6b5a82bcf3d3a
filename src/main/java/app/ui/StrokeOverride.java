/*
 * A style step that writes stroke width, cap, join and miter limit into the paint state's
 * attributes. For any field still holding its unset marker, it keeps the state's existing value.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.RectF;

public final class StrokeOverride extends StyleBase {

    /**
     * -1000 marks the width as unset, and apply then keeps the state's current width.
     */
    public float strokeWidth = -1000f;
    /**
     * Unset cap and join are detected by reference comparison with the PaintState markers.
     */
    public Paint.Cap cap = PaintState.unsetCap;
    public Paint.Join join = PaintState.unsetJoin;
    public float miterLimit = -1000f;

    public float[] dashes = PaintState.unsetDashes;

    public StrokeOverride() {
    }

    @Override
    public RectF apply(PaintState state) {

        // Override the stroke attributes if they are actually specified.
        float oStrokeWidth = strokeWidth;
        Paint.Cap oCap = cap;
        Paint.Join oJoin = join;
        float oMiterLimit = miterLimit;
        // For example, strokeWidth 2 with miterLimit left at -1000 sets the width to 2 and leaves
        // the state's miter limit unchanged.
        oStrokeWidth = strokeWidth == -1000f ? state.attributes.strokeWidth : strokeWidth;
        oCap = cap == PaintState.unsetCap ? state.attributes.cap : cap;
        oJoin = join == PaintState.unsetJoin ? state.attributes.join : join;
        oMiterLimit = miterLimit == -1000f ? state.attributes.miterLimit : miterLimit;

        // Set all the attributes that may have changed in the
        // pipe-line.
        state.attributes.strokeWidth = oStrokeWidth;
        // All four fields are written back even when unchanged, so the result is identical to
        // overriding only the specified ones.
        state.attributes.cap = oCap;
        state.attributes.join = oJoin;
        state.attributes.miterLimit = oMiterLimit;

        return null;

    }
}
