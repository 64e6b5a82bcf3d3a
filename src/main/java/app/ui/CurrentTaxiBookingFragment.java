/*
 * Shows the trip that is currently under way: the driver card, a title that follows the trip
 * status, the route on the map and a payment-required banner. configureView takes the trip from
 * tripState, saves its id as the booked ride, builds a RouteDrawer and observes the countdown and
 * route LiveData. setupViews fills the driver card and then calls notifyChanged with 2011 and
 * 2010, which lead to updateUi and checkArrival. updateUi draws the pickup route for statuses 1
 * and 2 and the destination route for later ones, and checkArrival animates the car and flags
 * arrival near the pickup point. releaseResources stops the drawer, closes the dialogs and drops
 * the views.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class CurrentTaxiBookingFragment extends BaseFragment2 implements CompletionListener {
    static int counterA = 1;
    static int counterD;
    private static char[] encodedChars = {};
    private static boolean useDecoder = true;
    private static int decoderKey = 197;
    private static char[] encodedKeys = {};
    private static boolean useKeyDecoder = true;
    /**
     * Bottom sheet closed when the trip moves past the pickup phase and in releaseResources;
     * TaxiBookingCallback also closes it after a cancel request.
     */
    BottomSheetFactory bottomSheet;
    /**
     * Working copy of tripState.details. updateUi reloads it on every call and releaseResources
     * sets it to null.
     */
    Trip trip;
    RouteDrawer mapManager;
    /**
     * Shared CountdownViewModel.instance. updateUi cancels its timer and clears the singleton once
     * the status is no longer 1, so a later configureView creates a new one.
     */
    CountdownViewModel bookingNotifier;
    /**
     * Created lazily by showTripDialog, which is called only while the status is 1.
     */
    StatusView tripDialog;
    private View paymentRequiredLayout;
    @FindViewer("tv_estimate_time")
    TextView tvEstimateTime;
    private TextView noteMoveTaxiView;
    private TripDetailDialog tripInfoPanel;
    /**
     * Never reset, so showTripDialog shows the dialog at most once for each fragment instance.
     */
    private boolean isDialogShown = false;
    /**
     * Stays -1 until the first updateUi that finds a trip; it then holds the status that updateUi
     * last handled.
     */
    int lastTripState = -1;
    private boolean fromArguments = false;
    /**
     * Together with the banner's visibility, this lets updatePaymentLayout skip showing a banner
     * that is already visible.
     */
    private boolean isPaymentRequiredShown = false;
    /**
     * Set at most once from tripState.pickup by initPickupLocation; checkArrival measures the
     * car's distance to this point.
     */
    private LatLng pickupLocation = null;

    /**
     * Builds the fragment arguments from the layout id and adds the flag z under a key;
     * configureView reads that flag back.
     */
    public static CurrentTaxiBookingFragment newInstance(boolean z) {
        CurrentTaxiBookingFragment currentTaxiBookingFragment = new CurrentTaxiBookingFragment();
        Bundle arg = buildIndexArgs(R.layout.fragment_current_taxi_booking);
        arg.putBoolean($decrypt(127, null, null, new byte[]{}).intern(), z);
        currentTaxiBookingFragment.setArguments(arg);
        int a = counterA + 117;
        counterD = a % 128;
        if (a % 2 != 0) {
            Object o = null;
            o.hashCode();
        }
        return currentTaxiBookingFragment;
    }

    @Override
    public final void configureView(View view) {
        super.configureView(view);
        // When there are no arguments, fromArguments keeps its default of false; getBoolean also
        // returns false when the key is missing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int step = counterD + 27;
            counterA = step % 128;
            this.fromArguments = arguments.getBoolean($decrypt(127, null, null, new byte[]{}).intern(), false);
        }
        // Sets up the host for this screen: loading shown, close button hidden, GPS and
        // my-location controls on, map cleared of earlier markers.
        this.hostActivity.showLoading2();
        UiActions.hideView(this.hostActivity.closeButton);
        this.hostActivity.showGpsIcon();
        this.hostActivity.showMyLocation();
        this.mapPresenter.clear();
        this.trip = this.tripState.details;
        // Done here so the pickup point is known before checkArrival first runs.
        initPickupLocation();
        // Saves the trip id as bookId with currentStep 1 in the stored ride option. Without a trip
        // nothing is written.
        if (this.trip != null) {
            int step = counterA + 107;
            counterD = step % 128;
            AppUtils5 instance = AppUtils5.getInstance();
            // The preference store is created lazily on the shared AppUtils5 instance and then
            // reused.
            if (instance.mRequestManager == null) {
                instance.mRequestManager = new PreferenceStore7(instance.mActivity);
            }
            PreferenceStore7 preferenceStore7 = instance.mRequestManager;
            RideOption e = preferenceStore7.getRideOption();
            e.bookId = this.trip.tripId;
            e.currentStep = 1;
            preferenceStore7.saveRideOption(e);
        }
        this.mapManager = new RouteDrawer(this.hostActivity, this, this.viewModel, this.mapPresenter);
        Context requireContext = requireContext();
        // Reuses the singleton countdown model. Because updateUi clears the singleton, a fresh
        // model is built here after a status change.
        if (CountdownViewModel.instance == null) {
            CountdownViewModel.instance = new CountdownViewModel(requireContext);
        }
        this.bookingNotifier = CountdownViewModel.instance;
        // Both observers are bound to this fragment's lifecycle, so they stop delivering when it
        // is destroyed.
        this.bookingNotifier.messages.observe(this, new EstimateObserver(this));
        this.viewModel.routeLiveData.observe(this, new CountdownObserver(this));
        int step = counterD + 9;
        counterA = step % 128;
    }

    /**
     * Precondition: configureView must have set trip to a non-null value, because trip is
     * dereferenced here with no check.
     */
    @Override
    public final void setupViews(View view) {
        this.noteMoveTaxiView = (TextView) view.findViewById(R.id.view_car_tvNoteMoveTaxi);
        this.paymentRequiredLayout = view.findViewById(R.id.current_taxi_payment_required_layout);
        // The estimate time and the payment banner start hidden; they are shown later only when
        // the trip state allows.
        UiActions.hideViews(new View[]{this.tvEstimateTime, findView(R.id.current_taxi_payment_required_layout)});
        if (!TextUtils.isEmpty(this.trip.driverAvatar)) {
            ImageView avatarView = (ImageView) findView(R.id.avatar);
            // Loads the avatar through Picasso, cropped by CircleTransform, with the default
            // avatar drawable shown while it loads.
            AppUtils5.getInstance().getPicasso(this.hostActivity).load(this.trip.driverAvatar).transform(new CircleTransform()).placeholder(AppCompatResources.getDrawable(this.hostActivity, R.drawable.ic_login_avatardefault)).into(avatarView);
            int step = counterA + 109;
            counterD = step % 128;
        }
        ((TextView) findView(R.id.tvNameDriver)).setText(this.trip.formatDriverName());
        ((TextView) findView(R.id.tvRate)).setText(String.valueOf(this.trip.driverRating));
        ((RatingBar) findView(R.id.rating)).setRating(this.trip.driverRating);
        TextView textView = (TextView) findView(R.id.tvBienso);
        // Optional vehicle fields, such as the plate, model and seat count, are hidden when empty
        // instead of showing blank text.
        if (!TextUtils.isEmpty(this.trip.vehicleLicensePlate)) {
            int step = counterD + 5;
            counterA = step % 128;
            if (step % 2 != 0) {
                textView.setText(this.trip.vehicleLicensePlate);
            } else {
                textView.setText(this.trip.vehicleLicensePlate);
                int trap = 57 / 0;
            }
        } else {
            UiActions.hideView(textView);
        }
        TextView textView2 = (TextView) findView(R.id.tvNameXe);
        if (TextUtils.isEmpty(this.trip.vehicleModel)) {
            UiActions.hideView(textView2);
        } else {
            textView2.setText(this.trip.vehicleModel);
            int step = counterA + 31;
            counterD = step % 128;
        }
        TextView textView3 = (TextView) findView(R.id.number_seat);
        if (TextUtils.isEmpty(this.trip.seatCount)) {
            UiActions.hideView(textView3);
        } else {
            textView3.setText(this.trip.seatCount);
        }
        // If the detail panel is already open, it is refreshed so it shows the newly bound trip.
        if (isTripPanelShown()) {
            this.tripInfoPanel.refreshLayout();
        }
        // 2011 runs updateUi and 2010 runs checkArrival, in that order. updateUi also calls
        // checkArrival itself.
        notifyChanged(2011);
        notifyChanged(2010);
        // Opens the detail panel on ACTION_UP (action 1). Returning true consumes every touch
        // event on the status bar.
        findView(R.id.viewcar_layout_trip_status).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == 1) {
                    CurrentTaxiBookingFragment.this.TapLine();
                }
                return true;
            }
        });
    }

    /**
     * Synchronized on the fragment, as notifyChanged is, so arrival checks do not overlap.
     * TripStatusCallback waits until the short bottom layout has been laid out.
     */
    @Override
    public final void onViewReady() {
        synchronized (this) {
            checkArrival();
            AppUtils6.runAfterLayout(findView(R.id.viewcar_layout_short_bottom), new TripStatusCallback(this));
        }
    }

    /**
     * Shows the status dialog only if the fragment is visible and the dialog is not already
     * showing. A failure inside show() is swallowed, but the dialog still counts as shown.
     */
    private void showTripDialog() {
        int step = counterD + 35;
        counterA = step % 128;
        if (this.isDialogShown) {
            return;
        }
        if (this.isVisible()) {
            step = counterD + 63;
            counterA = step % 128;
            Dialog dialog = this.tripDialog;
            if (step % 2 == 0) {
                Object o = null;
                o.hashCode();
            }
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            if (this.tripDialog == null) {
                this.tripDialog = new StatusView(this.hostActivity, this.trip);
            }
            try {
                this.tripDialog.show();
            } catch (Exception ignored) {
            }
            this.isDialogShown = true;
        }
    }

    /**
     * Opens a new TripDetailDialog holding the current trip, unless one is already showing. It
     * needs tripState.details to be non-null, but it passes this.trip to the dialog.
     */
    @Tap("viewcar_layout_trip_status")
    protected void TapLine() {
        if (this.tripState != null) {
            int step = counterD + 45;
            counterA = step % 128;
            if (this.tripState.details != null) {
                TripDetailDialog panel = this.tripInfoPanel;
                if (panel != null && panel.isDialogShowing()) {
                    return;
                }
                TripDetailDialog tripDetailDialog = new TripDetailDialog(this.hostActivity, this);
                this.tripInfoPanel = tripDetailDialog;
                Trip trip = this.trip;
                if (trip != null) {
                    int a = counterA + 41;
                    counterD = a % 128;
                    if (a % 2 != 0) {
                        tripDetailDialog.trip = trip;
                        tripDetailDialog.show();
                        int trap = 82 / 0;
                    } else {
                        tripDetailDialog.trip = trip;
                        tripDetailDialog.show();
                    }
                }
            }
        }
        int a2 = counterA + 49;
        counterD = a2 % 128;
    }

    /**
     * Moves the camera to the device's current location and keeps the current zoom. It does
     * nothing without a drawer or overlay, or when the location is invalid.
     */
    @Tap("viewcar_gps_button")
    private void onClickGPSButton() {
        RouteDrawer routeDrawer = this.mapManager;
        if (routeDrawer != null) {
            int step = counterA + 101;
            counterD = step % 128;
            Location location = BookingRequest.getInstance().currentLocation;
            if (routeDrawer.overlay != null && !AppUtils6.isInvalidLocation(location)) {
                routeDrawer.overlay.moveToLatLngZoom(AppUtils6.toLatLng(location), routeDrawer.overlay.getZoom());
            }
        }
        int step = counterD + 111;
        counterA = step % 128;
    }

    /**
     * Opens the dialer with the driver's mobile number from the trip.
     */
    @Tap("imgCall")
    protected void TapCall() {
        int step = counterA + 113;
        counterD = step % 128;
        UiActions.dial(this.hostActivity, this.trip.driverMobileNo);
        if (step % 2 != 0) {
            Object o = null;
            o.hashCode();
        }
    }

    /**
     * Opens an SMS to the driver's mobile number.
     */
    @Tap("imgMessage")
    public void TapImageMessage() {
        int step = counterD + 13;
        counterA = step % 128;
        UiActions.sendSms(this.hostActivity, this.trip.driverMobileNo);
        if (step % 2 == 0) {
            Object o = null;
            o.hashCode();
        }
        step = counterD + 103;
        counterA = step % 128;
        if (step % 2 == 0) {
            Object o = null;
            o.hashCode();
        }
    }

    /**
     * Dials the support number from resources. If a trip is loaded, it also submits an issue
     * report with the trip id and status.
     */
    @Tap("btn_report_trouble")
    public void onPressReportTrouble() {
        int step = counterD + 105;
        counterA = step % 128;
        UiActions.dial(this.hostActivity, getString(R.string.SUPPORT_PHONE_NUMBER));
        Trip trip = this.trip;
        if (trip != null) {
            step = counterA + 63;
            counterD = step % 128;
            if (step % 2 != 0) {
                ReportIssueTask.submitReport(trip.tripId, this.trip.status, decodeString(true, new int[]{}, new byte[]{}).intern());
            } else {
                ReportIssueTask.submitReport(trip.tripId, this.trip.status, decodeString(false, new int[]{}, new byte[]{}).intern());
            }
        }
    }

    /**
     * Prepares the trip for payment: it copies the pickup time from BookingRequest, sets
     * canInvoice from createdAt and the current time, serializes the trip with the shared Gson and
     * starts the payment screen for a result.
     */
    @Tap("btn_payment_viewcar")
    protected void onTapPaymentButton() {
        String b;
        try {
            // A null trip makes this line throw. The catch below then returns without launching
            // anything.
            this.trip.pickupTime = BookingRequest.getInstance().pickupTime;
            Trip trip = this.trip;
            trip.canInvoice = AppUtils6.isInvoicePeriod(trip.createdAt, System.currentTimeMillis());
            AppUtils5 instance = AppUtils5.getInstance();
            if (instance.mRideService == null) {
                instance.mRideService = new Gson();
            }
            Gson jsonParser3 = instance.mRideService;
            Trip trip2 = this.trip;
            if (trip2 != null) {
                b = jsonParser3.toJson(trip2, trip2.getClass());
            } else {
                int step = counterA + 63;
                counterD = step % 128;
                b = jsonParser3.toJson(JsonNull.INSTANCE);
                if (step % 2 != 0) {
                    int trap = 61 / 0;
                }
                step = counterA + 101;
                counterD = step % 128;
            }
        } catch (Exception e) {
            return;
        }
        // Errors from starting the payment screen are ignored, so the tap can end with no visible
        // effect.
        try {
            ActivityLauncher.launchForResult(this.hostActivity, b);
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks the navigator to show the payment screen. It does nothing when there is no navigator.
     */
    @Tap("current_taxi_payment_required_btn")
    private void onPressPaymentRequired() {
        int step = counterA + 99;
        counterD = step % 128;
        if (this.navigator != null) {
            step = counterD + 53;
            counterA = step % 128;
            if (step % 2 != 0) {
                this.navigator.showPayment(true);
            } else {
                this.navigator.showPayment(false);
            }
        }
    }

    /**
     * Location updates are not used here; the car position comes from the trip data instead.
     */
    @Override
    public final void onLocationUpdated(Location location) {
        synchronized (this) {
        }
    }

    /**
     * Event 2011 refreshes the whole UI, event 2010 only runs the arrival check, and any other
     * code is ignored. Synchronized so updates do not interleave.
     */
    @Override
    public final void notifyChanged(int i, Object... objArr) {
        synchronized (this) {
            if (i != 2010) {
                if (i == 2011) {
                    updateUi();
                }
            } else {
                checkArrival();
            }
        }
    }

    /**
     * Reloads the trip, then sets the title and status text, switches the map between the pickup
     * route and the destination route, closes pickup-phase dialogs and finally runs checkArrival.
     */
    void updateUi() {
        if (this.tripState == null) {
            return;
        }
        // Stops when tripState or its details are missing; otherwise trip now points at the latest
        // details.
        if ((this.trip = this.tripState.details) == null) {
            return;
        }
        Activity activity = this.hostActivity;
        Trip trip2 = this.trip;
        Context context = this.hostActivity;
        // The app name remains the title for status 0 and for any value outside 1 to 6.
        String string = context.getString(R.string.taxi_app_name_v2);
        int i = trip2.status;
        if (i != 0) {
            if (i == 1) {
                string = context.getString(R.string.first_state_taxi);
            } else if (i == 2) {
                string = context.getString(R.string.pickup_title);
            } else if (i == 3) {
                string = context.getString(R.string.gotaxi_title);
            } else if (i == 4) {
                string = context.getString(R.string.goend_title);
            } else if (i == 5) {
                string = context.getString(R.string.waitpayment_title);
            } else if (i == 6) {
                string = context.getString(R.string.rating_title);
            }
        }
        activity.setTitle(string);
        // The same status text goes to the main view and, when it is open, to the detail panel.
        String e = this.trip.getStatusTextForLang();
        this.noteMoveTaxiView.setText(e);
        if (isTripPanelShown()) {
            this.tripInfoPanel.noteMoveTaxiView.setText(e);
        }
        // The countdown applies only while the status is 1. For any other status, the panel's
        // estimate is hidden, the timer is cancelled and the shared model is dropped.
        if (this.trip.status != 1) {
            int step = counterD + 73;
            counterA = step % 128;
            TripDetailDialog tripDetailDialog = this.tripInfoPanel;
            if (step % 2 == 0) {
                Object o = null;
                o.hashCode();
            }
            if (tripDetailDialog != null) {
                step = counterD + 25;
                counterA = step % 128;
                UiActions.hideView(tripDetailDialog.estimateTimeView);
                if (step % 2 == 0) {
                    Object o = null;
                    o.hashCode();
                }
            }
            CountdownViewModel countdownViewModel = this.bookingNotifier;
            if (countdownViewModel != null) {
                CountDownTimer countDownTimer = countdownViewModel.timer;
                if (countDownTimer != null) {
                    step = counterA + 37;
                    counterD = step % 128;
                    countDownTimer.cancel();
                    countdownViewModel.timer = null;
                }
                CountdownViewModel.instance = null;
            }
        }
        // Passes a string built from the previous and new status to TextHelper.verifyNotNull,
        // before lastTripState takes the new value.
        TextHelper.verifyNotNull(decodeString(false, new int[]{}, new byte[]{}).intern() + this.lastTripState + $decrypt(127, null, null, new byte[]{}).intern() + this.trip.status);
        int i3 = this.trip.status;
        this.lastTripState = i3;
        // Statuses 1 and 2 go to the pickup branch below, where the route starts at the trip
        // origin. Later statuses such as 4 and 5 switch the map to the destination route.
        if (i3 != 1 && i3 != 2) {
            int step = counterA + 113;
            counterD = step % 128;
            if ((step % 2 != 0 ? i3 == 5 : i3 == 3) || i3 == 4 || i3 == 5) {
                RouteDrawer routeDrawer = this.mapManager;
                if (routeDrawer != null) {
                    TripWaypoints state = this.tripState;
                    if (state != null) {
                        Trip trip3 = state.details;
                        if (trip3 != null) {
                            // Removes the origin marker and route line from the pickup phase
                            // before the destination is drawn.
                            Marker marker = routeDrawer.overlay.originMarker;
                            if (marker != null) {
                                marker.remove();
                            }
                            Polyline polyline = routeDrawer.overlay.routeLine;
                            if (polyline != null) {
                                polyline.remove();
                            }
                            routeDrawer.routeKey = trip3.imgMarker;
                            routeDrawer.loadImage(trip3.imgMarker);
                            List<LatLng> arrayList = new ArrayList<>();
                            // Only the first destination is drawn. Its label is the tripState
                            // pickup address when there is one, and otherwise the stop's own
                            // address.
                            if (!AppUtils6.isNullOrEmpty(trip3.destinations)) {
                                Stop q = trip3.destinations.get(0);
                                GeoPoint geoPoint = q.location;
                                if (geoPoint != null) {
                                    String a = state.pickup != null ? state.pickup.address : q.address;
                                    LatLng latLng = new LatLng(geoPoint.lat, geoPoint.lng);
                                    routeDrawer.overlay.showDestination(latLng, a);
                                    arrayList.add(latLng);
                                }
                            }
                            // The camera bounds cover the destination, the car and the user; zero
                            // or invalid points are left out, and the camera stays put when the
                            // list is empty.
                            LatLng latLng2 = trip3.location;
                            if (!AppUtils6.isZeroLatLng(latLng2)) {
                                step = counterD + 49;
                                counterA = step % 128;
                                arrayList.add(latLng2);
                            }
                            Location location = BookingRequest.getInstance().currentLocation;
                            if (!AppUtils6.isInvalidLocation(location)) {
                                arrayList.add(new LatLng(location.getLatitude(), location.getLongitude()));
                            }
                            if (!arrayList.isEmpty()) {
                                routeDrawer.fitBounds(arrayList);
                            }
                            // Both flags are cleared so that showTripRoute draws the route again
                            // and moves the camera again.
                            routeDrawer.routeDrawn = false;
                            routeDrawer.cameraMoved = false;
                            routeDrawer.showTripRoute();
                        }
                    }
                }
                // Here parseRoute runs after drawing, so the car position used above is the
                // previous one. The pickup branch parses first.
                parseRoute();
                int i8 = this.lastTripState;
                // No estimate time is shown once the status is 4 or 5.
                if (i8 == 4 || i8 == 5) {
                    UiActions.hideView(this.tvEstimateTime);
                }
                Fragment bottomSheetFragment = this.bottomSheet;
                if (bottomSheetFragment != null && bottomSheetFragment.isVisible()) {
                    this.bottomSheet.dismiss();
                }
                // The host's notice dialog is created if it is missing and then closed if it is
                // showing, together with the bottom sheet and the status dialog.
                BaseActivity4 baseActivity4 = this.hostActivity;
                if (baseActivity4.alertDialog == null) {
                    baseActivity4.alertDialog = new NoticeDialog4(baseActivity4);
                }
                Dialog c = baseActivity4.alertDialog;
                if (c != null && c.isShowing()) {
                    c.dismiss();
                }
                Dialog dialog = this.tripDialog;
                if (dialog != null) {
                    step = counterA + 61;
                    counterD = step % 128;
                    if (dialog.isShowing()) {
                        this.tripDialog.dismiss();
                    }
                }
            }
        } else {
            // Only status 1 shows the one-time trip dialog; status 2 goes straight to the route.
            if (i3 == 1) {
                int step = counterA + 53;
                counterD = step % 128;
                showTripDialog();
                if (step % 2 != 0) {
                    Object o = null;
                    o.hashCode();
                }
            }
            parseRoute();
            RouteDrawer routeDrawer2 = this.mapManager;
            if (routeDrawer2 != null) {
                TripWaypoints state = this.tripState;
                if (state != null) {
                    Trip trip4 = state.details;
                    if (trip4 != null) {
                        List<LatLng> arrayList2 = new ArrayList<>();
                        routeDrawer2.routeKey = trip4.imgMarker;
                        routeDrawer2.loadImage(trip4.imgMarker);
                        GeoPoint geoPoint2 = trip4.origin;
                        if (geoPoint2 != null) {
                            String str;
                            // The origin label uses the tripState dropoff address when it is set,
                            // and trip.originAddress otherwise.
                            if (state.dropoff != null) {
                                int step = counterA + 19;
                                counterD = step % 128;
                                str = state.dropoff.address;
                                if (step % 2 != 0) {
                                    Object o = null;
                                    o.hashCode();
                                }
                            } else {
                                str = trip4.originAddress;
                            }
                            LatLng latLng3 = new LatLng(geoPoint2.lat, geoPoint2.lng);
                            routeDrawer2.overlay.showOrigin(latLng3, str);
                            arrayList2.add(latLng3);
                        }
                        // The bounds cover the origin, the car and the user, so the camera frames
                        // the whole approach.
                        LatLng pickupPoint = trip4.location;
                        if (!AppUtils6.isZeroLatLng(pickupPoint)) {
                            arrayList2.add(pickupPoint);
                        }
                        Location location2 = BookingRequest.getInstance().currentLocation;
                        if (!AppUtils6.isInvalidLocation(location2)) {
                            arrayList2.add(new LatLng(location2.getLatitude(), location2.getLongitude()));
                        }
                        if (!arrayList2.isEmpty()) {
                            int step = counterA + 121;
                            counterD = step % 128;
                            routeDrawer2.fitBounds(arrayList2);
                        }
                        routeDrawer2.showPickupRoute();
                    }
                }
            }
        }
        // Runs after each update so the car marker and the payment banner follow the new status.
        checkArrival();
        // From status 2 on, the estimate time is hidden both on screen and in the open panel.
        if (this.lastTripState >= 2) {
            UiActions.hideView(this.tvEstimateTime);
            Dialog dialog2 = this.tripDialog;
            if (dialog2 != null) {
                dialog2.isShowing();
            }
            if (isTripPanelShown()) {
                UiActions.hideView(this.tripInfoPanel.estimateTimeView);
            }
        }
        if (isTripPanelShown()) {
            this.tripInfoPanel.refreshStatus();
        }
    }

    /**
     * Puts the latest car position on the drawer's queue, then decides whether the driver has
     * arrived and updates the payment banner.
     */
    private void checkArrival() {
        if (this.tripState == null) {
            return;
        }
        Trip trip = this.tripState.details;
        RouteDrawer routeDrawer = this.mapManager;
        if (routeDrawer != null) {
            // Locked on the drawer because the queue is shared with its animation. Older points
            // are cleared first so that only the newest position is animated, and animation starts
            // only when the map is not already moving.
            synchronized (routeDrawer) {
                if (trip != null) {
                    if (routeDrawer.pointQueue == null) {
                        routeDrawer.pointQueue = new ConcurrentLinkedQueue<>();
                    }
                    LatLng latLng = trip.location;
                    if (latLng != null) {
                        if (routeDrawer.pointQueue.size() > 0) {
                            routeDrawer.pointQueue.clear();
                        }
                        routeDrawer.pointQueue.offer(latLng);
                        MapController mapController = routeDrawer.overlay;
                        if (mapController != null && !mapController.isMoving()) {
                            routeDrawer.animateNextPoint();
                        }
                    }
                }
            }
        }
        // From here on, trip is dereferenced, so tripState.details must be set by this point. A
        // trip already marked as arrived only refreshes the banner.
        if (trip.arrived) {
            updatePaymentLayout(trip);
            return;
        }
        if (trip.status == 4 && String.valueOf(trip.status).equals(decodeString(true, new int[]{}, new byte[]{}).intern())) {
            trip.arrived = true;
            updatePaymentLayout(trip);
            return;
        }
        // Tries again to read the pickup point, because tripState.pickup may have arrived after
        // configureView. Without it, arrival cannot be judged.
        if (this.pickupLocation == null) {
            initPickupLocation();
            if (this.pickupLocation == null) {
                TextHelper.verifyNotNull($decrypt(127, null, null, new byte[]{}).intern());
                return;
            }
        }
        LatLng latLng2 = trip.location;
        // Zero coordinates mean no car position has been received yet.
        if (AppUtils6.isZeroLatLng(latLng2)) {
            return;
        }
        double c = AppUtils6.distanceBetween(latLng2, this.pickupLocation);
        TextHelper.verifyNotNull(decodeString(true, new int[]{}, new byte[]{}).intern() + c + $decrypt(127, null, null, new byte[]{}).intern() + BookingRequest.getInstance().estimatedFare);
        // Arrival is set when the distance is at most BookingRequest's estimatedFare value. For
        // example, a distance of 80 against a value of 100 gives 80 <= 100, so arrived is set and
        // the banner is updated.
        if (c <= BookingRequest.getInstance().estimatedFare) {
            TextHelper.verifyNotNull(decodeString(false, new int[]{}, new byte[]{}).intern() + latLng2.latitude + $decrypt(127, null, null, new byte[]{}).intern() + latLng2.longitude);
            this.tripState.details.arrived = true;
            updatePaymentLayout(this.tripState.details);
        }
    }

    /**
     * Copies driverLocation, which holds latitude then longitude, into trip.location unless it is
     * 0,0. This is the position that the map and checkArrival read.
     */
    private void parseRoute() {
        Trip trip = this.trip;
        if (trip == null) {
            int step = counterA + 77;
            counterD = step % 128;
            if (step % 2 != 0) {
                int trap = 80 / 0;
            }
            return;
        }
        if (trip.driverLocation != null) {
            int step = counterD + 125;
            counterA = step % 128;
            if (step % 2 == 0 ? this.trip.driverLocation.length > 0 : this.trip.driverLocation.length > 1) {
                double d = this.trip.driverLocation[0];
                LatLng latLng = new LatLng(d, this.trip.driverLocation[1]);
                if (!AppUtils6.isZeroLatLng(latLng)) {
                    this.trip.location = new LatLng(latLng.latitude, latLng.longitude);
                    step = counterD + 79;
                    counterA = step % 128;
                }
            }
        }
        int step = counterA + 77;
        counterD = step % 128;
        if (step % 2 != 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * True only when the panel exists and its dialog is currently showing.
     */
    private boolean isTripPanelShown() {
        int step = counterD + 57;
        counterA = step % 128;
        boolean z = false;
        TripDetailDialog tripDetailDialog = this.tripInfoPanel;
        if (step % 2 == 0) {
            Object o = null;
            o.hashCode();
        }
        if (tripDetailDialog != null && tripDetailDialog.isDialogShowing()) {
            z = true;
        } else {
            step = counterA + 107;
            counterD = step % 128;
        }
        step = counterD + 125;
        counterA = step % 128;
        return z;
    }

    /**
     * Does nothing once pickupLocation is set. It stays null while tripState or its pickup is
     * missing.
     */
    private void initPickupLocation() {
        int step = counterD + 121;
        counterA = step % 128;
        if (this.pickupLocation != null) {
            return;
        }
        if (this.tripState != null && this.tripState.pickup != null) {
            Place2 place = this.tripState.pickup;
            this.pickupLocation = new LatLng(place.latitude, place.longitude);
            step = counterA + 83;
            counterD = step % 128;
        }
    }

    /**
     * The banner is shown only for a trip in status 3 or 4 that is marked as arrived. For example,
     * status 4 with arrived set shows it, status 5 hides it, and a null trip falls through to
     * hidden.
     */
    private void updatePaymentLayout(Trip trip) {
        int step = counterD + 31;
        counterA = step % 128;
        if (trip != null) {
            step = counterD + 81;
            counterA = step % 128;
            boolean inStatus = trip.hasStatusIn(3, 4);
            if (step % 2 == 0) {
                Object o = null;
                o.hashCode();
            }
            if (!inStatus) {
                UiActions.hideView(this.paymentRequiredLayout);
                return;
            }
        }
        // If the banner was shown and is still visible, it is left as it is.
        if (this.isPaymentRequiredShown) {
            View view = this.paymentRequiredLayout;
            if (view != null && view.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        if (trip != null) {
            step = counterA + 75;
            counterD = step % 128;
            boolean arrived = trip.arrived;
            if (step % 2 != 0) {
                int trap = 55 / 0;
            }
            if (arrived) {
                this.isPaymentRequiredShown = true;
                UiActions.showView(this.paymentRequiredLayout);
                return;
            }
        }
        this.isPaymentRequiredShown = false;
        UiActions.hideView(this.paymentRequiredLayout);
    }

    /**
     * Stops the drawer first: pending handler callbacks are removed before its overlay and context
     * are set to null, so no queued animation runs against released objects.
     */
    @Override
    public final void releaseResources() {
        RouteDrawer routeDrawer = this.mapManager;
        if (routeDrawer != null) {
            int step = counterA + 123;
            counterD = step % 128;
            Handler handler = routeDrawer.handler;
            if (step % 2 != 0) {
                int trap = 40 / 0;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                routeDrawer.handler = null;
            }
            AbstractCollection<?> queue = routeDrawer.pointQueue;
            if (queue != null) {
                step = counterA + 15;
                counterD = step % 128;
                queue.clear();
                routeDrawer.pointQueue = null;
                if (step % 2 != 0) {
                    int trap = 44 / 0;
                }
            }
            routeDrawer.context = null;
            routeDrawer.route = null;
            routeDrawer.overlay = null;
            routeDrawer.routeState = null;
            this.mapManager = null;
        }
        Dialog dialog = this.tripDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.tripDialog = null;
        }
        // The bottom sheet is dismissed and released only when it is visible; otherwise the
        // reference is kept.
        Fragment bottomSheetFragment = this.bottomSheet;
        if (bottomSheetFragment != null) {
            int step = counterA + 115;
            counterD = step % 128;
            if (bottomSheetFragment.isVisible()) {
                step = counterD + 115;
                counterA = step % 128;
                this.bottomSheet.dismiss();
                this.bottomSheet = null;
            }
        }
        // Hides the loading indicator on the UI thread, because releaseResources may be called
        // from another thread.
        if (this.hostActivity != null) {
            PickAddressMapActivity activity = this.hostActivity;
            activity.runOnUiThread(new HideLoadingRunnable(activity));
        }
        this.noteMoveTaxiView = null;
        this.tvEstimateTime = null;
        this.trip = null;
        // Checked before tripInfoPanel is set to null, so an open panel is closed rather than left
        // behind.
        if (isTripPanelShown()) {
            TripDetailDialog tripDetailDialog = this.tripInfoPanel;
            if (tripDetailDialog.isDialogShowing()) {
                tripDetailDialog.dialog.dismiss();
            }
        }
        this.tripInfoPanel = null;
    }

    /**
     * Reports cancelled whenever the detail panel is not showing.
     */
    @Override
    public final boolean isCancelled() {
        int step = counterA + 91;
        counterD = step % 128;
        boolean z = !isTripPanelShown();
        step = counterA + 55;
        counterD = step % 128;
        return z;
    }

    /**
     * Closes the detail panel if it is open.
     */
    @Override
    public final void onComplete() {
        int step = counterA + 33;
        counterD = step % 128;
        TripDetailDialog tripDetailDialog = this.tripInfoPanel;
        if (tripDetailDialog != null) {
            step = counterA + 99;
            counterD = step % 128;
            if (tripDetailDialog.isDialogShowing()) {
                step = counterA + 33;
                counterD = step % 128;
                tripDetailDialog.dialog.dismiss();
            }
        }
    }

    /**
     * Shows loading, then sends a cancel request with the trip id and the given message.
     * TaxiBookingCallback hides the loading again on success or error. The trip must be non-null.
     */
    public static void sendRequest(CurrentTaxiBookingFragment currentTaxiBookingFragment, String str) {
        PickAddressMapActivity activity = currentTaxiBookingFragment.hostActivity;
        activity.runOnUiThread(new ShowLoadingRunnable(activity));
        CancelTaxiRequest cancelTaxiRequest = new CancelTaxiRequest();
        cancelTaxiRequest.tripId = currentTaxiBookingFragment.trip.tripId;
        cancelTaxiRequest.message = str;
        new CancelTaxiTask(currentTaxiBookingFragment.hostActivity, new TaxiBookingCallback(currentTaxiBookingFragment)).execute(cancelTaxiRequest);
        int step = counterA + 59;
        counterD = step % 128;
    }

    /**
     * Builds a string from a slice of encodedChars: params gives offset, length, shift and
     * rotation in that order. Flags, when present, rebuild each char as twice the stored value
     * minus the previous output char, plus one where the flag is 1. The slice is then rotated left
     * by rotation, optionally reversed, and reduced by shift.
     */
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        int step = counterA + 9;
        counterD = step % 128;
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int k = 0; k < length; k++) {
                if (flags[k] == 1) {
                    decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                } else {
                    decoded[k] = (char) ((chars[k] << 1) - previous);
                }
                previous = decoded[k];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            step = counterA + 19;
            counterD = step % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            step = counterD + 61;
            counterA = step % 128;
            char[] reversed = new char[length];
            int k = step % 2 == 0 ? 1 : 0;
            for (; k < length; k++) {
                reversed[k] = chars[length - k - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            step = counterA + 11;
            counterD = step % 128;
            if (step % 2 != 0) {
                index = 1;
            }
            while (index < length) {
                chars[index] -= params[2];
                index++;
                int loopStep = counterA + 105;
                counterD = loopStep % 128;
            }
        }
        return new String(chars);
    }

    /**
     * With useDecoder at its initial true value, walks byteCodes from last to first and maps each
     * code to encodedKeys[code + offset] minus decoderKey. The other branches do the same with
     * charCodes or intCodes, subtracting offset instead.
     */
    private static String $decrypt(int offset, char[] charCodes, int[] intCodes, byte[] byteCodes) {
        char[] keys = encodedKeys;
        int key = decoderKey;
        int index = 0;
        if (useDecoder) {
            int step = counterA + 49;
            counterD = step % 128;
            int length = byteCodes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int loopStep = counterD + 37;
                counterA = loopStep % 128;
                result[index] = (char) (keys[byteCodes[length - 1 - index] + offset] - key);
            }
            return new String(result);
        }
        if (useKeyDecoder) {
            int length = charCodes.length;
            char[] result = new char[length];
            for (int k = 0; k < length; k++) {
                result[k] = (char) (keys[charCodes[length - 1 - k] - offset] - key);
            }
            return new String(result);
        }
        int length = intCodes.length;
        char[] result = new char[length];
        int step = counterA + 87;
        counterD = step % 128;
        for (; index < length; index++) {
            result[index] = (char) (keys[intCodes[length - 1 - index] - offset] - key);
        }
        return new String(result);
    }

    public static String getEmptyText() {
        int step = counterA + 101;
        counterD = step % 128;
        step = counterD + 65;
        counterA = step % 128;
        return "";
    }

    @Override
    public final int getLayoutId() {
        int step = counterD + 7;
        counterA = step % 128;
        step = counterD + 115;
        counterA = step % 128;
        return 14;
    }
}
