/*
 * Listens to the network location provider and calls UpdateCallback.onUpdate whenever a location
 * arrives. requestLocation starts updates and stopUpdates ends them, and both use this object as
 * the registered listener.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class LocationTracker2 implements LocationListener {
    public UpdateCallback listener;
    private final LocationManager locationManager;

    public LocationTracker2(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void requestLocation(Context context) {
        // Zero time and zero distance ask for every update the provider gives. The context
        // argument is not used, and without location permission this call throws
        // SecurityException.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0F, this);
    }

    /**
     * Must be called to stop delivery, since the manager keeps this listener registered.
     */
    public void stopUpdates() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null) {
            listener.onUpdate();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public interface UpdateCallback {
        void onUpdate();
    }

    public static final LocationHelper helper = new LocationHelper();

    public static final class LocationHelper {
        /**
         * Reports whether the network provider is enabled, using a fresh LocationManager lookup
         * each call.
         */
        public static boolean isProviderEnabled(Context context) {
            return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }
}
