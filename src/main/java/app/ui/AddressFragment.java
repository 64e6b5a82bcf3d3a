package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class AddressFragment extends BaseFragment2 {

    private static long cipherKey = -5588566333294506961L;
    private static char[] cipherChars = {};
    private static char gridKey = '\u0005';
    private static char[] gridChars = {};

    AddressSearcher addressSearcher;
    boolean showCenterLayout = false;
    boolean pendingFlag = false;
    boolean pendingCheck = false;
    boolean cameraAnimating = false;
    TextView fromAddressView;
    private List<AddressView> aroundViews;
    private List<Place2> nearbyAddresses;
    private MarkerController markerController;
    private List<Place2> addressList;
    private int retryCount = 1;
    @FindViewer("wrap_arounds")
    protected View wrapArounds;
    private List<String> specialCharacters;

    public static AddressFragment newInstance() {
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(newInstanceArgs(R.string.address_booking_title, R.layout.fragment_address_booking));
        return fragment;
    }

    @Override
    public final void releaseResources() {
        if (this.markerController != null) {
            this.markerController.stopped = true;
            this.markerController.locationPayload = null;
            if (this.markerController.pendingRequest != null) {
                this.markerController.pendingRequest.callback = null;
                this.markerController.pendingRequest = null;
            }
            if (this.markerController.handler != null) {
                this.markerController.handler.removeCallbacksAndMessages(null);
                this.markerController.handler = null;
            }
            if (this.markerController.markerCache != null) {
                this.markerController.clearMarkers();
                this.markerController.markerCache.addressMap.setValue(new ArrayMap<>());
                this.markerController.markerCache = null;
            }
            this.markerController.listener = null;
            this.markerController = null;
        }
        if (this.nearbyAddresses != null) {
            this.nearbyAddresses.clear();
            this.nearbyAddresses = null;
        }

        this.fromAddressView = null;
        this.wrapArounds = null;
        if (this.aroundViews != null) {
            this.aroundViews.clear();
            this.aroundViews = null;
        }
        this.specialCharacters = null;
        if (this.mapPresenter != null) {
            this.mapPresenter.clearMarkers();
            if (this.mapPresenter.getMap() != null) {
                this.mapPresenter.getMap().setOnCameraIdleListener(null);
                this.mapPresenter.getMap().setOnCameraMoveStartedListener(null);
            }
        }

        if (this.addressSearcher != null) {
            if (this.addressSearcher.handler != null) {
                this.addressSearcher.handler.removeCallbacksAndMessages(null);
                this.addressSearcher.handler = null;
            }
            this.addressSearcher.callback = null;
            this.addressSearcher.listener = null;
            this.addressSearcher = null;
        }
    }

    @Override
    public final void configureView(View view) {
        super.configureView(view);

        hostActivity.hideLoading2();
        UiActions.hideView(hostActivity.pickViewTop);
        hostActivity.hideGpsIcon();
        hostActivity.hideMyLocation();

        this.mapPresenter.clear();

        this.viewModel.addressMap.setValue(new ArrayMap<>());
        if (this.viewModel.routeParams != null) {
            this.viewModel.routeParams.pickup = null;
            this.viewModel.routeParams.details = null;
        }
        if (this.viewModel.secondaryRoute != null) {
            this.viewModel.secondaryRoute.clearRoute();
            this.viewModel.secondaryRoute = null;
        }
        if (this.viewModel.primaryRoute != null) {
            this.viewModel.primaryRoute.clearRoute();
            this.viewModel.primaryRoute = null;
        }
        AppUtils5 appUtils = AppUtils5.getInstance();
        if (appUtils.mRequestManager == null) {
            appUtils.mRequestManager = new PreferenceStore7(appUtils.mActivity);
        }
        appUtils.mRequestManager.putString(PreferenceStore7.decodeKey(new char[]{},
                new char[]{}, '\u1889', new char[]{},
                -1581224852).intern(), "");
        //get special char
        String[] keys = this.hostActivity.getResources().getStringArray(R.array.SPECIAL_CHARACTERS_ADDRESS);
        this.specialCharacters = new ArrayList<>(Arrays.asList(keys));

        this.showCenterLayout = hostActivity.getResources().getBoolean(R.bool.ALLOW_SHOW_LAYOUT_CENTER_ON_MAP);
        if (this.showCenterLayout) {
            this.addressSearcher = new AddressSearcher(this.hostActivity, addrList -> {
                if (this.addressSearcher != null && !this.addressSearcher.isSearching()) {
                    boolean hasAddr = !AppUtils6.isNullOrEmpty(addrList) && addrList.get(0) != null;
                    if (hasAddr) {
                        //success
                        showNearbyAddresses(addrList);
                    } else {
                        //retry if has error
                        if (retryCount < 2) {
                            AddressSearcher searcher = this.addressSearcher;
                            Handler handler = searcher.handler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            searcher.searchAddress(searcher.callback);
                            retryCount = retryCount + 1;
                        } else {
                            retryCount = 1;
                            if (fromAddressView != null) {
                                fromAddressView.setText(R.string.txt_taxi_hint_from);
                            }
                            if ((mapPresenter != null) && ((this.viewModel == null) || this.viewModel.isPendingState())) {
                                this.mapPresenter.applyBounds(null);
                            }
                        }
                    }
                }
            }, () -> {
                if (fromAddressView != null) {
                    fromAddressView.setText(R.string.looking_your_address_text);
                }
                if (this.tripState != null) {
                    this.tripState.dropoff = null;
                }
            }, true);

            if ((mapPresenter.getMap() != null)) {
                mapPresenter.getMap().setOnCameraIdleListener(() -> onCameraIdle(this));
                mapPresenter.getMap().setOnCameraMoveStartedListener(new CameraMoveListener(this));
            }

            UiActions.showView(hostActivity.pickViewCenter);
        }
    }

    @Override
    public final void setupViews(View view) {
        this.fromAddressView = view.findViewById(R.id.tvTaxiAddressFrom);
        this.fromAddressView.setOnClickListener(new ActionClickListener5(this));
        this.layoutListener = new LayoutHeightListener(this);
        view.addOnLayoutChangeListener(this.layoutListener);

        UiActions.hideView(this.wrapArounds);

        this.aroundViews = new ArrayList<>();
        this.aroundViews.add((AddressView) findView(R.id.around_1));
        this.aroundViews.add((AddressView) findView(R.id.around_2));
        this.aroundViews.add((AddressView) findView(R.id.around_3));
        this.aroundViews.add((AddressView) findView(R.id.around_4));
        this.aroundViews.add((AddressView) findView(R.id.around_5));

        this.refreshAroundViews();

        //display address if state is correct
        if (!this.showCenterLayout) {
            updateCurrentAddress();
        } else if (this.tripState != null && this.tripState.hasDropoff()) {
            //show default
            this.showAddressText(this.tripState.dropoff);
            view.postDelayed(new RouteRefreshTask(this), 300);
        }

        this.markerController = new MarkerController(this.hostActivity);
        this.markerController.scheduleRefresh();
    }

    public final void pressFromAddress() {
        onPressFromAddressView();
    }

    final void scheduleLayoutUpdate() {
        AppUtils6.runAfterLayout(rootView, new ViewReadyCameraHandler(this));
    }

    @Override
    public final void onLocationUpdated(Location location) {
        synchronized (this) {
            if (location != null) {
                //route
                if (this.tripState != null) {
                    if (!this.tripState.hasDropoff()) {
                        updateCurrentAddress();
                    }
                }

                //arounds
                if (AppUtils6.isNullOrEmpty(nearbyAddresses)) {
                    refreshAroundViews();
                }
            }
        }
    }

    @Override
    public final void onSelectionChanged(int change) {
        synchronized (this) {
            if (change == 2013) {
                Location location = BookingRequest.getInstance().currentLocation;
                if (AppUtils6.isInvalidLocation(location)) {
                    return;
                }

                LatLng currentPos = null;
                if ((this.tripState != null) && (this.tripState.dropoff != null)) {
                    currentPos = new LatLng(this.tripState.dropoff.latitude,
                            this.tripState.dropoff.longitude);
                }
                double distance = -1;
                LatLng newPos = new LatLng(location.getLatitude(), location.getLongitude());
                if (!AppUtils6.isZeroLatLng(currentPos)) {
                    distance = AppUtils6.distanceBetween(currentPos, newPos);
                }
                if (distance < 0 || distance >= 10d) {
                    //update current
                    if (this.tripState != null) {
                        this.tripState.dropoff = null;
                    }
                    //reset view if need
                    if (this.showCenterLayout) {
                        //move camera
                        if (this.mapPresenter != null) {
                            mapPresenter.animateToLatLngKeepZoom(newPos);
                        }
                    } else {
                        updateCurrentAddress();
                    }
                }
            } else if (change == 2015) {
                //update arounds
                if (this.hostActivity != null) {
                    this.hostActivity.runOnUiThread(this::refreshAroundViews);
                }
            }
        }
    }

    @Override
    public final void notifyChanged(int event, Object... extras) {
        synchronized (this) {
            if (event == 2012) {
                if (extras.length > 0) {
                    if (!(extras[0] instanceof Marker)) {
                        return;
                    }
                    Marker marker = (Marker) extras[0];

                    if (!(marker.getTag() instanceof Integer)) {
                        return;
                    }

                    int markerType = (Integer) marker.getTag();

                    if (markerType == 1) {
                        onPressFromAddressView();
                    } else if (markerType == 4) {
                        if (this.mapPresenter != null) {
                            if (!AppUtils6.isNullOrEmpty(addressList)) {
                                for (Place2 term : addressList) {
                                    if (term != null && marker.getTitle() != null && marker.getTitle().equals(term.shortAddress())) {
                                        if ((this.tripState != null)) {
                                            tripState.dropoff = term;
                                        }

                                        showAddressText(term);
                                        break;
                                    }
                                }
                            }
                            this.mapPresenter.moveToPosition(marker.getPosition(), true, 200, new CameraAnimationCallback(this));
                        }
                    }
                }
            } else if (event == 2014) {
                if (extras.length > 1) {
                    String key = (String) extras[0];
                    if ((this.markerController != null) && decryptString(4, 123, '\u303f').intern().equals(key)) {
                        MarkerController controller = this.markerController;
                        String response = (String) extras[1];
                        if (!controller.stopped) {
                            controller.loading = false;
                            if (!TextUtils.isEmpty(response)) {
                                try {
                                    AppUtils5 appUtils = AppUtils5.getInstance();
                                    if (appUtils.mRideService == null) {
                                        appUtils.mRideService = new Gson();
                                    }
                                    controller.handleResponse(appUtils.mRideService.fromJson(response, AddressDto.class));
                                } catch (Exception e) {
                                    Analytics.error(MarkerController.decodeString(-1705345274, -1118809194, (short) -117, -5168, (byte) -58).intern());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Tap("tvTaxiAddressFrom")
    protected void onPressFromAddressView() {
        startAddressSearch(1);
    }

    @Tap("to")
    protected void onPressToAddressView() {
        //show popup address search
        startAddressSearch(2);
    }

    @Tap({"around_1", "around_2", "around_3", "around_4", "around_5"})
    protected void TapArounds(AddressView arroundView) {
        if ((this.tripState.dropoff != null) && this.tripState.dropoff.hasCoordinates()) {
            if (arroundView.address != null) {
                if (this.isTooClose(this.tripState.dropoff, arroundView.address)) {
                    return;
                }
                this.tripState.pickup = arroundView.address;
                //change view state
                this.navigator.refreshBooking(false);

                EventBuilder event = EventBuilder.reset()
                        .putString(decodeSubstitution((byte) 50, new char[]{}, 6).intern(),
                                decodeSubstitution((byte) 115, new char[]{}, 10).intern());
                String eventName = decryptString(13, 31, '\u2f4a').intern();
                try {
                    AnalyticsClient tracker = AnalyticsClient.getInstance(AppUtils5.getInstance().mActivity);
                    Bundle params = event.bundle;
                    tracker.tracker.logEvent(eventName, params);
                } catch (Exception e) {
                    return;
                }
                return;
            }
            this.onPressToAddressView();
            return;
        }
        Toast.makeText(this.hostActivity, getString(R.string.please_enter_from_address), Toast.LENGTH_SHORT).show();
    }

    public static void onCameraIdle(AddressFragment fragment) {
        if (!fragment.showCenterLayout || fragment.cameraAnimating) {
            return;
        }

        if ((fragment.mapPresenter == null) || fragment.mapPresenter.getMap() == null) {
            return;
        }

        if ((fragment.addressSearcher == null)) {
            return;
        }

        LatLng currentPos = fragment.mapPresenter.getMap().getCameraPosition().target;
        if (fragment.tripState != null) {
            if (fragment.tripState.hasDropoff()) {
                Place2 addressSelected = fragment.tripState.dropoff;
                double distance = AppUtils6.distanceBetween(currentPos, new LatLng(addressSelected.latitude, addressSelected.longitude));
                if (distance <= 50) {
                    //near current
                    final Place2[] destinationMove = {null};
                    if ((fragment.mapPresenter == null) || AppUtils6.isNullOrEmpty(fragment.addressList)) {
                        return;
                    }

                    double distanceTemp = Double.MAX_VALUE;
                    for (Place2 term : fragment.addressList) {
                        if (term == null) {
                            continue;
                        }
                        double distanceDest = AppUtils6.distanceBetween(currentPos, new LatLng(
                                term.latitude,
                                term.longitude));
                        if (distanceDest < distanceTemp) {
                            distanceTemp = distanceDest;
                            destinationMove[0] = term;
                        }
                    }

                    if (destinationMove[0] != null) {
                        if (fragment.tripState != null) {
                            fragment.tripState.dropoff = destinationMove[0];
                        }
                        fragment.showAddressText(destinationMove[0]);
                        fragment.mapPresenter.moveToPosition(new LatLng(destinationMove[0].latitude, destinationMove[0].longitude), true, 200, new CameraMoveCallback(fragment));
                    }
                    return;
                }
            }
        }

        //find location by center point
        fragment.addressSearcher.updateLocation(currentPos);
    }

    public static void onCameraMoveStarted(AddressFragment fragment) {
        fragment.cameraAnimating = false;
        if (fragment.addressSearcher == null) {
            return;
        }
        Handler handler = fragment.addressSearcher.handler;
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    private void showAddressText(Place2 address) {
        if (address != null) {
            String addressName = address.shortAddress();

            if (!TextUtils.isEmpty(addressName)) {
                if (this.fromAddressView != null) {
                    this.fromAddressView.setText(addressName);
                }
            } else {
                if (this.fromAddressView != null) {
                    this.fromAddressView.setText(R.string.txt_taxi_hint_from);
                }
            }
            //update marker
            updateMarkerLocation(address.latitude, address.longitude, address.shortAddress());
        } else {
            //invalid
            if (this.fromAddressView != null) {
                this.fromAddressView.setText(R.string.txt_taxi_hint_from);
            }
        }
    }

    final void showNearbyAddresses(List<Place2> addressList) {
        if (AppUtils6.isNullOrEmpty(addressList)) {
            return;
        }

        retryCount = 1;
        Place2 addressSelected = addressList.get(0);
        //address map clear if zoom level <= 10
        if ((this.mapPresenter != null) && (this.mapPresenter.getMap() != null)) {
            if (this.mapPresenter.getMap().getCameraPosition().zoom <= 10F) {
                addressList.clear();
            }
        }
        //apply zoom map
        if ((this.mapPresenter != null) && ((this.viewModel == null) || this.viewModel.isPendingState())) {
            mapPresenter.applyBounds(addressList);
        }

        this.addressList = new ArrayList<>(addressList);

        if (addressSelected != null) {
            if (this.tripState != null) {
                tripState.dropoff = addressSelected;
                refreshAroundViews();
            }
        }
        showAddressText(addressSelected);

        //move camera to destination
        if (this.mapPresenter != null) {
            mapPresenter.moveToPosition(new LatLng(addressSelected.latitude, addressSelected.longitude), true, 200, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    cameraAnimating = true;
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    //region REQUEST LOCATION/////////////////////////////////////////////////////////////////////////////
    void updateCurrentAddress() {
        if (this.showCenterLayout) {
            return;
        }
        //current route
        if (this.tripState != null && this.tripState.dropoff != null) {
            showAddress(this.tripState.dropoff);
            return;
        }

        Location currentLoc = BookingRequest.getInstance().currentLocation;
        if (AppUtils6.isInvalidLocation(currentLoc)) {
            return;
        }
        this.fromAddressView.setText(R.string.looking_your_address_text);
        //location found
        List<String> wrongWords = new ArrayList<>(Arrays.asList(this.hostActivity.getResources().getStringArray(R.array.REPLACE_CHARACTERS_ADDRESS)));
        AddressSearchManager.getInstance().reverseGeocode(currentLoc.getLatitude(), currentLoc.getLongitude(), this.specialCharacters, wrongWords).callback = new GeocodeCallback(this);
    }

    final void showAddress(Place2 address) {
        boolean hasAddress = address != null;
        if (hasAddress) {
            String addressName = address.shortAddress();
            if (TextUtils.isEmpty(addressName)) {
                String fromAddress = getString(R.string.txt_taxi_hint_from);
                if (this.fromAddressView != null) {
                    this.fromAddressView.setText(fromAddress);
                }
            } else {
                //set text
                if (this.fromAddressView != null) {
                    this.fromAddressView.setText(addressName);
                }
            }
            if (this.mapPresenter != null) {
                LatLng dropOff = new LatLng(address.latitude, address.longitude);
                this.mapPresenter.showMarker(dropOff, address.shortAddress());
                this.mapPresenter.moveToLatLngZoom(dropOff, this.mapPresenter.getZoom());
            }
            //apply marker
            this.updateMarkerLocation(address.latitude, address.longitude, address.shortAddress());
        } else {
            if (this.fromAddressView != null) {
                this.fromAddressView.setText(R.string.txt_taxi_hint_from);
            }
        }
    }

    final void refreshAroundViews() {
        LatLng location = null;

        if (this.tripState != null && this.tripState.dropoff != null) {
            location = new LatLng(this.tripState.dropoff.latitude,
                    this.tripState.dropoff.longitude);
        }

        if (AppUtils6.isZeroLatLng(location)) {
            Location currentLocation = BookingRequest.getInstance().currentLocation;
            if (!AppUtils6.isInvalidLocation(currentLocation)) {
                location = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            }
        }

        if (AppUtils6.isZeroLatLng(location)) {
            return;
        }

        List<Place2> nearby = this.nearbyAddresses = PlaceStore.getInstance().findNear(location);

        if (this.hostActivity != null) {
            this.hostActivity.runOnUiThread(() -> {
                if (AppUtils6.isNullOrEmpty(nearby)) {
                    UiActions.hideView(wrapArounds);
                    return;
                }

                new SimpleDateFormat(decryptString(11, 90, '\u64f7').intern());

                int aroundSize = aroundViews.size();
                for (int aroundIndex = 0; aroundIndex < aroundSize; aroundIndex++) {
                    AddressView arroundView = aroundViews.get(aroundIndex);
                    if (aroundIndex < nearby.size()) {
                        Place2 aroundAddr = nearby.get(aroundIndex);
                        if ((aroundAddr != null) &&
                                (!TextUtils.isEmpty(aroundAddr.name) || !TextUtils.isEmpty(aroundAddr.address))) {
                            if (arroundView != null) {
                                arroundView.setAddress(aroundAddr);
                                UiActions.showView(arroundView);
                            }
                        }
                    } else {
                        UiActions.hideView(arroundView);
                    }
                }

                UiActions.showView(wrapArounds);
            });
        }

    }
    //endregion REQUEST LOCATION

    private boolean isTooClose(Place2 destination, Place2 currentLoc) {
        if (this.hostActivity == null) {
            return true;
        }

        int minDistance = this.hostActivity.getResources().getInteger(R.integer.MIN_DISTANCE_ALLOW_TO_BOOK);
        if (minDistance <= 0) {
            return false;
        }

        double distance = -1d;
        if (destination != null && currentLoc != null) {
            distance = AppUtils6.distanceBetween(new LatLng(destination.latitude, destination.longitude),
                    new LatLng(currentLoc.latitude, currentLoc.longitude));
        }

        if (distance < 0 || distance >= (double) minDistance) {
            return false;
        }
        //show alert
        BaseActivity4 activity = this.hostActivity;

        if (activity.alertDialog == null) {
            activity.alertDialog = new NoticeDialog4(activity);
        }

        NoticeDialog4 alert = activity.alertDialog.reset()
                .setContentRes(R.string.distance_from_to_too_short_alert);
        alert.setRightButton(alert.getContext().getString(R.string.distance_from_to_choose_to_address), new ChoiceClickListener(this, activity.alertDialog));
        alert.setCancelable(true);
        return true;
    }

    final void startAddressSearch(int mode) {
        Intent intent = new Intent(this.hostActivity, AddressBookActivity.class);
        intent.putExtra(decryptString(13, 0, '\ub22e').intern(), mode);
        intent.addFlags(0x04000000);

        if (this.tripState.hasDropoff()) {
            Place2 dropoff = this.tripState.dropoff;
            intent.putExtra(decodeSubstitution((byte) 86, new char[]{}, 12).intern(),
                    dropoff != null
                            ? cache.toJson(dropoff, dropoff.getClass())
                            : cache.toJson(JsonNull.INSTANCE));
        }
        if ((this.mapPresenter != null)) {
            intent.putExtra(decryptString(18, 13, '\0').intern(), this.mapPresenter.getZoom());
        }
        startActivityForResult(intent, 1033);
    }

    @Override
    public final int getLayoutId() {
        return 10;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2013) {
            if (resultCode == Activity.RESULT_OK) {
                refreshAroundViews();
            }
        } else if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean hasFromAddr = data.hasExtra(decodeSubstitution((byte) 86, new char[]{}, 12).intern());
                String fromExtra = data.getStringExtra(decodeSubstitution((byte) 86, new char[]{}, 12).intern());
                boolean hasToAddress = data.hasExtra(decodeSubstitution((byte) 57, new char[]{}, 10).intern());
                String extra = data.getStringExtra(decodeSubstitution((byte) 57, new char[]{}, 10)
                        .intern()
                        );

                Place2 fromAddress = cache.fromJson(fromExtra, Place2.class);
                Place2 pickUp = cache.fromJson(extra, Place2.class);

                if (hasToAddress && hasFromAddr && (fromAddress != null) && (pickUp != null)) {
                    if ((fromAddress != null)) {
                        if (this.tripState != null) {
                            tripState.dropoff = fromAddress;
                            refreshAroundViews();
                        }
                    }

                    if (isTooClose(fromAddress, pickUp)) {
                        return;
                    }
                    this.tripState.pickup = pickUp;
                    this.navigator.refreshBooking(false);
                    return;

                } else if (hasFromAddr && (fromAddress != null)) {
                    //to address
                    boolean forceUpdate = data.getBooleanExtra(decryptString(22, 101, '\uce51').intern(), false);
                    if (forceUpdate) {
                        if (fromAddress != null) {
                            if (this.tripState != null) {
                                tripState.dropoff = fromAddress;
                                refreshAroundViews();
                            }
                        }
                        //focus to marker from
                        if (this.showCenterLayout) {
                            this.cameraAnimating = true;
                            this.addressList = new ArrayList<>();
                            showAddressText(this.tripState.dropoff);
                            //move to position
                            LatLng locationCurrent = new LatLng(fromAddress.latitude, fromAddress.longitude);
                            if (this.mapPresenter != null) {
                                this.mapPresenter.animateToLatLng(locationCurrent);
                            }

                            if (this.mapPresenter != null) {
                                this.mapPresenter.clearMarkers();
                            }
                        } else {
                            showAddress(tripState.dropoff);
                        }

                    }
                }

                if (hasToAddress && pickUp != null) {
                    if (pickUp.hasCoordinates()) {
                        //address was inputted
                        if (this.tripState != null) {
                            if (this.tripState.dropoff != null) {
                                this.tripState.pickup = pickUp;
                                this.navigator.refreshBooking(false);
                            }
                        }
                    }
                }
            }
        }
    }

    private void updateMarkerLocation(double lat, double lng, String name) {
        if (this.markerController == null) {
            return;
        }
        LatLng markerLoc = new LatLng(lat, lng);
        if (!AppUtils6.isZeroLatLng(markerLoc)) {
            if (this.markerController.locationPayload != null && this.markerController.locationPayload.latLng != null
                    && (AppUtils6.distanceBetween(markerLoc, this.markerController.locationPayload.latLng) < 1000)) {
                //within 1000m
                return;
            }

            if (this.markerController.locationPayload == null) {
                Location loc = new Location("");
                loc.setLatitude(markerLoc.latitude);
                loc.setLongitude(markerLoc.longitude);
                this.markerController.updateLocation(loc, name, "");
            } else {
                if (this.markerController.locationPayload.origin == null) {
                    this.markerController.locationPayload.origin = new ArrayList<>();
                } else {
                    this.markerController.locationPayload.origin.clear();
                }
                this.markerController.locationPayload.latLng = new LatLng(markerLoc.latitude, markerLoc.longitude);
                this.markerController.locationPayload.origin.add(String.valueOf(markerLoc.latitude));
                this.markerController.locationPayload.origin.add(String.valueOf(markerLoc.longitude));
                this.markerController.locationPayload.origin.add(name == null ? "" : name);
                this.markerController.locationPayload.origin.add("");
            }
            this.markerController.hasError = false;
            this.markerController.loading = false;
            //start refresh
            this.markerController.scheduleRefresh();
        }
    }

    // XOR-decodes a slice of the cipher table into a string
    static String decryptString(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }

    // Decodes character pairs through a substitution grid; equal pairs and an odd trailing char are only shifted
    private static String decodeSubstitution(byte shift, char[] input, int length) {
        char[] alphabet = gridChars;
        char key = gridKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                char second = input[index + 1];
                if (first != second) {
                    int firstRow = CipherGrid.rowOf(first, key);
                    int firstColumn = CipherGrid.columnOf(first, key);
                    int secondRow = CipherGrid.rowOf(second, key);
                    int secondColumn = CipherGrid.columnOf(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int nextFirstColumn = CipherGrid.next(firstColumn, key);
                            int nextSecondColumn = CipherGrid.next(secondColumn, key);
                            output[index] = alphabet[CipherGrid.indexOf(firstRow, nextFirstColumn, key)];
                            output[index + 1] = alphabet[CipherGrid.indexOf(secondRow, nextSecondColumn, key)];
                        } else {
                            output[index] = alphabet[CipherGrid.indexOf(firstRow, secondColumn, key)];
                            output[index + 1] = alphabet[CipherGrid.indexOf(secondRow, firstColumn, key)];
                        }
                    } else {
                        int nextFirstRow = CipherGrid.next(firstRow, key);
                        int nextSecondRow = CipherGrid.next(secondRow, key);
                        output[index] = alphabet[CipherGrid.indexOf(nextFirstRow, firstColumn, key)];
                        output[index + 1] = alphabet[CipherGrid.indexOf(nextSecondRow, secondColumn, key)];
                    }
                } else {
                    output[index] = (char) (first - shift);
                    output[index + 1] = (char) (second - shift);
                }
            }
        }
        return new String(output);
    }
}
