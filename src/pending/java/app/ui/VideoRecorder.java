/*
 * Records video from a camera capture session through a MediaRecorderSession. onStart first runs a
 * PreviewCallback against the session and calls the parent's onStart only once that step
 * completes. configureRecorder sets the surface video source, and createProfile picks a
 * CamcorderProfile from the output path and the requested frame size. createSurface prepares the
 * recorder and exposes its input surface.
 */
package app.ui;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.Surface;

/**
 * Records video from a camera capture session through a {@link MediaRecorder} surface.
 */
public final class VideoRecorder extends MediaRecorderSession {
    private CaptureSession requestBuilder;
    public Surface previewSurface;
    private final String outputPath;

    public VideoRecorder(VideoCaptureSession session, String path) {
        super(session);
        this.requestBuilder = session;
        this.outputPath = path;
    }

    @Override
    protected final void onStart() {
        // PreviewCallback finishes once a completed capture carries the session's own request tag,
        // so recording starts only after such a capture.
        CaptureStep callback = new PreviewCallback();
        callback.setCompletionListener(new CompletionListener() {
            @Override
            public final void onComplete() {
                // The qualified super call runs MediaRecorderSession's onStart rather than this
                // override, which avoids recursion.
                VideoRecorder.super.onStart();
            }
        });
        callback.start(this.requestBuilder);
    }

    @Override
    protected final void configureRecorder(MediaRecorder recorder) {
        // MediaRecorder.VideoSource.SURFACE
        recorder.setVideoSource(2);
    }

    @Override
    protected final CamcorderProfile createProfile(PerformanceTracker.Request request) {
        FrameSize size = request.frameSize;
        String str = this.outputPath;
        return CamcorderProfiles.select(str, size);
    }

    /**
     * Throws SurfaceException with no cause when prepareRecorder returns false. On success, it
     * stores the recorder's surface in previewSurface before returning it.
     */
    public final Surface createSurface(PerformanceTracker.Request request) throws SurfaceException {
        if (!prepareRecorder(request)) {
            throw new SurfaceException(null);
        }
        Surface surface = this.mediaRecorder.getSurface();
        this.previewSurface = surface;
        return surface;
    }

    /**
     * Thrown when the recorder cannot be prepared to provide a surface.
     */
    public final class SurfaceException extends Exception {
        private SurfaceException(Throwable e) {
            super(e);
        }
    }
}
