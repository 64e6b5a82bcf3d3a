package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScalablePage extends LinearLayout {

    private float scaleFactor = 0.6f;

    public ScalablePage(Context context) {
        super(context);
    }

    public ScalablePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Get the width and height of the view
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Pivot at the horizontal center, just above the top edge
        float pivotX = viewWidth / 2;
        float pivotY = -2;

        // Scale the canvas
        canvas.scale(scaleFactor, scaleFactor, pivotX, pivotY);
    }

    public void setScaleBoth(float scale) {
        this.scaleFactor = scale;
        invalidate(); // Redraw the view
    }
}
