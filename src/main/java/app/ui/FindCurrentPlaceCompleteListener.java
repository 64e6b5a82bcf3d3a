/*
 * Handles a nearby-place search. On success it keeps only places close to the user's current
 * location, converts them to Place2, and posts the list through PlacesListDeliveryTask. On failure
 * or a null result it hands the original list to PlacesPostRunnable on a new thread.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.SearchNearbyResponse;

import java.util.ArrayList;
import java.util.List;

public final class FindCurrentPlaceCompleteListener implements OnCompleteListener {
    /**
     * List supplied at construction, passed unchanged to PlacesPostRunnable when the search fails.
     */
    private List places;
    private FindCurrentPlaceCallback repository;

    @Override
    public final void onComplete(Task task) {
        FindCurrentPlaceCallback r = this.repository;
        List places = this.places;

        if (task.isSuccessful() && task.getResult() != null) {
            List<Place2> allPlaces = new ArrayList<>();
            SearchNearbyResponse response = (SearchNearbyResponse) task.getResult();
            // Stays null when BookingRequest has no current location; the loop then adds no places
            // and an empty list is delivered.
            LatLng userLatLng = null;
            BookingRequest brInst = BookingRequest.getInstance();
            if (brInst.currentLocation != null) {
                userLatLng = new LatLng(brInst.currentLocation.getLatitude(),
                        brInst.currentLocation.getLongitude());
            }
            for (Place p : response.getPlaces()) {
                // Falls back to the display name when the place has no formatted address.
                String address = p.getFormattedAddress() != null ? p.getFormattedAddress() : p.getDisplayName();
                if (p.getLocation() != null && userLatLng != null) {
                    // Keeps places whose AppUtils6.distanceBetween value is at most 50.0, e.g.
                    // 30.0 is kept and 50.5 dropped. Places without a location are skipped.
                    if (AppUtils6.distanceBetween(userLatLng, p.getLocation()) <= 50.0) {
                        String name = p.getDisplayName();
                        Place2 pbModel = new Place2(name, address, p.getLocation().latitude,
                                p.getLocation().longitude);
                        pbModel.id = p.getId();
                        allPlaces.add(pbModel);
                    }
                }
            }
            // With no handler, the filtered list is not delivered.
            if (r.manager.handler != null) {
                r.manager.handler.post(new PlacesListDeliveryTask(r, allPlaces));
            }
        } else {
            task.getException();
            FindCurrentPlaceCallback.decodeString(new char[]{}, true, 5, 211, 1).intern();
            FindCurrentPlaceCallback.decodeString(new char[]{}, false, 10, 206, 4).intern();
            // PlacesPostRunnable runs on its own thread with the list given at construction, not
            // with search results.
            new Thread(new PlacesPostRunnable(r, places)).start();
        }
    }

    public FindCurrentPlaceCompleteListener(FindCurrentPlaceCallback findCurrentPlaceCallback,
                                            List<Place2> resultList) {
        this.repository = findCurrentPlaceCallback;
        this.places = resultList;
    }
}
