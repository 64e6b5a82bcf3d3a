/*
 * Bound service that starts fused location updates in onCreate and delivers them on the main
 * thread. A client gets the service through LocalBinder and sets locationReceiver. Unbinding
 * clears the receiver and stops the service, and onDestroy removes the updates.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/** The taxi map's bound location service: forwards each fused location update to locationReceiver while bound. */
public class LocationService extends Service {
    private final IBinder binder = new LocalBinder();
    private FusedLocationProviderClient client;
    /**
     * Package-private and set by the bound client; null means updates are dropped.
     */
    LocationListener2 locationReceiver;

    private final LocationCallback updates = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // Updates without a last location, or arriving when no receiver is set, are ignored.
            if (locationReceiver != null && result != null && result.getLastLocation() != null) {
                locationReceiver.onLocationChanged(result.getLastLocation());
            }
        }
    };

    public static LocationRequest createLocationRequest() {
        // Asks for an update every 10 s at high accuracy, and accepts updates as often as every 5
        // s.
        LocationRequest request = new LocationRequest();
        request.setInterval(10000);
        request.setFastestInterval(5000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return request;
    }

    public class LocalBinder extends Binder {
        LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        client = LocationServices.getFusedLocationProviderClient(this);
        try {
            // Without location permission, the SecurityException is swallowed and no updates
            // arrive, with no error reported.
            client.requestLocationUpdates(createLocationRequest(), updates, Looper.getMainLooper());
        } catch (SecurityException e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means onRebind is not called for later binds.
        locationReceiver = null;
        stopSelf();
        return false;
    }

    @Override
    public void onDestroy() {
        // client is set in onCreate, which runs before onDestroy.
        client.removeLocationUpdates(updates);
        super.onDestroy();
    }
}
