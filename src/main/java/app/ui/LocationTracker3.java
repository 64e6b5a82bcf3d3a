/*
 * Caches the network provider's last known location in a static field. obtain fills that field and
 * getLocation returns it.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationTracker3 {
    public static final LocationUtils utils = new LocationUtils();

    public interface LocationUpdateCallback {
        void onUpdate();
    }

    public static final class LocationUtils {
        /**
         * Static, so the value is shared by all callers and stays null until obtain runs.
         */
        private static Location location;

        public static Location getLocation() {
            return location;
        }

        @SuppressLint("MissingPermission")
        public static void obtain(Context context) {
            // getLastKnownLocation may return null, which replaces any earlier value, and the call
            // throws SecurityException without location permission.
            location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }
}
