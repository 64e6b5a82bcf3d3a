/*
 * Sets cameraAnimating when onCameraIdle's snap to the nearest listed address finishes, so the
 * resulting idle starts no new lookup; a cancelled move leaves the flag unchanged.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;

final class CameraMoveCallback implements GoogleMap.CancelableCallback {
    private AddressFragment fragment;

    CameraMoveCallback(AddressFragment fragmentAddressBook) {
        this.fragment = fragmentAddressBook;
    }

    @Override
    public void onFinish() {
        this.fragment.cameraAnimating = true;
    }

    @Override
    public void onCancel() {
    }
}
