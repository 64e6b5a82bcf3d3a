package app.ui;

import android.graphics.RectF;

// A style step of the paint pipeline: it sets its attributes on the state and returns the bounds it changed, if any.
public abstract class StyleBase {
    public abstract RectF apply(PaintState state);
}
