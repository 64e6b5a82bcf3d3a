/*
 * Takes a geocoding result list for AddressFragment. While the fragment still has trip state, an
 * empty or null list resets the from-address text to its hint. Otherwise the first place becomes
 * the trip's dropoff and is displayed.
 */
package app.ui;

import android.widget.TextView;

import com.brarador.Agribank3g.R;

import java.util.List;

public final class GeocodeCallback implements ResultCallback3 {
    private AddressFragment target;

    public GeocodeCallback(AddressFragment target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object o) {
        AddressFragment fragment = this.target;
        List places = (List) o;
        // A null tripState drops the result entirely, leaving every view unchanged.
        if (fragment.tripState != null) {
            if (AppUtils6.isNullOrEmpty(places)) {
                TextView fromAddressView = fragment.fromAddressView;
                if (fromAddressView != null) {
                    fromAddressView.setText(R.string.txt_taxi_hint_from);
                }
                return;
            }

            Place2 place = (Place2) places.get(0);
            if (place != null && fragment.tripState != null) {
                fragment.tripState.dropoff = place;
                fragment.refreshAroundViews();
            }

            // showAddress runs even when the first entry is null; in that case only the dropoff
            // update and refresh are skipped.
            fragment.showAddress(place);
        }
    }
}
