package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The address book's server place search result: nearest first; on error the Places search takes over. */
final class KeywordSearchCallback implements ResultCallback4<PlaceResponse> {
    final AddressBookActivity activity;
    private final String keyword;

    KeywordSearchCallback(AddressBookActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final boolean isActive() {
        return !activity.isFinishing();
    }

    @Override
    public final void onSuccess(RequestType requestType, PlaceResponse response) {
        BookingRequest.getInstance().sharedRide = false;
        Collections.sort(response.places, DistanceComparator.INSTANCE);
        List<Place2> items = new ArrayList<>();
        for (PlaceRecord place : response.places) {
            items.add(place.toPlace());
        }
        activity.runOnUiThread(new RefreshListTask(this, items));
    }

    @Override
    public final void onError(RequestType requestType, Throwable throwable, String message) {
        BookingRequest.getInstance().sharedRide = true;
        activity.searchAddress(keyword);
    }
}
