/*
 * A spinner of twelve radial strokes whose alpha levels step around the circle to suggest
 * rotation. A 50 ms animation with no movement serves as a timer: each start rotates the per-dot
 * alpha levels by one slot and redraws, and each end restarts the same animation. onDraw fills the
 * level list with 0 to 11 on its first pass and afterwards reads the levels to set each stroke's
 * alpha over a colour resolved from the theme.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingDotsView extends View {

    /**
     * Per-dot alpha levels, indexed by dot position; the list stays empty until the first onDraw
     * adds them.
     */
    private final List<Integer> colors = new ArrayList<>();

    private int dotCount = 12;

    private int duration = 50;

    public LoadingDotsView(Context context) {
        super(context);
        beginSpinAnimation();
    }

    public LoadingDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        beginSpinAnimation();
    }

    public LoadingDotsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        beginSpinAnimation();
    }

    private void beginSpinAnimation() {
        final LoadingDotsView view = this;

        Animation animation = new TranslateAnimation(0, 0, 0, 0);

        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation a) {
                // Before the first draw the list is empty, so rotation is skipped until onDraw has
                // filled it.
                if (colors.size() == 12) {
                    rotateColors(colors);
                    view.invalidate();
                }
            }

            @Override
            public void onAnimationEnd(final Animation a) {
                // Restarting from the end callback keeps the timer looping, giving roughly one
                // rotation step per 50 ms.
                view.startAnimation(a);
            }

            @Override
            public void onAnimationRepeat(final Animation a) {
            }
        });
        this.startAnimation(animation);
    }

    /**
     * Shifts every element one index up and wraps the last one to the front, so [0,1,2] becomes
     * [2,0,1]. The list must be non-empty, or the first get fails.
     */
    public static void rotateColors(List<Integer> colors) {
        int lastColor = colors.get(colors.size() - 1);
        for (int i = colors.size() - 1; i > 0; i--) {
            colors.set(i, colors.get(i - 1));
        }
        colors.set(0, lastColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 240 px square view this gives 20 px, which is used as the stroke width and in both
        // radii below.
        int dotWidth = Math.min(getWidth(), getHeight()) / dotCount;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dotWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < dotCount; i++) {
            int currentAlpha;

            if (colors.size() != dotCount) {
                currentAlpha = i;;
                colors.add(i);
            } else {
                currentAlpha = colors.get(i);
            }
            Context context = DialogActivity.getInstance();
            TypedValue typedValue = new TypedValue();
            // The colour comes from the app theme attribute, resolved through the context returned
            // by DialogActivity.getInstance(), not this view's own context.
            context.getTheme().resolveAttribute(R.attr.vxp_color_default_app, typedValue, true);
            int color = typedValue.data;

            // The level is multiplied by 255/12, which is 21 in integer math, so alpha runs from 0
            // at level 0 to 231 at level 11, while the RGB bytes come from the theme colour.
            paint.setColor(Color.argb((255 / dotCount) * currentAlpha, (color >> 16) & 0xFF, (color >> 8) & 0xFF,
                    color & 0xFF));
            PointF c = new PointF(getWidth() / 2, getHeight() / 2);
            // Each stroke runs from an outer radius to an inner one at i*30 degrees. For a 240 px
            // view the outer radius is 120 - 10 = 110 px and the inner radius is 96 - 20 = 76 px.
            PointF p1 = pointOnCircle(c, Math.min(getWidth() / 2 - dotWidth / 2, getHeight() / 2 - dotWidth / 2), i * (360 / dotCount));
            PointF p2 = pointOnCircle(new PointF(getWidth() / 2, getHeight() / 2), Math.min(getWidth() / 2.5f - dotWidth, getHeight() / 2.5f - dotWidth), i * (360 / dotCount));
            canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
        }
    }

    /**
     * Angle 0 lies to the right of the centre, and because screen y grows downward, 90 degrees
     * lands below it at (cx, cy + r).
     */
    private static PointF pointOnCircle(PointF center, float radius, double angleInDegrees) {
        // Convert from degrees to radians via multiplication by PI/180
        float x = (float) (radius * Math.cos(Math.toRadians(angleInDegrees)) + center.x);
        float y = (float) (radius * Math.sin(Math.toRadians(angleInDegrees)) + center.y);
        return new PointF(x, y);
    }
}
