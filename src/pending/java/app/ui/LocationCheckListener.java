/*
 * Responds to location updates for LocationActivity. If SessionManager.lastLocation is known, it
 * asks the activity to load locations, but only when none are loaded yet. If no location is known,
 * it opens the location settings dialog.
 */
package app.ui;

import com.brarador.agribank3g.entity.utility.LocationItemEntity;

import java.util.List;

public class LocationCheckListener implements ItemEventListener, LocationTracker.LocationUpdateListener {
    private LocationActivity activity;

    LocationCheckListener() {
    }

    public LocationCheckListener(LocationActivity a) {
        activity = a;
    }

    @Override
    public void onLocationUpdate() {
        LocationActivity activity = this.activity;
        if (SessionManager.lastLocation != null) {
            List<LocationItemEntity> locations = activity.locations;
            // A non-empty list means locations are already loaded, so later updates do not trigger
            // another request.
            if (locations == null || locations.isEmpty()) {
                activity.requestLocations();
            }
        } else {
            LocationTracker.showLocationSettingsDialog(activity);
        }
    }

    @Override
    public final void onItemEvent(int code, Object param) {
    }
}
