/*
 * Shows one taxi trip's details: driver, vehicle, route, prices, a status action button, a star
 * rating and an invoice entry. onCreate either fetches the trip by id through TripDetailCall or
 * parses it from a JSON intent extra. bindTripData then fills the views through bindDriverInfo and
 * updateStatusButton, and those may open the rating section or the invoice button. A rating goes
 * from a star tap through RatingDialog to onClickRatingButton and submitRating, whose ApiTask
 * reports back to this activity's own onSuccess and onError. The trip, elapsedMillis, ratingValue
 * and ratingEnabled fields carry state between these steps, and onDestroy detaches the pending
 * cancel task and closes open dialogs.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;
import com.brarador.vntaxi.utils.ParseViewer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

/**
 * Also serves as the ResultCallback4 for the rating request, so the onSuccess, onError and
 * isActive overrides below handle that call's reply.
 */
public class TripDetailActivity extends BaseActivity4
        implements ResultCallback4<Object> {

    /**
     * Milliseconds between now and trip.createdAt. bindTripData sets it before calling
     * updateStatusButton, and the 72-hour checks compare it with 3 * 24 * 3600 * 1000 =
     * 259,200,000, which still fits in an int.
     */
    private long elapsedMillis;

    @FindViewer("text_rating") protected TextView tvRatingUser;
    @FindViewer("state") protected TextView tvStatus;

    TripPresenter presenter;

    Trip trip;
    /**
     * True only while the rating section is open for an unrated trip. Star taps, the send button
     * and submitRating all do nothing while it is false.
     */
    private boolean ratingEnabled = false;
    /**
     * Chosen star count, or -1 when none is chosen. onClickRatingButton refuses to send any value
     * of 0 or below, and resetRatingState copies it into trip.rating.
     */
    int ratingValue = -1;
    /**
     * Text sent as the message of the rating request; it is empty by default.
     */
    String note = "";
    @FindViewer("submit") protected TextView btnSubmit;
    @FindViewer("cn_extract_invoice") protected CheckableTextView extractInvoice;
    @FindViewer("cn_extract_invoice_wrap") protected LinearLayout extractInvoiceWrap;

    /**
     * Filled only by showRatingSection. While it is null, highlightStars returns without touching
     * any star.
     */
    private List<AppCompatImageView> ratingStars;

    /**
     * Bottom sheet created lazily by showInvoiceFragment and removed in onDestroy if it is still
     * visible.
     */
    private BottomSheetFactory invoiceDialog;

    /**
     * Latest cancel request. It is kept so that a newer request or onDestroy can detach it by
     * clearing its callback, activity and data.
     */
    private CancelTaxiTask requestTask;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_history_detail_taxi);

        // Runs before bindTripData, which reads fields bound here such as tvStatus and btnSubmit.
        ParseViewer.getInstance().bind(this);

        // Only the right-hand close button is kept; the left button is hidden.
        UiActions.hideView(findViewById(R.id.btn_left));
        setRightButton(R.drawable.ic_taxi_close, v -> finish());

        // First path: a non-empty id extra means the trip is fetched from the server. The extra's
        // name is produced at runtime by decodeString.
        boolean hasIntent = getIntent() != null;
        if (hasIntent) {
            String tripId = getIntent().getStringExtra(decodeString(new char[]{},
                    getPackageName().length() - 20).intern());
            if (!TextUtils.isEmpty(tripId)) {

                // The loading indicator stays up until one of the callbacks below hides it.
                runOnUiThread(new ShowLoadingRunnable(TripDetailActivity.this));
                new TripDetailCall(this, new ResultCallback4() {
                    @Override
                    public void onSuccess(RequestType requestType, Object result) {
                        final Trip returnedTrip = (Trip) result;
                        runOnUiThread(new HideLoadingRunnable(TripDetailActivity.this));
                        trip = returnedTrip;
                        bindTripData();
                    }

                    @Override
                    public void onError(RequestType requestType, Throwable t, String errorMessage) {
                        runOnUiThread(new HideLoadingRunnable(TripDetailActivity.this));
                        // A failed load closes the screen rather than leaving it empty.
                        finish();
                    }

                    @Override
                    public boolean isActive() {
                        return !isFinishing();
                    }

                }).execute(new TripDetailRequest(tripId));


                // Returning here skips the JSON path below, so presenter stays null whenever the
                // trip comes from the server.
                return; // the trip is loaded by id instead of being read from the intent
            }
        }

        // Second path: the trip arrives as JSON in an extra and is parsed with gson. A missing
        // extra gives a null trip, and bindTripData then finishes the activity.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra(decodeString(new char[]{},
                    getResources().getString(R.string.view_detail).substring(9, 10).codePointAt(0) - 105).intern());
            trip = gson.fromJson(stringExtra, Trip.class);
        }
        presenter = new TripPresenter(this);
        bindTripData();
    }


    /**
     * Fills every section from trip, or finishes at once when trip is null. elapsedMillis must be
     * set before updateStatusButton runs, because that method's rating branches read it.
     */
    final void bindTripData() {
        boolean hasNoTrip = trip == null;
        if (hasNoTrip) {
            finish();
            return;
        }
        AppUtils5.getInstance();
        // The title joins the trip number with a second string derived through decodeChars.
        setTitle(AppUtils5.formatPair(trip.tripNo,
                decodeChars(new char[]{}, new char[]{},
                        (char) (getResources().getString(R.string.new_house_2).substring(14, 15).codePointAt(0) + 15045),
                        new char[]{},
                        getResources().getString(R.string.search_name_or_phone).substring(12, 13).length()
                                - 1045083011).intern()));
        long now = System.currentTimeMillis();

        elapsedMillis = now - trip.createdAt;
        bindDriverInfo();
        updateStatusButton();

        int tripState = trip.status;

        boolean isTripJustComplete = tripState == 6 || tripState == 7;
        // Example: a status 6 trip created 80 hours ago has an elapsedMillis of 288,000,000, which
        // is above 259,200,000. The driver block is therefore swapped for the 72-hour alert and
        // rating stays off.
        if (elapsedMillis >= 3 * 24 * 3600 * 1000 && isTripJustComplete) {
            ratingEnabled = false;
            UiActions.hideView(findViewById(R.id.trip_driver_info_layout));
            UiActions.showView(findViewById(R.id.trip_over_72hours_alert));
        } else {
            UiActions.hideView(findViewById(R.id.trip_over_72hours_alert));
            UiActions.showView(findViewById(R.id.trip_driver_info_layout));
        }
    }

    /**
     * Fills the driver, vehicle, company, route and price views from trip. It expects a non-null
     * trip, which bindTripData checks before calling it.
     */
    private void bindDriverInfo() {
        View tripDriverLayout = findViewById(R.id.trip_driver_info_layout);
        if (tripDriverLayout != null) {
            tripDriverLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGray1Taxi));
        }
        UiActions.hideView(findViewById(R.id.menu_info_2));

        // The avatar is loaded only when a URL exists. It is cropped by CircleTransform, and a
        // default picture shows while it loads.
        if (!TextUtils.isEmpty(trip.driverAvatar)) {
            CircleTransform transform = new CircleTransform();
            ImageView circleView = ((ImageView) findViewById(R.id.avatar));
            AppUtils5.getInstance().getPicasso(this)
                    .load(trip.driverAvatar)
                    .placeholder(AppCompatResources.getDrawable(this, R.drawable.ic_login_avatardefault))
                    .transform(transform)
                    .into(circleView);
        }

        ((TextView) findViewById(R.id.tvNameDriver)).setText(trip.formatDriverName());
        ((TextView) findViewById(R.id.tvRate)).setText(String.valueOf(trip.driverRating));


        RatingBar driverRating = (RatingBar) findViewById(R.id.rating);
        driverRating.setRating(trip.driverRating);

        View btnCall = findViewById(R.id.imgCall);
        View btnMessage = findViewById(R.id.imgMessage);

        // The call and message actions are wired only when the driver has a phone number.
        if (!TextUtils.isEmpty(trip.driverMobileNo)) {
            btnCall.setOnClickListener(v -> UiActions.dial(TripDetailActivity.this, trip.driverMobileNo));
            btnMessage.setOnClickListener(v -> UiActions.sendSms(TripDetailActivity.this, trip.driverMobileNo));
            UiActions.showViews(btnCall, btnMessage);
        } else {
            UiActions.hideViews(btnCall, btnMessage);
        }

        UiActions.hideViews(
                findViewById(R.id.layout_rating_driver),
                findViewById(R.id.imgCall), findViewById(R.id.imgMessage));

        ((TextView) findViewById(R.id.tvBienso)).setText(trip.vehicleLicensePlate);
        ((TextView) findViewById(R.id.tvNameXe)).setText(trip.vehicleModel);

        TextView seatTextView = (TextView) findViewById(R.id.number_seat);
        // The seat text view is hidden when seatCount is empty.
        boolean hasSeatFull = !TextUtils.isEmpty(trip.seatCount);
        if (!hasSeatFull) {
            UiActions.hideView(seatTextView);
        } else {
            seatTextView.setText(trip.seatCount);
        }



        // brandLogo is used when it is non-empty; otherwise companyImageUri is used. When both are
        // empty, the brand image is left as it is.
        String carImgUrl = trip.brandLogo == null || trip.brandLogo.isEmpty() ? trip.companyImageUri : trip.brandLogo;
        boolean hasImgUrl = !TextUtils.isEmpty(carImgUrl);
        if (hasImgUrl) {
            ImageView brand = findViewById(R.id.brand);
            AppUtils5.getInstance().getPicasso(this)
                    .load(trip.brandLogo == null || trip.brandLogo.isEmpty() ? trip.companyImageUri : trip.brandLogo)
                    .into(brand);
        }

        TextView nameBrandView = ((TextView) findViewById(R.id.name_brand));
        // The brand name falls back to the company name. When both are empty, the view keeps its
        // layout text.
        if (!TextUtils.isEmpty(trip.brandName)) {
            nameBrandView.setText(trip.brandName);
        } else if (!TextUtils.isEmpty(trip.companyName)) {
            nameBrandView.setText(trip.companyName);
        }

        if (!TextUtils.isEmpty(trip.brandPhone)) {
            View taxiCompanyPhoneNumber = findViewById(R.id.taxi_company_phone_number);
            taxiCompanyPhoneNumber.setOnClickListener(v -> UiActions.dial(TripDetailActivity.this, trip.brandPhone));
            UiActions.showView(taxiCompanyPhoneNumber);
        } else {
            UiActions.hideView(findViewById(R.id.taxi_company_phone_number));
        }

        ((TextView) findViewById(R.id.book_code)).setText(trip.tripNo);
        ((TextView) findViewById(R.id.from)).setText(trip.originAddress);

        TextView endPointTextView = ((TextView) findViewById(R.id.to));
        // Only the first destination is shown. The destination row is hidden when that stop or its
        // address is missing. When AppUtils6.isNullOrEmpty reports no destinations, the row is
        // left unchanged.
        if (!AppUtils6.isNullOrEmpty(trip.destinations)) {
            Stop endPoint = trip.destinations.get(0);
            if (endPoint != null) {
                if (TextUtils.isEmpty(endPoint.address)) {
                    UiActions.hideViews(endPointTextView, findViewById(R.id.icon_diemden));
                } else {
                    endPointTextView.setText(endPoint.address);
                }
            } else {
                UiActions.hideViews(endPointTextView, findViewById(R.id.icon_diemden));
            }

        }


        int completeTripStatus = trip.status;
        // Statuses 6 and 7 are the completed ones and show final amounts; every other status shows
        // the estimate.
        if (completeTripStatus == 6
                || completeTripStatus == 7) {
            // a trip has been completed.
            TextView addFeePriceTextview = (TextView) findViewById(R.id.add_fee_price);
            // A negative surcharge, tip or total is shown as 0.
            long additionFee = trip.surcharge > 0 ? trip.surcharge : 0;
            addFeePriceTextview.setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(additionFee, 0))));

            TextView tipDriverPriceView = (TextView) findViewById(R.id.tv_tip_driver_price);
            long tipDriverPrice = trip.tipAmount > 0 ? trip.tipAmount : 0;
            tipDriverPriceView.setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(tipDriverPrice, 0))));

            UiActions.showView(findViewById(R.id.trip_tip_driver_layout));

            TextView totalPriceView = (TextView) findViewById(R.id.price_total_textview);
            long totalPrice = trip.totalPrice > 0 ? trip.totalPrice : 0;

            totalPriceView.setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(totalPrice, 0))));

            TextView cashPriceView = (TextView) findViewById(R.id.price);
            // Example: a total of 100,000, a surcharge of 10,000 and a tip of 5,000 give a cash
            // amount of 85,000. A result of 0 or less is shown as 0.
            long cashPrice = totalPrice - additionFee - tipDriverPrice;

            if (cashPrice <= 0) {
                cashPrice = 0;
            }
            cashPriceView.setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(cashPrice, 0))));


            UiActions.showView(findViewById(R.id.trip_payment_money_info));
            UiActions.hideViews(
                    findViewById(R.id.trip_price_estimate_layout),
                    findViewById(R.id.price_wrapper),
                    findViewById(R.id.trip_tip_driver_layout),
                    findViewById(R.id.add_fee_price_wrapper));

            TextView showPriceDetailView = (TextView) findViewById(R.id.show_price_detail);
            // The detail popup gets the raw amounts, not the clamped ones above, and its second
            // span is built from estimatedPrice.
            Spanned totalPriceSpan = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(trip.totalPrice, 0)));
            Spanned cashPriceSpan = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(trip.estimatedPrice, 0)));

            Spanned discountPriceSpan = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(trip.discountAmount, 0)));

            Spanned addFeePriceSpan = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(trip.surcharge, 0)));

            Spanned tipPriceSpan = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(trip.tipAmount, 0)));

            showPriceDetailView.setOnClickListener(new TextUpdateListener(TripDetailActivity.this, totalPriceSpan, cashPriceSpan, discountPriceSpan, addFeePriceSpan, tipPriceSpan));

        } else {
            // the trip has not been completed yet
            AppTextView priceEstimateView = (AppTextView) findViewById(R.id.price_estimate_tv);
            // The estimate text is formatted from both estimatedPrice and maxPrice.
            priceEstimateView.setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_1,
                    AppUtils6.formatPrice(trip.estimatedPrice, trip.maxPrice))));

            long discountPrice = trip.discountAmount;
            // Example: an estimate of 120,000 with a discount of 20,000 shows 100,000 after
            // discount. With a zero discount, both discount rows are hidden.
            if (discountPrice != 0) {
                AppTextView discountPriceView = (AppTextView) findViewById(R.id.price_discount_tv);
                discountPriceView.setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_2,
                        AppUtils6.formatPrice(discountPrice, 0))));

                AppTextView priceAfterView = (AppTextView) findViewById(R.id.price_after_discount_tv);
                priceAfterView.setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3,
                        AppUtils6.formatPrice(trip.estimatedPrice - discountPrice, 0))));
            } else {
                UiActions.hideViews(findViewById(R.id.discount_price_wrapper),
                        findViewById(R.id.after_discount_price_wrapper));

            }
            UiActions.hideView(findViewById(R.id.trip_payment_money_info));
            UiActions.showView(findViewById(R.id.trip_price_estimate_layout));
        }

        // Stars are drawn from the stored trip rating after updateStatusButton has run. This
        // selection therefore replaces any selection highlightStars set on the same views.
        showRatingStars(trip.rating);
        UiActions.hideView(findViewById(R.id.rating_layout));

        UiActions.hideView(findViewById(R.id.trip_layout_button_call_type_1));
        UiActions.showView(findViewById(R.id.trip_layout_button_call_type_2));


    }


    /**
     * Sets the status label and the submit button's text, background and click action by status
     * range: 1 to 5 are open trips, 6 and 7 are completed, and 8 is cancelled. For any other
     * status, both resource ids stay at -1.
     */
    private void updateStatusButton() {
        if (trip == null) {
            return;
        }

        tvStatus.setText(trip.getLocalizedStatus(this));
        int textResId = R.string.baocao_suco_taxi;
        int bgResId = -1;

        int status = trip.status;
        if (status >= 1 && status <= 5) {
            bgResId = R.drawable.background_check_taxi;
            // Status 1 gets the cancel label. Statuses 2 to 4 keep the default report label with
            // the same ProceedClickListener.
            if (status == 1) {
                btnSubmit.setOnClickListener(new ProceedClickListener(TripDetailActivity.this));
                textResId = R.string.huychuyen_taxi;
            } else if (status == 5) {
                // The status 5 button copies the pickup time from the BookingRequest singleton
                // into trip. It then serializes trip with the shared Gson in AppUtils5, creating
                // that Gson first if it is absent, and passes the JSON to ActivityLauncher. Any
                // exception is dropped, so a failure leaves the screen as it was.
                btnSubmit.setOnClickListener(v -> {
                            try {
                                trip.pickupTime = BookingRequest.getInstance().pickupTime;

                                String result;
                                AppUtils5 instance = AppUtils5.getInstance();
                                if (instance.mRideService == null) {
                                    instance.mRideService = new Gson();
                                }
                                if (trip == null) {
                                    result = instance.mRideService.toJson(JsonNull.INSTANCE);
                                } else {
                                    result = instance.mRideService.toJson(trip, trip.getClass());
                                }

                                ActivityLauncher.launchForResult(TripDetailActivity.this, result);
                            } catch (Exception ignore) {
                            }
                        }
                );
                textResId = R.string.thanhtoan_taxi;
            } else {
                btnSubmit.setOnClickListener(new ProceedClickListener(TripDetailActivity.this));
            }
            UiActions.showViews(btnSubmit, findViewById(R.id.layout_rating_driver));
        } else if (status == 6 || status == 7) {
            bgResId = R.drawable.background_check_taxi_success;
            btnSubmit.setOnClickListener(new ProceedClickListener(TripDetailActivity.this));
            UiActions.showView(btnSubmit);
            // Completed trips fall into three rating cases. A status 7 trip that is already rated
            // shows its stored rating. An unrated trip past 72 hours shows the layout without its
            // header, rating text or send button. Otherwise showRatingSection decides.
            if (status == 7 && trip.rating > 0) {
                UiActions.showView(findViewById(R.id.rating_layout));
            } else if (elapsedMillis >= 3 * 24 * 3600 * 1000 && trip.rating <= 0) {
                UiActions.hideViews(
                        findViewById(R.id.rating_header_textview),
                        tvRatingUser,
                        findViewById(R.id.btn_send_rating)
                );
                UiActions.showView(findViewById(R.id.rating_layout));
            } else {
                showRatingSection();
            }

            if (trip != null) {
                // The invoice button is offered only when the trip reports that it can be
                // invoiced.
                if (trip.isCanInvoice()) {
                    showInvoiceButton();
                }
            }
        } else if (status == 8) {
            // Cancelled trips get the contact-support action.
            bgResId = R.drawable.background_check_taxi_cancel;
            textResId = R.string.lienhe_hotro_taxi;
            btnSubmit.setOnClickListener(new ActivityActionListener(TripDetailActivity.this));
            UiActions.showView(btnSubmit);
        } else {
            textResId = -1;
        }
        tvStatus.setBackgroundResource(bgResId);
        btnSubmit.setText(textResId);
    }

    /**
     * Draws a stored rating on the five star views and picks the matching label text.
     */
    private void showRatingStars(int ratingValue) {
        AppCompatImageView[] imageViews = new AppCompatImageView[]{
                ((AppCompatImageView) findViewById(R.id.star1)),
                ((AppCompatImageView) findViewById(R.id.star2)),
                ((AppCompatImageView) findViewById(R.id.star3)),
                ((AppCompatImageView) findViewById(R.id.star4)),
                ((AppCompatImageView) findViewById(R.id.star5))
        };

        // stars below the rating are left unselected
        for (int i = 0; i < 5; i++) {
            // Example: a rating of 3 leaves stars 1 to 3 unselected and selects stars 4 and 5. A
            // rating of 0 or less selects all five.
            if (i < ratingValue) {
                imageViews[i].setSelected(false);
            } else {
                imageViews[i].setSelected(true);
            }
        }

        // The label array has five entries indexed by ratingValue - 1, so this step expects a
        // rating from 1 to 5.
        if (ratingValue > 0) {
            int[] ratingStringIds = new int[]{
                    R.string.star_1, R.string.star_2, R.string.star_3, R.string.star_4, R.string.star_5
            };
            tvRatingUser.setText(ratingStringIds[ratingValue - 1]);
        }
    }

    /**
     * Opens the interactive rating block only for a status 6 trip that is unrated and no more than
     * 259,200,000 ms old. In every other case it returns before touching any view.
     */
    private void showRatingSection() {
        if (trip == null || trip.status != 6) {
            return;
        }

        if (elapsedMillis > 3 * 24 * 3600 * 1000 || trip.rating > 0) {
            return;
        }

        UiActions.showViews(findViewById(R.id.rating_layout));
        UiActions.hideView(tvRatingUser);
        ((AppTextView) findViewById(R.id.rating_header_textview))
                .setText(AppUtils6.fromHtml(getString(R.string.rating_header_text)));

        // From here on, star taps and the send button are accepted.
        ratingEnabled = true;

        ratingStars = new ArrayList<>();
        ratingStars.add(((AppCompatImageView) findViewById(R.id.star1)));
        ratingStars.add(((AppCompatImageView) findViewById(R.id.star2)));
        ratingStars.add(((AppCompatImageView) findViewById(R.id.star3)));
        ratingStars.add(((AppCompatImageView) findViewById(R.id.star4)));
        ratingStars.add(((AppCompatImageView) findViewById(R.id.star5)));
        // set default rating value if only passenger is 1
        if (BookingRequest.getInstance().passengerCount == 1) {
            ratingValue = 5;
        } else {
            ratingValue = -1;
        }
        // Example: a value of 5 leaves all five stars unselected, while -1 selects all of them,
        // since every index is at least -1.
        highlightStars(ratingValue);
    }

    /**
     * Each star's tag holds its value, which is parsed with AppUtils6.parseInt and passed to
     * RatingDialog. Taps before showRatingSection has run, or on an untagged view, do nothing.
     */
    @Tap({"star1", "star2", "star3", "star4", "star5"}) protected void onTapRatingStar(View v) {
        if (ratingEnabled) {
            if (v.getTag() != null) {
                ResultParseCallback callback = new ResultParseCallback(this);
                new RatingDialog(TripDetailActivity.this, R.layout.dialog_rating, callback, AppUtils6.parseInt(v.getTag().toString())).show();
            }
        }
    }

    /**
     * Marks stars at index level or higher as selected and lower ones as unselected, using the
     * same scheme as showRatingStars.
     */
    final void highlightStars(int level) {
        if (ratingStars == null) {
            return;
        }

        for (int i = 0, x = ratingStars.size(); i < x; i++) {
            boolean shouldSelectStar = i >= level;
            if (shouldSelectStar) {
                ratingStars.get(i).setSelected(true);
            } else {
                ratingStars.get(i).setSelected(false);
            }

        }
    }

    /**
     * With no rating chosen, this resets and reuses the shared notice dialog to ask for one
     * instead of sending. A chosen rating goes to submitRating.
     */
    @Tap("btn_send_rating") protected void onClickRatingButton() {
        if (!ratingEnabled) {
            return;
        }

        if (ratingValue <= 0) {
            if (alertDialog == null) {
                alertDialog = new NoticeDialog4(this);
            }

            NoticeDialog4 alertDialog = this.alertDialog.reset();
            NoticeDialog4 contentDialog = alertDialog.setContentRes(R.string.required_rating_alert);
            contentDialog.setRightButton(contentDialog.getContext().getString(R.string.agree), new DismissClickListener8(alertDialog));
            contentDialog.keepOpen = true;
        } else {
            submitRating();
        }
    }

    /**
     * Dials the driver, then returns RESULT_OK and closes this screen. The same handler serves
     * both call buttons, and the message handler below works the same way for SMS.
     */
    @Tap({"imgCall", "imgCall2"}) protected void TapCall() {
        UiActions.dial(TripDetailActivity.this, trip.driverMobileNo);
        setResult(RESULT_OK);
        finish();
    }

    @Tap({"imgMessage", "imgMessage2"}) protected void TapImageMessage() {
        UiActions.sendSms(TripDetailActivity.this, trip.driverMobileNo);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Sends tripId, driverId, note and ratingValue through ApiTask with this activity as the
     * callback, so the reply arrives in onSuccess or onError. Nothing is sent when trip is null or
     * rating is disabled.
     */
    final void submitRating() {
        boolean canSubmitRating = trip != null;

        if (canSubmitRating) {
            if (!ratingEnabled) {
                return;
            }

            runOnUiThread(new ShowLoadingRunnable(this));
            TripRatingRequest rRequest = new TripRatingRequest();
            rRequest.tripId = trip.tripId;
            rRequest.message = note;
            rRequest.driverId = trip.driverId;
            rRequest.rating = ratingValue;

            new ApiTask(this, this).execute(rRequest);
        }
    }

    /**
     * Rating reply: hides the loading indicator and shows ConfirmDialog4 with the value that was
     * sent. Cancelling that dialog is handled by CancelListener2.
     */
    @Override public final void onSuccess(RequestType requestType, Object response) {
        runOnUiThread(new HideLoadingRunnable(this));
        Dialog dialog = new ConfirmDialog4(this, ratingValue, new ConfirmDialogCallback(this));
        dialog.setOnCancelListener(new CancelListener2(this));
        dialog.show();
    }

    /**
     * Falls back to a generic rating error text when the server message is empty, and offers a
     * retry button through DismissAndRunListener.
     */
    @Override public final void onError(RequestType requestType, Throwable error, String errorMessage) {
        runOnUiThread(new HideLoadingRunnable(this));
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.rating_error_alert);
        }

        if (alertDialog == null) {
            alertDialog = new NoticeDialog4(this);
        }

        NoticeDialog4 alertDialog = this.alertDialog.reset();

        // show error and offer a retry
        NoticeDialog4 contentDialog = alertDialog.setContent(errorMessage);
        contentDialog.setRightButton(contentDialog.getContext().getString(R.string.try_again), new DismissAndRunListener(this, alertDialog));

        contentDialog.keepOpen = false;

    }

    /**
     * Locks the rating after it is sent: the chosen value becomes trip.rating, the header switches
     * to the your-rating text, the stars are redrawn and the send button is hidden.
     */
    final void resetRatingState() {
        ratingEnabled = false; //Cannot click rating button
        if (trip != null) {
            trip.rating = ratingValue;
        }
        ((AppTextView) findViewById(R.id.rating_header_textview))
                .setText(R.string.your_rating);

        showRatingStars(ratingValue);
        UiActions.hideView(findViewById(R.id.btn_send_rating));


        UiActions.showView(tvRatingUser);
    }

    /**
     * Shows the invoice entry only within the period AppUtils6.isInvoicePeriod allows for
     * trip.createdAt. Its label shows whether an invoice has already been sent.
     */
    private void showInvoiceButton() {
        if (!AppUtils6.isInvoicePeriod(trip.createdAt, new Date().getTime())) {
            return;
        }

        extractInvoiceWrap.setVisibility(View.VISIBLE);

        if (trip == null) {
            return;
        }

        boolean hasIssuedInvoice = trip.isInvoiceSent();
        if (!hasIssuedInvoice) {
            extractInvoice.setText(getString(R.string.extract_invoice));
        } else {
            extractInvoice.setText(getString(R.string.invoice_extracted));
        }

        // Tapping unchecks the view and opens ClientInvoiceActivity with the trip as JSON under
        // request code 1020, which onActivityResult handles.
        extractInvoice.setOnClickListener(v -> {
            extractInvoice.setChecked(false);
            Intent intent = new Intent(TripDetailActivity.this, ClientInvoiceActivity.class);
            String key = decodeChars(new char[]{}, new char[]{},
                    (char) (getResources().getString(R.string.des_new_fr_request_money).substring(3, 4).codePointAt(0) + 20076),
                    new char[]{},
                    getResources().getString(R.string.tvYoutube).substring(0, 7).codePointAt(5) - 98).intern();
            intent.putExtra(key, trip == null ? gson.toJson(JsonNull.INSTANCE) : gson.toJson(trip, trip.getClass()));
            startActivityForResult(intent, 1020);
        });
    }

    /**
     * Static helper that works on the given activity. It shows the bottom sheet, and when the
     * sheet returns a reason, it sends a CancelTaxiRequest with that reason for this trip.
     */
    public static void showInvoiceFragment(TripDetailActivity activity) {
        if (activity.invoiceDialog == null) {
            activity.invoiceDialog = BottomSheetFactory.newInstance();
        }

        activity.invoiceDialog.showSheet(activity.getSupportFragmentManager(), reason -> {
            Fragment sheet = activity.invoiceDialog;
            if (sheet != null && sheet.isVisible()) {
                activity.invoiceDialog.dismiss();
            }
            activity.runOnUiThread(new ShowLoadingRunnable(activity));
            CancelTaxiRequest request = new CancelTaxiRequest();
            request.tripId = activity.trip.tripId;
            request.message = reason;
            // The previous task's callback, activity and data are cleared before a new task
            // starts, so only the newest request keeps references to the activity.
            CancelTaxiTask task = activity.requestTask;
            if (task != null) {
                task.callback = null;
                task.activity = null;
                task.data = null;
                activity.requestTask = null;
            }
            (activity.requestTask = new CancelTaxiTask(activity, new ResultCallback4<Object>() {
                @Override
                public boolean isActive() {
                    return !activity.isFinishing();
                }

                @Override
                public void onError(RequestType requestType, Throwable error, String errorMessage) {
                    activity.runOnUiThread(new HideLoadingRunnable(activity));
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = activity.getString(R.string.general_error_alert);
                    }
                    if (activity.alertDialog == null) {
                        activity.alertDialog = new NoticeDialog4(activity);
                    }
                    NoticeDialog4 alertDialog = activity.alertDialog.reset();
                    alertDialog.keepOpen = true;
                    alertDialog.setContent(errorMessage).setRightClickListener(new DismissClickListener8(alertDialog));
                }

                @Override
                public void onSuccess(RequestType requestType, Object result) {
                    activity.runOnUiThread(new HideLoadingRunnable(activity));
                    // A successful cancel returns RESULT_OK to the caller and closes the screen.
                    activity.setResult(RESULT_OK);
                    activity.finish();
                }
            })).execute(request);
        });
    }


    /**
     * Shows the report-issue dialog with dismiss and call-support buttons. It also submits a
     * report with the trip id and status as soon as the dialog is set up, without waiting for a
     * button press.
     */
    public static void showCancelDialog(TripDetailActivity activity) {
        if (activity.alertDialog == null) {
            activity.alertDialog = new NoticeDialog4(activity);
        }
        NoticeDialog4 alertDialog = activity.alertDialog.reset();
        alertDialog.keepOpen = false;
        alertDialog.setContent(activity.getString(R.string.baocao_suco_content_taxi))
                .setRightButton(activity.getString(R.string.txt_taxi_cancel), new DismissClickListener8(alertDialog))
                .setLeftButton(activity.getString(R.string.call_taxi), new SupportCallClickListener(activity, alertDialog));

        if (activity.trip != null) {
            ReportIssueTask.submitReport(activity.trip.tripId, activity.trip.status,
                    decodeChars(new char[]{}, new char[]{},
                            (char) (activity.getResources().getString(R.string.des_success_payment_flower)
                                    .substring(41, 42).length() + 64330),
                            new char[]{},
                            activity.getPackageName().length() + 1344632617).intern());
        }

    }


    /**
     * Builds the same two-button dialog as showCancelDialog, but with the contact-support text and
     * no report sent.
     */
    public static void showContactDialog(TripDetailActivity activity) {

        if (activity.alertDialog == null) {
            activity.alertDialog = new NoticeDialog4(activity);
        }
        NoticeDialog4 alertDialog = activity.alertDialog.reset();
        alertDialog.keepOpen = false;

        alertDialog.setContent(activity.getString(R.string.lienhe_hotro_content_taxi))
                .setRightButton(activity.getString(R.string.txt_taxi_cancel), new DismissClickListener8(alertDialog))
                .setLeftButton(activity.getString(R.string.call_taxi), new SupportCallClickListener(activity, alertDialog));
    }


    @Override public final void registerActivity() {
    }

    /**
     * Also used by the rating ApiTask: the activity counts as active until it starts finishing.
     */
    @Override public final boolean isActive() {
        return !isFinishing();
    }

    /**
     * Ignores any result other than RESULT_OK. Request code 100 closes this screen with RESULT_OK;
     * request code 1020 brings back the invoice form.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
        if (requestCode == 1020 && resultCode == RESULT_OK) {

            try {
                // Four strings are read from a bundle extra whose keys are derived at runtime. A
                // missing bundle throws before the trip is changed, and the exception is dropped.
                Bundle extra = data.getBundleExtra(decodeChars(new char[]{}, new char[]{},
                        (char) (getPackageName().codePointAt(6) + 19996),
                        new char[]{},
                        getResources().getString(R.string.home_DatVeXemPhim).substring(10, 11).codePointAt(0) - 32).intern());
                String phone = extra.getString(decodeString(new char[]{},
                        getResources().getString(R.string.vxp_so_dien_thoai_nguoi_nhan).substring(6, 7).codePointAt(0) - 110).intern());
                String seat = extra.getString(decodeString(new char[]{},
                        getResources().getString(R.string.vxp_suat_dieu_het_han_dat_cho).substring(4, 5).length() - 1).intern());
                String time = extra.getString(decodeString(new char[]{},
                        getResources().getString(R.string.vmb20_ghe_phia_truoc).substring(9, 10).length() - 1).intern());
                String bookCode = extra.getString(decodeChars(new char[]{}, new char[]{},
                        (char) (getPackageName().codePointAt(5) + 41743),
                        new char[]{},
                        getResources().getString(R.string.notice_card_3).substring(17, 18).codePointAt(0) + 1808447953).intern());
                // The four values are stored, in order, into the tax name, tax number, tax address
                // and email fields. invoiceSent is then set so that showInvoiceButton relabels the
                // button.
                trip.customerTaxName = phone;
                trip.customerTaxNo = seat;
                trip.customerTaxAddress = time;
                trip.customerEmail = bookCode;
                trip.invoiceSent = true;
                showInvoiceButton();
            } catch (Exception ignore) { }
        }
    }

    /**
     * Releases what this screen holds before the base class runs: the trip, the pending cancel
     * task, a visible bottom sheet and a showing notice dialog.
     */
    @Override public void onDestroy() {
        trip = null;
        CancelTaxiTask task = this.requestTask;
        if (task != null) {
            task.callback = null;
            task.activity = null;
            task.data = null;
            this.requestTask = null;
        }
        Fragment sheet = this.invoiceDialog;
        if (sheet != null && sheet.isVisible()) {
            try {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // commitAllowingStateLoss lets the removal go through even after state has been
                // saved. A failure is only reported to Analytics.
                supportFragmentManager.beginTransaction().remove(this.invoiceDialog).commitAllowingStateLoss();
            } catch (Exception e) {
                Analytics.error(decodeString(new char[]{}, getPackageName().length() - 20).intern());
            }
        }
        // alertDialog is created when it is absent, so the isShowing check below always has an
        // object to test.
        if (this.alertDialog == null) {
            this.alertDialog = new NoticeDialog4(this);
        }
        Dialog dialog = this.alertDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * State shared by decodeChars and decodeString. counterA is rewritten on each call from
     * counterB, and the key fields are mixed into every output char.
     */
    private static long keyPartB;
    static int counterB = 1;
    private static int keyPartA;
    private static char xorKeyChar = '\u6f53';
    private static long xorKeyLong = -5303079184635714432L;
    static int counterA = 0;

    /**
     * Builds a string by XOR. It copies key4 and key2 so the caller's arrays stay unchanged, XORs
     * key3 into the first copied element and adds key5 to the third. Then, for each char of key1,
     * it lets KeyScheduler.step update the copies and XORs the char with one rotating element and
     * the static key fields. The output has the same length as key1.
     */
    static String decodeChars(char[] key1, char[] key2, char key3, char[] key4, int key5) {
        counterA = (counterB + 107) % 128;
        char[] xorVal1 = key4.clone();
        char[] xorVal2 = key2.clone();
        xorVal1[0] = (char) (key3 ^ xorVal1[0]);
        xorVal2[2] += (char) key5;
        char[] decodedBytes = new char[key1.length];
        for (int i = 0; i < decodedBytes.length; i++) {
            KeyScheduler.step(xorVal1, xorVal2, i);

            decodedBytes[i] = (char) (key1[i] ^ xorVal1[(i + 3) % 4] ^ keyPartB ^ keyPartA ^ xorKeyChar);
        }
        counterA = (counterB + 67) % 128;
        return new String(decodedBytes);
    }

    /**
     * Runs StringDecoder7.decode, then XORs each char from index 4 onward with one of the first
     * four chars and the low 16 bits of (i - 4) * xorKeyLong. At index 4 the product is 0, so only
     * result[0] is mixed in. The returned string leaves out the first four chars.
     */
    static String decodeString(char[] encData, int keyData) {
        counterA = (counterB + 65) % 128;
        long initialKey = xorKeyLong;

        char[] result = StringDecoder7.decode(initialKey, encData, keyData);
        for (int i = 4; i < result.length; i++) {
            counterA = (counterB + 65) % 128;
            long iStepMul = (long) (i - 4) * initialKey;
            result[i] = (char) (result[i] ^ result[i % 4] ^ iStepMul);
        }
        return new String(result, 4, result.length - 4);
    }

}
