/*
 * Runs a map-based taxi booking screen. On init it sets up the map, a connectivity receiver and
 * the permission and GPS checks, then requests a location and starts a trip lookup. A bound
 * location service calls onLocationChanged, which updates currentLocation on the shared
 * BookingRequest singleton, centers the map once (mapCentered) and forwards the fix to the current
 * map fragment. Trip data comes back through showRoute and onDriverUpdated, which keep the latest
 * trip in mapState.details and swap the container fragment according to the trip status.
 * viewModel.status (10, 11, 14) records which step is on screen and gates those swaps, and
 * onDestroy unbinds, unregisters and clears what init created.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.model.LatLng;
import com.brarador.Agribank3g.R;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Implementing LocationListener2 lets the bound LocationService deliver fixes to onLocationChanged
 * once bindLocationService hands it this presenter.
 */
public final class BookingMapPresenter extends BasePresenter<MvpView> implements MvpPresenter, LocationListener2 {
    /**
     * The key is multiplied by each character's index inside decrypt, so every position in a
     * decoded string gets a different mask.
     */
    private static long STRING_KEY = -5823402144922005178L;
    /**
     * Filled once by the static initializer, and decrypt reads slices of it by offset and length,
     * so every offset plus length passed to decrypt must stay within its 1211 chars.
     */
    private static char[] STRING_TABLE;

    private MapController locationHelper;
    private PermissionHelper permissionChecker;
    private PickAddressViewModel viewModel;
    /**
     * Registered in onInit and unregistered in onDestroy, where its listener is also cleared so it
     * stops calling back into this presenter.
     */
    private ConnectivityReceiver receiver;
    /**
     * Set by bindLocationService; unbindLocationService does nothing while this is null, and
     * onDestroy nulls it after unbinding.
     */
    private ServiceConnection serviceConnection;
    /**
     * Becomes true only after updateCamera moves to a valid location; the map-ready callback and
     * onLocationChanged check it so the camera auto-centers once, while clearCache recenters
     * regardless.
     */
    private boolean mapCentered;
    /**
     * Taken from viewModel.routeParams, so it is the same object the view model holds; showRoute
     * stores the latest trip in its details and onDriverUpdated compares incoming statuses against
     * it.
     */
    TripWaypoints mapState;
    /**
     * Created only on a successful location result in requestLocation; onDriverUpdated uses it to
     * fetch trip details, and onDestroy cancels and detaches it.
     */
    TripResultPresenter session;
    Gson cache;

    static {
        // Each pair of ISO-8859-1 bytes becomes one big-endian char, so the byte source must
        // supply at least 2422 bytes to fill the 1211-char table.
        try {
            char[] table = new char[1211];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1211);
            STRING_TABLE = table;
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset becomes an unchecked error, so the class fails to initialize
            // and no decrypt call can run.
            throw new IllegalStateException(e);
        }
    }

    BookingMapPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void onInit() {
        // Records one key and value through EventBuilder at screen start; the same key and send
        // target are reused with other values in showRoute status 6 and in showBookingStatus.
        EventBuilder
                .reset()
                .putString(decrypt(6, 0, '\u6003').intern(), decrypt(10, 10, '\u7d98').intern())
                .send(decrypt(10, 10, '\u7d98').intern());

        view.setTitle(R.string.taxi_app_name_v2);
        cache = new GsonBuilder().create();
        // The view model is scoped to the activity, so fragments of the same activity that get it
        // this way share its status and routeParams.
        viewModel = ViewModelProviders.of(baseActivity).get(PickAddressViewModel.class);
        // The lambda receives the map object, centers it if a fix is already known, installs the
        // marker listener and starts the location settings check.
        locationHelper = new MapController(baseActivity, view.getMapFragment()
                , viewModel, mMap -> {
            Location location = BookingRequest.getInstance().currentLocation;
            // A zoom of 10 or less is replaced by 14.5: a current zoom of 3 becomes 14.5, while 16
            // is kept.
            if (!AppUtils6.isInvalidLocation(location) && !mapCentered) {
                float zoom = locationHelper.getZoom();
                updateCamera(zoom > 10 ? zoom : 14.5F, location, false);
            }

            // Taps are forwarded as event 2012 only while status is 10 or 11 and the container is
            // an attached BaseMapFragment; returning true consumes every tap, so the map's default
            // marker behaviour never runs.
            mMap.setOnMarkerClickListener(marker -> {
                boolean clickable = viewModel != null && view != null
                        && (viewModel.matchesStatus(10)
                        || viewModel.matchesStatus(11));
                if (clickable) {
                    Fragment fragment = view.getContainerFragment();
                    if (fragment instanceof BaseMapFragment) {
                        BaseMapFragment mapFragment = (BaseMapFragment) fragment;
                        if (mapFragment.isAttached()) {
                            mapFragment.notifyChanged(2012, marker);
                        }
                    }
                }

                return true;
            });

            // Asks the location settings API whether the request from LocationService can be met;
            // setAlwaysShow(true) requests the resolution dialog without a "never" option, and
            // LocationSettingsCallback receives the outcome.
            try {
                final GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(getBaseActivity())
                        .addApi(LocationServices.API).build();
                mGoogleApiClient.connect();

                LocationRequest mLocationRequest = LocationService.createLocationRequest();
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(mLocationRequest);

                builder.setAlwaysShow(true);
                PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient,
                        builder.build());

                // Any exception while building the client or the check is swallowed, so the map
                // stays usable without the settings prompt.
                result.setResultCallback(new LocationSettingsCallback(this));
            } catch (Exception ex) {
            }
        });

        mapState = viewModel.routeParams;
        receiver = new ConnectivityReceiver();
        // The receiver reports connectivity changes through ContinueListener, which wraps this
        // presenter.
        receiver.listener = new ContinueListener(this);
        baseActivity.registerReceiver(receiver, new IntentFilter(decrypt(36, 705, '\0').intern()));

        // The callback restarts requestLocation once permissions are confirmed, through
        // handlePermissionResult or handleActivityResult.
        permissionChecker = new PermissionHelper(baseActivity, () -> {
            requestLocation();
        });


        // Init stops at the first missing prerequisite: without permissions it waits for the
        // helper's callback, and with GPS off checkGps shows the settings dialog and returns
        // false.
        boolean ready = permissionChecker.checkPermissions();
        if (!ready) return;

        ready = checkGps();
        if (!ready) {
            return;
        }

        requestLocation();
    }

    /**
     * The provider's callback gets a Pair whose first value marks success and whose second holds
     * an error text. Failure shows a blocking dialog or finishes the screen. Success binds the
     * location service, creates session and runs a TripFetcher.
     */
    private void requestLocation() {
        hideLoading();
        LocationProvider provider = new LocationProvider(baseActivity, result -> {
            // Results that arrive after the activity has started finishing are ignored.
            if (getBaseActivity().isFinishing()) return;
            if (result == null || !result.first) {
                String taxiToken;
                showLoading();
                // A null result or an empty message falls back to general_error_alert; if even
                // that text is empty, no dialog is shown and the screen finishes.
                if (result == null || TextUtils.isEmpty(result.second)) {
                    taxiToken = baseActivity != null ? baseActivity.getString(R.string.general_error_alert) : null;
                } else {
                    taxiToken = result.second;
                }

                if (!TextUtils.isEmpty(taxiToken)) {
                    NoticeDialog4 dialog = ((MvpView) view).getLoadingDialog().reset();
                    NoticeDialog4 content = dialog.setContent(taxiToken);
                    content.setRightButton(
                            content.getContext().getString(R.string.agree),
                            new DismissAndNotifyClickListener(this, dialog)
                    );
                    content.keepOpen = false;
                    // The dialog cannot be cancelled, so only the agree button, handled by
                    // DismissAndNotifyClickListener, closes it.
                    content.setCancelable(false);
                    return;
                }

                ((MvpView) view).finish();
                return;
            }

            // Dropping the checker makes later permission and activity results skip the callback,
            // so requestLocation is not started twice.
            permissionChecker = null;
            checkGps();
            bindLocationService();

            TripResultPresenter presenter = session = new TripResultPresenter(this);

            TripRequest tripRequest = new TripRequest();
            // Only the payment method is carried into the request; the prepaid flag and estimated
            // fare on the shared BookingRequest are reset first.
            tripRequest.paymentMethod = BookingRequest.getInstance().paymentMethod;
            BookingRequest.getInstance().isPrepaid = false;
            BookingRequest.getInstance().estimatedFare = 0.0;
            // Without a presenter view nothing is fetched and the stored values are left as they
            // were.
            if (presenter.view != null) {
                clearStoredValues();
                presenter.view.hideLoading();

                TripFetcher request = new TripFetcher(presenter.view.getBaseActivity(), presenter);
                request.execute(tripRequest);

            }
        });


        String paymentMethod = BookingRequest.getInstance().paymentMethod;
        String destination = BookingRequest.getInstance().dropoffAddress;

        AppUtils5 appUtils = AppUtils5.getInstance();
        // The preference store is created lazily on first use; the same check recurs wherever
        // mRequestManager is read.
        if (appUtils.mRequestManager == null) {
            appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
        }
        String token = appUtils.mRequestManager.getString(LocationProvider.decryptChars(new char[]{}, 0).intern(), "");
        TextHelper.verifyNotNull(LocationProvider.decryptChars(new char[]{}, 0).intern() + token);

        // When the stored token equals this fixed value, the provider callback is invoked directly
        // with (true, null), skipping the location lookup and going straight to the success path.
        boolean skipRequest = LocationProvider.decryptString(407694822, -2088954186, (short) 0, -6553, (byte) 0)
                .intern().equals(token);
        if (skipRequest) {
            ResultCallback3 callback = provider.callback;
            if (callback != null) {
                Pair<Boolean, String> pair = new Pair<>(true, null);
                callback.onResult(pair);
            }
            return;
        }

        TextHelper.verifyNotNull(LocationProvider.decryptString(407694767, -2088954163, (short) 0, -6553, (byte) 0).intern()
                + paymentMethod
                + LocationProvider.decryptString(407694809, -2088954175, (short) 0, -6553, (byte) 0).intern()
                + destination);
        // Otherwise the provider fetches the last location through a LocationTokenRequest that
        // carries the payment method and destination.
        provider.requestLastLocation(new LocationTokenRequest(provider, paymentMethod, destination), true);
    }

    /**
     * Binding gives the service this presenter as its locationReceiver, and starting it as well
     * keeps it running apart from the binding; the extra flag marks the start request.
     */
    private void bindLocationService() {
        BookingMapPresenter parent = this;
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                LocationService.LocalBinder binder = (LocationService.LocalBinder) service;
                LocationService mService = binder.getService();
                mService.locationReceiver = parent;
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
            }
        };

        Intent mService = new Intent(baseActivity, LocationService.class);
        mService.putExtra(decrypt(25, 154, '\u3476').intern(), true);
        baseActivity.bindService(mService, serviceConnection, Context.BIND_AUTO_CREATE);
        baseActivity.startService(mService);
    }

    /**
     * Unbinds and then sends the service a start intent with a different flag; exceptions, such as
     * unbinding a connection that is not bound, are swallowed.
     */
    private void unbindLocationService() {
        boolean unbound = baseActivity == null || serviceConnection == null;
        if (unbound) return;

        try {
            Intent mService = new Intent(baseActivity, LocationService.class);
            mService.putExtra(decrypt(24, 179, '\u6a0a').intern(), true);
            baseActivity.unbindService(serviceConnection);
            baseActivity.startService(mService);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Invalid fixes are not stored, but they are still passed to the map fragment and to the
        // camera check below.
        BookingRequest request = BookingRequest.getInstance();
        boolean unset = AppUtils6.isInvalidLocation(location);
        if (!unset) {
            Location oldLocation = request.currentLocation;
            // The first valid fix is copied into a new Location, and later fixes are written into
            // that same object, so code holding currentLocation sees every update.
            if (oldLocation == null) {
                request.currentLocation = new Location(location);
            } else {
                oldLocation.set(location);
            }

        }

        if (view == null) return;

        Fragment fragment = view.getContainerFragment();


        boolean fixLocation = fragment instanceof BaseMapFragment;
        if (fixLocation) {
            BaseMapFragment mapFragment = (BaseMapFragment) fragment;
            mapFragment.onLocationUpdated(location);
        }


        MapController mapController;
        boolean ready = (mapController = locationHelper) != null && mapController.isMapLoaded();
        // Centers once the map has loaded, using the same zoom rule as the map-ready callback;
        // after mapCentered is set, later fixes no longer move the camera.
        if (ready && !mapCentered) {
            Location currentLocation = BookingRequest.getInstance().currentLocation;
            if (!AppUtils6.isInvalidLocation(currentLocation) && !mapCentered) {
                float zoom = locationHelper.getZoom();
                zoom = zoom > 10 ? zoom : 14.5F;
                updateCamera(zoom, currentLocation, false);
            }
        }

        TripWaypoints mapState = this.mapState;
        if (mapState != null) {
            Trip detail = mapState.details;
            if (detail != null) {
                try {
                    AppUtils5.getInstance();
                    BookingRequest.getInstance().currentLocation.getLatitude();
                    BookingRequest.getInstance().currentLocation.getLongitude();
                    decrypt(6, 203, '\0').intern();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Returns false and shows the dialog only when both activity and view exist and location is
     * disabled; in every other case it returns true.
     */
    private boolean checkGps() {
        if (baseActivity != null) {
            if ((view != null)
                    && !AppUtils6.isLocationEnabled(baseActivity)) {
                NoticeDialog4 dialog = view.getLoadingDialog();
                // The dialog is tagged with type 2012, and AddressClickListener handles its agree
                // button.
                dialog.type = 2012;
                NoticeDialog4 content = dialog.reset()
                        .setContentRes(R.string.taxi_error_softotp_gps);
                content.setRightButton(
                        content.getContext().getString(R.string.agree),
                        new AddressClickListener(this, dialog)
                );
                content.keepOpen = false;
                content.setCancelable(false);


                return false;
            }
        }

        return true;
    }

    /**
     * Opens the system settings and then finishes this screen, so the user returns to it by
     * opening it again.
     */
    public void onDialogDismissed(NoticeDialog4 dialog) {
        UiActions.startSettingsIntent(baseActivity);
        dialog.dismiss();
        view.finish();
    }

    // Moves the camera to the given location, or to the default position when the location is unset.
    private void updateCamera(float zoom, Location location, boolean animate) {
        // An invalid location animates to the default position but leaves mapCentered false, so a
        // later valid fix can still center the map.
        if (AppUtils6.isInvalidLocation(location)) {
            locationHelper.animateToLatLngZoom(MapController.getDefaultPosition(), zoom);
            return;
        }

        if (animate) {
            locationHelper.animateToLatLngZoom(AppUtils6.toLatLng(location), zoom);
        } else {
            locationHelper.moveToLatLngZoom(AppUtils6.toLatLng(location), zoom);
        }
        mapCentered = true;
    }

    @Override
    public void handlePermissionResult(int requestCode, int[] grantResults) {
        PermissionHelper permissionChecker = this.permissionChecker;
        if (permissionChecker != null && requestCode == 2010) {
            if (!PermissionHelper.allGranted(grantResults)) {
                permissionChecker.showPermissionAlert();
                return;
            }

            if (permissionChecker.checkPermissions()) {
                if (permissionChecker.callback != null)
                    permissionChecker.callback.onFinish();
            }
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean matches;
        // A special-type dialog that is still showing is dismissed when location is still off
        // after the settings screen returns.
        NoticeDialog4 dialog = view.getLoadingDialog();
        if (dialog != null && dialog.isSpecialType() &&
                dialog.isShowing() && !AppUtils6.isLocationEnabled(baseActivity)) {

            dialog.dismiss();
        }

        matches = permissionChecker != null;
        if (matches) {
            // Code 2011 re-checks permissions and continues through the checker's callback, the
            // same way a granted permission does.
            matches = requestCode == 2011;
            if (matches && permissionChecker.checkPermissions()) {
                if (permissionChecker.callback != null)
                    permissionChecker.callback.onFinish();
            }
        }

        if (view != null) {
            Fragment fragment = view.getContainerFragment();

            matches = fragment != null;
            if (matches) {
                // Every result is also passed to the current container fragment, whatever its
                // request code.
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Code 2021 with RESULT_OK rebinds the location service, unbinding first so the same
        // connection is not bound twice.
        boolean fixLocation = requestCode == 2021
                && resultCode == Activity.RESULT_OK;
        if (fixLocation) {
            try {
                unbindLocationService();

                bindLocationService();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Returns true when the container is a CompletionListener that is not cancelled and has just
     * been completed; returns false when it is cancelled or not such a listener.
     */
    private boolean handleFragmentBack() {
        Fragment fragment = view.getContainerFragment();
        boolean isListener = fragment instanceof CompletionListener;
        if (isListener) {
            CompletionListener frag = (CompletionListener) fragment;
            boolean cancelled = frag.isCancelled();
            if (cancelled) return false;

            frag.onComplete();
            return true;
        }


        return false;
    }

    @Override
    public boolean isAttached() {
        if (handleFragmentBack()) return true;


        boolean noFragment = viewModel.status != 14;
        if (noFragment) {
            int size = baseActivity.getSupportFragmentManager().getBackStackEntryCount();
            noFragment = size > 0;
        }

        if (!noFragment) {
            view.finish();
            return true;
        }

        return false;
    }

    /**
     * Returns to the address step with add false, which also resets the view model.
     */
    public void reloadMap() {
        setClickable(false);
    }

    public void showFragmentMessage(String code, String message) {
        Fragment fragment = view.getContainerFragment();
        if (fragment instanceof BaseMapFragment) {
            BaseMapFragment mapFragment = (BaseMapFragment) fragment;
            // Sent as event 2014 without checking isAttached, unlike the other notifications in
            // this class.
            mapFragment.notifyChanged(2014, code, message);

        }
    }

    /**
     * For a status change on the matching tag, it refetches the trip details and returns without
     * notifying the fragment. Otherwise it merges tracking and payability into the stored trip and
     * forwards the response as event 2010.
     */
    public void onDriverUpdated(String tag, TripStatusResponse resp) {

        if (resp == null) return;

        TrackingPoint driver = resp.trackingInfo;
        String driverText = "";
        if (driver != null) {
            driverText = decrypt(8, 913, '\0').intern()
                    + driver.trackingX
                    + decrypt(8, 921, '\0').intern()
                    + driver.trackingY
                    + decrypt(15, 929, '\u559e').intern()
                    + driver.orientationDegrees;
        } else {
            driverText = decrypt(15, 944, '\u6b1d').intern();
        }

        TextHelper.verifyNotNull(decrypt(18, 959, '\u15db').intern()
                + tag
                + decrypt(18, 977, '\u6829').intern()
                + resp.tripStatus
                + decrypt(11, 249, '\u9ee4').intern()
                + resp.responseStatus
                + decrypt(22, 995, '\u386e').intern()
                + resp.tripStatusText
                + decrypt(19, 1017, '\u44d9').intern()
                + (resp.tripData != null)
                + driverText
                + decrypt(13, 1036, '\u83cc').intern()
                + resp.isPayable()
        );

        boolean tagMatches = decrypt(9, 1049, '\0').intern().equals(tag);
        // A refetch is needed when no trip is stored yet or the reported status differs from the
        // stored one.
        if (tagMatches && (mapState.details == null || resp.tripStatus != mapState.details.status)) {
            String tripId;

            if (mapState.details != null) {
                // The stored trip's id is used first; the response's id is used only when nothing
                // is stored.
                tripId = mapState.details.tripId;
            } else {
                tripId = resp.tripId;
            }

            TextHelper.verifyNotNull(decrypt(59, 1058, '\ue523').intern()
                    + tripId
            );

            if (mapState.details != null) {
                TextHelper.verifyNotNull(decrypt(35, 1117, '\ud198').intern()
                        + mapState.details.status
                );
            }

            TripResultPresenter presenter = session;
            // An empty trip id ends handling here, so neither a fetch nor a fragment notification
            // happens.
            boolean valid = !TextUtils.isEmpty(tripId);
            if (!valid) {
                return;
            }

            BaseActivity4 activity = null;
            // The existing TripDetailCall is reused; a new one gets a null activity when the
            // presenter's view is already gone.
            valid = presenter.session != null;
            if (!valid) {
                valid = presenter.view != null;
                if (valid) {
                    activity = presenter.view.getBaseActivity();
                }

                presenter.session = new TripDetailCall(activity, presenter);
            }

            // Both flags are set on each request, including on a reused call.
            presenter.session.loadFromCache = true;
            presenter.session.forceRefresh = true;
            TripDetailRequest request = new TripDetailRequest(tripId);
            presenter.session.execute(request);
            return;
        }

        if (mapState != null && mapState.details != null) {
            Trip trip = mapState.details;
            TrackingPoint point = resp.trackingInfo;
            if (point != null) {
                // trackingX is used as the latitude and trackingY as the longitude.
                trip.location = new LatLng(point.trackingX, point.trackingY);
            }

            mapState.details.canPay = resp.isPayable();
        }

        Fragment fragment = view.getContainerFragment();
        boolean driverUpdate = fragment instanceof BaseMapFragment;
        if (driverUpdate) {
            BaseMapFragment mapFragment = (BaseMapFragment) fragment;
            if (mapFragment.isAttached()) {
                mapFragment.notifyChanged(2010, resp);
            }
        }
    }

    @Override
    public void showRoute(Trip trip, boolean isDisplaying) {
        if (trip == null) {
            return;
        }

        try {
            locationHelper.clearRoute();
        } catch (Exception ex) {
        }

        String tracking = decrypt(44, 741, '\0').intern() + trip.status;
        TextHelper.verifyNotNull(tracking);


        if (trip != null) {
            Stop detail = null;

            try {
                // Pickup is chosen in this order: an existing pickup with coordinates, then the
                // trip origin, then the first destination if coordinates are still missing; any
                // exception along the way, such as a null origin, is caught.
                boolean empty = mapState.pickup == null || !mapState.pickup.hasCoordinates();
                if (empty) {
                    Place2 origin = new Place2(trip.originAddress, trip.originAddress, trip.origin.lat, trip.origin.lng);
                    mapState.pickup = origin;
                }

                Place2 pickup = mapState.pickup;
                detail = !AppUtils6.isNullOrEmpty(trip.destinations)
                        ? trip.destinations.get(0)
                        : null;

                if (detail != null
                        && (pickup == null || !pickup.hasCoordinates())) {

                    pickup = new Place2(detail.address, detail.address, detail.location.lat, detail.location.lng);
                    mapState.pickup = pickup;
                }
            } catch (Exception ex) {
                TextHelper.verifyNotNull(decrypt(36, 20, '\0').intern());
            }

            // With fewer than two driver location entries, the new trip keeps the location of the
            // previously stored trip.
            if (trip.driverLocation == null || trip.driverLocation.length < 2) {
                // without route points, keep the previously known location
                boolean exist = mapState.details != null && mapState.details.location != null;
                if (exist) {
                    LatLng location = mapState.details.location;
                    boolean moved = location != null;

                    if (moved) {
                        trip.location = new LatLng(location.latitude, location.longitude);
                    }
                }
            }


            mapState.details = trip;
        }

        int status = trip.status;
        switch (status) {
            case 0: {
                // At status 0 a payable trip leaves this step, by back press when displaying and
                // an activity exists, otherwise by the address step, and then shows the trip's
                // localized status text or not_found_driver_alert.
                if (trip.isCanPay()) {

                    boolean goToMain = isDisplaying;
                    if (goToMain) {
                        if (baseActivity == null) {
                            setClickable(false);
                        } else {
                            baseActivity.onBackPressed();
                        }
                    } else {
                        setClickable(false);
                    }

                    String message = trip.getStatusTextForLang();

                    if (TextUtils.isEmpty(message)) {
                        message = baseActivity.getString(R.string.not_found_driver_alert);
                    }

                    NoticeDialog4 dialog = view.getLoadingDialog();
                    NoticeDialog4 content = dialog.reset();
                    content.keepOpen = true;
                    content.setContent(message)
                            .setRightClickListener(new CancelClickListener11(dialog));

                    dialog.show();
                } else {
                    boolean findDriver = view.getContainerFragment() instanceof FindDriverFragment;
                    if (!findDriver) {
                        AppUtils5 appUtility = AppUtils5.getInstance();
                        if (appUtility.mRequestManager == null) {
                            appUtility.mRequestManager = new PreferenceStore7(appUtility.mActivity);
                        }
                        RideOption rideOption = appUtility.mRequestManager.getRideOption();

                        Bundle requestInfo = new Bundle();

                        // Saved ride option values take precedence, and the trip's fields fill any
                        // empty ones.
                        if (!TextUtils.isEmpty(rideOption.carTypeName)) {
                            requestInfo.putString(decrypt(15, 56, '\0').intern(), rideOption.carTypeName);
                        } else {
                            requestInfo.putString(decrypt(15, 56, '\0').intern(), trip.vehicleTypeName);
                        }

                        if (!TextUtils.isEmpty(rideOption.carTypeIcon)) {
                            requestInfo.putString(decrypt(16, 71, '\0').intern(), rideOption.carTypeIcon);
                        } else {
                            requestInfo.putString(decrypt(16, 71, '\0').intern(), trip.imgMain);
                        }

                        // Both saved prices must be positive: min 50 and max 80 are kept as they
                        // are. Otherwise min becomes the truncated total price, so 12.9 gives 12,
                        // and max becomes 0.
                        if (rideOption.estimatePriceMin > 0 && rideOption.estimatePriceMax > 0) {
                            requestInfo.putInt(decrypt(24, 87, '\u53f3').intern(), rideOption.estimatePriceMin);
                            requestInfo.putInt(decrypt(24, 111, '\0').intern(), rideOption.estimatePriceMax);
                        } else {
                            requestInfo.putInt(decrypt(24, 87, '\u53f3').intern(), (int) trip.totalPrice);
                            requestInfo.putInt(decrypt(24, 111, '\0').intern(), 0);
                        }

                        if (!TextUtils.isEmpty(rideOption.estimateTime)) {
                            requestInfo.putString(decrypt(19, 135, '\ucbe0').intern(), rideOption.estimateTime);
                        }


                        baseActivity.replaceFragment(FindDriverFragment.newInstance(requestInfo, false), true);
                    }
                }

                break;

            }

            case 5: {
                // At status 5 the current-trip fragment is kept on screen instead of moving to
                // payment.
                if (view.getContainerFragment() instanceof CurrentTaxiBookingFragment) {
                    TextHelper.verifyNotNull(decrypt(58, 855, '\0').intern());
                    return;
                }

                if (!(view.getContainerFragment() instanceof PaymentFragment)) {
                    baseActivity.replaceFragment(PaymentFragment.newInstance(isDisplaying), isDisplaying);
                }

                break;
            }

            case 6: {

                if (!(view.getContainerFragment() instanceof RatingFragment)) {
                    baseActivity.replaceFragment(RatingFragment.newInstance(), isDisplaying);
                }

                EventBuilder
                        .reset()
                        .putString(decrypt(6, 0, '\u6003').intern(), decrypt(13, 842, '\0').intern())
                        .send(decrypt(10, 10, '\u7d98').intern());

                break;

            }

            case 7: {
                setClickable(false);
                break;
            }

            case 8: {
                showBookingStatus(trip);
                break;
            }

            default: {
                // Status 14 is set before the early return, so even a status 4 that keeps the
                // current fragment marks the trip as active.
                viewModel.status = 14;
                Fragment fragment = view.getContainerFragment();

                if (status == 4 && fragment instanceof CurrentTaxiBookingFragment) {
                    TextHelper.verifyNotNull(decrypt(57, 785, '\0').intern());
                    return;
                }

                if (!(fragment instanceof CurrentTaxiBookingFragment)) {
                    // When absent, the current-trip fragment is created and shown, in a way that
                    // depends on isDisplaying.
                    fragment = getCurrentTaxiFragment(isDisplaying);
                }

                if (fragment != null) {
                    BaseMapFragment frag = (BaseMapFragment) fragment;
                    boolean attached = frag.isAttached();
                    if (attached) {
                        // The fragment is notified with event 2011 only when it reports being
                        // attached.
                        frag.notifyChanged(2011, isDisplaying);
                    }


                }

                break;
            }
        }

    }


    /**
     * Returns null when there is no view or the container is not a BaseMapFragment.
     */
    public BaseMapFragment getMapFragment() {
        BaseMapFragment mapFragment = null;
        boolean hasView = view != null;
        if (!hasView) return mapFragment;

        Fragment frag = view.getContainerFragment();
        boolean isMapFragment = frag instanceof BaseMapFragment;
        if (!isMapFragment) return mapFragment;

        mapFragment = (BaseMapFragment) frag;
        return mapFragment;
    }

    /**
     * Clears the stored trip, moves to the booking step with add true, then shows a cancellable
     * dialog with the reason and records an event.
     */
    private void showBookingStatus(Trip trip) {
        if (trip == null) {
            return;
        }

        boolean noState = mapState == null;
        if (!noState) {
            mapState.details = null;
        }

        refreshBooking(true);


        String reason = trip.getStatusTextForLang();
        int resId;
        if (TextUtils.isEmpty(reason)) {

            // Without a server text, the message is chosen by who cancelled, checked in order:
            // driver, call center, partner, and otherwise the generic cancellation notice.
            if (trip.isCancelByDriver()) {
                resId = R.string.booking_has_been_cancelled_by_driver;
            } else if (trip.isCancelByCallCenter()) {
                resId = R.string.booking_has_been_cancelled_by_operator;
            } else if (trip.isCancelByPartner()) {
                resId = R.string.booking_has_been_cancelled_by_parner;
            } else {
                resId = R.string.cancel_book_success_notify;
            }
            reason = baseActivity.getString(resId);
        }


        NoticeDialog4 dialog = view.getLoadingDialog();
        NoticeDialog4 content = dialog.reset()
                .setContent(reason);
        content.setRightButton(
                content.getContext().getString(R.string.agree),
                new CancelClickListener11(dialog)
        );
        content.keepOpen = true;
        content.setCancelable(true);


        EventBuilder
                .reset()
                .putString(decrypt(6, 0, '\u6003').intern(), decrypt(4, 6, '\0').intern())
                .send(decrypt(10, 10, '\u7d98').intern());
    }

    @Override
    public void clearCache() {
        MapController locationHelper = this.locationHelper;
        if (locationHelper != null) {
            float zoom = locationHelper.getZoom();

            zoom = zoom > 10 ? zoom : 14.5F;

            updateCamera(zoom, BookingRequest.getInstance().currentLocation, true);
        }

        if (view != null) {
            Fragment fragment = view.getContainerFragment();
            if (fragment instanceof BaseMapFragment) {
                BaseMapFragment mapFragment = (BaseMapFragment) fragment;
                if (mapFragment.isAttached()) {
                    mapFragment.onSelectionChanged(2013);
                }
            }
        }
    }

    void openTripInfo(String extra) {
        Intent intent = new Intent(baseActivity, TripDetailActivity.class);
        // The extra is stored under a key produced by decrypt.
        intent.putExtra(decrypt(11, 1152, '\0').intern(), extra);
        baseActivity.startActivity(intent);
    }

    // The menu's first entry: the taxi settings (saved addresses).
    @Override
    public void onPausePresenter() {
        baseActivity.startActivity(new Intent(baseActivity, AddressSettingsActivity.class));
    }

    // The menu's third entry: the address search.
    @Override
    public void refreshUi() {
        baseActivity.startActivityForResult(new Intent(baseActivity, AddressSearchActivity.class), 2013);
    }

    /**
     * Does nothing when status is already 10 or an AddressFragment is shown. With add true the
     * fragment is swapped without resetting the view model; with add false the view model is reset
     * first.
     */
    @Override
    public void setClickable(boolean add) {
        if (!viewModel.matchesStatus(10)) {
            if (view.getContainerFragment() instanceof AddressFragment) {
                return;
            }

            viewModel.status = 10;
            if (add) {
                baseActivity.replaceFragmentSimple(AddressFragment.newInstance());
                return;
            }

            viewModel.reset();
            baseActivity.replaceFragment(AddressFragment.newInstance(), false);
        }
    }

    @Override
    public void refreshBooking(boolean add) {
        if (!viewModel.matchesStatus(11) && !(view.getContainerFragment() instanceof BookTaxiFragment)) {
            viewModel.status = 11;
            if (add) {
                baseActivity.replaceFragmentSimple(BookTaxiFragment.newInstance());
                return;
            }

            baseActivity.replaceFragment(BookTaxiFragment.newInstance(), true);
        }
    }

    @Override
    public void showFindDriver(Bundle bundle) {
        // Skipped when a FindDriverFragment is already shown, so repeated calls do not stack
        // fragments.
        if (view.getContainerFragment() instanceof FindDriverFragment) {
            return;
        }

        baseActivity.replaceFragment(FindDriverFragment.newInstance(bundle, true), true);
    }

    @Override
    public BaseMapFragment getCurrentTaxiFragment(boolean isDisplaying) {
        Fragment fragment = view.getContainerFragment();
        if (!(fragment instanceof CurrentTaxiBookingFragment)) {
            CurrentTaxiBookingFragment taxiFragment = CurrentTaxiBookingFragment.newInstance(isDisplaying);
            if (!isDisplaying) {
                baseActivity.replaceFragmentSimple(taxiFragment);
                return taxiFragment;
            }

            baseActivity.replaceFragment(taxiFragment, true);
            return taxiFragment;
        }

        return (BaseMapFragment) fragment;
    }

    @Override
    public void showTripProgress(boolean replace) {
        if (view.getContainerFragment() instanceof CurrentTaxiBookingFragment) {
            return;
        }

        if (replace) {
            baseActivity.replaceFragment(CurrentTaxiBookingFragment.newInstance(true), true);
            return;
        }

        baseActivity.replaceFragmentSimple(CurrentTaxiBookingFragment.newInstance(false));
    }

    @Override
    public void showPayment(boolean isDisplaying) {
        if (view.getContainerFragment() instanceof PaymentFragment) {
            return;
        }

        baseActivity.replaceFragment(PaymentFragment.newInstance(true), true);
    }

    @Override
    public MapController getMapController() {
        return locationHelper;
    }

    @Override
    public TripResultPresenter getSession() {
        return session;
    }

    /**
     * The runnable is dropped without notice when the activity is null.
     */
    public void runOnUiThread(Runnable runnable) {
        if (baseActivity != null) {
            baseActivity.runOnUiThread(runnable);
        }
    }

    void showError(String message) {
        TextHelper.verifyNotNull(decrypt(51, 260, '\0').intern());
        // An empty message falls back to general_error_alert; after the dialog is filled, the
        // screen returns to the address step with a view model reset.
        String text = TextUtils.isEmpty(message)
                ? getBaseActivity().getString(R.string.general_error_alert) : message;

        NoticeDialog4 dialog = view.getLoadingDialog();
        NoticeDialog4 content = dialog.reset().setContent(text);
        content.setRightButton(
                content.getContext().getString(R.string.agree),
                new CancelClickListener11(dialog)
        );
        content.keepOpen = true;
        setClickable(false);
    }

    @Override
    public NoticeDialog4 getDialog() {
        return view.getLoadingDialog();
    }

    /**
     * True only when status is 14 (or there is no view model), a session and a stored trip exist,
     * the trip status is between 1 and 6, and a trip id is found on the trip or in the saved ride
     * option.
     */
    public boolean hasActiveTrip() {
        PickAddressViewModel viewModel = this.viewModel;
        if (viewModel != null && !viewModel.matchesStatus(14)) {
            return false;
        }

        if (session != null && mapState != null && mapState.details != null) {
            Trip trip = mapState.details;
            boolean active = trip.hasStatus(1) || trip.hasStatus(2) || trip.hasStatus(3)
                    || trip.hasStatus(4) || trip.hasStatus(5) || trip.hasStatus(6);
            if (!active) {
                return false;
            }

            String tripId;
            if (!TextUtils.isEmpty(trip.tripId)) {
                tripId = trip.tripId;
            } else {
                AppUtils5 appUtils = AppUtils5.getInstance();
                if (appUtils.mRequestManager == null) {
                    appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
                }
                RideOption rideOption = appUtils.mRequestManager.getRideOption();
                tripId = rideOption != null ? rideOption.bookId : "";
            }

            if (TextUtils.isEmpty(tripId)) {
                return false;
            }

            TextHelper.verifyNotNull(decrypt(40, 209, '\uee73').intern()
                    + tripId
                    + decrypt(11, 249, '\u9ee4').intern()
                    + trip.status);
            return true;
        }

        return false;
    }

    /**
     * Writes empty strings under two keys; any failure is caught and only passed to TextHelper.
     */
    private static void clearStoredValues() {
        try {
            AppUtils5 appUtils = AppUtils5.getInstance();
            if (appUtils.mRequestManager == null) {
                appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
            }
            appUtils.mRequestManager.putString(decrypt(4, 1163, '\0').intern(), "");

            AppUtils5 utils = AppUtils5.getInstance();
            if (utils.mRequestManager == null) {
                utils.mRequestManager = new PreferenceStore7(utils.mActivity);
            }
            utils.mRequestManager.putString(decrypt(4, 1167, '\uceb3').intern(), "");
        } catch (Exception ex) {
            TextHelper.verifyNotNull(decrypt(40, 1171, '\0').intern());
        }
    }

    public void close() {
        view.finish();
    }

    @Override
    public void onResume() {
        // GPS is re-checked on every resume, so the settings dialog appears again while location
        // is still off.
        checkGps();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unbinding comes first because it needs serviceConnection, which is cleared below; the
        // receiver is unregistered once and then nulled so a second call skips it.
        unbindLocationService();
        if (receiver != null && baseActivity != null) {
            baseActivity.unregisterReceiver(receiver);
            receiver.listener = null;
            receiver = null;
        }

        clearStoredValues();
        permissionChecker = null;
        serviceConnection = null;

        TripResultPresenter session = this.session;
        if (session != null) {
            // The session is marked busy, cancelled and detached from its view and call, so late
            // results have nothing to update.
            session.busy = true;
            session.cancel();
            session.session = null;
            session.view = null;
            this.session = null;
        }

        cache = null;
        MapController locationHelper = this.locationHelper;
        if (locationHelper != null) {
            locationHelper.clearReferences();
            this.locationHelper = null;
        }

        viewModel = null;
        super.onDestroy();
    }

    // Decodes an obfuscated string from the static character table.
    static String decrypt(int length, int offset, char key) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (int) (STRING_TABLE[offset + index] ^ index * STRING_KEY ^ key);
        }
        return new String(result);
    }

    // Empty; a call only triggers class initialization.
    public static void continueBooking() {
    }
}
