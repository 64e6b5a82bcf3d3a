package app.ui;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_face.zzla;
import com.google.android.gms.internal.mlkit_vision_face.zzll;

public final class FaceDetectorFactory extends SingletonCache<DetectorOptions, FaceDetector2> {
    private final AppComponents container;

    public FaceDetectorFactory(AppComponents container) {
        this.container = container;
    }

    @Override // app.ui.SingletonCache
    public final FaceDetector2 create(DetectorOptions input) {
        DetectorDelegate delegate;
        Context context = this.container.get(Context.class);
        zzla loggerExternal = zzll.zzb(PointConverter.loggerName());
        // Falls back to BarcodeReader only when the native detector is unavailable and the
        // services APK version is below 204500000.
        if (!NativeFaceDetector.isAvailable(context) && GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000) {
            delegate = new BarcodeReader(context, input, loggerExternal);
        } else {
            delegate = new NativeFaceDetector(context, input, loggerExternal);
        }
        // A separate logger instance is created for the detector itself, distinct from the
        // delegate's logger.
        zzla loggerInternal = zzll.zzb(PointConverter.loggerName());
        return new FaceDetector2(loggerInternal, input, delegate);
    }
}
