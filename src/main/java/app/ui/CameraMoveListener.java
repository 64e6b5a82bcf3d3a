/*
 * Camera-move-started listener for Google Maps that ignores the reason code and passes its
 * AddressFragment to the static AddressFragment.onCameraMoveStarted.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;

public final class CameraMoveListener implements GoogleMap.OnCameraMoveStartedListener {
    private AddressFragment target;

    public CameraMoveListener(AddressFragment target) {
        this.target = target;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        AddressFragment.onCameraMoveStarted(this.target);
    }
}
