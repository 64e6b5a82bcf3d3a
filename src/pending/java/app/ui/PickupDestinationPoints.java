package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

final class PickupDestinationPoints extends ArrayList<LatLng> {

    PickupDestinationPoints(BookTaxiFragment bookTaxiFragment) {
        Place2 pickup = BookTaxiFragment.access$4600(bookTaxiFragment).pickup;
        add(new LatLng(pickup.latitude, pickup.longitude));
        Place2 destination = BookTaxiFragment.access$4800(bookTaxiFragment).destination;
        add(new LatLng(destination.latitude, destination.longitude));
    }
}
