/*
 * Location button on FilmShowtimesFragment. Until the fragment holds a location list, a click
 * builds a LocationCallback22 whose response fills that list; after that, clicks show the city
 * dialog.
 */
package app.ui;

import android.view.View;

final class LocationClickListener2 implements View.OnClickListener {
    final FilmShowtimesFragment fragment;

    LocationClickListener2(FilmShowtimesFragment ace1) {
        fragment = ace1;
    }

    @Override
    public final void onClick(View view) {
        // All three levels must be non-null; a click before the first response arrives builds
        // another request.
        if (fragment.locationResponse == null ||
                fragment.locationResponse.data == null ||
                fragment.locationResponse.data.locations == null) {
            // No reference to the request is kept.
            new LocationCallback22(this, DialogActivity.getInstance(), PayloadBuilder.buildSessionPayload());
        } else {
            FilmShowtimesFragment.showCityDialog(fragment);
        }
    }
}
