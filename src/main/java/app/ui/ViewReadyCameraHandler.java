/*
 * Runs once the AddressFragment's bottom view has a size. It reserves that height as bottom map
 * padding and then chooses a camera target. Without the centre layout it jumps to the dropoff, or
 * else to a valid current location. With the centre layout it animates to the dropoff; otherwise,
 * on first use, it jumps to the nearest stored place and searches its address, or else animates to
 * the current location, after which pendingFlag blocks repeats.
 */
package app.ui;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public final class ViewReadyCameraHandler implements AppUtils6.OnViewReadyListener {
    private AddressFragment target;

    public ViewReadyCameraHandler(AddressFragment target) {
        this.target = target;
    }

    @Override
    public final void onViewReady(View v) {
        AddressFragment fragment = this.target;
        if (v != null && fragment.mapPresenter != null) {
            // The padding is the view's full height in pixels.
            fragment.mapPresenter.setBottomPadding(v.getHeight());
            if (!fragment.showCenterLayout) {
                if (fragment.tripState != null && fragment.tripState.hasDropoff()) {
                    MapCameraController controller = fragment.mapPresenter;
                    Place2 place = fragment.tripState.dropoff;
                    controller.moveToLatLng(new LatLng(place.latitude, place.longitude));
                    return;
                }
                // An invalid current location leaves the camera where it is.
                if (!AppUtils6.isInvalidLocation(BookingRequest.getInstance().currentLocation)) {
                    MapCameraController controller = fragment.mapPresenter;
                    Location myLocation = BookingRequest.getInstance().currentLocation;
                    if (myLocation != null) {
                        controller.moveToLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
                    }
                    return;
                }
            } else {
                if (fragment.tripState != null && fragment.tripState.hasDropoff()) {
                    MapCameraController controller = fragment.mapPresenter;
                    Place2 place = fragment.tripState.dropoff;
                    // Passes zoom 14.5, the animate flag true and 200 to moveCameraTo, along with
                    // a CameraAnimationCallback built with the fragment.
                    controller.moveCameraTo(new LatLng(place.latitude, place.longitude),
                            14.5F, true, 200, new CameraAnimationCallback(fragment));
                    return;
                }
                // Set after a camera move further down, so later calls in this mode do nothing
                // unless a dropoff exists.
                if (fragment.pendingFlag) {
                    return;
                }
                Location currentLocation = BookingRequest.getInstance().currentLocation;
                // With no location yet, pendingFlag stays false, so the next onViewReady tries
                // again.
                if (currentLocation != null) {
                    // First time only: start from the nearest known place if there is one
                    if (!fragment.pendingCheck) {
                        // Marked before the lookup, so the nearest-place branch runs at most once,
                        // even when no place is found.
                        fragment.pendingCheck = true;
                        Place2 place = PlaceStore.getInstance().findNearest(currentLocation);
                        // A place that AppUtils6.isZeroLatLng flags is skipped, and the code falls
                        // through to the current location.
                        if (place != null && !AppUtils6.isZeroLatLng(new LatLng(place.latitude, place.longitude))) {
                            // The idle listener is cleared while the searcher is repointed and the
                            // camera moves, then set back to call AddressFragment.onCameraIdle.
                            fragment.mapPresenter.getMap().setOnCameraIdleListener(null);
                            TextHelper.verifyNotNull(new StringBuilder().append(AddressFragment.decryptString(46, 44, '\ua10a').intern()).append(place.name).toString());
                            AddressSearcher mapHelper = fragment.addressSearcher;
                            LatLng latLng = new LatLng(place.latitude, place.longitude);
                            // moveCount is reset and location is set before searchAddress so that
                            // the lookup uses this place; ListPrependCallback receives both the
                            // fragment and the place.
                            mapHelper.moveCount = 0;
                            mapHelper.location = latLng;
                            mapHelper.searchAddress(new ListPrependCallback(fragment, place));
                            fragment.mapPresenter.moveToLatLngZoom(new LatLng(place.latitude, place.longitude), 14.5F);
                            fragment.mapPresenter.getMap().setOnCameraIdleListener(() -> AddressFragment.onCameraIdle(fragment));
                            fragment.pendingFlag = true;
                            return;
                        }
                    }
                    // Reached when the nearest-place check has already run or found nothing
                    // usable.
                    fragment.mapPresenter.animateToLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 14.5F);
                    fragment.pendingFlag = true;
                }
            }
        }
    }
}
