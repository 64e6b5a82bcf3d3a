package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.brarador.Agribank3g.R;

import java.io.IOException;

/**
 * View that hosts the camera preview surface and reports scanned barcodes to a listener.
 */
public class BarcodeScannerView extends ViewGroup {

    private Context context;
    private boolean surfaceReady;
    private boolean needsConfigure;

    private Rect areaScan;

    private SurfaceView surfaceView;
    private CameraOverlayView overlay;
    public CameraSource camera;

    private CroppedBarcodeDetector detector;

    public BarcodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        surfaceReady = false;
        needsConfigure = false;

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    final class SurfaceCallback implements SurfaceHolder.Callback {
        private static final char keyOne = '\u2129';
        private static final char keyTwo = '\u35b1';
        private static final char keyThree = '\ue859';
        private static final char keyFour = '\ude66';

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            try {
                updateOverlay();
            } catch (SecurityException e) {
                // the decoded messages are not used
                decodeCallbackString(new char[]{}, 19).intern();
                decodeCallbackString(new char[]{}, 42).intern();
            } catch (IOException e) {
                decodeCallbackString(new char[]{}, 19).intern();
                decodeCallbackString(new char[]{}, 30).intern();
            } catch (Exception e) {
                decodeCallbackString(new char[]{}, 19).intern();
                decodeCallbackString(new char[]{}, 10).intern();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
        }

        private String decodeCallbackString(char[] data, int length) {
            char[] result = new char[data.length];
            char[] pair = new char[2];
            for (int i = 0; i < data.length; i += 2) {
                pair[0] = data[i];
                pair[1] = data[i + 1];
                CharPairCipher.decrypt(pair, keyOne, keyTwo, keyThree, keyFour);
                result[i] = pair[0];
                result[i + 1] = pair[1];
            }
            return new String(result, 0, length);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // do nothing
        }
    }

    private void setCameraSource(CameraSource camera) throws SecurityException, Exception {

        if (camera == null) {
            if (this.camera != null) {
                this.camera.stop();
            }
        }
        this.camera = camera;
        if (camera != null) {
            needsConfigure = true;
            updateOverlay();
        }
    }

    public final void startCamera() {

        if (camera != null) {
            try {

                this.overlay = overlay;
                setCameraSource(camera);

            } catch (IOException e) {

                camera.release();
                camera = null;

            } catch (Exception e) {
            }
        }
    }

    public final void setResultListener(final ResultListener listener) {
        BarcodeScannerView view = this;
        detector = new CroppedBarcodeDetector(view.getContext());
        if (areaScan != null) {
            detector.cropRect = areaScan;
            detector.viewWidth = getWidth();
            detector.viewHeight = getHeight();
        }

        detector.setProcessor(new Detector.Processor<Barcode>() {
            private static final long prefixKey = -4242495590134825442L;
            private final char[] prefixData = {'a'};

            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {

                SparseArray<Barcode> barcodes = detections.getDetectedItems();
                if (barcodes == null) {
                    return;
                }

                if (barcodes.size() > 0) {

                    Barcode data = barcodes.valueAt(0);

                    if (view.camera != null) {
                        view.camera.stop();
                    }
                    if (listener != null) {
                        listener.onBarcode(decodePrefix(1, 0, '\u0000').intern() + data.displayValue);
                    }

                }
            }

            private String decodePrefix(int length, int offset, char mask) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (prefixData[offset + i] ^ i * prefixKey ^ mask);
                }
                return new String(chars);
            }
        });

        if (!detector.isOperational()) {
            IntentFilter lowstorageFilter = new IntentFilter(decode(new char[]{}, 40).intern());
            boolean hasLowStorage = getContext().registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(view.getContext(), R.string.low_storage_error, Toast.LENGTH_LONG).show();
                    }
                });
            }
        }

        int rc = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(/* context= */ getContext());

        CameraSource.Builder builder = new CameraSource.Builder(getContext(), detector)
                .setFacing(0)
                .setMode(rc)
                .setRequestedFps(24.0f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            String focusMode = decode(new char[]{}, 18).intern();
            builder = builder.setFocusMode(focusMode);
        }

        builder.setListener(listener).setMode(11);
        SurfaceView surface = surfaceView;
        camera = builder.setSurfaceView(surface)
                .build();

    }

    private void updateOverlay() throws SecurityException, Exception {
        if (needsConfigure && surfaceReady) {
            camera.start(surfaceView.getHolder());

            if (overlay != null) {
                Size size = camera.previewSize;
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortrait()) {
                    // for portrait, use the size in opposite order
                    overlay.setCameraInfo(min, max, camera.facing);
                } else {
                    overlay.setCameraInfo(max, min, camera.facing);
                }
                synchronized (overlay.lock) {
                    overlay.graphics.clear();
                }
                overlay.postInvalidate();
            }
            needsConfigure = false;
        }
    }

    public final void toggleFlash() {
        boolean flashOn = isFlashOn();
        if (flashOn) {
            camera.setFlashMode(decode(new char[]{}, 3).intern());
        } else {
            camera.setFlashMode(decode(new char[]{}, 5).intern());
        }
    }

    public final boolean isFlashOn() {
        if (camera == null) {
            return false;
        }

        String flashMode = camera.flashMode;
        return decode(new char[]{}, 5).intern().equalsIgnoreCase(flashMode);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = getChildAt(i);

            // Make the view be the full size of this container.
            view.layout(0, 0, r - l, b - t);
        }
        try {
            updateOverlay();
        } catch (SecurityException e) {
            // the decoded messages are not used
            decode(new char[]{}, 19).intern();
            decode(new char[]{}, 42).intern();
        } catch (IOException e) {
            decode(new char[]{}, 19).intern();
            decode(new char[]{}, 30).intern();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (camera != null) {
            camera.focusAt(250, event.getX(), event.getY());
        }

        return super.onTouchEvent(event);
    }

    public void setAreaScan(Rect areaScan) {
        this.areaScan = areaScan;

        if (camera != null) {
            camera.scanArea = this.areaScan;
        }

        if (detector != null) {
            detector.cropRect = areaScan;
            detector.viewWidth = getWidth();
            detector.viewHeight = getHeight();
        }
    }

    private boolean isPortrait() {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    public interface ResultListener {
        void onBarcode(String barcode);
    }

    private static char keyAlpha = '\u7465';
    private static char keyBeta = '\u3ab0';
    private static char keyGamma = '\u3960';
    private static char keyDelta = '\u0c25';

    private static String decode(char[] data, int length) {
        char[] result = new char[data.length];
        char[] pair = new char[2];
        for (int i = 0; i < data.length; i += 2) {
            pair[0] = data[i];
            pair[1] = data[i + 1];
            CharPairCipher.decrypt(pair, keyAlpha, keyBeta, keyGamma, keyDelta);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        return new String(result, 0, length);
    }

}
