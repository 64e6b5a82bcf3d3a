package app.ui;

import android.graphics.PointF;

/** The camera view's listener: every callback does nothing unless a subclass overrides it. */
public abstract class CaptureListenerBase {

    public void onCaptureStarted(CaptureEvent event) {
    }

    public void onFocusChanged(PointF point) {
    }

    public void onCaptureFinished(CaptureResult result) {
    }
}
