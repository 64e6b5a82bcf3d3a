/*
 * Tracks the device position through the Google Play services fused location API, stores each fix
 * as the shared current position in SEGDefaultConfig and then notifies an optional listener. The
 * constructor builds the GoogleApiClient and a LocationRequest but does not connect; once the
 * public apiClient is connected, onConnected subscribes this object to updates and publishes the
 * last known location at once, and each later onLocationChanged publishes again. isLocationEnabled
 * and showGpsDisabledDialog let callers check the system providers and send the user to settings
 * through GpsSettingsClickListener. disconnect unsubscribes and nulls the client, the request and
 * the LocationManager.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.fenvatia.config.SEGDefaultConfig;
import com.brarador.Agribank3g.R;

public final class LocationTracker4 implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Public so callers can connect it; buildApiClient replaces it and disconnect sets it to null,
     * which later callbacks check for.
     */
    public GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    /**
     * Latest fix, set from onLocationChanged or getLastLocation; it may be null while no fix is
     * known.
     */
    private Location lastLocation;
    private LocationManager locationManager;
    private OnLocationReadyListener listener;
    Context context;

    static int opState = 1;
    static int opCounter;

    /**
     * decodeString clones this table for each call, so every call starts from the same key
     * whatever BlockCipher.transform does to its copy.
     */
    private static int[] decodeKey = {};

    public LocationTracker4(Context context, OnLocationReadyListener listener) {
        this.context = context;
        this.listener = listener;
        this.locationManager = (LocationManager) context.getSystemService(decodeString(new int[]{}, 8).intern());
        // locationManager is set first, then the client is built and the request created, so all
        // three exist before any connection callback can arrive.
        buildApiClient();
        createLocationRequest();
    }

    public final void disconnect() {
        // Updates are removed only while the client is connected; any exception from removal or
        // disconnect is swallowed so the fields below are still cleared.
        try {
            GoogleApiClient googleApiClient = this.apiClient;
            if (googleApiClient != null) {
                opState = (opCounter + 117) % 128;
                if (googleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(this.apiClient, this);
                    this.apiClient.disconnect();
                    opCounter = (opState + 3) % 128;
                }
            }
        } catch (Exception e) {
            // the client is released below either way
        }
        // After this, isLocationEnabled would throw NullPointerException on locationManager, so it
        // must be called before disconnect.
        this.apiClient = null;
        this.locationRequest = null;
        this.locationManager = null;
    }

    // Decodes a packed string constant, four chars per pair of ints.
    private static String decodeString(int[] iArr, int i) {
        char[] cArr = new char[4];
        char[] cArr2 = new char[(iArr.length << 1)];
        int[] iArr2 = decodeKey.clone();
        opCounter = (opState + 61) % 128;
        // Each int carries two chars, its high 16 bits then its low 16 bits, so a pair of ints
        // fills cArr with four chars that are transformed and copied to the output at i2 times 2;
        // for example the pair at i2 = 2 lands at positions 4 to 7. Only the first i chars are
        // returned.
        for (int i2 = 0; i2 < iArr.length; i2 += 2) {
            opCounter = (opState + 43) % 128;
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            cArr[2] = (char) (iArr[i2 + 1] >> 16);
            cArr[3] = (char) iArr[i2 + 1];
            BlockCipher.transform(cArr, iArr2, false);
            int target = i2 << 1;
            cArr2[target] = cArr[0];
            cArr2[target + 1] = cArr[1];
            cArr2[target + 2] = cArr[2];
            cArr2[target + 3] = cArr[3];
        }
        return new String(cArr2, 0, i);
    }

    /**
     * Static accessor that GpsSettingsClickListener uses to reach the tracker's context; it also
     * advances the shared counters.
     */
    static Context getContext(LocationTracker4 locationTracker) {
        Context context;
        opCounter = (opState + 67) % 128;
        context = locationTracker.context;
        int next = opCounter + 27;
        opState = next % 128;
        if (next % 2 != 0) {
            return context;
        }
        throw new ArithmeticException("/ by zero");
    }

    private void publishLastLocation() {
        int next = opCounter + 57;
        opState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // After disconnect apiClient is null, so this returns without querying.
        if (this.apiClient == null) {
            int nextCheck = opCounter + 25;
            opState = nextCheck % 128;
            if (nextCheck % 2 != 0) {
                return;
            }
            throw new ArithmeticException("/ by zero");
        }
        // getLastLocation can return null when no fix is known yet; then neither the config nor
        // the listener is touched.
        this.lastLocation = LocationServices.FusedLocationApi.getLastLocation(this.apiClient);
        if (this.lastLocation != null) {
            // Only latitude and longitude reach the shared config; accuracy, altitude and time are
            // dropped.
            SEGDefaultConfig.getConfig().setCurrentPosition(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()));
            if (this.listener != null) {
                this.listener.onLocationReady();
            }
        }
    }

    public final boolean isLocationEnabled() {
        opCounter = (opState + 45) % 128;
        // Two providers named by decoded strings are checked; the result is true when either is
        // enabled and false only when both are off.
        boolean gpsEnabled = this.locationManager.isProviderEnabled(decodeString(new int[]{}, 3).intern());
        boolean networkEnabled = this.locationManager.isProviderEnabled(decodeString(new int[]{}, 7).intern());
        boolean enabled = false;
        if (!gpsEnabled && !networkEnabled) {
            opCounter = (opState + 39) % 128;
        } else {
            enabled = true;
        }
        opState = (opCounter + 43) % 128;
        return enabled;
    }

    public void createLocationRequest() {
        this.locationRequest = new LocationRequest();
        // Updates are asked for every 20 s but accepted as often as every 10 s; priority 100 is
        // high accuracy, and a smallest displacement of 10000 m means a new fix is delivered only
        // after the device has moved 10 km.
        this.locationRequest.setInterval(20000L);
        this.locationRequest.setFastestInterval(10000L);
        this.locationRequest.setPriority(100);
        this.locationRequest.setSmallestDisplacement(10000.0f);
        opCounter = (opState + 101) % 128;
    }

    public final void showGpsDisabledDialog() {
        // The positive button leads to system settings via GpsSettingsClickListener, whose cast
        // needs this context to be an Activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(decodeString(new int[]{}, 3).intern());
        builder.setMessage(this.context.getString(R.string.error_gps_is_disabled));
        builder.setPositiveButton(this.context.getString(R.string.setting), new GpsSettingsClickListener(this));
        builder.setNegativeButton(this.context.getString(R.string.cancel), new CancelClickListener14());
        builder.show();
        int next = opCounter + 23;
        opState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    public void buildApiClient() {
        synchronized (this) {
            // Built under this object's lock and registered with this object for both connection
            // callbacks and failures; connect is not called here.
            this.apiClient = new GoogleApiClient.Builder(this.context)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .addApi(LocationServices.API)
                            .build();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        int next = opState + 63;
        opCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        // A callback arriving after disconnect finds apiClient null and returns without
        // subscribing.
        if (this.apiClient == null) {
            opCounter = (opState + 13) % 128;
            return;
        }
        // Subscribing before reading the last location means the first published fix does not wait
        // for the next update.
        LocationServices.FusedLocationApi.requestLocationUpdates(this.apiClient, this.locationRequest, this);
        publishLastLocation();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        int next = opState + 51;
        opCounter = next % 128;
        if (next % 2 == 0) {
            // A suspended connection is reconnected at once, and onConnected subscribes again once
            // it succeeds.
            this.apiClient.connect();
        } else {
            this.apiClient.connect();
            throw null;
        }
        opCounter = (opState + 101) % 128;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        int next = opState + 21;
        opCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void onLocationChanged(Location location) {
        opState = (opCounter + 57) % 128;
        // The incoming fix is stored, then publishLastLocation re-reads the client's last location
        // and publishes that value.
        this.lastLocation = location;
        publishLastLocation();
        opState = (opCounter + 59) % 128;
    }

    public interface OnLocationReadyListener {
        void onLocationReady();
    }
}
