/*
 * View model for the address-picking screen that holds the marker map, the trip's pickup and
 * dropoff, a numeric trip status, and two lazily built routes. The routes are built from the
 * RideOption stored in PreferenceStore7, using the dropoff then the pickup. The second route is
 * also pushed to routeLiveData on every read. reset clears all of this so the next read rebuilds
 * the routes.
 */
package app.ui;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PickAddressViewModel extends ViewModel {

    /**
     * Two-level map keyed by strings, with MarkerItem values at the inner level.
     */
    public MutableLiveData<ArrayMap<String, ArrayMap<String, MarkerItem>>> addressMap;
    public TripWaypoints routeParams;

    public TripRoute primaryRoute;
    public TripRoute secondaryRoute;

    public final MutableLiveData<TripRoute> routeSource;
    /**
     * The same object as routeSource, exposed without setters.
     */
    public final LiveData<TripRoute> routeLiveData;

    public int status;

    public PickAddressViewModel() {
        addressMap = new MutableLiveData<>();
        routeParams = new TripWaypoints();
        routeSource = new MutableLiveData<>();
        routeLiveData = routeSource;
    }

    /**
     * Never returns null: a missing value yields a fresh empty map, which is not stored back into
     * addressMap.
     */
    public final ArrayMap<String, ArrayMap<String, MarkerItem>> getAddressMap() {
        ArrayMap<String, ArrayMap<String, MarkerItem>> map = null;
        if (addressMap != null) {
            map = addressMap.getValue();
        }
        if (map == null) {
            map = new ArrayMap<>();
        }
        return map;
    }

    public final boolean matchesStatus(int status) {
        return this.status == status;
    }

    public final boolean isPendingState() {
        // Pending means status 12 or 14; arrived means 10 or 11. Any other value is neither.
        return status == 12 || status == 14;
    }

    public final boolean isArrivedState() {
        return status == 10 || status == 11;
    }

    /**
     * The names are crossed: this caches into secondaryRoute from tripDirection, and
     * getSecondaryRoute does the reverse.
     */
    public final TripRoute getPrimaryRoute() {
        if (secondaryRoute == null) {
            AppUtils5 appUtils = AppUtils5.getInstance();
            // PreferenceStore7 is created on first use with whatever activity AppUtils5 holds at
            // that moment.
            if (appUtils.mRequestManager == null) {
                appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
            }
            RideOption calculateRideOption = appUtils.mRequestManager.getRideOption();
            if (calculateRideOption != null) {
                if (calculateRideOption.tripDirection != null) {
                    final Place2 destination = routeParams != null ? routeParams.dropoff : null;
                    final Place2 origin = routeParams != null ? routeParams.pickup : null;
                    // The cache stays null when no RideOption or tripDirection exists, so later
                    // calls retry.
                    secondaryRoute = calculateRideOption.tripDirection.toRoute(destination, origin);
                }
            }
        }
        return secondaryRoute;
    }

    public final TripRoute getSecondaryRoute() {
        if (primaryRoute == null) {
            AppUtils5 appUtils = AppUtils5.getInstance();
            if (appUtils.mRequestManager == null) {
                appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
            }
            RideOption calculateRideOption = appUtils.mRequestManager.getRideOption();
            if (calculateRideOption != null) {
                if (calculateRideOption.carDirection != null) {
                    final Place2 destination = routeParams != null ? routeParams.dropoff : null;
                    final Place2 origin = routeParams != null ? routeParams.pickup : null;
                    primaryRoute = calculateRideOption.carDirection.toRoute(destination, origin);
                }
            }
        }
        // Posts on every call, including a null route, so observers get a value each time this
        // getter runs.
        routeSource.postValue(primaryRoute);
        return primaryRoute;
    }

    /**
     * Resets the address map, the route params and the cached routes
     */
    public final void reset() {
        // setValue must run on the main thread, unlike the postValue used by getSecondaryRoute.
        addressMap.setValue(new ArrayMap<>());
        if (routeParams != null) {
            routeParams.clearLocations();
        }
        // Each cached route is cleared and then nulled, so the next getter builds it again from
        // the current RideOption.
        if (secondaryRoute != null) {
            secondaryRoute.clearRoute();
            secondaryRoute = null;
        }
        if (primaryRoute != null) {
            primaryRoute.clearRoute();
            primaryRoute = null;
        }
    }
}
