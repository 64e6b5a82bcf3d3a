/*
 * Taxi map layer on top of MapCameraController's camera. It holds up to four map objects, each in
 * its own field: an origin marker, a destination marker, one general marker and one route
 * polyline. Each show method removes the previous object of its kind before adding the new one, so
 * these methods leave at most one of each kind. Camera fitting goes through animateToBounds, fed
 * either from a list of places or from a RouteSource.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** The taxi map: the camera of MapCameraController with the trip's markers and route line. */
public class MapController extends MapCameraController {

    public Context context;
    public PickAddressViewModel viewModel;
    public Marker originMarker;
    public Marker destinationMarker;
    public Marker marker;
    public Polyline routeLine;
    private boolean moving;
    /**
     * This is the animator returned by animateMarker. It is passed back into animateMarker on each
     * move, which receives the previous animator and returns the one now in use.
     */
    private ObjectAnimator markerAnimator;

    public MapController(Context context, SupportMapFragment fragment, PickAddressViewModel viewModel, OnMapReadyCallback callback) {
        super(fragment, callback);
        this.context = context;
        this.viewModel = viewModel;
    }

    public static LatLng getDefaultPosition() {
        return new LatLng(0, 0);
    }

    /**
     * Only the origin and destination are removed; the general marker and the route line stay.
     * Nulling the fields lets the next show call skip its remove.
     */
    public final void clearMarkers() {
        if (originMarker != null) {
            originMarker.remove();
            originMarker = null;
        }
        if (destinationMarker != null) {
            destinationMarker.remove();
            destinationMarker = null;
        }
    }

    public final void showOrigin(LatLng latLng, String title) {
        if (originMarker != null) {
            originMarker.remove();
        }
        originMarker = addMarker(new MarkerOptions().position(latLng).title(title));
    }

    public final void showDestination(LatLng latLng, String title) {
        if (destinationMarker != null) {
            destinationMarker.remove();
        }
        destinationMarker = addMarker(new MarkerOptions().position(latLng).title(title));
    }

    public final void showMarker(LatLng latLng, String title) {
        if (marker != null) {
            marker.remove();
        }
        marker = addMarker(new MarkerOptions().position(latLng).title(title));
    }

    /** Moves the single marker (its icon cached under iconKey) to latLng, then runs onArrived. */
    public final void moveMarker(LatLng latLng, String iconKey, Runnable onArrived) {
        // The first call places the marker at once and runs onArrived straight away. It uses the
        // cached bitmap as the icon when iconKey finds one, otherwise the default pin. Later calls
        // animate the existing marker to latLng and run onArrived when the animation ends. The
        // icon is applied only when the marker is created.
        if (marker == null) {
            MarkerOptions options = new MarkerOptions().position(latLng);
            Bitmap icon = iconKey != null ? BitmapCache2.getInstance().getBitmap(iconKey) : null;
            if (icon != null) {
                options.icon(BitmapDescriptorFactory.fromBitmap(icon));
            }
            marker = addMarker(options);
            onArrived.run();
            return;
        }
        markerAnimator = animateMarker(markerAnimator, marker, latLng, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onArrived.run();
            }
        }, null, 0);
    }

    public final void showPolyline(List<LatLng> points) {
        // Clearing first keeps a single route line on the map; the points are joined in list
        // order.
        clearRoute();
        routeLine = addPolyline(new PolylineOptions().addAll(points));
    }

    /** Fits the camera to the given places; nothing to fit when there are none. */
    public final void applyBounds(List<Place2> places) {
        // An empty or null list returns before any LatLng is built. Otherwise each place's
        // latitude and longitude become a point, and the camera fits them with zero padding and no
        // callback.
        if (places == null || places.isEmpty()) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (Place2 place : places) {
            points.add(new LatLng(place.latitude, place.longitude));
        }
        animateToBounds(points, 0, null);
    }

    /** Fits the camera to the points the source gives. */
    public final void showRoute(RouteSource source, int padding, GoogleMap.CancelableCallback callback) {
        // padding and callback go straight to animateToBounds; the callback hears when the camera
        // move finishes or is cancelled.
        animateToBounds(source.getPoints(), padding, callback);
    }

    /** The points a camera move must show. */
    public interface RouteSource {
        List<LatLng> getPoints();
    }

    public final void clearRoute() {
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
    }

    public final boolean isMoving() {
        return moving;
    }
}
