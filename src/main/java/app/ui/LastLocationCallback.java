/*
 * Turns the fused provider's last known location into a (location, admin-area name) pair for a
 * ValueCallback3. A null location schedules one delayed LocationRetryTask when retry is enabled,
 * and otherwise reports null. A non-null location is reverse geocoded, and the pair is delivered
 * whether or not geocoding succeeds.
 */
package app.ui;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.Locale;

public final class LastLocationCallback implements OnSuccessListener {
    /**
     * When true, a null location leads to a retry; LocationRetryTask calls back with false, so at
     * most one retry follows each original request.
     */
    private boolean useRetry;
    private ValueCallback3<Pair<Location, String>> callback;
    private LocationProvider locator;

    @Override
    public final void onSuccess(Object result) {
        LocationProvider lp = this.locator;
        boolean retry = this.useRetry;
        ValueCallback3<Pair<Location, String>> cb = this.callback;
        Location location = (Location) result;

        if (location == null) {
            // No last known location yet: ask once more after a short delay
            if (retry) {
                // new Handler() binds to the looper of the thread running this listener; the retry
                // fires 3000 ms later.
                new android.os.Handler().postDelayed(new LocationRetryTask(lp, cb), 3000);
                return;
            }
            if (cb != null) {
                // Callers receive null instead of a pair when no location is known.
                cb.onValue(null);
            }
            return;
        }

        // Stays empty when geocoding throws or no address carries an admin area, yet the location
        // is still delivered.
        String cityName = "";
        try {
            Geocoder geocoder = new Geocoder(lp.activity,
                    new Locale(LocationProvider.decryptString(407694824, -2088954116, (short) 0, -6553, (byte) 0).intern()));
            // Asks for up to 5 addresses. The first non-null one with a non-empty admin area
            // supplies cityName, and later matches are ignored.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 5);

            if (!AppUtils6.isNullOrEmpty(addresses)) {
                for (Address addr : addresses) {
                    if (addr != null && !TextUtils.isEmpty(addr.getAdminArea())) {
                        cityName = addr.getAdminArea();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            TextHelper.ensureNotNull(LocationProvider.decryptString(407694829, -2088954158, (short) 0, -6553, (byte) 0).intern());
        } finally {
            // finally makes the callback fire once with the location on both the normal and the
            // exception path.
            if (cb != null) {
                cb.onValue(new Pair<>(location, cityName));
            }
        }
    }

    public LastLocationCallback(LocationProvider locationProvider, boolean retry,
                                ValueCallback3<Pair<Location, String>> callback) {
        this.locator = locationProvider;
        this.useRetry = retry;
        this.callback = callback;
    }
}
