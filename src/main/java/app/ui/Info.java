/*
 * Plain holder pairing a map coordinate with its place names.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;

public class Info {
    public LatLng latLng;
    public String locality;
    public String subAdminArea;
    public String adminArea;
    public String countryName;
}
