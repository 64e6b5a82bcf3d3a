/*
 * Calls must go openCamera, then startPreview: openCamera keeps the callback and opens the first
 * back-facing camera, startPreview binds it to this surface's holder and registers this view for
 * frames, and onPreviewFrame runs a new MultiFormatReader on each frame. flashOn mirrors the torch
 * state that toggleFlash writes into the camera parameters.
 */
package app.ui;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

// The QR scanner's camera preview (QrScanActivity's videoSurface): written from its callers; each preview frame is
// read with ZXing and a code found is handed to the callback.
public class QrCameraView extends SurfaceView implements Camera.PreviewCallback {

    public interface ResultCallback {
        void parseQrCode(String qr);
    }

    public Camera camera;
    private ResultCallback callback;
    private boolean flashOn;

    public QrCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the callback on every call but opens the camera only once; a later call keeps the
     * Camera already held.
     */
    public void openCamera(ResultCallback callback) {
        this.callback = callback;
        if (camera == null)
            camera = Camera.open();
    }

    /**
     * Does nothing when no camera is open, and returns without starting the preview if the holder
     * cannot be attached.
     */
    public void startPreview() {
        if (camera == null)
            return;
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (java.io.IOException e) {
            return;
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    /**
     * Needs an open camera, since it reads and writes its parameters; the flag flips first, so two
     * calls leave the torch off again.
     */
    public void toggleFlash() {
        flashOn = !flashOn;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Treats the whole preview frame as luminance data at the current preview size, with no
        // crop (left 0, top 0) and no horizontal mirroring.
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            // A code that stays in view is found again on later frames, so the callback can get
            // the same text many times.
            if (callback != null)
                callback.parseQrCode(text);
        } catch (Exception e) {
            // no code in this frame
        }
    }
}
