/*
 * Map marker model that Gson fills from the id, partner, type, cType, orientation, imgMarker and
 * location keys. Transient fields hold the live map marker and its move and rotate animators,
 * which Gson skips. isAnimating reports whether either animator is currently running.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.annotations.SerializedName;

/***
 * Class display all requested data for an Marker
 *
 */
public class MarkerItem {
    public RouteDrawer.RouteListener mapItem;
    /**
     * transient keeps the marker and its animators out of Gson's serialization in both directions.
     */
    public transient Marker mapMarker;
    public transient ValueAnimator moveAnimator;
    public transient ObjectAnimator rotateAnimator;
    public boolean selected = false;
    @SerializedName("id")
    public String markerId;
    @SerializedName("partner")
    private String partnerCode;
    @SerializedName("type")
    public String markerType;
    @SerializedName("cType")
    private int customerType;
    @SerializedName("orientation")
    public int heading;
    @SerializedName("imgMarker")
    public String imageUrl;
    @SerializedName("location")
    public LatLngPoint location;
    public int updateCount = 0;

    public MarkerItem() {
    }

    public final boolean isSelected() {
        return selected;
    }

    /**
     * Kiem tra marker co dang duoc dich chuyen trong ban do ...
     *
     * @return boolean la true hay false.
     */
    public final boolean isAnimating() {
        // A null animator counts as not running, so a marker that was never animated reports
        // false.
        boolean isMove = false, isRotate = false;
        if (moveAnimator != null) isMove = moveAnimator.isRunning();
        if (rotateAnimator != null) isRotate = rotateAnimator.isRunning();

        return (isMove || isRotate);
    }
}
