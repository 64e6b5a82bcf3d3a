/*
 * Draws a taxi trip's route on the map and keeps the camera and a moving marker in step with it.
 * The route comes from PickAddressViewModel when it already has points; otherwise one is requested
 * through AddressSearchManager, and a PickupCallback or DropoffCallback handles the reply. Drawing
 * a route shows its polyline and collects its points. fitBounds then posts a delayed
 * MarkerUpdateTask on the Handler. The routeShown, routeDrawn, busy and cameraMoved flags make
 * repeated calls ignore work that is already under way or already done.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * As the map's CancelableCallback, onFinish and onCancel clear busy so the next fitBounds can run.
 */
public final class RouteDrawer implements GoogleMap.CancelableCallback {

    public interface RouteListener {
        void onRouteEvent();
    }

    /**
     * keyLong, keyMask and keyChar are XORed together into the pad that decodeString applies to
     * every character.
     */
    private static long keyLong = -8304321024480672714L;
    private static int keyMask;
    /**
     * decodeText starts each character's pad from keyMod.
     */
    private static long keyMod = 1489889628744369472L;
    private static char keyChar;

    CurrentTaxiBookingFragment route;
    BaseActivity4 context;
    PickAddressViewModel routeState;
    MapController overlay;
    Handler handler;
    /**
     * Marker positions that animateNextPoint takes one at a time.
     */
    ConcurrentLinkedQueue<LatLng> pointQueue;
    /**
     * Identifies the marker for every moveMarker call.
     */
    String routeKey;
    /**
     * While true, fitBounds ignores new requests; a finished or cancelled camera move clears it,
     * and so does collectPoints.
     */
    boolean busy = false;
    /**
     * Set after the first camera fit in requestDraw, so shouldRedraw returns false from then on.
     */
    boolean cameraMoved = false;
    /**
     * Keeps applyRoute and ensureRouteDrawn from drawing the same polyline again; it is cleared
     * each time a new route is requested.
     */
    boolean routeDrawn = false;
    /**
     * Set before a route request is sent, so drawRoute and showRouteOverlay send no further
     * request while it stays true.
     */
    boolean routeShown = false;

    RouteDrawer(BaseActivity4 activity, CurrentTaxiBookingFragment frag,
                PickAddressViewModel viewModel, MapController mapCtrl) {
        this.context = activity;
        this.route = frag;
        this.routeState = viewModel;
        this.overlay = mapCtrl;

        // The flag is looked up but its value is not used.
        activity.getResources()
                .getBoolean(R.bool.ALLOW_CLEAR_DIRECTION);

        // The no-argument Handler is tied to the constructing thread's Looper, so delayed bounds
        // updates run on that thread.
        handler = new Handler();

        if (pointQueue == null) {
            pointQueue = new ConcurrentLinkedQueue<>();
        }
    }

    /**
     * Fetches the image only for a non-empty URL that BitmapCache2 does not already hold, resized
     * to forty dp on each side; RouteImageTarget caches the result.
     */
    final void loadImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            Bitmap bitmap = BitmapCache2.getInstance().getBitmap(url);
            if (bitmap == null) {
                if (context != null) {
                    try {
                        Picasso.with(context)
                                .load(url)
                                .resizeDimen(R.dimen.distance_forty_dp, R.dimen.distance_forty_dp)
                                .into(new RouteImageTarget(url));
                    } catch (Exception e) {
                        // Exceptions thrown while the load is being set up are caught here and not
                        // passed on.
                        TextHelper.ensureNotNull(decodeString(new char[]{},
                                new char[]{}, '\u13de',
                                new char[]{}, -875994142).intern());
                    }
                }
            }
        }
    }

    /**
     * Requests a route from the trip's location to its first destination stop, at most once while
     * routeShown is false.
     */
    private void drawRoute() {
        decodeString(new char[]{}, new char[]{}, '\0',
                new char[]{}, 0).intern();

        if (!routeShown) {
            CurrentTaxiBookingFragment currentRoute = route;
            if (currentRoute == null) {
                return;
            }

            Trip trip = currentRoute.trip;
            if (trip == null) {
                return;
            }

            LatLng destinationLatLng = trip.location;
            if (destinationLatLng == null) {
                decodeText(new char[]{}, 22193).intern();
                return;
            }

            LatLng endLatLng = null;
            String endAddress = "";

            // Only the first stop is used; without stops, endLatLng stays null and endAddress
            // stays empty.
            if (!AppUtils6.isNullOrEmpty(trip.destinations)) {
                Stop stop = trip.destinations.get(0);
                endAddress = stop.address;
                if (stop.location != null) {
                    endLatLng = new LatLng(stop.location.lat, stop.location.lng);
                }
            }

            if (!AppUtils6.isZeroLatLng(destinationLatLng) && !AppUtils6.isZeroLatLng(endLatLng)) {

                // routeDrawn is cleared so the incoming route can be drawn. routeShown is set
                // before the request so that calls made while it is pending do not send another.
                routeDrawn = false;
                routeShown = true;

                // The old polyline is removed before the new route arrives.
                if (overlay != null && overlay.routeLine != null) {
                    overlay.routeLine.remove();
                }

                decodeText(new char[]{}, 53419).intern();

                // The request's reply goes to the PickupCallback assigned to the object that
                // searchRoute returns, carrying the trip location.
                AddressSearchManager.getInstance().searchRoute(
                        context,
                        trip.originAddress,
                        destinationLatLng,
                        endAddress,
                        endLatLng).callback = new PickupCallback(this, destinationLatLng);
                return;
            }

            decodeText(new char[]{}, 5653).intern();
        }
    }

    /**
     * Draws the secondary route if the view model has one with points; otherwise it requests one
     * through showRouteOverlay.
     */
    final void showPickupRoute() {
        if (routeState == null) {
            return;
        }

        decodeText(new char[]{}, 32561).intern();

        TripRoute route = routeState.getSecondaryRoute();

        if (route != null && route.hasPoints()) {
            ensureRouteDrawn(route);
        } else {
            showRouteOverlay();
        }
    }

    /**
     * Draws and frames the route only if no polyline has been drawn since the last request.
     */
    final void ensureRouteDrawn(TripRoute route) {
        decodeText(new char[]{}, 62731).intern();

        if (!routeDrawn && overlay != null) {
            overlay.showPolyline(route.points);
            collectPoints(route);
            routeDrawn = true;
        }
    }

    /**
     * Draws the primary route if it has points; otherwise it falls back to requesting one through
     * drawRoute.
     */
    final void showTripRoute() {
        if (routeState == null) {
            return;
        }

        TripRoute primaryRoute = routeState.getPrimaryRoute();

        if (primaryRoute == null) {
            drawRoute();
        } else if (!primaryRoute.hasPoints()) {
            drawRoute();
        } else {
            applyRoute(primaryRoute);
        }
    }

    final void applyRoute(TripRoute route) {
        decodeText(new char[]{}, 41893).intern();

        if (routeDrawn) {
            return;
        }

        if (overlay != null) {
            overlay.showPolyline(route.points);
            collectPoints(route);
            routeDrawn = true;
        }
    }

    /**
     * Requests a route from the trip location back to its origin, only for a trip with status 1
     * and a known origin.
     */
    private void showRouteOverlay() {
        decodeString(new char[]{}, new char[]{}, '\u619f',
                new char[]{}, 844877326).intern();

        if (routeShown) {
            return;
        }

        CurrentTaxiBookingFragment currentRoute = route;
        if (currentRoute != null) {
            Trip trip = currentRoute.trip;
            if (trip == null) {
                return;
            }

            if (trip.status != 1) {
                return;
            }

            if (trip.origin == null) {
                return;
            }

            LatLng endPoint = trip.location;
            if (endPoint == null) {
                decodeText(new char[]{}, 33533).intern();
                return;
            }

            LatLng startPoint = new LatLng(trip.origin.lat, trip.origin.lng);

            if (!AppUtils6.isZeroLatLng(startPoint) && !AppUtils6.isZeroLatLng(endPoint)) {
                routeDrawn = false;
                routeShown = true;

                if (overlay != null && overlay.routeLine != null) {
                    overlay.routeLine.remove();
                }

                decodeText(new char[]{}, 51787).intern();

                // The starting address is passed empty; the reply goes to a DropoffCallback
                // carrying the trip location.
                AddressSearchManager.getInstance().searchRoute(
                        context,
                        "",
                        endPoint,
                        trip.originAddress,
                        startPoint).callback = new DropoffCallback(this, endPoint);
                return;
            }

            decodeString(new char[]{},
                    new char[]{}, '\u97a3',
                    new char[]{}, 0).intern();
        }
    }

    /**
     * moveMarker is given a completion callback that calls this method again. Each call therefore
     * takes one queued point and moves the marker there, and the chain stops when the queue is
     * empty. Trips with status 1 or 2 then refresh the pickup route; trips with status 3 or 4
     * refresh the trip route.
     */
    final void animateNextPoint() {
        synchronized (this) {
            if (overlay == null || pointQueue == null || pointQueue.isEmpty()) {
                return;
            }

            LatLng point = pointQueue.poll();
            if (point == null) {
                return;
            }

            decodeText(new char[]{}, 54907).intern();
            decodeString(new char[]{}, new char[]{}, '\u5e8c',
                    new char[]{}, 40621576).intern();

            requestDraw(point);

            if (route != null && routeState != null) {
                CurrentTaxiBookingFragment currentRoute = route;

                if (currentRoute.trip != null) {
                    Trip trip = currentRoute.trip;

                    if (trip.hasStatus(1) || trip.hasStatus(2)) {
                        showPickupRoute();
                        routeState.getSecondaryRoute();
                    } else if (trip.hasStatus(3) || trip.hasStatus(4)) {
                        showTripRoute();
                        routeState.getPrimaryRoute();
                    }
                }
            }
        }
    }

    /**
     * Moves the marker to the point. The first time shouldRedraw allows it, this also frames that
     * point and the trip origin, with a padding of ninety-six from resources.
     */
    private void requestDraw(LatLng destination) {
        if (overlay == null) {
            return;
        }

        overlay.moveMarker(destination, routeKey, () -> animateNextPoint());

        if (shouldRedraw() && route != null) {
            if (context != null) {
                cameraMoved = true;
                int padding = context.getResources().getDimensionPixelSize(R.dimen.distance_ninety_six);
                MapCameraController camera = overlay;
                camera.showBounds(padding, new LatLng[]{destination,
                        new LatLng(route.trip.origin.lat, route.trip.origin.lng)});
            }
        }
    }

    /**
     * Returns true only while lastTripState is 1 or 2, the camera has not yet been fitted, and the
     * trip has an origin.
     */
    private boolean shouldRedraw() {
        if (route != null
                && (route.lastTripState == 1 || route.lastTripState == 2)
                && !cameraMoved) {
            return route.trip != null && route.trip.hasOrigin();
        }

        return false;
    }

    /**
     * A given route adds four points: its destination and origin points and both stop positions.
     * With no route, the pickup and dropoff places from tripState are used. busy is cleared first
     * so an earlier pending fit does not block this one.
     */
    private void collectPoints(TripRoute route) {
        List<LatLng> destinations = new ArrayList<>();

        if (route != null) {
            destinations.add(route.destinationPoint);
            destinations.add(route.originPoint);
            destinations.add(new LatLng(route.originStop.latitude, route.originStop.longitude));
            destinations.add(new LatLng(route.destinationStop.latitude, route.destinationStop.longitude));
        } else if (this.route != null && this.route.tripState != null) {
            Place2 originPlace = this.route.tripState.pickup;
            destinations.add(new LatLng(originPlace.latitude, originPlace.longitude));
            Place2 destinationPlace = this.route.tripState.dropoff;
            destinations.add(new LatLng(destinationPlace.latitude, destinationPlace.longitude));
        }

        busy = false;
        fitBounds(destinations);
    }

    /**
     * Debounces camera fits. A null or empty list is ignored. Otherwise every pending message on
     * the handler is dropped and MarkerUpdateTask is posted to run after 500 ms, and busy stays
     * set until the camera callback clears it.
     */
    final void fitBounds(List<LatLng> destinations) {
        if (handler != null) {
            if (busy) {
                return;
            }

            if (AppUtils6.isNullOrEmpty(destinations)) {
                return;
            }

            busy = true;
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new MarkerUpdateTask(this, destinations), 500L);
        }
    }

    @Override
    public final void onFinish() {
        busy = false;
    }

    @Override
    public final void onCancel() {
        busy = false;
    }

    // Decodes an obfuscated string.
    static String decodeString(char[] ciphertext, char[] keyA, char seed, char[] keyB, int delta) {
        char[] bufB = keyB.clone();
        char[] bufA = keyA.clone();
        bufB[0] ^= seed;
        bufA[2] += (char) delta;

        int len = ciphertext.length;
        char[] result = new char[len];

        for (int i = 0; i < len; ++i) {
            ArrayMixer.mix(bufB, bufA, i);
            long pad = keyLong ^ keyMask ^ keyChar;
            int idx = (i + 3) % 4;
            result[i] = (char) ((long) ciphertext[i] ^ (long) bufB[idx] ^ pad);
        }

        return new String(result);
    }

    // Decodes an obfuscated string.
    static String decodeText(char[] ciphertext, int delta) {
        int len = ciphertext.length;
        char[] result = new char[len];

        for (int i = 0; i < len; ++i) {
            // i*delta is multiplied as an int and can wrap before it is widened to long.
            long pad = keyMod ^ ((long) (i * delta));
            result[i] = (char) (((long) ciphertext[i]) ^ pad);
        }

        return new String(result);
    }
}
