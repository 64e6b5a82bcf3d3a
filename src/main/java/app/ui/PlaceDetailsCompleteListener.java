/*
 * Handles a place-details fetch. On success it copies the fetched coordinates into the Place2 it
 * was given and posts it through PlaceDeliveryTask.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PlaceDetailsCompleteListener implements OnCompleteListener {
    private Place2 place;
    private FetchPlaceCallback repository;

    @Override
    public final void onComplete(Task task) {
        FetchPlaceCallback r = this.repository;
        Place2 p = this.place;
        if (task.isSuccessful() && task.getResult() != null) {
            com.google.android.libraries.places.api.net.FetchPlaceResponse
                    response = (com.google.android.libraries.places.api.net.FetchPlaceResponse)
                    task.getResult();
            // Only latitude and longitude come from the fetch; the Place2 keeps its other fields
            // and is changed in place before posting.
            LatLng ll = response.getPlace().getLocation();
            p.latitude = ll.latitude;
            p.longitude = ll.longitude;
            // Without a handler the updated place is not delivered.
            if (r.manager.handler != null) {
                r.manager.handler.post(new PlaceDeliveryTask(r, p));
            }
        } else {
            FetchPlaceCallback.decodeString(4, 0, '\0').intern();
            FetchPlaceCallback.decodeString(17, 4, '\ub5df').intern();
        }
    }

    public PlaceDetailsCompleteListener(FetchPlaceCallback fetchPlaceCallback, Place2 placeResult) {
        this.repository = fetchPlaceCallback;
        this.place = placeResult;
    }
}
