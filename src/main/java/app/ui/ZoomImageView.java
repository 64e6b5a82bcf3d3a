/*
 * Frame layout that pinch-zooms its children. Every touch event is fed to a ScaleGestureDetector
 * before normal dispatch. Each scale step multiplies the shared scale, clamps it to between 1 and
 * 4, and applies it to all children. An optional listener hears the start, each change and the end
 * of every pinch.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

public class ZoomImageView extends FrameLayout {
    /**
     * Kept between gestures, so a new pinch continues from the last zoom; 1 means unzoomed.
     */
    public float scale = 1f;
    private boolean miniMapEnabled;
    private ZoomListener listener;
    private final ScaleGestureDetector detector;

    public interface ZoomListener {
        void onZoomStart();

        void onZoomChanged();

        void onZoomEnd();
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                if (listener != null) {
                    listener.onZoomStart();
                }
                // Returning true lets the detector go on to deliver onScale calls.
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamped product: 3.5 times a factor of 1.5 gives 5.25, held at 4; 1.2 times 0.5
                // gives 0.6, raised to 1.
                scale = Math.max(1f, Math.min(scale * d.getScaleFactor(), 4f));
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setScaleX(scale);
                    getChildAt(i).setScaleY(scale);
                }
                if (listener != null) {
                    listener.onZoomChanged();
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                if (listener != null) {
                    listener.onZoomEnd();
                }
            }
        });
    }

    public void setListener(ZoomListener listener) {
        this.listener = listener;
    }

    public void setMiniMapEnabled(boolean enabled) {
        miniMapEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // The detector only watches, so children still receive every event.
        return super.dispatchTouchEvent(event);
    }
}
