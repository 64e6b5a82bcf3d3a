/*
 * Runs an address search for AddressBookActivity after clearing anything pending on its handler.
 * Shared rides go through the activity's own searchAddress; otherwise any running PlaceSearchTask
 * is detached and cancelled, and a new autocomplete request is built from the address, pick mode
 * and current location, then executed with a SearchResultCallback2 for that address.
 */
package app.ui;

import android.location.Location;
import android.os.Handler;

public final class LocationRequestTask implements Runnable
{
    private String address;
    private AddressBookActivity activity;

    public LocationRequestTask(final AddressBookActivity activity, final String address) {
        super();
        this.activity = activity;
        this.address = address;
    }

    @Override
    public final void run() {
        final AddressBookActivity activity = this.activity;
        final String address = this.address;
        final Handler searchHandler = activity.handler;
        if (searchHandler != null) {
            searchHandler.removeCallbacksAndMessages((Object)null);
        }
        if (BookingRequest.getInstance().isSharedRide()) {
            activity.searchAddress(address);
        }else {
            // drop the previous search before starting a new one
            if (activity.searchTask != null) {
                // Nulling callback, data and activity before cancel means a late result from the
                // old task has no activity or callback left to reach.
                activity.searchTask.callback = null;
                activity.searchTask.data = null;
                activity.searchTask.activity = null;
                activity.searchTask.cancel();
                activity.searchTask = null;
            }
            final PlacesAutoCompleteRequest placesAutoCompleteRequest = new PlacesAutoCompleteRequest();
            placesAutoCompleteRequest.autoComplete = true;
            placesAutoCompleteRequest.keyword = address;
            // Pick mode 1 searches with type 3; every other mode uses type 4.
            if (activity.pickMode == 1) {
                placesAutoCompleteRequest.type = 3;
            }
            else {
                placesAutoCompleteRequest.type = 4;
            }
            final Location currentLocation = BookingRequest.getInstance().currentLocation;
            // Without a known current location the request carries no location and is sent with
            // only the keyword.
            if (currentLocation != null) {
                placesAutoCompleteRequest.location = new GeoPoint(currentLocation.getLatitude(), currentLocation.getLongitude());
            }
            // Asks for the first page of up to 20 results within a distance of 10.
            placesAutoCompleteRequest.distance = 10L;
            placesAutoCompleteRequest.pageIndex = 0;
            placesAutoCompleteRequest.pageSize = 20;
            (activity.searchTask = new PlaceSearchTask(activity, new SearchResultCallback2(activity, address))).execute(placesAutoCompleteRequest);
        }
    }
}
