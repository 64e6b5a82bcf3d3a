/*
 * Handles the reply to an address search: on success it sorts the place records by
 * DistanceComparator, converts each to a Place2 and posts RefreshListTask with the list on the
 * activity's UI thread; on error it sets sharedRide and calls searchAddress again with the same
 * query.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class SearchResultCallback2 implements ResultCallback4 {
    final AddressBookActivity activity;
    private String query;

    SearchResultCallback2(AddressBookActivity a, String p) {
        activity = a;
        query = p;
    }

    @Override
    public final void onSuccess(RequestType requestType, Object data) {
        PlaceResponse response = (PlaceResponse) data;
        BookingRequest.getInstance().sharedRide = false;

        Collections.sort(response.places, DistanceComparator.INSTANCE);

        List<Place2> places = new ArrayList<>();
        for (PlaceRecord item : response.places) {
            places.add(item.toPlace());
        }

        activity.runOnUiThread(new RefreshListTask(this, places));
    }

    @Override
    public final boolean isActive() {
        // Inactive once the activity is finishing.
        return !activity.isFinishing();
    }

    @Override
    public final void onError(RequestType requestType, Throwable throwable, String error) {
        BookingRequest.getInstance().sharedRide = true;
        activity.searchAddress(query);
    }
}
