/*
 * Sorts Place2 objects by their great-circle distance from a fixed origin, nearest first. It uses
 * SphericalUtil distances in metres.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.Comparator;

public final class LatLngDistanceComparator implements Comparator {
    private LatLng origin;

    @Override
    public final int compare(final Object o, final Object o2) {
        // The difference in metres is truncated to int, so distances less than a metre apart
        // compare as equal. For example, 10.7 − 10.2 = 0.5 becomes 0. Objects that are not Place2
        // throw ClassCastException.
        return (int) (SphericalUtil.computeDistanceBetween(this.origin, new LatLng(((Place2) o).latitude, ((Place2) o).longitude)) - SphericalUtil.computeDistanceBetween(this.origin, new LatLng(((Place2) o2).latitude, ((Place2) o2).longitude)));
    }

    public LatLngDistanceComparator(final LatLng origin) {
        this.origin = origin;
    }
}
