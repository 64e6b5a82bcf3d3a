/*
 * LinearLayout whose setScaleBoth stores a uniform scale, which onDraw applies about the view
 * centre, and derives the view's alpha from it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScaledLinearLayout2 extends LinearLayout {
    private float scale = 1.0f;

    public ScaledLinearLayout2(Context context) {
        super(context);
    }

    public ScaledLinearLayout2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.scale(this.scale, this.scale, width / 2, height / 2);
    }

    public void setScaleBoth(float f) {
        this.scale = f;
        // Alpha is linear in the scale: 0.9 gives 0.5 and 1.0 gives about 1.5.
        setAlpha(((f - 0.9f) / 0.100000024f) + 0.5f);
        invalidate();
    }
}
