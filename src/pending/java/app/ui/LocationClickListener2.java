package app.ui;

import android.view.View;

final class LocationClickListener2 implements View.OnClickListener {
    final FilmShowtimesFragment fragment;

    LocationClickListener2(FilmShowtimesFragment ace1) {
        fragment = ace1;
    }

    @Override
    public final void onClick(View view) {
        if (FilmShowtimesFragment.getLocations(fragment) == null ||
                FilmShowtimesFragment.getLocations(fragment).data == null ||
                FilmShowtimesFragment.getLocations(fragment).data.locations == null) {
            new LocationCallback22(this, DialogActivity.getInstance(), PayloadBuilder.buildSessionPayload());
        } else {
            FilmShowtimesFragment.showLocationDialog(fragment);
        }
    }
}
