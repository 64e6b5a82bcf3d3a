/*
 * Receives a resolved Place2 and, unless it is null or the activity is finishing, writes its
 * latitude and longitude into the activity's toPlace and finishes the activity with that result.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

public final class LocationResultCallback implements ResultCallback3
{
    private AddressBookActivity activity;

    public LocationResultCallback(final AddressBookActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResult(final Object o) {
        final AddressBookActivity activity = this.activity;
        final Place2 place2 = (Place2)o;
        if (place2 != null && !activity.isFinishing()) {
            // With no destination chosen yet the resolved place itself becomes toPlace; otherwise
            // only its coordinates are copied onto the existing selection.
            if (activity.toPlace == null) {
                activity.toPlace = place2;
            }
            final Place2 selected = activity.toPlace;
            final LatLng latLng = new LatLng(place2.latitude, place2.longitude);
            selected.latitude = latLng.latitude;
            selected.longitude = latLng.longitude;
            activity.finishWithResult();
        }
    }
}
