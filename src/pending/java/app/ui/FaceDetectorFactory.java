/*
 * Builds one FaceDetector2 for each distinct DetectorOptions value through SingletonCache and
 * picks its delegate from what the device offers. The Context is read from the AppComponents
 * container on each create.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class FaceDetectorFactory extends SingletonCache<DetectorOptions, FaceDetector2> {
    private final AppComponents container;

    public FaceDetectorFactory(AppComponents container) {
        this.container = container;
    }

    @Override // app.ui.SingletonCache
    public final FaceDetector2 create(DetectorOptions input) {
        DetectorDelegate delegate;
        Context context = this.container.get(Context.class);
        // BarcodeReader is chosen only when NativeFaceDetector reports it is unavailable and the
        // Google Play services APK version is below the fixed threshold. Otherwise the native
        // delegate is used.
        if (!NativeFaceDetector.isAvailable(context) && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000) {
            delegate = new BarcodeReader(context, input);
        } else {
            delegate = new NativeFaceDetector(context, input);
        }
        return new FaceDetector2(input, delegate);
    }
}
