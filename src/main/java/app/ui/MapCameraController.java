/*
 * Wraps a Google Maps SupportMapFragment so callers can move and animate the camera, fit sets of
 * points on screen, add markers and polylines, and slide or turn markers. The constructor requests
 * the map asynchronously, and onMapReady stores the GoogleMap and forwards it to an optional
 * callback. Until then, or after clearReferences, the camera and drawing methods return early,
 * return null or fall back to the default zoom. Camera moves funnel through moveCameraTo (explicit
 * target and zoom), moveToPosition (new target, rest of the camera kept) and applyBounds (fit a
 * list of points). Every method also advances two static counters shared by all instances.
 */
package app.ui;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.database.Cursor;
import android.net.Uri;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Arrays;
import java.util.List;

/**
 * Implements both map callbacks so one object can be passed to getMapAsync and to
 * setOnMapLoadedCallback.
 */
public class MapCameraController implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    /**
     * Static counters shared across every instance and thread. Each method adds a fixed step to
     * one and stores the result modulo 128 in the other, so a written value stays within 0..127.
     */
    static int callSeed;
    static int callIndex = 1;
    /**
     * Source characters that decodeString copies its working slice from. The offset and length in
     * its params select the slice.
     */
    private static char[] decodeTable = {'{','ó','õ','õ','õ','ø','ö','ö'};
    /**
     * Null until onMapReady delivers the map, and null again after clearReferences. The methods
     * that use it check it before touching the map.
     */
    protected GoogleMap map;
    /**
     * Set to true in onMapReady, not when onMapLoaded fires, and never reset, even by
     * clearReferences.
     */
    private boolean mapLoaded;
    /**
     * Optional listener that receives the map after this controller has stored it. It may be null.
     */
    private OnMapReadyCallback readyCallback;
    /**
     * Fragment hosting the map. It is dropped by clearReferences.
     */
    protected SupportMapFragment fragment;

    /**
     * The fragment must be non-null because getMapAsync is called on it right away. The map
     * arrives later in onMapReady, so methods called before then see a null map.
     */
    public MapCameraController(SupportMapFragment fragment, OnMapReadyCallback callback) {
        this.readyCallback = callback;
        this.fragment = fragment;
        this.fragment.getMapAsync(this);
    }

    /** @return Harita nesnesi */
    public final GoogleMap getMap() {
        int i = callIndex + 79;
        callSeed = i % 128;
        boolean odd = i % 2 != 0;
        if (odd) {
            GoogleMap map = this.map;
            try {
                int i2 = 72 / 0;
                return map;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Returns the stored map as is, which is null before onMapReady or after clearReferences,
        // so callers must check it.
        GoogleMap map2 = this.map;
        int i3 = callIndex + 21;
        callSeed = i3 % 128;
        boolean odd2 = i3 % 2 != 0;
        return map2;
    }

    /**
     * Removes everything drawn on the map through GoogleMap.clear when a map is present, and does
     * nothing without one.
     */
    public void clear() {
        try {
            GoogleMap haritam = map;

            boolean hasMap = haritam != null;
            int mapRoute = 59;
            if (hasMap) {
                mapRoute = 78;
            }
            if (mapRoute == 78) {
                int i = callSeed + 85;
                callIndex = i % 128;

                if (i % 2 == 0) {
                    haritam.clear();
                    try {
                        int i2 = 8 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    try {
                        haritam.clear();
                    } catch (Exception ex) {
                        throw ex;
                    }
                }
            }
            int i3 = callIndex;
            int toBeReturnedInt = i3 + 21;
            int innerI3 = toBeReturnedInt % 128;

            try {
                callSeed = innerI3;

                int route = 72;
                if (toBeReturnedInt % 2 != 0) {
                    route = 37;
                }

                switch (route) {
                    case 72:
                        return;
                    case 37:
                        try {
                            int i4 = 93 / 0;
                            return;
                        } catch (Throwable th2) {
                            throw th2;
                        }
                }
            }catch (Exception ex){
                throw ex;

            }


        } catch (Throwable th) {
            throw th;
        }
    }

    /** @return Şu anki zoom seviyesi */
    public final float getZoom() {
        int i = callIndex;
        int i2 = i + 3;
        int i3 = i2 % 128;
        callSeed = i3;
        int i4 = 1;
        boolean odd = i2 % 2 != 0;
        // Without a map the default zoom stands in, e.g. 14.5 before onMapReady. With a map the
        // live camera zoom is read.
        if (this.map != null) {
            i4 = 0;
        }
        if (i4 != 0) {
            int i5 = i3 + 27;
            callIndex = i5 % 128;
            boolean odd2 = i5 % 2 != 0;
            float defaultZoom = getDefaultZoom();
            int i6 = callSeed + 33;
            callIndex = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : 1) != 0) {
                float f = defaultZoom;
                try {
                    int length = ((Object[]) null).length;
                    return f;
                }catch (Throwable x){
                    throw x;
                }
            }
            return defaultZoom;
        }
        return this.map.getCameraPosition().zoom;
    }

    /** Kamerayı varsayılan zoom ile animasyonla hedefe kaydırır. */
    public final void animateToLatLng(LatLng latLng) {
        try {
            int i = callSeed + 9;
            callIndex = i % 128;
            boolean even = i % 2 == 0;
            if ((even ? 0 : 1) != 1) {
                // Animates to the target at getDefaultZoom with no callback. Passing -1 as the
                // duration means the map's own default animation length is used.
                moveCameraTo(latLng, getDefaultZoom(), true, -1, null);
            } else {
                moveCameraTo(latLng, getDefaultZoom(), true, -1, null);
            }
            int i3 = callSeed + 1;
            callIndex = i3 % 128;
            boolean odd = i3 % 2 != 0;
        }catch (Exception ex){
                throw ex;
            }

    }

    /** Verilen zoom ile kamerayı animasyonla hedefe kaydırır. */
    public final void animateToLatLngZoom(LatLng hedef, float zoom) {
        try {
            int i = callIndex;
            int i2 = i + 7;
            callSeed = i2 % 128;

            boolean even = i2 % 2 == 0;
            // Passing -1 makes moveCameraTo pick the untimed animateCamera overload. A negative
            // zoom here would be replaced by the default.
            moveCameraTo(hedef, zoom, true, -1, null);
            int i3 = callIndex + 41;
            callSeed = i3 % 128;

            boolean even2 = i3 % 2 == 0;
            if (!even2) {
                 ((MapCameraController) null).superHashCode();
            }
        }catch (Throwable  ex){
            throw ex;
        }

    }

    /** Verilen zoom ile kamerayı animasyonsuz olarak hedefe kaydırır. */
    public final void moveToLatLngZoom(LatLng hedef, float zoom) {
        try {
            int i = callIndex + 15;
            callSeed = i % 128;
            boolean even = i % 2 == 0;
            // Passing false selects moveCamera, so the jump is immediate and no callback applies.
            moveCameraTo(hedef, zoom, false, -1, null);
            int i2 = callIndex + 63;
            callSeed = i2 % 128;
            boolean even2 = i2 % 2 == 0;
            if (!even2) {
                try{((MapCameraController) null).superHashCode();}catch (Throwable ef){
                    throw ef;
                }

            }
        }catch (Exception ex){
            throw ex;
        }

    }

    /** Belirtilen latlng ve zoom değeriyle kamerayı taşır veya animasyonla oynatır. */
    public final void moveCameraTo(LatLng hedef, float zoom, boolean animasyonla, int durationMs, GoogleMap.CancelableCallback geriCagirilabilir) {
        int innerI3 = callIndex + 17;
        callSeed = innerI3 % 128;
        boolean oddCall = innerI3 % 2 != 0;
        if (oddCall) {
            GoogleMap map1 = map;
            try {
                ((MapCameraController) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (map1 == null) {
                return;
            }
        } else if (map == null) {
            return;
        }
        try {
            int usedCall = callIndex + 63;
            callSeed = usedCall % 128;
            boolean evenCall = usedCall % 2 == 0;
            // Targets that AppUtils6.isZeroLatLng flags are dropped without moving the camera.
            if (AppUtils6.isZeroLatLng(hedef)) {
                return;
            }
            // Any negative zoom acts as "use default": moveCameraTo(p, -1f, ...) ends at 14.5
            // unless getDefaultZoom is overridden.
            if (zoom < 0.0f) {
                zoom = getDefaultZoom();
            }
        } catch (Exception ex) {
            throw ex;
        }

        // The flag value 80 marks the animated path and 31 the instant moveCamera path.
        int durationAccept = 31;
        if (animasyonla) {
            durationAccept = 80;
        }
        if (durationAccept == 80) {
            int basit = callIndex + 41;
            callSeed = basit % 128;
            boolean oddBranch = basit % 2 != 0;
            int zeroA = 32;
            if (oddBranch) {zeroA = 39;}

            if (zeroA != 39) {
                // Only a positive duration uses the timed overload. For example, durationMs 800
                // animates over 800 ms, while 0 or -1 fall through to the default-duration
                // animateCamera below.
                if (durationMs > 0) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(hedef, zoom), durationMs, geriCagirilabilir);
                    return;
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th3) {
                    throw th3;
                }
                if (durationMs > 0) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(hedef, zoom), durationMs, geriCagirilabilir);
                    return;
                }
            }
            try {
                // The callback, possibly null, is handed to the map, which calls it when the
                // animation finishes or is cancelled.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(hedef, zoom), geriCagirilabilir);
            } catch (Exception ex) {
                throw ex;
            }

        } else {
            // Instant move. durationMs and the callback are not used on this path.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(hedef, zoom));
        }
    }

    /** Sadece latlng değiştirilir; zoom haritanın mevcut değerine göre uygulanır. */
    public final void moveToLatLng(LatLng hedef) {
        // Keeps the current zoom, tilt and bearing by delegating to moveToPosition, with no
        // explicit duration and no callback.
        try {


            int i = callSeed;
            int i2 = i + 101;
            callIndex = i2 % 128;
            boolean even = i2 % 2 == 0;
            if ((even ? 1 : 0) == 1) {
                moveToPosition(hedef, true, -1, null);
            } else {
                moveToPosition(hedef, false, -1, null);
            }
            int i3 = callIndex + 109;
            callSeed = i3 % 128;
            boolean odd = i3 % 2 != 0;
            if (odd) {
                ((MapCameraController) null).superHashCode();
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /** Kamerayı yalnızca animasyonla hedef adrese götürür; zoom sabit kalır. */
    public final void animateToLatLngKeepZoom(LatLng hedef) {
        int i = callSeed + 5;
        callIndex = i % 128;
        boolean odd = i % 2 != 0;
        // Zoom, tilt and bearing are copied from the current camera by moveToPosition, so only the
        // target changes.
        moveToPosition(hedef, true, -1, null);
        int i2 = callIndex + 51;
        callSeed = i2 % 128;
        boolean odd2 = i2 % 2 != 0;
    }

    /** Kamera pozisyonunu animasyonlu ya da animasyonsuz olarak günceller. */
    public final void moveToPosition(LatLng hedef, boolean animasyonla, int durationMs, GoogleMap.CancelableCallback geriCagirilabilir) {
        // Returns silently when there is no map or when AppUtils6.isZeroLatLng flags the target,
        // leaving the camera where it is.
        if (map == null) {
            return;
        } else {
            int i = callSeed;
            int i2 = i + 43;
            callIndex = i2 % 128;
            if (i2 % 2 == 0) {
                boolean zeroTarget = AppUtils6.isZeroLatLng(hedef);
                try {
                    ((MapCameraController) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (zeroTarget) {
                    return;
                }
            } else if (AppUtils6.isZeroLatLng(hedef)) {
                return;
            }

        }
        int i3 = callIndex + 65;
        callSeed = i3 % 128;
        boolean odd = i3 % 2 != 0;
        map.getCameraPosition();
        // Builds the new position from the current camera so only the target changes. For example,
        // a camera at zoom 12 with bearing 90 keeps both after the move.
        CameraPosition build = CameraPosition.builder(map.getCameraPosition()).target(hedef).build();
        if (animasyonla) {
            int i4 = callIndex + 121;
            callSeed = i4 % 128;
            boolean odd2 = i4 % 2 != 0;
            // A positive duration picks the timed animation. Anything else uses the map's default
            // duration.
            if (durationMs > 0) {
                try {
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(build), durationMs, geriCagirilabilir);
                    return;
                } catch (Exception ex) {
                    throw ex;
                }

            }
            map.animateCamera(CameraUpdateFactory.newCameraPosition(build), geriCagirilabilir);
            return;
        }
        GoogleMap map1;
        CameraUpdate update;
        try {
            map1 = map;
            update = CameraUpdateFactory.newCameraPosition(build);
        } catch (Exception ex) {
            throw ex;
        }
        // Non-animated path: the change is applied at once and the callback is never invoked.
        map1.moveCamera(update);

        int i5 = callIndex + 79;
        callSeed = i5 % 128;
        boolean odd3 = i5 % 2 != 0;
    }

    /** Verilen noktaları ekrana sığdırır. */
    public final void showBounds(int padding, LatLng... latLng) {
        int i = callSeed + 77;
        callIndex = i % 128;
        boolean even = i % 2 == 0;
        // The varargs array is wrapped as a fixed-size list view. The callback passed on is null,
        // so the caller cannot learn when the fit finishes.
        List<LatLng> asList = Arrays.asList(latLng);
        if ((even ? 1 : 0) != 1) {
            applyBounds(asList, padding, true, null);
        } else {
            applyBounds(asList, padding, false, null);
        }
        int i2 = callSeed + 29;
        callIndex = i2 % 128;
        boolean odd = i2 % 2 != 0;
    }

    /** Verilen sınırları otomatik olarak ekrana sığdırır; animasyonlu. */
    public final void animateToBounds(List<LatLng> list, int padding, GoogleMap.CancelableCallback geriCagirilabilir) {
        int i = callIndex + 83;
        callSeed = i % 128;
        boolean odd = i % 2 != 0;
        // Animates the fit with the map's default duration and forwards the callback to
        // animateCamera.
        applyBounds(list, padding, true, geriCagirilabilir);
        int i2 = callSeed + 119;
        callIndex = i2 % 128;
        boolean even = i2 % 2 == 0;
    }
    /** Verilen sınırları otomatik olarak ekrana sığdırır; animasyonsuz. */
    public final void moveToBounds(List<LatLng> list, int padding, GoogleMap.CancelableCallback geriCagirilabilir) {
        int i = callSeed;
        int i2 = i + 1;
        callIndex = i2 % 128;
        boolean even = i2 % 2 == 0;
        // Instant fit. The callback argument is accepted but not used, because applyBounds calls
        // moveCamera on this path.
        applyBounds(list, padding, false, geriCagirilabilir);
    }

    /** Sınırları uygular, padding ve animasyon seçenekli. */
    private void applyBounds(List<LatLng> list, int padding, boolean animasyonla, GoogleMap.CancelableCallback geriCagirilabilir) {
        try {
            int i = callSeed;
            int i2 = i + 93;
            callIndex = i2 % 128;
            boolean odd = i2 % 2 != 0;
            // Nothing happens without a map. With a map, a list that AppUtils6.isNullOrEmpty flags
            // also returns early.
            if (map != null) {
                int i3 = i + 79;
                callIndex = i3 % 128;
                boolean even = i3 % 2 == 0;
                if (even) {
                    boolean emptyList = AppUtils6.isNullOrEmpty(list);
                    try {
                        ((MapCameraController) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (emptyList) {
                        return;
                    }
                } else if ((!AppUtils6.isNullOrEmpty(list) ? 40 : 56) == 56) {
                    return;
                }
                // Negative padding is clamped to 0, e.g. -20 becomes 0. A positive value keeps
                // that many pixels free on each side of the fitted box.
                if (padding < 0) {
                    padding = 0;
                }
                // The builder grows a box that encloses every accepted point.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (LatLng latLng : list) {
                    try {
                        // Points flagged by AppUtils6.isZeroLatLng are left out of the box. If
                        // every point is left out, LatLngBounds.Builder.build has no points and
                        // throws IllegalStateException.
                        if (AppUtils6.isZeroLatLng(latLng)) {
                            continue;
                        } else {
                            builder.include(latLng);
                        }
                    } catch (Exception ex) {
                        throw ex;
                    }
                }
                // The camera's centre and zoom are derived from the bounds and padding so that
                // every included point is visible.
                CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                // When animasyonla is false the camera moves at once; when true it animates with
                // the default duration and the given callback.
                if((!animasyonla?1:0)!=0)
                map.moveCamera(newLatLngBounds);
                else
                map.animateCamera(newLatLngBounds, geriCagirilabilir);


            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /** Haritaya marker ekler. */
    public final Marker addMarker(MarkerOptions markerOptions) {
        int i = callIndex + 59;
        callSeed = i % 128;
        boolean odd = i % 2 != 0;
        GoogleMap map1 = map;
        // Returns null when either the map or the options are missing, so callers must null-check
        // the result.
        if ((map1 != null ? 1 : 0) != 1 || (markerOptions != null ? 11 : 38) != 11) {
            int i2 = callIndex + 25;
            callSeed = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
        int i4 = callSeed + 67;
        callIndex = i4 % 128;
        boolean odd2 = i4 % 2 != 0;
        // The returned Marker is the handle later passed to animateMarker or rotateMarker.
        return map1.addMarker(markerOptions);
    }

    /** Haritaya polyline ekler. */
    public final Polyline addPolyline(PolylineOptions polylineOptions) {
        try {
            int i = callSeed;
            int i2 = i + 47;
            callIndex = i2 % 128;
            boolean odd = i2 % 2 != 0;

            GoogleMap map1 = map;
            if (!odd) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Without a map null is returned. Otherwise the options go to GoogleMap.addPolyline as
            // given.
            boolean hasMap = map1 != null;
            int mapRoute = 91;
            if (hasMap){
                mapRoute = 87;
            }
            if(mapRoute==87){
                Polyline polyline = map1.addPolyline(polylineOptions);
                int i3 = callIndex + 79;
                callSeed = i3 % 128;

                boolean odd2 = i3 % 2 != 0;
                if (odd2) {
                    try {
                        int length = ((Object[]) null).length;
                        return polyline;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return polyline;
            }else {
                int i5 = callIndex + 23;
                callSeed = i5 % 128;
                boolean odd5 = i5 % 2 != 0;
                return null;
            }

        }catch (Exception ex){
            throw ex;
        }

    }

    // Markerın dönüşünü en kısa yönden, animasyonun ilerlemesine göre ara değerle günceller.
    static void rotateMarker(Marker marker, float startRotation, float endRotation, ValueAnimator animator) {
        int i = callIndex + 39;
        callSeed = i % 128;
        boolean odd = i % 2 != 0;
        float animatedFraction;
        try {
            // If the animator throws when asked for its fraction, the call becomes a no-op. A null
            // animator also lands here, because the NullPointerException is caught.
            animatedFraction = animator.getAnimatedFraction();
        } catch (Exception ex) {
            return;
        }
        // Adding 360 before the modulo keeps delta within 0..360 for angles in that range. For
        // example, start 350 and end 10 give (10-350+360)%360 = 20.
        float delta = (endRotation - startRotation + 360.0f) % 360.0f;
        float direction;
        // A delta over 180 means turning the other way is shorter, so the signed delta becomes
        // delta-360. For example, start 10 and end 350 give delta 340, which is used as -20.
        if (delta > 180.0f) {
            direction = -1.0f;
            int i2 = callIndex + 3;
            callSeed = i2 % 128;
            boolean odd2 = i2 % 2 != 0;
        } else {
            direction = 1.0f;
        }
        // Rotation is (fraction*signedDelta + start + 360) % 360. At fraction 0.5, start 350 and
        // end 10 give (10+350+360)%360 = 0, and start 10 and end 350 give (-10+10+360)%360 = 0.
        float rotation = (animatedFraction * ((direction > 0.0f ? 0 : 1) == 1 ? delta - 360.0f : delta) + startRotation + 360.0f) % 360.0f;
        try {
            // Any exception while setting the rotation, including a null marker, is swallowed so
            // the update listener keeps running.
            marker.setRotation(rotation);
        } catch (Exception ex) {
        }
    }

    /**
     * Bir markerı verilen konuma animasyonlu olarak kaydırır (mevcut ObjectAnimator varsa onu kullanır).
     */
    public final ObjectAnimator animateMarker(ObjectAnimator objectAnimator, Marker marker, LatLng latLng, AnimatorListenerAdapter animatorListenerAdapter, ValueAnimator.AnimatorUpdateListener animatorUpdateListener, int i) {
        // Locked on this controller so two threads cannot reconfigure the same animator at once.
        // The returned animator should be passed back on the next call so it is reused.
        synchronized (this) {
            try {
                // With no marker, the given animator, possibly null, comes back untouched.
                if (marker == null) {
                    return objectAnimator;
                } else {
                    // A new animator is built only on first use. LatLngEvaluator interpolates
                    // positions as LatLng values, and a linear interpolator keeps the speed
                    // constant.
                    if (objectAnimator == null) {
                        LatLngEvaluator latLngEvaluator = new LatLngEvaluator();
                        Object[] values = new Object[2];
                        values[0] = marker.getPosition();
                        values[1] = latLng;
                        // The property name comes from decodeString. intern() returns the
                        // canonical instance of that String.
                        objectAnimator = ObjectAnimator.ofObject(marker, decodeString(true, new int[]{0, 8, 135, 7}, (new byte[]{0, 0, 1, 1, 0, 0, 1, 0})).intern(), latLngEvaluator, values);
                        objectAnimator.setInterpolator(new LinearInterpolator());
                    }
                    // Cancelling and removing listeners first stops a reused animator from firing
                    // callbacks left over from an earlier run, and stops two runs from
                    // overlapping.
                    objectAnimator.cancel();
                    objectAnimator.removeAllUpdateListeners();
                    objectAnimator.removeAllListeners();
                    // With a single value, ObjectAnimator derives the start from the marker's
                    // current property value, so a reused animator begins wherever the marker is
                    // now.
                    objectAnimator.setObjectValues(latLng);
                    objectAnimator.setTarget(marker);
                    // The end listener is added without a check, while the update listener is
                    // added only when non-null.
                    objectAnimator.addListener(animatorListenerAdapter);
                    if (animatorUpdateListener != null) {
                        objectAnimator.addUpdateListener(animatorUpdateListener);
                    }
                    // i is the start delay in milliseconds. Every run lasts a fixed 10500 ms,
                    // however far the marker travels.
                    objectAnimator.setStartDelay((long) i);
                    objectAnimator.setDuration(10500);
                    objectAnimator.start();
                    return objectAnimator;
                }
            } catch (Throwable th) {
                throw th;
            }
        }
    }





    /**
     * Linear interpolation of latitude and longitude: at fraction f each becomes start + (end -
     * start) * f. For example, (0,0) to (10,20) at 0.25 gives (2.5,5).
     */
    public final class LatLngEvaluator implements TypeEvaluator {
        /**
         * Used to interpolate between two LatLng locations.
         */
            @Override
            public final Object evaluate(float f, Object start, Object end) {
                // The casts assume both ends are LatLng values, as set up in animateMarker. Any
                // other type throws ClassCastException.
                LatLng latLng = (LatLng) start;
                LatLng latLng2 = (LatLng) end;
                double startLat = latLng.latitude;
                double endLat = latLng2.latitude;
                double baseLat = latLng.latitude;
                double fraction = f;
                double startLng = latLng.longitude;
                double endLng = latLng2.longitude;
                double baseLng = latLng.longitude;
                Double.isNaN(fraction);
                Double.isNaN(fraction);
                return new LatLng(startLat + ((endLat - baseLat) * fraction), startLng + ((endLng - baseLng) * fraction));
            }
        }


    /**
     * Harita hazır olduğunda çağrılır.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        int i = callSeed + 57;
        int i2 = i % 128;
        callIndex = i2;
        boolean odd = i % 2 != 0;
        // The map is stored before the load listener and the external callback run, so both can
        // already use this controller's methods.
        this.map = googleMap;
        googleMap.setOnMapLoadedCallback(this);
        // mapLoaded is set here, at ready time, rather than when onMapLoaded fires.
        this.mapLoaded = true;
        // The external callback, if any, receives the same map instance that was just stored.
        OnMapReadyCallback onMapReadyCallback = this.readyCallback;
        if ((onMapReadyCallback != null ? 65 : 69) != 69) {
            int i3 = callSeed + 29;
            callIndex = i3 % 128;
            boolean odd2 = i3 % 2 != 0;
            if (odd2) {
                onMapReadyCallback.onMapReady(googleMap);
            } else {
                onMapReadyCallback.onMapReady(googleMap);
                ((MapCameraController) null).superHashCode();
            }
            int i4 = callIndex + 29;
            callSeed = i4 % 128;
            boolean odd3 = i4 % 2 != 0;
        }
    }

    /** Harita hazır mı? */
    public final boolean isMapLoaded() {
        // Reports the flag set in onMapReady, which stays true even after clearReferences.
        int i = callIndex + 71;
        callSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            boolean loaded = this.mapLoaded;
            int i2 = callIndex + 1;
            callSeed = i2 % 128;
            boolean odd = i2 % 2 != 0;
            return loaded;
        }
        boolean loaded2 = this.mapLoaded;
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
        int i3 = callIndex + 1;
        callSeed = i3 % 128;
        boolean odd2 = i3 % 2 != 0;
        return loaded2;
    }

    /** Kullanıcı etkileşimlerini açıp kapatır. */
    public final void setGesturesEnabled(boolean enabled) {
        try {
            int i = callIndex + 61;
            callSeed = i % 128;
            boolean odd = i % 2 != 0;
            if (odd) {
                GoogleMap map1 = map;
                try {
                    int length = ((Object[]) null).length;
                    try {
                        if (map1 != null) {
                            map1.getUiSettings().setAllGesturesEnabled(enabled);
                            return;
                        }
                    } catch (Exception ex) {
                        throw ex;
                    }

                } catch (Throwable th) {
                    throw th;
                }
            } else {
                try {
                    GoogleMap map1 = map;
                    // Turns every gesture type on or off at once. Without a map the setting is not
                    // kept for later, so it must be applied again after onMapReady.
                    if (map1 != null) {
                        map1.getUiSettings().setAllGesturesEnabled(enabled);
                        return;
                    }
                } catch (Throwable th1) {
                    throw th1;
                }
            }
            int i2 = callSeed + 109;
            callIndex = i2 % 128;
            boolean evenCall = i2 % 2 == 0;

            if(evenCall)
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }


        }catch (Exception ex){
            throw ex;
        }

    }


    @Override
    /** Harita tamamen yüklendi. */
    public void onMapLoaded() {
        // The mapLoaded flag is not touched here, because onMapReady already set it.
        int i = callIndex + 71;
        callSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** Haritanın alt kısmına padding uygular. */
    public final void setBottomPadding(int bottom) {
        int i = callSeed;
        int i2 = i + 119;
        int i3 = i2 % 128;
        callIndex = i3;
        boolean even = i2 % 2 == 0;
        if (even) {
            try {
                int length = ((Object[]) null).length;
                if (map == null) {
                    return;
                }
            } catch (Throwable ex) {
                throw ex;
            }

        } else if (map == null) {
            return;
        }

            // setPadding replaces all four sides, so any left, top or right padding set elsewhere
            // is reset to 0. For example, setBottomPadding(120) keeps the lower 120 px out of the
            // area the camera centres on and fits bounds into.
            map.setPadding(0, 0, 0, bottom);
            int i5 = callIndex + 87;
            callSeed = i5 % 128;
            boolean odd = i5 % 2 != 0;




    }

    public void clearReferences() {
        int i = callSeed + 39;
        callIndex = i % 128;
        boolean odd = i % 2 != 0;
        // Drops the fragment, map and callback. Later calls then see a null map and return early,
        // and getZoom falls back to the default. mapLoaded is left as it was.
        this.fragment = null;
        this.map = null;
        this.readyCallback = null;
        if (!odd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /** Harita için varsayılan zoom seviyesi. */
    public float getDefaultZoom() {
        int i = callSeed + 93;
        callIndex = i % 128;
        if ((i % 2 == 0 ? 80 : 10) != 10) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = callIndex + 63;
        callSeed = i2 % 128;
        boolean odd = i2 % 2 != 0;
        if (odd) {
            try {
                ((MapCameraController) null).superHashCode();
                return 14.5f;
            } catch (Throwable th3) {
                throw th3;
            }
        }
        // Fixed level used whenever a zoom is missing or negative. The method is public and
        // non-final, so a subclass can override it, and moveCameraTo and getZoom then use the new
        // value.
        return 14.5f;
    }
    /**
     * Builds a string in steps from a slice of decodeTable: a bit-driven chaining pass when bits
     * is given, then an optional rotation, an optional reversal and an optional per-character
     * shift.
     */
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = decodeTable;
        char[] chars = new char[length];
        // Copies params[1] chars starting at params[0]. The slice must lie inside decodeTable, or
        // arraycopy throws.
        System.arraycopy(table, offset, chars, 0, length);
        if (bits != null) {
            int call = callIndex + 15;
            callSeed = call % 128;
            boolean oddCall = call % 2 != 0;
            char[] decoded = new char[length];
            char previous = 0;
            for (int j = 0; j < length; j++) {
                // Each output char is twice the input char, plus 1 where bits[j] is 1, minus the
                // previous output char, which starts at 0. For example, inputs 3 and 5 with bits
                // 1,0 give 6+1-0 = 7, then 10-7 = 3.
                if (bits[j] == 1) {
                    int bitCall = callIndex + 125;
                    callSeed = bitCall % 128;
                    boolean oddBitCall = bitCall % 2 != 0;
                    decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            chars = decoded;
        }
        // Rotation moves the first params[3] chars to the end. For example, "abcd" with rotation 1
        // becomes "bcda".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal runs after the rotation, so the order of the two steps matters: "bcda" becomes
        // "adcb".
        if (reverse) {
            char[] reversed = new char[length];
            int call = callIndex + 47;
            callSeed = call % 128;
            boolean oddCall = call % 2 != 0;
            for (int j = 0; j < length; j++) {
                reversed[j] = chars[(length - j) - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            while (index < length) {
                int call = callIndex + 27;
                callSeed = call % 128;
                if (call % 2 == 0) {
                    chars[index] -= params[2];
                    index++;
                    continue;
                }
                chars[index] /= params[5];
                index += 24;
            }
        }
        return new String(chars);
    }

    /**
     * Callback type that supplies a Cursor for a given Uri.
     */
    public interface CursorSource {
        Cursor query(Uri uri);
    }

    /**
     * Returns the identity-based Object.hashCode, bypassing any hashCode override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
