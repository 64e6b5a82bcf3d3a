/*
 * Observes the city-list LiveData, unwraps the response's data as a CityList and passes its cities
 * to PlacesDialog.showPlaces. It does nothing when the response, its data or the list is null.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

final class PlacesObserver<T> implements Observer {
    private PlacesDialog dialog;

    PlacesObserver(PlacesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse response = (ShippingZoneList) obj;
        if (response != null) {
            CityList cityList = (CityList) response.data;
            if (cityList != null) {
                ArrayList<ShippingZone> cities = cityList.cities;
                if (cities != null) {
                    PlacesDialog.showPlaces(this.dialog, cities);
                }
            }
        }
    }
}
