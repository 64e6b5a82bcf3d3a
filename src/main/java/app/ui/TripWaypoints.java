package app.ui;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

/**
 * All points collected for the trip: pickup, dropoff, etc
 * Class lưu tất các thông tin điểm lấy hàng, điểm đến cho hành trình.
 */
public final class TripWaypoints {

    public HashMap<String, String> extras;
    public String label;
    public Place2 dropoff, pickup;
    public Trip details;

    public final boolean hasDropoff() {
        if (dropoff != null) {
            return !(AppUtils6.isZeroLatLng(new LatLng(dropoff.latitude, dropoff.longitude)));
        }
        return false;
    }

    /**
     * Ham kiem tra da lay duoc vi tri dang dang ky hien tai
     */
    public final boolean hasPickup() {
        if (pickup != null) {
            return !(AppUtils6.isZeroLatLng(new LatLng(pickup.latitude, pickup.longitude)));
        }
        return false;
    }

    /**
     * Ham clear thong tin
     */
    public final void clearLocations() {
        dropoff = null;
        pickup = null;

        if (extras != null) extras = null;
        if (label != null) label = null;

        if (details != null) details = null;
    }

}
