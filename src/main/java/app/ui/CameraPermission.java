package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The camera permission the eKYC screens ask for before they go on to the next capture or submit step. */
final class CameraPermission {
    static final int REQUEST_CODE = 1;
    static boolean requesting;

    static boolean hasPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    static void requestPermission(Activity activity) {
        requesting = true;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
    }

    static void onPermissionGranted(Activity activity) {
        requesting = false;
    }

    static void refresh() {
        requesting = false;
    }
}
