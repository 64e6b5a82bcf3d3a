/*
 * Sets cameraAnimating once a marker-tap camera move finishes, so onCameraIdle skips its address
 * lookup until onCameraMoveStarted clears the flag.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;

final class CameraAnimationCallback implements GoogleMap.CancelableCallback {
    private AddressFragment fragment;

    CameraAnimationCallback(AddressFragment fragmentAddressBook2) {
        this.fragment = fragmentAddressBook2;
    }

    @Override
    public void onFinish() {
        this.fragment.cameraAnimating = true;
    }

    @Override
    public void onCancel() {
    }
}
