/*
 * A LinearLayout that stores a scale factor, derives its own alpha from it and invalidates after
 * each change.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScaledLinearLayout extends LinearLayout {

    private float scale = 1;

    public ScaledLinearLayout(Context context) {
        super(context);
    }

    public ScaledLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleBoth(float scale) {
        this.scale = scale;
        // Alpha rises by 1/0.3 for each unit of scale, starting from 0.5 at scale 0.7; a scale of
        // 0.85 gives exactly 1.0.
        this.setAlpha((scale - 0.7f) / 0.3f + 0.5f);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.scale(scale, scale, width / 2, height / 2);
    }
}
