/*
 * Loading spinner of twelve spokes set 30 degrees apart, whose brightness comes from alphaSteps.
 * The first onDraw fills alphaSteps with 0 to 11. After that, a zero-distance 50 ms
 * TranslateAnimation restarts itself whenever it ends. Each start rotates the list one place and
 * invalidates, so the brightness pattern moves one spoke per cycle.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

public class SpinnerView extends View {
    private final List<Integer> alphaSteps = new ArrayList();

    public SpinnerView(Context context) {
        super(context);
        startSpin();
    }

    public SpinnerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        startSpin();
    }

    public SpinnerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        startSpin();
    }

    // moves the last element to the front
    public static void rotate(List<Integer> list) {
        // Example: [0, 1, ..., 11] becomes [11, 0, ..., 10]; an empty list throws
        // IndexOutOfBoundsException on get(-1).
        int intValue = ((Integer) list.get(list.size() - 1)).intValue();
        for (int size = list.size() - 1; size > 0; size--) {
            list.set(size, (Integer) list.get(size - 1));
        }
        list.set(0, Integer.valueOf(intValue));
    }

    private void startSpin() {
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(50);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                // Until onDraw has added all twelve entries, the list is left alone.
                if (alphaSteps.size() == 12) {
                    rotate(alphaSteps);
                    invalidate();
                }
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // Restarting the finished animation is what keeps the loop going.
                startAnimation(animation);
            }
        });
        startAnimation(translateAnimation);
    }

    private static PointF pointOnCircle(PointF pointF, float f, float f2) {
        // The angle is in degrees with 0 pointing right, and screen y grows downward. For example,
        // centre (50, 50), radius 40 and 90 degrees give (50, 90).
        double d = (double) f;
        double cos = Math.cos(Math.toRadians((double) f2));
        double d2 = (double) pointF.x;
        double d3 = (double) pointF.y;
        double sin = Math.sin(Math.toRadians((double) f2));
        return new PointF((float) (d2 + (cos * d)), (float) (d3 + (d * sin)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke width is a twelfth of the shorter side, for example 10 px for a 120x120 view.
        int min = Math.min(getWidth(), getHeight()) / 12;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        float f = (float) min;
        paint.setStrokeWidth(f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int i = 0;
        while (i < 12) {
            int intValue;
            if (this.alphaSteps.size() != 12) {
                this.alphaSteps.add(Integer.valueOf(i));
                intValue = i;
            } else {
                intValue = ((Integer) this.alphaSteps.get(i)).intValue();
            }
            // Alpha is the index times 21, so 0 to 231, which makes index 11 the brightest spoke.
            paint.setColor(Color.argb(intValue * 21, 255, 255, 255));
            float f2 = (float) (i * 30);
            // For a 120x120 view with stroke 10, the outer end sits at radius 60 - 5 = 55, which
            // keeps the round cap inside the view. The inner end sits at 48 - 10 = 38.
            PointF e = pointOnCircle(new PointF((float) (getWidth() / 2), (float) (getHeight() / 2)), (float) Math.min(getWidth() / 2 - min / 2, getHeight() / 2 - min / 2), f2);
            PointF e2 = pointOnCircle(new PointF((float) (getWidth() / 2), (float) (getHeight() / 2)), Math.min(getWidth() / 2.5f - f, getHeight() / 2.5f - f), f2);
            canvas.drawLine(e.x, e.y, e2.x, e2.y, paint);
            i++;
        }
    }
}
