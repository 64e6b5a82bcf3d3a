/*
 * Camera idle callback with an empty handler, so idle events change nothing.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;

final class MapCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    MapCameraIdleListener() {
    }

    @Override
    public final void onCameraIdle() {
    }
}
