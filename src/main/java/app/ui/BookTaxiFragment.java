/*
 * Runs a taxi booking screen: it marks pickup and dropoff on the map, fetches ride price options
 * for that route, lets the user pick one, and passes the chosen option to the driver search
 * screen. setupViews starts two separate flows. fetchRoute runs a delayed price request whose
 * result reaches applyPrices through loadPrices and UI-thread tasks; drawRoute draws the markers
 * and asks for the trip distance. applyPrices sorts and shows the options, then selectDefaultPrice
 * picks one through selectPrice, which stores prices in the shared RideOption and re-checks an
 * applied voucher. The bookingSent flag is set by fetchRoute's delayed step and cleared by
 * selectPrice; while it is set, confirm taps and marker taps are ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

/**
 * As a GoogleMap.CancelableCallback it gets onFinish and onCancel, which end the layout debounce.
 * As a CompletionListener it gets onComplete, which shows the my-location control again.
 */
public class BookTaxiFragment extends BaseFragment2 implements GoogleMap.CancelableCallback, CompletionListener {
    /**
     * Mixed into every decoded character by decryptMixed, together with cipherInt and cipherChar.
     */
    private static long cipherSeed = 368656066203221979L;
    /**
     * Mixed into every decoded character by decryptString.
     */
    private static long xorKey = 6242024175874221635L;
    private static char cipherChar;
    private static int cipherInt;

    @FindViewer("rv_taxi_option")
    private RecyclerView rvTaxiOption;
    @FindViewer("bookTaxiLayoutBottom")
    View bookTaxiLayoutBottom;


    /**
     * Created in configureView, or again in fetchRoute if missing. It carries the 500 ms layout
     * task and the 2000 ms price request. releaseResources sets it to null, so every use checks
     * for null first.
     */
    private Handler handler;
    private BookTaxiLayoutListener layoutChangeListener;
    /**
     * True from when onBookLayoutChanged posts its task until onFinish or onCancel clears it.
     * While it is true, further layout changes only update the map padding and schedule nothing.
     */
    boolean layoutScheduled = false;
    private PriceQuote priceInfo;
    PriceOption selectedPrice;
    /**
     * Set by applyPrices once a call arrives with status 2. After that, applyPrices ignores later
     * results until fetchRoute resets it.
     */
    private boolean pricesLoaded;
    /**
     * Created once in the constructor and reused. selectPrice refills its list and selected index
     * whenever an option is chosen.
     */
    private final CarTypeAdapter priceAdapter;
    private CarTypeInfoDialog infoDialog;
    @FindViewer("image_taxi_info")
    private ImageView imageTaxiInfo;
    @FindViewer("image_taxi_branch")
    private ImageView imageTaxiBranch;
    @FindViewer("bf_estimate_time")
    private TextView bfEstimateTime;
    @FindViewer("bf_voucher_code")
    private TextView bfVoucherCode;

    @FindViewer("bf_voucher_image")
    private CheckableTextView bfVoucherImage;

    @FindViewer("imgCar")
    private ImageView imgCar;
    @FindViewer("imgInfo")
    private ImageView imgInfo;

    /**
     * Holds the place-saving task started by fetchEstimate. A new call cancels and replaces it, so
     * only one is held at a time.
     */
    private AddressSaveTask estimateRequest;
    /**
     * The price request in flight. loadPrices only parses a payload while this is non-null. Before
     * it is replaced or dropped, its callback and activity are set to null so it cannot reach this
     * fragment.
     */
    private PriceCarParser routeRequest;
    /**
     * Set in fetchRoute's delayed step and cleared in selectPrice. While it is true, TapConfirm
     * and marker taps (event 2012) return early.
     */
    private boolean bookingSent = false;

    /**
     * Sends the voucher check in submitBooking. BookingResultCallback receives its answer.
     */
    private final CheckVoucherCall bookingPresenter;

    public BookTaxiFragment(){
        priceAdapter = new CarTypeAdapter(new StateChangeListener(this));
        // hostActivity is read here, while the fragment is being constructed.
        bookingPresenter = new CheckVoucherCall(hostActivity, new BookingResultCallback(this));
    }


    public static BookTaxiFragment newInstance(){
        BookTaxiFragment fragment = new BookTaxiFragment();

        // Arguments give the base class the title string and the layout to inflate.
        fragment.setArguments(newInstanceArgs(R.string.address_booking_title, R.layout.fragment_taxi_booking));

        return fragment;
    }

    @Override
    public final void configureView(View view) {
        super.configureView(view);

        // A fresh Handler for this view. fetchRoute and onBookLayoutChanged post their delayed
        // work to it.
        handler = new Handler();
        hostActivity.hideLoading2();
        UiActions.hideView(hostActivity.closeButton);
        hostActivity.hideGpsIcon();
        hostActivity.hideLoading2();
        hostActivity.hideMyLocation();

        // Markers from a previous screen are removed before drawRoute adds the pickup and dropoff
        // markers.
        mapPresenter.clearMarkers();

        AppUtils5 appUtils5 = AppUtils5.getInstance();
        // The shared preference store is created lazily. The same null check appears in each
        // method that uses it.
        if(appUtils5.mRequestManager==null){
            appUtils5.mRequestManager = new PreferenceStore7(appUtils5.mActivity);
        }
        // Blanks one stored preference entry, named by an encoded key, each time the view is
        // configured.
        appUtils5.mRequestManager.putString(PreferenceStore7.decodeKey(new char[]{},
                new char[]{}, '\u1889', new char[]{},
                -1581224852).intern(), "");
    }

    @Override
    public final void setupViews(View view) {
        layoutChangeListener = new BookTaxiLayoutListener(BookTaxiFragment.this);
        // The listener forwards bottom-panel layout changes to onBookLayoutChanged, which keeps
        // the map padding in line with the panel height.
        bookTaxiLayoutBottom.addOnLayoutChangeListener(layoutChangeListener);

        // fetchRoute loads prices and drawRoute draws the markers and asks for the distance. The
        // two run independently.
        fetchRoute();
        drawRoute();
    }

    private void drawRoute() {

        Place2 origin = tripState.pickup;

        LatLng originLatLng = null;
        LatLng destLatLng = null;


        // Each end gets a marker on its own, so a trip with only a pickup still shows that marker.
        if(origin!=null) {
            originLatLng = new LatLng(origin.latitude, origin.longitude);
            mapPresenter.showOrigin(originLatLng, origin.displayName());
        }

        Place2 dest = tripState.dropoff;

        if(dest!=null) {
            destLatLng = new LatLng(dest.latitude, dest.longitude);
            mapPresenter.showDestination(destLatLng, dest.displayName());
        }

        // The distance request needs both points. It is skipped when AppUtils6.isZeroLatLng
        // reports either coordinate as zero.
        if(AppUtils6.isZeroLatLng(originLatLng))
            return;

        if(AppUtils6.isZeroLatLng(destLatLng))
            return;

        BaseLoader<Object> request0 = AddressSearchManager.getInstance().getDistance(hostActivity, origin.address, originLatLng, dest.address, destLatLng);
        // ResponseCallback2 keeps both places so it can read them when the distance result
        // arrives.
        request0.callback = new ResponseCallback2(this, origin, dest);
    }

    @Override
    public void onFinish() {
        // The camera animation has ended, so the next layout change may schedule another task.
        layoutScheduled = false;
    }

    @Override
    public void onCancel() {
        layoutScheduled = false;
    }

    public final void onBookLayoutChanged(View view) {
        if (mapPresenter == null) return;

        // Map padding matches the panel height, so map content is not drawn under the booking
        // panel.
        mapPresenter.setBottomPadding(view.getHeight());

        if(handler != null && !layoutScheduled) {
            layoutScheduled = true;
            // Debounce: a burst of layout changes posts one ImageLoadTask 500 ms later. No new
            // task is posted until onFinish or onCancel clears the flag.
            handler.postDelayed(new ImageLoadTask(this), 500);
        }

    }

    @Tap("btnBookDriverTaxi")
    protected void TapConfirm() {

        // A confirm tap does nothing while a price request is in flight or no option is chosen.
        if(bookingSent) return;
        // A non-null selectedPrice means selectPrice ran against priceInfo, and the two are
        // cleared together. So priceInfo is set whenever the later code reads it.
        if(selectedPrice==null) return;

        if(tripState.pickup!=null){
            int originPriceType = tripState.pickup.type;
            // A type of -1 means unset. It becomes 3 for a pickup (and 4 for a dropoff below), and
            // the value is written back so the place, the PlaceStore entry and the save request
            // all carry the same type.
            if(originPriceType==-1){
                originPriceType = 3;
            }
            tripState.pickup.type = originPriceType;

            PlaceStore.getInstance().insertAt(tripState.pickup, originPriceType, true);

            // Records the pickup as a saved address. Its callback ignores the result.
            fetchEstimate(tripState.pickup, originPriceType);
        }


        if(tripState.dropoff!=null){

            int destType = tripState.dropoff.type;
            if(destType==-1){
                destType = 4;
            }

            tripState.dropoff.type = destType;

            PlaceStore.getInstance().insertAt(tripState.dropoff, destType, true);

            // Reuses estimateRequest, so this call cancels the task that the pickup call just
            // started.
            fetchEstimate(tripState.dropoff, destType);
        }


        Bundle bundle = new Bundle();
        bundle.putString(decryptString(new char[]{}, 61879).intern(), selectedPrice.carModel.name);
        bundle.putString(decryptString(new char[]{}, 60961).intern(), selectedPrice.carModel.imgMain);
        // The minimum and maximum price go into the bundle as ints, next to the car name and
        // image.
        bundle.putInt(decryptMixed(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern(), selectedPrice.totalPrice);
        bundle.putInt(decryptMixed(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern(), selectedPrice.maxPrice);
        if(priceInfo.carLocationInfo!=null && priceInfo.carLocationInfo.duration!=null) {
            int durationInSecond = priceInfo.carLocationInfo.duration.inSeconds;
            // Converts seconds to whole minutes plus one. For example, 125 s gives 125/60 = 2,
            // plus 1 = 3 minutes, and 120 s also gives 3. Zero or negative input gives 0.
            int duration = durationInSecond<=0?0: (durationInSecond/60 + 1);
            bundle.putString(decryptMixed(new char[]{}, new char[]{}, '\u2b00', new char[]{}, 927819018).intern(),
                    getString(R.string.book_car_duration_estimate, String.valueOf(duration)));
            // The distance is read with no null check once the duration is present.
            String distance = priceInfo.carLocationInfo.distance.formatDistance();
            bundle.putString(decryptString(new char[]{}, 58271).intern(), distance);
        }


        // The overlay covers the option list before the driver search screen opens.
        View overlay = findView( R.id.book_car_type_view_overlay );
        UiActions.showView(overlay);

        navigator.showFindDriver(bundle);


    }

    @Tap("image_taxi_info")
    protected void TapInfo() {
        String urlInfo = "";
        if(selectedPrice!=null){
            if(selectedPrice.carModel!=null) {
                urlInfo = selectedPrice.carModel.descLink;
            }
        }

        // Without a description link, for example when no option is chosen yet, there is nothing
        // to show.
        if(TextUtils.isEmpty(urlInfo)){
            return;
        }

        // An open dialog is dismissed first, so only one info dialog is on screen.
        if(infoDialog!=null && infoDialog.isShowing()){
            infoDialog.dismiss();
        }

        infoDialog = new CarTypeInfoDialog(hostActivity);
        infoDialog.url = urlInfo;
        infoDialog.show();
    }

    private void fetchRoute() {
        // Clearing the flag lets applyPrices accept the first status-2 result for this new route.
        pricesLoaded = false;

        BaseLoader<String> request0 = AddressSearchManager.getInstance().getRoute("", false);
        request0.callback = result -> {
            if (isVisible() && !TextUtils.isEmpty(result)) {
                try {

                    // The response is decrypted before it is parsed as JSON. A failure in
                    // decryption or parsing only logs an encoded message.
                    String data = ReportClient.getInstance().decryptResponse(result);

                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray jArrayRoutes = jsonObject.getJSONArray(decryptString(new char[]{}, 55661).intern());

                    Analytics.debug(decryptMixed(new char[]{}, new char[]{}, '\0',
                            new char[]{}, 1164805430).intern(), jArrayRoutes.toString());
                    String protoRoute = null;
                    // Takes the payload of the first route entry whose service code matches the
                    // encoded code. If none matches, null reaches loadPrices, which then posts
                    // DelayedRefreshTask.
                    for(int i=0;i< jArrayRoutes.length();i++){
                        JSONObject jItem = jArrayRoutes.getJSONObject(i);
                        if( decryptString(new char[]{}, 55871).intern().equals( jItem.getString(decryptMixed(new char[]{}, new char[]{}, '\u27c5', new char[]{}, 0).intern()) ) ){
                            protoRoute = jItem.getString(decryptString(new char[]{}, 10427).intern());
                            break;
                        }
                    }

                    loadPrices(protoRoute);

                } catch (Exception ex){
                    Analytics.log(decryptMixed(new char[]{}, new char[]{}, '\ua0d4', new char[]{}, 0).intern());
                }
            }
        };

        if(handler!=null){
            // Removes every pending callback on this handler, including a pending layout task, so
            // a repeated fetch leaves at most one delayed request.
            handler.removeCallbacksAndMessages(null);
        } else {
            handler = new Handler();
        }
        // The price request runs after 2000 ms. The progress dialog shown below stays up until
        // applyPrices dismisses it.
        handler.postDelayed(() -> {

            if (tripState == null) {
                return;
            }

            Place2 origin = tripState.pickup;
            Place2 dest = tripState.dropoff;

            // Both ends are needed to price a trip. Without them nothing is sent and bookingSent
            // stays unchanged.
            if(origin==null || dest==null){
                return;
            }

            // Each place is sent as five strings: latitude, longitude, address, description and
            // name. Empty text becomes "", and an empty name falls back to the address.
            List<String> originRoute = new ArrayList<>();
            originRoute.add(String.valueOf(origin.latitude));
            originRoute.add(String.valueOf(origin.longitude));
            originRoute.add(TextUtils.isEmpty(origin.address) ? "" : origin.address);
            originRoute.add(TextUtils.isEmpty(origin.description) ? "" : origin.description);
            originRoute.add(TextUtils.isEmpty(origin.name) ? origin.address : origin.name);

            List<List<String>> destRoutes = new ArrayList<>();
            List<String> destRoute1 = new ArrayList<>();
            destRoute1.add( String.valueOf(dest.latitude) );
            destRoute1.add( String.valueOf(dest.longitude) );
            destRoute1.add( TextUtils.isEmpty(dest.address) ? "" : dest.address );
            destRoute1.add( TextUtils.isEmpty(dest.description) ? "" : dest.description );
            String destName = TextUtils.isEmpty(dest.name) ? dest.address : dest.name;
            destRoute1.add( destName );
            destRoutes.add( destRoute1 );

            PriceCarRequest priceCarRequest = new PriceCarRequest();
            priceCarRequest.origin = originRoute;
            priceCarRequest.destinations = destRoutes;

            // Detaches the previous request, so its late result cannot call back into this
            // fragment.
            if(routeRequest!=null){
                routeRequest.callback = null;
                routeRequest.activity = null;
                routeRequest = null;
            }

            routeRequest = new PriceCarParser(hostActivity, new PriceResultCallback(this));

            routeRequest.execute(priceCarRequest);

            // Blocks confirm and marker taps until selectPrice runs for the new prices.
            bookingSent = true;

        }, 2000);

        // Creating the dialog when missing means applyPrices can always dismiss it later.
        if (hostActivity.progressDialog == null) {
            hostActivity.progressDialog = new LoadingDialog5(hostActivity);
        }
        hostActivity.progressDialog.show();
    }

    private void loadPrices(String pResultJsonData) {
        // A payload is parsed only while routeRequest is live. After releaseResources, or with an
        // empty payload, the refresh path runs instead.
        if(!TextUtils.isEmpty(pResultJsonData) && routeRequest!=null) {
            AppUtils5 appUtils5 = AppUtils5.getInstance();
            if (appUtils5.mRideService == null) {
                // One Gson instance is kept on the shared utility object and reused for every
                // parse.
                appUtils5.mRideService = new Gson();
            }
            PriceQuote quote = PriceCarParser.parsePriceCar(
                    appUtils5.mRideService, pResultJsonData);

            // A payload that parses to no prices posts nothing and returns.
            if(quote!=null && !AppUtils6.isNullOrEmpty(quote.prices)){

                if(hostActivity!=null)
                    hostActivity.runOnUiThread(new DelayedSendTask(BookTaxiFragment.this, quote));

            }
            return;
        }

        if(hostActivity==null) return;

        hostActivity.runOnUiThread(new DelayedRefreshTask(BookTaxiFragment.this));
    }

    /**
     * Synchronized, like notifyChanged, so two price results cannot interleave their updates to
     * the fragment's fields.
     */
    final synchronized void applyPrices(int status, PriceQuote prices1) {
        BaseActivity4 act = hostActivity;

        // The dialog is dismissed first, even when this result is ignored below, so a late or
        // duplicate result still clears the spinner.
        if (act.progressDialog == null) {
            act.progressDialog = new LoadingDialog5(act);
        }
        act.progressDialog.dismiss();


        if (pricesLoaded) return;

        // Only status 2 marks prices as loaded. A status-2 call with null prices still sets the
        // flag and blocks later calls.
        pricesLoaded = status == 2;

        if(prices1==null) return;

        if (!AppUtils6.isNullOrEmpty(prices1.prices)) {
            // Sorts ascending by order. For example, orders 3, 1, 2 become 1, 2, 3, so
            // selectFirstAsDefault picks the option with the lowest order.
            Collections.sort(prices1.prices, (o1, o2) -> {
                return o1.order - o2.order;
            });
        }

        AppUtils5.getInstance().getPicasso(hostActivity).load(prices1.partnerLogo).into(imageTaxiBranch);

        priceInfo = prices1;

        RouteInfo carLocationInfo = priceInfo.carLocationInfo;
        if(carLocationInfo!=null) {

            AppUtils5 appUtils5 = AppUtils5.getInstance();
            if(appUtils5.mRequestManager==null){
                appUtils5.mRequestManager = new PreferenceStore7(appUtils5.mActivity);
            }
            PreferenceStore7 store = appUtils5.mRequestManager;
            // The estimate text and distance are kept in the shared RideOption. updateBookingInfo
            // later parses estimateDistance back into an int.
            RideOption session1 = store.getRideOption();

            if (carLocationInfo.duration != null) {
                int durationInSecond = carLocationInfo.duration.inSeconds;
                int duration = durationInSecond <= 0 ? 0 : (durationInSecond / 60 + 1);
                String estimate = session1.estimateTime = getString(R.string.book_car_duration_estimate, String.valueOf(duration));

                Distance distance = carLocationInfo.distance;
                if (distance != null) {
                    String distance0 = distance.formatDistance();

                    String timeInfo = this.hostActivity.getString(R.string.book_car_prefix_estimate_time_distance, estimate, distance0);
                    bfEstimateTime.setText(timeInfo);
                    // Stored as a whole number of meters in text, for example "4200".
                    session1.estimateDistance = Integer.toString(distance.inMeters);
                }
            }

            store.saveRideOption(session1);
        }

        // sap xep prices
        LinearLayout rvWrapper = (LinearLayout) findView(R.id.rv_taxi_option_wrap);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. One option gets a full-width single column
        // and two get a two-column grid. Any other count gets a horizontal list sized to its
        // content.
        switch (priceInfo.prices.size()){
            case 1:
                rvWrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                rvTaxiOption.setLayoutManager(new GridLayoutManager(hostActivity, 1));
                rvTaxiOption.setAdapter(priceAdapter);
                break;
            case 2:
                rvWrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                rvTaxiOption.setLayoutManager(new GridLayoutManager(hostActivity, 2));
                rvTaxiOption.setAdapter(priceAdapter);
                break;
            default:
                rvWrapper.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                rvTaxiOption.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false));
                rvTaxiOption.setAdapter(priceAdapter);
                break;
        }

        selectDefaultPrice();
    }

    private void selectDefaultPrice() {
        if(priceInfo == null || AppUtils6.isNullOrEmpty(priceInfo.prices)){
            return;
        }

        String carNameSelected = "";
        // This branch is entered only when carNameSelected is non-empty and the trip has a label.
        // It then picks the first option whose car type equals that label.
        if(!TextUtils.isEmpty(carNameSelected)
                && tripState != null && !TextUtils.isEmpty(tripState.label)){

            for(PriceOption cTypeI: priceInfo.prices) {

                if(cTypeI==null){
                    continue;
                }
                if(cTypeI.carModel==null){
                    continue;
                }
                if(cTypeI.carModel.type==null){
                    continue;
                }

                String isSameSelected = tripState.label;
                if (isSameSelected.equals(cTypeI.carModel.type)) {

                    selectPrice(cTypeI);
                    return;
                }
            }

            selectFirstAsDefault();
            return;
        }
        // Matches on the extras that selectPrice copied from the last chosen model. An option
        // matches when at least one key in its types map has the same value, for example extras
        // {seat: 4} against types {seat: 4, kind: x}.
        if(tripState!=null && tripState.extras!=null && !tripState.extras.isEmpty()){
            for(PriceOption cTypeI: priceInfo.prices) {

                if(cTypeI==null){
                    continue;
                }
                if(cTypeI.carModel==null){
                    continue;
                }
                if(cTypeI.carModel.types==null){
                    continue;
                }
                AbstractMap<String, String> cateList = cTypeI.carModel.types;

                boolean isSameSelected = false;
                Iterator<String> iterator = tripState.extras.keySet().iterator();
                while (iterator.hasNext()){
                    String key = iterator.next();
                    if(cateList.containsKey(key)){
                        String selectedValue = tripState.extras.get(key);
                        String cTypeIValue = cateList.get(key);
                        if(selectedValue!=null && selectedValue.equals(cTypeIValue)){
                            isSameSelected = true;
                            break;
                        }
                    }
                }

                if (isSameSelected) {

                    selectPrice(cTypeI);

                    return;
                }

            }
        }

        selectFirstAsDefault();
    }

    private void selectFirstAsDefault() {
        // The first option after sorting. The caller has already checked that the list is not
        // empty.
        PriceOption cTypeI = priceInfo.prices.get(0);
        selectPrice(cTypeI);
    }

    public final void selectPrice(PriceOption pItem) {
        if(pItem==null) return;

        // Reopens confirm and marker taps once prices are shown and an option is chosen.
        bookingSent = false;

        AppUtils5 appUtils5 = AppUtils5.getInstance();
        if(appUtils5.mRequestManager==null){
            appUtils5.mRequestManager = new PreferenceStore7(appUtils5.mActivity);
        }
        PreferenceStore7 store = appUtils5.mRequestManager;

        RideOption session = store.getRideOption();

        session.estimatePriceMin = pItem.totalPrice;
        session.estimatePriceMax = pItem.maxPrice;
        this.selectedPrice = pItem;

        // Stores the model's types and type on the trip, so a later selectDefaultPrice on fresh
        // prices picks a matching option again.
        this.tripState.extras = pItem.carModel.types;
        this.tripState.label = pItem.carModel.type;

        // Shows the book button and hides the suggestion button. A route change in
        // onActivityResult reverses this.
        UiActions.showView(findView(R.id.btnBookDriverTaxi));
        UiActions.hideView(findView(R.id.btnBookSggest));

        store.saveRideOption(session);

        // An applied voucher is checked again against the newly chosen price. updateBookingInfo
        // resets applied, and submitBooking sends the check.
        if(session.cacheVoucher.applied){
            updateBookingInfo();
            submitBooking();
        }

        // The adapter's selected index is taken from the option's order field, not from its
        // position in the list.
        priceAdapter.selectedIndex = pItem.order;
        priceAdapter.carTypes = this.priceInfo.prices;
        priceAdapter.notifyDataSetChanged();
    }

    private void fetchEstimate(Place2 origin, int originType) {



        if(estimateRequest!=null){
            estimateRequest.cancel();
            estimateRequest = null;
        }

        AddressRequest request2 = new AddressRequest();

        // Without a place id, action type 1 is sent with an empty id; otherwise type 2 with the
        // id.
        if(TextUtils.isEmpty(origin.id)){
            request2.actionType = 1;
            request2.placeId = "";
        } else {
            request2.actionType = 2;
            request2.placeId = origin.id;
        }

        // Pre-increment: the place's own count goes up first and the request carries the new
        // value. For example, a count of 0 becomes 1 in both.
        request2.count = ++origin.count;
        request2.fullAddress = origin.description;
        request2.name = origin.name;

        request2.name = origin.name;

        request2.phoneNumber = BookingRequest.getInstance().phoneNumber;
        request2.location = new GeoPoint(origin.latitude, origin.longitude);
        request2.type = origin.type;

        // Every method of this callback is empty and isActive reports false, so the fragment does
        // nothing with the save result.
        estimateRequest = new AddressSaveTask(this.hostActivity, new ResultCallback4<AddressEntry>() {
            @Override
            public boolean isActive() {
                return false;
            }

            @Override
            public void onSuccess(RequestType requestType, AddressEntry pResultRequest) {

            }

            @Override
            public void onError(RequestType requestType, Throwable error, String message) {

            }
        });
        estimateRequest.execute(request2);

    }

    @Override
    public final synchronized void notifyChanged(int eventCode, Object... pExtra) {
        switch ( eventCode ){
            case 2012:
                // Marker taps are ignored while bookingSent is set.
                if (bookingSent) return;

                if (pExtra.length <= 0) return;

                if(pExtra[0] instanceof Marker){
                    Marker marker = (Marker) pExtra[0];

                    // The tag is unboxed to int. Tag 1 marks the pickup marker and tag 2 the
                    // dropoff; other tags do nothing.
                    int tag = (int) marker.getTag();
                    if(tag==1){
                        // vi tri di
                        openPicker(1);
                    }
                    if(tag==2){
                        // vi tri den
                        openPicker(2);
                    }
                }
                break;
            case 2014:
                // Needs two extras: a service code and a response string.
                if (pExtra.length <= 1) return;

                String serviceCode = (String) pExtra[0];
                // Uses the same encoded service code that fetchRoute matches, so only that
                // service's payload reaches loadPrices.
                if(decryptString(new char[]{}, 55871).intern().equals(serviceCode)){

                    try {
                        final String rsp = (String) pExtra[1];
                        loadPrices(rsp);

                    } catch (Exception ex){
                        Analytics.log(decryptMixed(new char[]{}, new char[]{}, '\0',
                                new char[]{}, 1190188474).intern());
                    }
                }
                break;
        }
    }

    private void openPicker(int locType) {
        Intent intent = new Intent(hostActivity, AddressBookActivity.class);

        // Tells the picker which end is being edited: 1 for pickup, 2 for dropoff.
        intent.putExtra(decryptString(new char[]{}, 65479).intern(), locType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Each known place is sent as JSON under its own encoded key, so the picker can show both
        // ends.
        if(this.tripState.hasPickup()) {
            String key = decryptString(new char[]{}, 30293).intern();
            Place2 origin = tripState.pickup;
            String pickupJson = origin == null
                    ? cache.toJson(JsonNull.INSTANCE)
                    : cache.toJson(origin, origin.getClass());

            intent.putExtra(key, pickupJson);
        }

        if(this.tripState.hasDropoff()) {
            String key = decryptString(new char[]{}, 32491).intern();
            Place2 dest = tripState.dropoff;
            String destJson = dest == null
                    ? cache.toJson(JsonNull.INSTANCE)
                    : cache.toJson(dest, dest.getClass());

            intent.putExtra(key, destJson);
        }

        // onActivityResult matches request code 1033 to this picker.
        startActivityForResult(intent, 1033);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1018:
                handleVoucherResult(data);
                break;
            case 1019:
                // Only makes sure the preference store exists. Nothing is read from this result.
                if (data != null) {
                    AppUtils5 appUtils5 = AppUtils5.getInstance();
                    if(appUtils5.mRequestManager==null){
                        appUtils5.mRequestManager = new PreferenceStore7(appUtils5.mActivity);
                    }
                }
                break;
            case 1033:
            {
                if (resultCode == Activity.RESULT_OK && data != null) {

                    boolean changedDest = false;
                    boolean changedOrigin = false;

                    Place2 address;
                    String json;

                    if(data.hasExtra(decryptString(new char[]{}, 30293).intern())) {
                        json = data.getStringExtra(decryptString(new char[]{}, 30293).intern());

                        address = cache.fromJson(json, Place2.class);
                        // A returned place replaces the current one only if its address text
                        // differs (or is null) and AppUtils6.isSamePosition says the coordinates
                        // differ.
                        if(address!=null && (address.address == null || !address.address.equals(tripState.pickup.address))){
                            if(!AppUtils6.isSamePosition(new LatLng(tripState.pickup.latitude, tripState.pickup.longitude), new LatLng(address.latitude, address.longitude))) {

                                tripState.pickup = address;
                                changedOrigin = true;
                            }
                        }
                    }

                    if(data.hasExtra(decryptString(new char[]{}, 32491).intern())) {
                        json = data.getStringExtra(decryptString(new char[]{}, 32491).intern());

                        address = cache.fromJson(json, Place2.class);
                        if(address!=null && (address.address == null || !address.address.equals(tripState.dropoff.address))){
                            if(!AppUtils6.isSamePosition(new LatLng(tripState.dropoff.latitude, tripState.dropoff.longitude), new LatLng(address.latitude, address.longitude))) {

                                tripState.dropoff = address;
                                changedDest = true;
                            }
                        }
                    }

                    // When neither end changed, the current prices and selection stay as they are.
                    if(!(changedOrigin||changedDest) )break;


                    UiActions.hideView(findView(R.id.btnBookDriverTaxi));

                    UiActions.showView(findView(R.id.btnBookSggest));

                    // Clears the selection and quote, so TapConfirm and selectDefaultPrice wait
                    // for the new prices, then restarts both fetches.
                    selectedPrice = null;

                    priceInfo = null;

                    viewModel.primaryRoute = null;

                    fetchRoute();
                    drawRoute();

                }
            }
            break;
        }
    }

    @Override
    public final void releaseResources() {
        if(handler!=null) {
            // Drops any pending price request or layout task before the handler is released.
            handler.removeCallbacksAndMessages(null);

            handler = null;
        }


        // Detached the same way as in fetchRoute, so an in-flight price result is not delivered
        // after release.
        if(routeRequest!=null) {
            routeRequest.callback = null;
            routeRequest.activity = null;
            routeRequest = null;
        }

        layoutScheduled = false;

        priceInfo = null;
        selectedPrice = null;

        imgInfo = null;
        imgCar = null;
    }

    @Override
    public final void onComplete() {
        hostActivity.showMyLocation();
    }



    @Tap("bf_voucher_wrap")
    private void startSelectVoucher(){
        AppUtils5 appUtils5 = AppUtils5.getInstance();
        if(appUtils5.mRequestManager==null){
            appUtils5.mRequestManager = new PreferenceStore7(appUtils5.mActivity);
        }

        // An applied voucher opens its detail screen. Otherwise the voucher data is refreshed and
        // the list opens. Both return under request 1018.
        if(appUtils5.mRequestManager.getRideOption().cacheVoucher.applied) {

            Intent intent = new Intent(requireContext(), VoucherDetailActivity.class);
            startActivityForResult(intent, 1018);

        } else {

            updateBookingInfo();

            Intent intent = new Intent(requireContext(), VoucherListActivity.class);

            startActivityForResult(intent, 1018);
        }
    }

    private void updateBookingInfo() {
        AppUtils5 appUtils5 = AppUtils5.getInstance();
        if(appUtils5.mRequestManager==null){
            appUtils5.mRequestManager = new PreferenceStore7(appUtils5.mActivity);
        }

        PreferenceStore7 store = appUtils5.mRequestManager;
        RideOption session = store.getRideOption();

        // The same five-string place layout as fetchRoute, taken from the trip without the
        // empty-text fallbacks.
        ArrayList<String>  address1 = new ArrayList<String>(){
            {
                add(Double.toString(tripState.pickup.latitude));
                add(Double.toString(tripState.pickup.longitude));
                add(tripState.pickup.address);
                add(tripState.pickup.description);
                add(tripState.pickup.name);
            }
        };
        ArrayList<String>  address2 = new ArrayList<String>(){
            {
                add(Double.toString(tripState.dropoff.latitude));
                add(Double.toString(tripState.dropoff.longitude));
                add(tripState.dropoff.address);
                add(tripState.dropoff.description);
                add(tripState.dropoff.name);
            }
        };
        ArrayList<List<String>> destinations = new ArrayList<List<String>>(){
            {
                add(address2);
            }
        };

        session.cacheVoucher.origin = address1;
        session.cacheVoucher.destinations = destinations;

        session.cacheVoucher.basePrice = selectedPrice.totalPrice;
        // Parses the meter count that applyPrices stored as text.
        session.cacheVoucher.distanceInMeters = Integer.parseInt(session.estimateDistance);
        // Marked not applied until the voucher screen or check reports success.
        session.cacheVoucher.applied = false;

        session.cacheVoucher.seatType = selectedPrice.carModel.seatType;

        store.saveRideOption(session);
    }

    void handleVoucherResult(Intent data) {
        if(data==null) return;

        AppUtils5.getInstance().getPicasso(hostActivity);

        AppUtils5 appUtils5 = AppUtils5.getInstance();
        if(appUtils5.mRequestManager==null){
            appUtils5.mRequestManager = new PreferenceStore7(appUtils5.mActivity);
        }

        RideOption session = appUtils5.mRequestManager.getRideOption();

        String voucherCode;
        String voucherResult = data.getStringExtra(decryptMixed(new char[]{},
                new char[]{}, '\u9c94', new char[]{}, 0).intern());
        // The result extra is compared with two encoded values. The first shows the applied code,
        // and the second clears it and reopens voucher selection.
        if (voucherResult.equals(decryptMixed(new char[]{},
                new char[]{}, '\0', new char[]{}, -293506012).intern())) {
            bfVoucherImage.setChecked(true);
            voucherCode = session.cacheVoucher.voucherFormatted.code;
            bfVoucherCode.setText(voucherCode);
            // Redraws the option list so it shows the new voucher state.
            priceAdapter.notifyDataSetChanged();
        } else if (voucherResult.equals(decryptMixed(new char[]{},
                new char[]{}, '\0', new char[]{}, -1075965013).intern())) {
            bfVoucherImage.setChecked(false);
            bfVoucherCode.setText(R.string.voucher_code_2);
            priceAdapter.notifyDataSetChanged();
            startSelectVoucher();
        }
    }

    @Tap("bf_note")
    private void startClientNote(){
        Intent intent = new Intent(requireContext(), SearchOptionsActivity.class);
        Bundle sOofferBundle = new Bundle();
        // Passes whether the current quote is invoiceable. priceInfo is read here with no null
        // check.
        sOofferBundle.putBoolean(decryptString(new char[]{}, 33203).intern(), priceInfo.isInvoiceable());

        intent.putExtra(decryptString(new char[]{}, 57163).intern(), sOofferBundle);
        startActivityForResult(intent, 1019);

    }

    private void submitBooking() {
        AppUtils5 appUtils5 = AppUtils5.getInstance();
        if(appUtils5.mRequestManager==null){
            appUtils5.mRequestManager = new PreferenceStore7(appUtils5.mActivity);
        }

        RideOption rideOption = appUtils5.mRequestManager.getRideOption();
        CheckVoucherRequest pODto = new CheckVoucherRequest();


        pODto.origin = rideOption.cacheVoucher.origin;
        pODto.destinations = rideOption.cacheVoucher.destinations;
        pODto.distanceMeters = rideOption.cacheVoucher.distanceInMeters;
        pODto.totalPrice = rideOption.cacheVoucher.basePrice;
        // The request is built only from the cached voucher fields that updateBookingInfo filled
        // in.
        pODto.voucherCode = rideOption.cacheVoucher.voucherFormatted.code;


        bookingPresenter.execute(pODto);

        // A loading indicator is posted to the UI thread while the voucher check runs.
        hostActivity.runOnUiThread(new ShowLoadingRunnable(hostActivity));
    }

    /**
     * Static, taking the fragment as a parameter. It fits the camera to the primary route's points
     * and does nothing when there is no route or it has no points.
     */
    public static void updateMapCamera(BookTaxiFragment fragment1) {
        if (fragment1.viewModel.primaryRoute == null) return;

        if (fragment1.viewModel.primaryRoute.hasPoints()) {
            fragment1.mapPresenter.moveToBounds(fragment1.viewModel.primaryRoute.points, 0, null);
        }
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return 11;
    }

    // Decodes a string by XOR-ing each char with its index times the key and a fixed mask.
    private static String decryptString(char[] encoded, int key) {
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            long value = encoded[index] ^ index * key;
            decoded[index] = (char) (int) (value ^ xorKey);
        }
        return new String(decoded);
    }

    // Decodes a string with a key stream advanced per character.
    private static String decryptMixed(char[] encoded, char[] seed, char first, char[] state, int offset) {
        // Works on copies, so the caller's arrays are not changed when the first slot and the
        // offset slot are modified.
        char[] stateCopy = (char[]) state.clone();
        char[] seedCopy = (char[]) seed.clone();
        stateCopy[0] = (char) (first ^ stateCopy[0]);
        seedCopy[2] += (char) offset;
        int length = encoded.length;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            KeyStream.advance(stateCopy, seedCopy, index);
            // Each output character is the input XORed with one state slot, chosen as (index + 3)
            // % 4, after the key stream advances for that index, and with the three static values.
            decoded[index] = (char) (int) (encoded[index] ^ stateCopy[(index + 3) % 4] ^ cipherSeed ^ cipherInt ^ cipherChar);
        }
        return new String(decoded);
    }


}
