package app.ui;

import android.hardware.camera2.CaptureRequest;

/**
 * Finishes once a completed request carries the session's own request tag.
 */
final class PreviewCallback extends MeteringStage {
    @Override
    public final void onCaptureCompleted(CaptureSession session, CaptureRequest request) {
        super.onCaptureCompleted(session, request);
        Object sessionTag = session.getRequestBuilder().build().getTag();
        Object requestTag = request.getTag();
        if (sessionTag == null ? requestTag == null : sessionTag.equals(requestTag)) finish(Integer.MAX_VALUE);
    }
}
