/*
 * Row click listener for LocationAdapter3 that passes the location at its bound position to
 * onLocationSelected.
 */
package app.ui;

import android.view.View;

final class LocationItemClickListener2 implements View.OnClickListener {
    private LocationAdapter3 owner;
    private int position;

    LocationItemClickListener2(LocationAdapter3 locationAdapter3, int i) {
        this.owner = locationAdapter3;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LocationAdapter3 locationAdapter3 = this.owner;
        // The position fixed at bind time is read against filteredLocations at click time, so a
        // filter change in between can select another entry or go out of range.
        locationAdapter3.onLocationSelected(locationAdapter3.filteredLocations.get(this.position));
    }
}
