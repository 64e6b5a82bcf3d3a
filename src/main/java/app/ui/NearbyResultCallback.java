/*
 * Turns a nearby-places result into the activity's recent places: places at (0, 0) or more than
 * 2000 from the current location are removed, the rest are capped at maxNearCount and stored in
 * recentPlaces. In pick mode 1 with no from-suggestions yet, it then resets the adapter mode and
 * rebuilds the suggestions.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NearbyResultCallback implements ResultCallback3
{
    private AddressBookActivity activity;

    public NearbyResultCallback(final AddressBookActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResult(final Object o) {
        final AddressBookActivity activity = this.activity;
        final List<Place2> list = (List<Place2>)o;
        if (!activity.isFinishing() && !AppUtils6.isNullOrEmpty(list)) {
            final Location currentLocation = BookingRequest.getInstance().currentLocation;
            LatLng latLng = null;
            if (currentLocation != null) {
                latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            }
            // drop places without coordinates or farther than 2000 from the current location
            final Iterator<Place2> iterator = (Iterator<Place2>)list.iterator();
            while (iterator.hasNext()) {
                final Place2 place2 = iterator.next();
                if (AppUtils6.isZeroLatLng(new LatLng(place2.latitude, place2.longitude))) {
                    iterator.remove();
                }
                else {
                    // When the current location is unknown, every place that has coordinates is
                    // kept regardless of distance.
                    if (latLng == null || (double)AppUtils6.distanceBetween(new LatLng(place2.latitude, place2.longitude), latLng) <= 2000.0d) {
                        continue;
                    }
                    // Removing through the iterator edits the received list in place without a
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
            // For example, with maxNearCount 5 and 8 remaining places only the first 5 are kept; a
            // maxNearCount of 0 or less means no cap.
            if (activity.maxNearCount > 0 && list.size() > activity.maxNearCount) {
                activity.recentPlaces = new ArrayList<Place2>(list.subList(0, activity.maxNearCount));
            }
            else {
                activity.recentPlaces = new ArrayList<Place2>(list);
            }
            // Suggestions are only rebuilt here when nothing has filled fromSuggestions yet, so
            // existing suggestions are left as they are.
            if (activity.pickMode == 1 && AppUtils6.isNullOrEmpty(activity.fromSuggestions)) {
                if (activity.adapter != null) {
                    activity.adapter.mode = 0;
                }
                activity.buildSuggestions();
            }
        }
    }
}
