/*
 * Request body tagged with the AROUND_TAXI request id. It carries a taxi company id and an origin
 * that setOrigin builds as a flat list of strings.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class AddressMarkerData extends IdentifiedItem {
    @SerializedName("taxiCompanyId")
    public String taxiCompanyId;
    @SerializedName("origin")
    public List<String> origin;
    public LatLng latLng;


    public AddressMarkerData() {
    }

    /**
     * Appends four strings to origin in a fixed order: latitude, longitude, addressText,
     * extraText. For example, a location at 10.5, 106.7 gives "10.5", "106.7". A null location
     * gives "0.0" twice and leaves latLng unset, and null texts become empty strings. A second
     * call appends four more entries instead of replacing them.
     */
    public final AddressMarkerData setOrigin(Location location, String addressText, String extraText) {
        if (this.origin == null) {
            this.origin = new ArrayList<>();
        }
        if (location != null) {
            this.latLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        double latitude = location != null ? location.getLatitude() : 0.0d;
        double longitude = location != null ? location.getLongitude() : 0.0d;
        this.origin.add(String.valueOf(latitude));
        this.origin.add(String.valueOf(longitude));
        this.origin.add(addressText == null ? "" : addressText);
        this.origin.add(extraText == null ? "" : extraText);
        return this;
    }

    @Override
    public final int getMemberId() {
        return RequestType.AROUND_TAXI.getRequestId();
    }
}
