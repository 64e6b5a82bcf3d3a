/*
 * Receives the result of a place search for one keyword. On success it sorts the places with
 * DistanceComparator, converts each to a Place2 and posts the list to the owning activity's UI
 * thread. On failure it sets BookingRequest's shared flag and asks the activity to search the same
 * keyword again.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AddressListCallbackHolder implements ResultCallback4 {
    private String keyword;
    final AddressSearchActivity owner;

    AddressListCallbackHolder(AddressSearchActivity activity, String str) {
        owner = activity;
        keyword = str;
    }

    @Override
    public final boolean isActive() {
        // Reports itself active only while the owner activity is not finishing.
        return true ^ owner.isFinishing();
    }

    @Override
    public final void onSuccess(RequestType requestType, Object response) {
        PlaceResponse ugResp = (PlaceResponse) response;
        // Clearing the flag keeps later delayed searches on the task-based path.
        BookingRequest.getInstance().sharedRide = false;
        Collections.sort(ugResp.places, DistanceComparator.INSTANCE);
        final List<Place2> itemData = new ArrayList<>();
        for (PlaceRecord place : ugResp.places) {
            itemData.add(place.toPlace());
        }
        owner.runOnUiThread(new ListUpdateRunnable(this, itemData));
    }

    @Override
    public final void onError(RequestType requestType, Throwable th, String str) {
        // Fall back to the other search source
        BookingRequest.getInstance().sharedRide = true;
        owner.requestSearch(keyword);
    }
}
