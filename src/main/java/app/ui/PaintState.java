package app.ui;

import android.graphics.Paint;

// The paint attributes the style steps (StrokeOverride, BrushOverride) set; the unset values mean "keep the current one".
public final class PaintState {
    public static final Paint.Cap unsetCap = null;
    public static final Paint.Join unsetJoin = null;
    public static final float[] unsetDashes = null;
    public final Attributes attributes = new Attributes();

    public static final class Attributes {
        public float strokeWidth;
        public Paint.Cap cap;
        public Paint.Join join;
        public float miterLimit;
        public Brushes.BrushSpec brush;
    }
}
