/*
 * Turns a two-finger pinch into a time offset. A ScaleGestureDetector records a scale factor and
 * sets a flag while pinching. handleTouchEvent then copies the current pointer positions into the
 * inherited points array and reports whether it consumed the event. computeOffset applies the last
 * recorded factor.
 */
package app.ui;

import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Handles pinch gestures.
 *
 * Update the scale accordingly.
 *
 */
public final class PinchGestureHandler extends GestureHandler
{
    float scaleFactor = 0.0f;

    private ScaleGestureDetector scaleDetector;
    private boolean scaling;


    public PinchGestureHandler(GestureHandler.ViewHost host)
    {
        super(2);
        mode = GestureMode.PINCH;
        scaleDetector = new ScaleGestureDetector(host.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                scaling = true;
                // Centres the detector's factor on 0: 1.1 (fingers spreading) gives 0.2, and 0.9
                // gives -0.2.
                scaleFactor = 2f * (detector.getScaleFactor() - 1f);
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Quick scale (double tap and drag) exists from KitKat on; turning it off leaves only
            // two-finger pinches.
            scaleDetector.setQuickScaleEnabled(false);
        }


    }

    @Override
    protected boolean handleTouchEvent(MotionEvent event)
    {
        // Each new gesture starts as not scaling until onScale fires inside onTouchEvent below.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            scaling = false;
        scaleDetector.onTouchEvent(event);

        if (scaling)
        {
            points[0].x = event.getX(0);
            points[0].y = event.getY(0);

            // The second point is updated only while a second finger is down; otherwise it keeps
            // its last value.
            if (event.getPointerCount() > 1)
            {
                points[1].x = event.getX(1);
                points[1].y = event.getY(1);

            }
            return true;
        }
        return false;
    }

    @Override
    public float computeOffset(float deltaT, float seconds, float offsetS)
    {
        // Example: deltaT 0, scaleFactor 0.2, offsetS 10 and seconds 5 give 1.0.
        return deltaT + scaleFactor * (offsetS - seconds);
    }

}
