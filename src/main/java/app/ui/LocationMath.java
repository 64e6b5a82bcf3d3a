package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

public final class LocationMath {
    // Reach of the bounds built around the current location (the original value is not in the sources).
    private static final double OFFSET_METERS = 10000;

    public static LatLng offsetByHeading(LatLng from, double heading) {
        return SphericalUtil.computeOffset(from, OFFSET_METERS, heading);
    }
}
