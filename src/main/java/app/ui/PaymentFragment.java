/*
 * Runs the payment screen for a finished trip. configureView takes the trip from tripState and
 * reads the tipRequired flag. setupViews fills in the driver, vehicle, brand and route, seeds the
 * price, surcharge, discount and tip fields, and attaches the watchers. Every edit to price,
 * surcharge or tip ends in updateTotalPrice. On submit, onClickPaymentButton compares the entered
 * amounts with those on the trip: unchanged amounts send the trip as Gson JSON to
 * ActivityLauncher, changed ones send a CreatePaymentRequest behind a loading indicator that the
 * callbacks hide. tripInfo is assigned only in configureView and setupViews dereferences it, so
 * configureView has to run first.
 */
package app.ui;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class PaymentFragment extends BaseFragment2 implements CompletionListener, ResultCallback4<Object> {

    /**
     * Static seeds that decryptString XORs into each character it produces.
     */
    private static int seedA;
    private static char seedC = '\ua32b';
    private static long seedD;
    /**
     * Surcharge input; updateTotalPrice and onClickPaymentButton both read its text through
     * parseMoney.
     */
    @FindViewer("")
    AppEditText edtSurcharge;
    @FindViewer("edt_tip")
    AppEditText edtTip;
    @FindViewer("edt_price")
    AppEditText edtTripPrice;
    /**
     * Trip being paid for, set in configureView and cleared in releaseResources. setupViews and
     * onClickPaymentButton dereference it without a null check.
     */
    Trip tripInfo;
    @FindViewer("ic_edit_pencil_trip_add_fee")
    AppCompatImageView imgPencilAddFee;
    @FindViewer("ic_edit_pencil_trip_price")
    AppCompatImageView imgPencilPrice;
    @FindViewer("ic_edit_pencil_tip")
    AppCompatImageView imgPencilTip;
    /**
     * Preset tip button now highlighted, or null; its Integer tag holds the tip amount.
     * TipTextWatcher sets it back to null on every tip text change.
     */
    AppTextView selectedTipView;
    /**
     * formatMoney builds these two lazily and reuses them; releaseResources drops both.
     */
    private DecimalFormatSymbols moneySymbols;
    private DecimalFormat moneyFormat;
    @FindViewer("tv_discount_price")
    private AppTextView tvDiscountPrice;
    @FindViewer("tv_price_total_textview")
    private AppTextView tvTotalMoney;
    @FindViewer("tv_total_price")
    private AppTextView tvTotalPrice;
    /**
     * Current tip. onPressTipTextView and TipTextWatcher write it; updateTotalPrice and the
     * payment request read it.
     */
    long tipAmount = 0L;
    /**
     * Comes from the fragment arguments. It decides isCancelled, onComplete and which way
     * onSuccess navigates.
     */
    private boolean tipRequired = false;

    /**
     * Recomputes the shown total from the price and surcharge inputs, tipAmount and the discount
     * text. Example: price 100,000, surcharge 20,000, tip 10,000 and discount 5,000 give 125,000.
     */
    final void updateTotalPrice() {
        Editable tripPriceEdt = edtTripPrice.getText();
        long tripPrice = tripPriceEdt == null ? 0L : parseMoney(tripPriceEdt.toString().trim());
        Editable addFeeEdt = edtSurcharge.getText();
        long surcharge = addFeeEdt == null ? 0 : parseMoney(addFeeEdt.toString().trim());
        long tripTip = this.tipAmount;
        String discountPriceTxt = tvDiscountPrice.getText().toString();
        long discountPrice = (discountPriceTxt == null) ? 0 : parseMoney(discountPriceTxt);
        // If the discount exceeds the other parts, the total is negative, and formatMoney shows
        // its fixed non-positive text instead of a number.
        long total = tripPrice + surcharge + tripTip - discountPrice;
        tvTotalPrice.setText(hostActivity.getString(R.string.create_payment_money_format, formatMoney(total)));
    }

    /**
     * Empty or null text gives 0 without parsing. Otherwise it removes two patterns from the
     * trimmed text with replaceAll and hands the rest to AppUtils6.parseLong.
     */
    private static long parseMoney(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return AppUtils6.parseLong(str.trim().replaceAll(decryptString(new char[0], new char[0], '\u403b', new char[0], 423682033).intern(), "").replaceAll(decryptString(new char[0], new char[0], '\uab0b', new char[0], 0).intern(), ""));
    }

    /**
     * Formats positive amounts with a DecimalFormat on US symbols, '.' as decimal and ',' as
     * grouping separator. The symbols and format are built on first use and cached in fields. Zero
     * and negative amounts return one fixed string instead.
     */
    private String formatMoney(long amount) {
        if (amount > 0) {
            if (moneySymbols == null) {
                moneySymbols = new DecimalFormatSymbols(Locale.US);
                moneySymbols.setDecimalSeparator('.');
                moneySymbols.setGroupingSeparator(',');
            }
            if (moneyFormat == null) {
                moneyFormat = new DecimalFormat(decryptString(new char[0], new char[0], '\0', new char[0], 747474530).intern(), moneySymbols);
            }
            return moneyFormat.format(amount);
        }
        return decryptString(new char[0], new char[0], '\u67d1', new char[0], 410302181).intern();
    }

    /**
     * Builds the layout arguments with buildIndexArgs and stores tipRequired under the key
     * configureView reads back, produced by the same decryptString call.
     */
    public static PaymentFragment newInstance(boolean tipRequired) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = buildIndexArgs(R.layout.payment_fragment);
        args.putBoolean(decryptString(new char[0], new char[0], '\uccfc', new char[0], -1395857482).intern(), tipRequired);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void configureView(View rootView) {
        super.configureView(rootView);
        // Without arguments, tipRequired keeps its false default.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.tipRequired = arguments.getBoolean(decryptString(new char[0], new char[0], '\uccfc', new char[0], -1395857482).intern(), false);
        }
        hostActivity.resetHeader();
        hostActivity.hideActionViews();
        // Blocks back navigation while paying; releaseResources sets canGoBack to true again.
        hostActivity.canGoBack = false;
        hostActivity.updateHeader();
        UiActions.showView(hostActivity.headerView);
        this.tripInfo = this.tripState.details;
    }

    @Override
    public final void setupViews(View rootView) {
        Activity current = hostActivity;
        AppUtils5.getInstance();
        // Titles the screen with the current time, formatted by AppUtils5 with a pattern string.
        current.setTitle(AppUtils5.formatDate(System.currentTimeMillis(), decryptString(new char[0], new char[0], '\u9152', new char[0], 672071952).intern()));
        UiActions.hideView(rootView.findViewById(R.id.menu_info_2));

        View driverInfoView = findView(R.id.trip_driver_info_layout);
        if (driverInfoView != null) {
            driverInfoView.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.colorGray1Taxi));
        }

        // Loads the avatar through Picasso, shown as a circle, with a default avatar drawable
        // until it arrives. Without an avatar URL the view is left alone.
        if (!TextUtils.isEmpty(tripInfo.driverAvatar)) {
            ImageView avatar = (ImageView) findView(R.id.avatar);
            AppUtils5.getInstance().getPicasso(hostActivity)
                    .load(tripInfo.driverAvatar)
                    .transform(new CircleTransform())
                    .placeholder(AppCompatResources.getDrawable(hostActivity, R.drawable.ic_login_avatardefault))
                    .into(avatar);
        }
        ((TextView) findView(R.id.tvNameDriver)).setText(tripInfo.formatDriverName());
        ((RatingBar) findView(R.id.rating)).setRating(tripInfo.rating);
        ((TextView) findView(R.id.tvRate)).setText(String.valueOf(tripInfo.rating));
        UiActions.showView(findView(R.id.layout_rating_driver));


        ((TextView) findView(R.id.tvBienso)).setText(tripInfo.vehicleLicensePlate);
        ((TextView) findView(R.id.tvNameXe)).setText(tripInfo.vehicleModel);

        TextView counterSeat = (TextView) findView(R.id.number_seat);
        // An empty seat count hides the seat counter view.
        if (!TextUtils.isEmpty(tripInfo.seatCount)) {
            counterSeat.setText(tripInfo.seatCount);
        } else {
            UiActions.hideView(counterSeat);
        }

        // Prefers brandLogo and falls back to companyImageUri; the load below repeats the same
        // choice. Example: brandLogo empty and companyImageUri set, so the company image is
        // loaded.
        String logo = tripInfo.brandLogo != null && !tripInfo.brandLogo.isEmpty() ? tripInfo.brandLogo : tripInfo.companyImageUri;
        if (!TextUtils.isEmpty(logo)) {
            ImageView brand = (ImageView) findView(R.id.brand);
            AppUtils5.getInstance().getPicasso(hostActivity)
                    .load(tripInfo.brandLogo == null || tripInfo.brandLogo.isEmpty() ? tripInfo.companyImageUri : tripInfo.brandLogo)
                    .into(brand);
        }

        TextView nameBrand = (TextView) findView(R.id.name_brand);
        // brandName wins over companyName; if both are empty the view keeps its layout text.
        if (!TextUtils.isEmpty(tripInfo.brandName)) {
            nameBrand.setText(tripInfo.brandName);
        } else if (!TextUtils.isEmpty(tripInfo.companyName)) {
            nameBrand.setText(tripInfo.companyName);
        }

        // The company phone view is shown and clickable only when the trip has a brand phone.
        if (!TextUtils.isEmpty(tripInfo.brandPhone)) {
            View brandPhoneNumber = findView(R.id.taxi_company_phone_number);
            brandPhoneNumber.setOnClickListener(new CopyPhoneClickListener(this));
            UiActions.showView(brandPhoneNumber);
        } else {
            UiActions.hideView(findView(R.id.taxi_company_phone_number));
        }

        TextView tripCurrentState = (TextView) findView(R.id.state);
        tripCurrentState.setText(R.string.current_taxi);
        tripCurrentState.setBackgroundResource(R.drawable.background_check_taxi);


        ((TextView) findView(R.id.book_code)).setText(tripInfo.tripNo);
        ((TextView) findView(R.id.from)).setText(tripInfo.originAddress);

        TextView to = (TextView) findView(R.id.to);
        // Only the first destination is shown. With no destinations, the destination text and its
        // two icons are hidden.
        if (!AppUtils6.isNullOrEmpty(tripInfo.destinations)) {
            to.setText(tripInfo.destinations.get(0).address);
        } else {
            UiActions.hideViews(to, findView(R.id.icon_diemden), findView(R.id.icon_center));
        }

        // The surcharge field is filled only for a positive surcharge, so it stays empty
        // otherwise.
        long surcharge = 0;
        if (tripInfo.surcharge > 0) surcharge = tripInfo.surcharge;
        if (surcharge > 0) {
            edtSurcharge.setText(formatMoney(surcharge));
        }

        // The initial total is the trip's totalPrice, formatted by AppUtils6 inside an HTML
        // string. It stays until a watcher fires updateTotalPrice.
        long tripTotal = tripInfo.totalPrice > 0 ? tripInfo.totalPrice : 0;
        Spanned money = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(tripTotal, 0L)));
        tvTotalPrice.setText(money);
        // These setText calls happen before the watchers are attached at the end of this method,
        // so they don't trigger updateTotalPrice.
        this.edtTripPrice.setText(formatMoney(tripInfo.paymentAmount));
        String couponPrice = formatMoney(tripInfo.discountAmount);
        // A zero or negative discount already yields formatMoney's fixed text; the else branch
        // writes that same string.
        if (!couponPrice.isEmpty()) {
            tvDiscountPrice.setText(couponPrice);
        } else {
            tvDiscountPrice.setText(decryptString(new char[0], new char[0], '\u67d1', new char[0], 410302181).intern());
        }

        ((BoldFontButton) findView(R.id.submit)).setText(R.string.thanhtoan_taxi);
        TextView btnReject = (BoldFontButton) findView(R.id.reject_payment_btn);
        btnReject.setText(R.string.create_payment_reinput_money);
        UiActions.hideView(btnReject);

        View callImg = findView(R.id.imgCall);
        UiActions.showView(callImg);
        callImg.setOnClickListener(new CopyClickListener(this));
        View callMessage = findView(R.id.imgMessage);
        UiActions.showView(callMessage);
        callMessage.setOnClickListener(new ShareClickListener2(this));

        // Each tip button carries its amount as an Integer tag, which onPressTipTextView reads.
        // The "none" button carries 0.
        AppTextView noTip = (AppTextView) rootView.findViewById(R.id.tv_payment_tip_none);
        noTip.setTag(0);

        AppTextView price10k = (AppTextView) rootView.findViewById(R.id.tv_payment_tip_10k);
        price10k.setText(hostActivity.getString(R.string.create_payment_money_format, formatMoney(10000)));
        price10k.setTag(10000);

        AppTextView price15k = (AppTextView) rootView.findViewById(R.id.tv_payment_tip_15k);
        price15k.setText(hostActivity.getString(R.string.create_payment_money_format, formatMoney(15000)));
        price15k.setTag(15000);

        AppTextView price20k = (AppTextView) rootView.findViewById(R.id.tv_payment_tip_20k);
        price20k.setText(hostActivity.getString(R.string.create_payment_money_format, formatMoney(20000)));
        price20k.setTag(20000);

        // Swaps the read-only money info for the input layout and shows the surcharge and tip
        // pencils.
        UiActions.hideView(findView(R.id.trip_payment_money_info));
        UiActions.showViews(findView(R.id.trip_payment_money_input),
                imgPencilAddFee,
                imgPencilTip);

        // The price can be edited only when an estimated price exists and differs from the payment
        // amount. Example: estimated 120,000 against payment 100,000 makes it editable; an
        // estimated 0 locks the field and hides its pencil.
        if (!(tripInfo.estimatedPrice > 0 && tripInfo.estimatedPrice != tripInfo.paymentAmount)) {
            UiActions.hideView(imgPencilPrice);
            edtTripPrice.setEnabled(false);
            edtTripPrice.setClickable(false);
        } else {
            UiActions.showView(imgPencilPrice);
        }

        // BookingRequest's tip flag decides whether the tip section shows.
        if (BookingRequest.getInstance().isTipEnabled()) {
            UiActions.showView(findView(R.id.trip_tip_layout));
        } else {
            UiActions.hideView(findView(R.id.trip_tip_layout));
        }
        UiActions.showView(findView(R.id.trip_total_price));
        edtTripPrice.setOnFocusChangeListener(new TripPriceFocusListener(this));
        edtSurcharge.setOnFocusChangeListener(new AddFeeFocusListener(this));
        edtTip.setOnFocusChangeListener(new PencilTipFocusListener(this));
        edtTip.addTextChangedListener(new TipTextWatcher(this, edtTip));
        // The surcharge and price watchers keep PhoneNumberFormatter's handling through super,
        // then recompute the total.
        edtSurcharge.addTextChangedListener(new PhoneNumberFormatter(edtSurcharge) {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateTotalPrice();
            }
        });
        edtTripPrice.addTextChangedListener(new PhoneNumberFormatter(edtTripPrice) {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateTotalPrice();
            }
        });
    }

    /**
     * Applies the same check as setupViews, so a locked price field never gets focus or the
     * keyboard.
     */
    @Tap({"ic_edit_pencil_trip_price", "tv_price_money_unit"})
    private void onPressPencilPriceIcon() {
        if (this.tripInfo != null && this.tripInfo.estimatedPrice > 0 && this.tripInfo.estimatedPrice != this.tripInfo.paymentAmount) {
            View priceInput = this.edtTripPrice;
            if (priceInput != null) {
                priceInput.requestFocus();
                UiActions.showKeyboard(hostActivity, this.edtTripPrice);
            }
        }
    }

    /**
     * Moves focus to the surcharge input and opens the keyboard for it.
     */
    @Tap({"ic_edit_pencil_trip_add_fee", "tv_add_fee_money_unit"})
    private void onPressPencilSurchargeIcon() {
        View surchargeInput = this.edtSurcharge;
        if (surchargeInput != null) {
            surchargeInput.requestFocus();
            UiActions.showKeyboard(hostActivity, this.edtSurcharge);
        }
    }

    /**
     * Moves focus to the tip input and opens the keyboard for it.
     */
    @Tap({"ic_edit_pencil_tip"})
    private void onPressPencilTipIcon() {
        View tipInput = this.edtTip;
        if (tipInput != null) {
            tipInput.requestFocus();
            UiActions.showKeyboard(hostActivity, this.edtTip);
        }
    }

    /**
     * Tapping a preset tip adopts its tag as tipAmount. The buttons are told apart only by their
     * Integer tags.
     */
    @Tap({"tv_payment_tip_none", "", "", "", ""})
    private void onPressTipTextView(AppTextView view) {
        View selected = this.selectedTipView;
        // tapping the already selected tip clears it
        if (selected != null && ((Integer) selected.getTag()).intValue() == ((Integer) view.getTag()).intValue()) {
            this.selectedTipView.setBackgroundResource(R.drawable.border_box_stroke);
            this.selectedTipView = null;
            this.tipAmount = 0;
            updateTotalPrice();
            // Clearing the text fires TipTextWatcher, which also sets tipAmount to 0 and
            // recomputes.
            edtTip.setText(null);
            return;
        }
        tipAmount = ((Integer) view.getTag()).intValue();
        updateTotalPrice();
        // setText fires TipTextWatcher, which resets the previously highlighted button's
        // background, nulls selectedTipView and re-parses this text into tipAmount. The highlight
        // and assignment therefore must come after this line, or the watcher would undo them.
        edtTip.setText(formatMoney(((Integer) view.getTag()).intValue()));
        view.setBackgroundResource(R.drawable.payment_tips_bkg);
        selectedTipView = view;
    }

    /**
     * Rebuilds the trip's old price as totalPrice minus surcharge minus tip, each clamped at 0.
     * Example: total 150,000, surcharge 20,000, tip 10,000 gives an old price of 120,000. Entering
     * 120,000 / 20,000 / 10,000 then takes the unchanged path.
     */
    @Tap("submit")
    protected void onClickPaymentButton() {
        Editable priceText = this.edtTripPrice.getText();
        long tripPrice = priceText == null ? 0 : parseMoney(priceText.toString().trim());
        Editable surchargeText = this.edtSurcharge.getText();
        long surcharge = surchargeText == null ? 0 : parseMoney(surchargeText.toString().trim());
        long oldSurcharge = this.tripInfo.surcharge > 0 ? this.tripInfo.surcharge : 0;
        long oldTip = this.tripInfo.tipAmount > 0 ? this.tripInfo.tipAmount : 0;
        long total = this.tripInfo.totalPrice > 0 ? this.tripInfo.totalPrice : 0;
        long oldPrice = total - oldSurcharge - oldTip;
        if (oldPrice <= 0) {
            oldPrice = 0;
        }
        if (surcharge == oldSurcharge && tripPrice == oldPrice && this.tipAmount == oldTip) {
            // amounts unchanged: pass the current trip on without a new payment request
            try {
                // Sets the customer id and uses tripId as trackingKey before serializing. The Gson
                // instance is created on first use and kept in AppUtils5. Any exception from
                // serializing or launching is caught and the tap ends there.
                this.tripInfo.customerId = BookingRequest.getInstance().customerId;
                this.tripInfo.trackingKey = this.tripInfo.tripId;
                AppUtils5 utils = AppUtils5.getInstance();
                if (utils.mRideService == null) {
                    utils.mRideService = new Gson();
                }
                Gson jsonConverter = utils.mRideService;
                Trip trip = this.tripInfo;
                String json = trip != null ? jsonConverter.toJson(trip, trip.getClass()) : jsonConverter.toJson(JsonNull.INSTANCE);
                ActivityLauncher.launchForResult(hostActivity, json);
            } catch (Exception unused) {
            }
            return;
        }
        // A request is built only when the price text is non-empty and parses above 0. Every other
        // case falls through to the empty-price dialog.
        if (!(TextUtils.isEmpty(this.edtTripPrice.getText().toString().trim()) || tripPrice <= 0)) {
            CreatePaymentRequest request = new CreatePaymentRequest();
            request.tripId = tripInfo.tripId;
            // Sends price minus the displayed discount; surcharge and tip travel as separate
            // fields. Example: price 120,000 with discount 5,000 sends 115,000.
            request.totalAmount = tripPrice - (tvDiscountPrice.getText().toString() == null ? 0 : parseMoney(tvDiscountPrice.getText().toString()));
            request.surchargeAmount = surcharge;
            request.tipAmount = tipAmount;
            request.note = "";
            // A location is attached only when BookingRequest has one.
            Location location = BookingRequest.getInstance().currentLocation;
            if (location != null) {
                GeoPoint point = new GeoPoint();
                point.lat = location.getLatitude();
                point.lng = location.getLongitude();
                request.location = point;
            }
            // Each outcome hides the loading indicator on the UI thread. A returned trip goes to
            // ActivityLauncher as JSON, just like the unchanged path. A non-empty error message
            // appears in the host's shared alert dialog, created if missing.
            new CreatePaymentTask(hostActivity, new ResultCallback4() {
                @Override
                public final void onSuccess(RequestType requestType, Object result) {
                    Trip trip = (Trip) result;
                    if (hostActivity != null) {
                        hostActivity.runOnUiThread(new HideLoadingRunnable(hostActivity));
                    }
                    if (trip != null) {
                        try {
                            trip.customerId = BookingRequest.getInstance().customerId;
                            trip.trackingKey = trip.tripId;
                            AppUtils5 utils = AppUtils5.getInstance();
                            if (utils.mRideService == null) {
                                utils.mRideService = new Gson();
                            }
                            Gson jsonConverter = utils.mRideService;
                            ActivityLauncher.launchForResult(hostActivity, trip == null ? jsonConverter.toJson(JsonNull.INSTANCE) : jsonConverter.toJson(trip, trip.getClass()));
                        } catch (Exception unused) {
                        }
                    }
                }

                @Override
                public final boolean isActive() {
                    return isVisible();
                }

                @Override
                public final void onError(RequestType requestType, Throwable th, String errorMsg) {
                    if (hostActivity != null) {
                        hostActivity.runOnUiThread(new HideLoadingRunnable(hostActivity));
                    }
                    if (hostActivity != null && !TextUtils.isEmpty(errorMsg)) {
                        BaseActivity4 dialogHost = hostActivity;
                        if (dialogHost.alertDialog == null) {
                            dialogHost.alertDialog = new NoticeDialog4(dialogHost);
                        }
                        NoticeDialog4 dialog = dialogHost.alertDialog;
                        NoticeDialog4 content = dialog.reset();
                        content.keepOpen = true;
                        content.setContent(errorMsg).setRightClickListener(new CloseClickListener4(dialog));
                    }
                }
            }).execute(request);
            // The loading indicator is posted after execute; both callbacks hide it.
            BaseActivity4 loadingHost = hostActivity;
            loadingHost.runOnUiThread(new ShowLoadingRunnable(loadingHost));

            return;
        }

        // Reached for an empty or non-positive price. It shows the empty-price message in the
        // navigator's dialog, kept open until its button is pressed.
        NoticeDialog4 dialog = navigator.getDialog();
        dialog.reset().setContentRes(R.string.create_payment_trip_price_empty)
                .setRightClickListener(new DismissFocusClickListener(this, dialog)).keepOpen = true;
    }

    /**
     * setupViews hides this button; when it is tapped, the navigator goes back to trip progress.
     */
    @Tap("reject_payment_btn")
    private void onPressRejectPaymentButton() {
        if (navigator != null) {
            navigator.showTripProgress(false);
        }
    }

    @Override
    public final boolean isCancelled() {
        // Reports cancelled whenever no tip is required.
        return !tipRequired;
    }

    @Override
    public final void onComplete() {
        // Closes the navigator only when a tip is required.
        if (this.tipRequired) {
            this.navigator.close();
        }
    }

    /**
     * Drops the trip and cached formatters and restores back navigation. The shared dialog is
     * created if absent, and dismissed only when its type is 2011 and it is showing.
     */
    @Override
    public final void releaseResources() {
        tripInfo = null;
        moneySymbols = null;
        moneyFormat = null;
        if (this.hostActivity != null) {
            BaseActivity4 host = this.hostActivity;
            host.canGoBack = true;
            BaseActivity4 dialogHost = this.hostActivity;
            if (dialogHost.alertDialog == null) {
                dialogHost.alertDialog = new NoticeDialog4(dialogHost);
            }
            NoticeDialog4 dialog = dialogHost.alertDialog;
            if (dialog != null && dialog.type == 2011 && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Answers with the fragment's visibility, like the anonymous callback in onClickPaymentButton.
     */
    @Override
    public final boolean isActive() {
        return isVisible();
    }

    /**
     * Hides the loading indicator, then shows a non-empty error message in the host's shared
     * dialog with a SettingsClickListener2 button.
     */
    @Override
    public final void onError(RequestType requestType, Throwable th, String errorMsg) {
        if (this.hostActivity != null) {
            PickAddressMapActivity host = hostActivity;
            HideLoadingRunnable hideLoadingRunnable = new HideLoadingRunnable(host);
            host.runOnUiThread(hideLoadingRunnable);
        }
        if (!(this.hostActivity == null || TextUtils.isEmpty(errorMsg))) {
            BaseActivity4 dialogHost = this.hostActivity;
            if (dialogHost.alertDialog == null) {
                dialogHost.alertDialog = new NoticeDialog4(dialogHost);
            }
            NoticeDialog4 dialog = dialogHost.alertDialog;
            dialog.reset().setContent(errorMsg).setRightClickListener(new SettingsClickListener2(dialog)).keepOpen = true;
        }
    }

    /**
     * After hiding the loading indicator, it returns to trip progress when no tip is required;
     * otherwise it closes the navigator if there is one.
     */
    @Override
    public final void onSuccess(RequestType requestType, Object obj) {
        if (this.hostActivity != null) {
            PickAddressMapActivity host = hostActivity;
            host.runOnUiThread(new HideLoadingRunnable(host));
        }
        if (!tipRequired) {
            navigator.showTripProgress(false);
        } else if (this.navigator != null) {
            navigator.close();
        }
    }

    @Override
    public final int getLayoutId() {
        return 14;
    }

    /**
     * Clones keyBlock and table so the callers' arrays stay unchanged. It XORs key into the first
     * key char and adds offset to the third table char. For each input char, ArrayMixer.mix
     * updates both arrays, and the char is XORed with key char (i + 3) % 4 and the three static
     * seeds. The output is as long as input.
     */
    private static String decryptString(char[] input, char[] table, char key, char[] keyBlock, int offset) {
        char[] cloneKey = keyBlock.clone();
        char[] cloneTable = table.clone();
        cloneKey[0] = (char) (cloneKey[0] ^ key);
        cloneTable[2] = (char) (cloneTable[2] + offset);
        int keyLength = input.length;
        char[] resultChars = new char[keyLength];
        for (int i = 0; i < keyLength; i++) {
            ArrayMixer.mix(cloneKey, cloneTable, i);
            resultChars[i] = (char) (int) (input[i] ^ cloneKey[(i + 3) % 4] ^ seedD ^ seedA ^ seedC);
        }
        return new String(resultChars);
    }
}
