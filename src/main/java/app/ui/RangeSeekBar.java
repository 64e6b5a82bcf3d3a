/*
 * Draws a track with two round thumbs whose positions are fractions from 0 to 1 of the usable
 * width. A touch moves whichever thumb was nearer when the finger went down and redraws on each
 * event; only the lift reports the range to the listener, scaled to 0 to 100.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private boolean draggingMin;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnRangeChangedListener {
        void onRangeChanged(Object minValue, Object maxValue);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setNormalizedMinValue(double value) {
        // Clamps into [0, normalizedMax], which keeps min at or below max: with max 0.6, a value
        // of 0.8 stores 0.6 and -0.2 stores 0.
        normalizedMin = Math.max(0d, Math.min(value, normalizedMax));
        invalidate();
    }

    public void setNormalizedMaxValue(double value) {
        normalizedMax = Math.min(1d, Math.max(value, normalizedMin));
        invalidate();
    }

    private float radius() {
        return getHeight() / 4f;
    }

    /**
     * Insets both ends by the thumb radius so circles fit: width 200 and height 40 give radius 10,
     * and 0.5 maps to 10 + 0.5 * 180 = 100.
     */
    private float toX(double normalized) {
        return (float) (radius() + normalized * (getWidth() - 2 * radius()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(radius(), y - 2, getWidth() - radius(), y + 2, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(toX(normalizedMin), y - 2, toX(normalizedMax), y + 2, paint);
        canvas.drawCircle(toX(normalizedMin), y, radius(), paint);
        canvas.drawCircle(toX(normalizedMax), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Inverse of toX, clamped to [0, 1], so a touch left of the track start counts as 0.
        double value = Math.max(0d, Math.min(1d, (event.getX() - radius()) / (getWidth() - 2 * radius())));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Equal distances choose the max thumb, since the test is strict.
            draggingMin = Math.abs(value - normalizedMin) < Math.abs(value - normalizedMax);
        }
        if (draggingMin) {
            setNormalizedMinValue(value);
        } else {
            setNormalizedMaxValue(value);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            // The values arrive boxed as Double, e.g. 0.25 becomes 25.0.
            listener.onRangeChanged(normalizedMin * 100d, normalizedMax * 100d);
        }
        // Returning true claims the gesture so later move and up events reach this view.
        return true;
    }
}
