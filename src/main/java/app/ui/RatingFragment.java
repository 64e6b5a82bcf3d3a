package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class RatingFragment extends BaseFragment2 implements CompletionListener, ResultCallback4<Object> {
    @FindViewer("cn_extract_invoice")
    protected CheckableTextView extractInvoice;
    @FindViewer("cn_extract_invoice_wrap")
    protected LinearLayout extractInvoiceWrap;
    Trip trip;
    TripPresenter presenter;

    private List<AppCompatImageView> starViews;
    @FindViewer("text_rating")
    private AppTextView tvRating;
    protected @FindViewer("text_rating") TextView tvRatingUser;
    int rating = -1;
    String comment = "";
    private boolean ratingEnabled = true;

    private static char charKey = '\u0006';
    private static char[] charTable = {};

    public static RatingFragment newInstance() {
        RatingFragment fragment = new RatingFragment();
        fragment.setArguments(buildIndexArgs(R.layout.rating_fragment));
        return fragment;
    }

    @Override
    public final void configureView(View rootView) {
        super.configureView(rootView);
        hostActivity.showLoading2();
        hostActivity.showGpsIcon();
        hostActivity.showMyLocation();
        UiActions.showView(hostActivity.closeButton);

        // reset a stored preference value
        AppUtils5 appUtil5 = AppUtils5.getInstance();
        if (appUtil5.mRequestManager == null)
            appUtil5.mRequestManager = new PreferenceStore7(appUtil5.mActivity);
        appUtil5.mRequestManager.putString(PreferenceStore7.decodeKey(new char[]{},
                new char[]{}, '\u1889', new char[]{},
                -1581224852).intern(), "");

        trip = tripState.details;
        presenter = new TripPresenter(getActivity());
    }

    @Override
    public final void setupViews(View view) {
        // Set title from the current time
        AppUtils5.getInstance();
        String strFormat = AppUtils5.formatDate(System.currentTimeMillis(),
                audit5((byte) 86, new char[]{}, 19).intern());
        hostActivity.setTitle(strFormat);
        // Config layout
        View tripDriverInfoLayout = findView(R.id.trip_driver_info_layout);
        if (tripDriverInfoLayout != null)
            tripDriverInfoLayout.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.colorGray1Taxi));
        UiActions.hideView(findView(R.id.menu_info_2));
        UiActions.showView(findView(R.id.rating_layout));

        AppTextView textView = findView(R.id.rating_header_textview);
        textView.setText(AppUtils6.fromHtml(getString(R.string.rating_header_text)));

        // payment method
        View paymentMethodLayout = findView(R.id.payment_method_layout);
        int methodText = -1;
        switch (trip.paymentMethod) {
            case 0:
                methodText = R.string.tien_mat_taxi;
                break;
            case 1:
                methodText = R.string.mobile_banking_payment_method;
                break;
            default:
                break;
        }
        if (methodText > 0) {
            TextView method = findView(R.id.method);
            if (trip.paymentMethod != 1) {
                method.setText(methodText);
                UiActions.showView(method);
                UiActions.hideView(findView(R.id.method_vnpay_qr));
            } else {
                UiActions.showView(findView(R.id.method_vnpay_qr));
                UiActions.hideView(method);
            }
            UiActions.showView(paymentMethodLayout);
        } else UiActions.hideView(paymentMethodLayout);

        UiActions.hideView(paymentMethodLayout);

        BoldFontButton result = view.findViewById(R.id.submit);
        result.setText(R.string.baocao_suco_taxi);

        if (!TextUtils.isEmpty(trip.driverAvatar)) {
            ImageView driverAvatar = findView(R.id.avatar);
            AppUtils5.getInstance().getPicasso(hostActivity).load(trip.driverAvatar)
                    .transform(new CircleTransform())
                    .placeholder(AppCompatResources.getDrawable(hostActivity, R.drawable.ic_login_avatardefault))
                    .into(driverAvatar);
        }

        ((TextView) findView(R.id.tvNameDriver)).setText(trip.formatDriverName());
        ((TextView) findView(R.id.tvBienso)).setText(trip.vehicleLicensePlate);
        ((TextView) findView(R.id.tvNameXe)).setText(trip.vehicleModel);

        TextView tvSeat = findView(R.id.number_seat);
        if (TextUtils.isEmpty(trip.seatCount))
            UiActions.hideView(tvSeat);
        else tvSeat.setText(trip.seatCount);

        String brandUrl = trip.brandLogo;
        if (!TextUtils.isEmpty(brandUrl != null && !brandUrl.isEmpty() ? trip.brandLogo : trip.companyImageUri)) {
            ImageView brand = findView(R.id.brand);
            Picasso picasso = AppUtils5.getInstance().getPicasso(hostActivity);
            String brandUrl1 = trip.brandLogo;
            picasso.load(brandUrl1 != null && !brandUrl1.isEmpty() ? trip.brandLogo : trip.companyImageUri)
                    .into(brand);
        }
        TextView tvCompanyName = findView(R.id.name_brand);
        if (!TextUtils.isEmpty(trip.brandName))
            tvCompanyName.setText(trip.brandName);
        else if (!TextUtils.isEmpty(trip.companyName))
            tvCompanyName.setText(trip.companyName);

        if (!TextUtils.isEmpty(trip.brandPhone)) {
            View taxiCompanyPhoneNumberLayout = findView(R.id.taxi_company_phone_number);
            taxiCompanyPhoneNumberLayout.setOnClickListener(new DetailClickListener2(this));
            UiActions.showView(taxiCompanyPhoneNumberLayout);
        } else UiActions.hideView(findView(R.id.taxi_company_phone_number));

        TextView tvState = findView(R.id.state);
        tvState.setText(R.string.success);
        tvState.setBackgroundResource(R.drawable.background_check_taxi_success);

        ((TextView) findView(R.id.book_code)).setText(trip.tripNo);
        ((TextView) findView(R.id.from)).setText(trip.originAddress);
        TextView tvTo = findView(R.id.to);
        if (!AppUtils6.isNullOrEmpty(trip.destinations)) {
            tvTo.setText(trip.destinations.get(0).address);
        } else UiActions.hideViews(tvTo, findView(R.id.icon_diemden), findView(R.id.icon_center));

        long surcharge = trip.surcharge > 0 ? trip.surcharge : 0;
        ((TextView) findView(R.id.add_fee_price)).setText(
                AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(surcharge, 0))));

        long tipDriver = trip.tipAmount > 0 ? trip.tipAmount : 0;
        ((TextView) findView(R.id.tv_tip_driver_price)).setText(
                AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(tipDriver, 0))));
        UiActions.showView(findView(R.id.trip_tip_driver_layout));

        long price = trip.totalPrice > 0 ? trip.totalPrice : 0;
        TextView totalPriceText = (TextView) findView(R.id.price_total_textview);
        totalPriceText.setText(AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(price, 0))));
        price = price - surcharge - tipDriver;
        ((TextView) findView(R.id.price)).setText(
                AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3, AppUtils6.formatPrice(price <= 0 ? 0 : price, 0))));

        UiActions.hideViews(findView(R.id.trip_price_estimate_layout), findView(R.id.price_wrapper),
                findView(R.id.trip_tip_driver_layout), findView(R.id.add_fee_price_wrapper));
        TextView showPriceDetailText = findView(R.id.show_price_detail);
        Spanned priceText = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3,
                AppUtils6.formatPrice(trip.totalPrice, 0)));
        Spanned priceFirstText = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3,
                AppUtils6.formatPrice(trip.estimatedPrice, 0)));
        Spanned discountText = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3,
                AppUtils6.formatPrice(trip.discountAmount, 0)));
        Spanned surchargePriceText = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3,
                AppUtils6.formatPrice(trip.surcharge, 0)));
        Spanned tipDriverPriceText = AppUtils6.fromHtml(getString(R.string.viewcar_trip_price_3,
                AppUtils6.formatPrice(trip.tipAmount, 0)));
        showPriceDetailText.setOnClickListener(new PriceClickListener(this, priceText,
                priceFirstText, discountText, surchargePriceText, tipDriverPriceText));
        TextView noteOtt = findView(R.id.noteOtt);
        UiActions.hideView(noteOtt);
        starViews = new ArrayList<>();
        starViews.add((AppCompatImageView) findView(R.id.star1));
        starViews.add((AppCompatImageView) findView(R.id.star2));
        starViews.add((AppCompatImageView) findView(R.id.star3));
        starViews.add((AppCompatImageView) findView(R.id.star4));
        starViews.add((AppCompatImageView) findView(R.id.star5));
        rating = BookingRequest.getInstance().passengerCount == 1 ? 5 : -1;
        updateStars(rating);
        UiActions.hideViews(findView(R.id.text_rating),
                findView(R.id.btn_send_rating));

        if (trip != null && trip.isCanInvoice()) showExtractInvoice();
    }

    @Tap({"star1", "star2", "star3", "star4", "star5"})
    protected void onTapRatingStar(View v) {
        if (ratingEnabled && v.getTag() != null)
            new RatingDialog(hostActivity, R.layout.dialog_rating, new RatingInfoCallback(this),
                    AppUtils6.parseInt(v.getTag().toString())).show();
    }

    /**
     * Updates the star views for the given score.
     */
    final void updateStars(int value) {
        // update stars and hide the rating text
        final int count = starViews.size();
        for (int i = 0; i < count; i++) {
            if (i < value)
                starViews.get(i).setSelected(false);
            else
                starViews.get(i).setSelected(true);
        }
        UiActions.hideView(tvRating);
    }

    static void dismissDialog(NoticeDialog4 noticeDialog) {
        noticeDialog.dismiss();
    }

    @Tap("btn_send_rating")
    protected void onClickRatingButton() {
        if (rating <= 0) {
            BaseActivity4 host = this.hostActivity;
            if (host.alertDialog == null) host.alertDialog = new NoticeDialog4(host);
            NoticeDialog4 dialog = host.alertDialog.reset();
            NoticeDialog4 alert = dialog.setContentRes(R.string.required_rating_alert);
            ConfirmClickListener2 confirmClickListener2 = new ConfirmClickListener2(dialog);
            alert.setRightButton(alert.getContext().getString(R.string.agree), confirmClickListener2);
            alert.keepOpen = true;
        } else {
            submitRating();
        }
    }

    @Tap("submit")
    protected void onClickSendReportButton() {
        UiActions.dial(hostActivity, getString(R.string.SUPPORT_PHONE_NUMBER));
        if (trip == null) return;
        ReportIssueTask.submitReport(trip.tripId, trip.status, audit5((byte) 47, new char[]{}, 5).intern());
    }

    final void submitRating() {
        if (trip == null) return;
        if (hostActivity != null) {
            final PickAddressMapActivity host = hostActivity;
            host.runOnUiThread(new ShowLoadingRunnable(host));
        }
        TripRatingRequest tripRatingRequest = new TripRatingRequest();
        tripRatingRequest.tripId = trip.tripId;
        tripRatingRequest.message = comment;
        tripRatingRequest.driverId = trip.driverId;
        tripRatingRequest.rating = rating;
        new ApiTask(hostActivity, this).execute(tripRatingRequest);
    }

    @Override
    public final void releaseResources() {
        if (starViews != null) {
            starViews.clear();
            starViews = null;
        }
        tvRating = null;
        trip = null;
    }

    @Override
    public final void onComplete() {
        this.rating = -1;
        submitRating();
    }

    @Override
    public final boolean isActive() {
        return isVisible();
    }

    @Override
    public final void onError(final RequestType type, final Throwable t, String errorMessage) {
        if (hostActivity != null) {
            final PickAddressMapActivity host = hostActivity;
            host.runOnUiThread(new HideLoadingRunnable(host));
        }
        if (finishIfUnrated()) return;
        if (TextUtils.isEmpty(errorMessage)) {
            if (hostActivity != null)
                errorMessage = hostActivity.getString(R.string.rating_error_alert);
        }
        if (navigator != null) {
            NoticeDialog4 error = navigator.getDialog().reset();
            NoticeDialog4 message = error.setContent(errorMessage);
            CloseClickListener3 retryClickListener = new CloseClickListener3(this, error);
            message.setRightButton(message.getContext().getString(R.string.try_again), retryClickListener);
            message.keepOpen = false;
        }
    }

    private boolean finishIfUnrated() {
        if (rating > 0) {
            return false;
        }
        if (this.hostActivity != null) {
            hostActivity.finish();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.handleInvoiceResult(requestCode, resultCode, data);
    }

    private void showExtractInvoice() {
        extractInvoiceWrap.setVisibility(View.VISIBLE);
        if (null == this.trip) return;
        if (trip.isInvoiceSent()) {
            extractInvoice.setText(getString(R.string.invoice_extracted));
        } else {
            extractInvoice.setText(getString(R.string.extract_invoice));
        }
        extractInvoice.setOnClickListener(new InvokeClickListener(this));
    }

    public final void openInvoiceActivity() {
        // reset flag
        extractInvoice.setChecked(false);

        Intent intent = new Intent(hostActivity, ClientInvoiceActivity.class);
        String KEY = audit5((byte) 80, new char[]{}, 26).intern();
        Gson parser3 = cache;
        String json;
        json = null == trip ? parser3.toJson(JsonNull.INSTANCE) : parser3.toJson(trip, trip.getClass());
        intent.putExtra(KEY, json);
        startActivityForResult(intent, 1020);
    }

    public final void handleInvoiceResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1020) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bundle bf = data.getBundleExtra(audit5((byte) 80, new char[]{}, 26).intern());
                    String tax_company = bf.getString(audit5((byte) 110, new char[]{}, 18).intern());
                    String tax_no = bf.getString(audit5((byte) 31, new char[]{}, 16).intern());
                    String tax_address = bf.getString(audit5((byte) 73, new char[]{}, 13).intern());
                    String tax_email = bf.getString(audit5((byte) 82, new char[]{}, 19).intern());
                    trip.customerTaxName = tax_company;
                    trip.customerTaxNo = tax_no;
                    trip.customerTaxAddress = tax_address;
                    trip.customerEmail = tax_email;
                    trip.invoiceSent = true;
                    showExtractInvoice();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Reset rating views and forbids user to rate again.
     */
    final void resetRatingView() {
        ratingEnabled = false;
        if (this.trip != null) {
            this.trip.rating = this.rating;
        }
        ((AppTextView) findView(R.id.rating_header_textview)).setText(R.string.your_rating);
        AppCompatImageView v1 = findView(R.id.star1);
        AppCompatImageView v2 = findView(R.id.star2);
        AppCompatImageView v3 = findView(R.id.star3);
        AppCompatImageView v4 = findView(R.id.star4);
        AppCompatImageView v5 = findView(R.id.star5);
        AppCompatImageView[] ratingStars = {v1, v2, v3, v4, v5};
        int star = this.rating;
        for (int i = 0; i < 5; i++) {
            if (i < star) {
                ratingStars[i].setSelected(false);
            } else {
                ratingStars[i].setSelected(true);
            }
        }
        if (star > 0) {
            int[] arr = new int[]{
                    R.string.star_1,
                    R.string.star_2,
                    R.string.star_3,
                    R.string.star_4,
                    R.string.star_5
            };
            tvRatingUser.setText(arr[star - 1]);
        }
        UiActions.hideView(findView(R.id.btn_send_rating));
        UiActions.showView(tvRatingUser);
    }

    @Override
    public final void onSuccess(RequestType type, Object result) {
        if (hostActivity != null) {
            final PickAddressMapActivity host = hostActivity;
            host.runOnUiThread(new HideLoadingRunnable(host));
        }
        if (finishIfUnrated()) return;
        Dialog dialog = new ConfirmDialog4(this.requireContext(), this.rating, new ResetRatingCallback(this));
        dialog.setOnCancelListener(new CancelListener3(this));
        dialog.show();
    }

    static String audit5(byte superKey, char[] scrambledData, int length) {
        char[] charTable = RatingFragment.charTable;
        char invokeKey = charKey;
        char[] result = new char[length];
        // an odd trailing char is shifted on its own
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (scrambledData[length] - superKey);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = scrambledData[i];
                char second = scrambledData[i + 1];
                if (first == second) {
                    result[i] = (char) (first - superKey);
                    result[i + 1] = (char) (second - superKey);
                } else {
                    int row1 = CharGrid.rowOf(first, invokeKey);
                    int column1 = CharGrid.columnOf(first, invokeKey);
                    int row2 = CharGrid.rowOf(second, invokeKey);
                    int column2 = CharGrid.columnOf(second, invokeKey);
                    if (column1 != column2) {
                        if (row1 == row2) {
                            // same row: take the next column
                            int nextColumn1 = CharGrid.next(column1, invokeKey);
                            int nextColumn2 = CharGrid.next(column2, invokeKey);
                            result[i] = charTable[CharGrid.cellAt(row1, nextColumn1, invokeKey)];
                            result[i + 1] = charTable[CharGrid.cellAt(row2, nextColumn2, invokeKey)];
                        } else {
                            // rectangle: swap the columns
                            result[i] = charTable[CharGrid.cellAt(row1, column2, invokeKey)];
                            result[i + 1] = charTable[CharGrid.cellAt(row2, column1, invokeKey)];
                        }
                    } else {
                        // same column: take the next row
                        int nextRow1 = CharGrid.next(row1, invokeKey);
                        int nextRow2 = CharGrid.next(row2, invokeKey);
                        result[i] = charTable[CharGrid.cellAt(nextRow1, column1, invokeKey)];
                        result[i + 1] = charTable[CharGrid.cellAt(nextRow2, column2, invokeKey)];
                    }
                }
            }
        }
        return new String(result);
    }

    @Override
    public final boolean isCancelled() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return 14;
    }
}
