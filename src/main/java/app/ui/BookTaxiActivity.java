/*
 * Shows a completed trip read from an intent extra as JSON, lets the rider pick one to five stars,
 * and sends that rating to the server. onCreate parses a Trip with a shared Gson instance and
 * fills the driver, vehicle, route, price and payment views. TapStars records the choice as a
 * pattern of selected star views, and TapSubmit turns that pattern back into a number and sends a
 * TripRatingRequest. onResponse and onError post to the UI thread to hide the loading indicator
 * and show either a success dialog or the error text.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.brarador.vntaxi.interfaces.FindViewer;
import com.brarador.vntaxi.interfaces.Tap;
import com.brarador.vntaxi.utils.ParseViewer;
import com.google.gson.Gson;

public class BookTaxiActivity extends BaseActivity4 {

    @FindViewer("title_page")
    protected TextView titlePage;

    @FindViewer("book_code")
    protected TextView bookCode;

    @FindViewer("btn_left")
    protected View btnLeft;

    @FindViewer("text_rating")
    protected TextView textRating;

    @FindViewer("star1")
    protected ImageView star1;
    @FindViewer("star2")
    protected ImageView star2;
    @FindViewer("star3")
    protected ImageView star3;
    @FindViewer("star4")
    protected ImageView star4;
    @FindViewer("star5")
    protected ImageView star5;

    @FindViewer("name_brand")
    protected TextView nameBrand;

    @FindViewer("number_seat")
    protected TextView numberSeat;

    @FindViewer("price")
    protected TextView price;

    @FindViewer("from")
    protected TextView from;

    @FindViewer("to")
    protected TextView to;

    @FindViewer("method")
    protected TextView method;

    @FindViewer("submit")
    protected View submit;

    private TextView ratingText;
    private RatingBar ratingBar;
    private TextView driverName;
    private TextView vehicleName;
    private TextView plateNumber;

    /**
     * Set in onCreate and read again by TapSubmit for the trip and driver ids.
     */
    private Trip booking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_detail_book_taxi);
        // The annotated fields such as btnLeft are assigned nowhere else in this class, so they
        // rely on this call, which comes after setContentView.
        ParseViewer.getInstance().bind(this);
        findViewById(R.id.btnBookDriverTaxi);
        btnLeft.setVisibility(View.INVISIBLE);
        setRightButton(R.drawable.ic_taxi_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        driverName = (TextView) findViewById(R.id.tvNameDriver);

        findViewById(R.id.viewLine);
        plateNumber = (TextView) findViewById(R.id.tvBienso);
        vehicleName = (TextView) findViewById(R.id.tvNameXe);

        ratingBar = (RatingBar) findViewById(R.id.rating);
        ratingText = (TextView) findViewById(R.id.tvRate);

        // The Gson instance lives on the shared AppUtils5 singleton, is created only on first use
        // and is then reused.
        AppUtils5 appUtils = AppUtils5.getInstance();
        if (appUtils.mRideService == null) {
            appUtils.mRideService = new Gson();
        }
        // The extra's key is computed by decodeText; its value is parsed straight into a Trip.
        booking = appUtils.mRideService.fromJson(getIntent().getStringExtra(decodeText(true, new int[]{}, new byte[]{}).intern()), Trip.class);
        ratingBar.setRating(booking.rating);
        driverName.setText(booking.formatDriverName());
        ratingText.setText(String.valueOf(booking.rating));
        vehicleName.setText(booking.vehicleModel);
        plateNumber.setText(booking.vehicleLicensePlate);
        numberSeat.setText(booking.seatCount);
        nameBrand.setText(booking.companyName);
        // Only the first destination is shown; with no destinations the to field keeps whatever
        // text the layout gave it.
        if (booking.destinations != null && !booking.destinations.isEmpty()) {
            to.setText(booking.destinations.get(0).address);
        }
        from.setText(booking.originAddress);
        AppUtils5.getInstance();
        // The numeric total is printed to text first, so the split below works on its printed
        // form; String.split treats its argument as a regular expression. If there are two or more
        // pieces and the second equals either compared string, only the first piece is kept,
        // otherwise the full text stays.
        String totalPrice = String.valueOf(booking.totalPrice);
        // Drop the fractional part when it is one of the known empty suffixes
        if (!TextUtils.isEmpty(totalPrice)) {
            String[] parts = totalPrice.split(AppUtils5.decodeSecret(true, new int[]{}, new byte[]{}).intern());
            if (parts.length > 1) {
                if (parts[1].equals(AppUtils5.decodeSecret(false, new int[]{}, new byte[]{}).intern())
                        || parts[1].equals(AppUtils5.xorDecode(new char[]{}, new char[]{}, '\u64a3', new char[]{}, 1673868908).intern())) {
                    totalPrice = parts[0];
                }
            }
        }
        AppUtils5.getInstance();
        // The price is assembled from a prefix, the formatted amount and a suffix, then rendered
        // with Html.fromHtml, so markup in those pieces styles the view instead of printing
        // literally.
        price.setText(Html.fromHtml(
                (new StringBuilder())
                .append(decodeText(true, new int[]{}, null).intern())
                .append(AppUtils5.formatPair(AppUtils5.normalizeKey(totalPrice), AppUtils5.xorDecode(new char[]{}, new char[]{}, '\ua900', new char[]{}, -294352048).intern()))
                .append(decodeText(false, new int[]{}, new byte[]{}).intern())
                .toString()));
        bookCode.setText(booking.tripNo);
        // -1 marks an unknown method; resource ids are positive, so the check below hides the
        // payment layout for any method other than 0 or 1, for example 2.
        int paymentMethodResId = -1;

        View methodLayout = findViewById(R.id.payment_method_layout);
        if (booking.paymentMethod == 0) {
            paymentMethodResId = R.string.tien_mat_taxi;
        } else if (booking.paymentMethod == 1) {
            paymentMethodResId = R.string.mobile_banking_payment_method;
        }

        if (paymentMethodResId > 0) {
            TextView mMethod1 = (TextView) findViewById(R.id.method);
            mMethod1.setText(paymentMethodResId);
            UiActions.showView(methodLayout);
        } else {
            UiActions.hideView(methodLayout);
        }
    }

    /**
     * Clears every star first so only the new choice remains. Worked case: tapping star3 sets the
     * text to star_3 and selects star4 and star5, leaving star1 to star3 unselected, which
     * TapSubmit reads back as 3.
     */
    @Tap({"star1", "star2", "star3", "star4", "star5"})
    protected void TapStars(View view) {
        star1.setSelected(false);
        star2.setSelected(false);
        star3.setSelected(false);
        star4.setSelected(false);
        star5.setSelected(false);
        // The stars after the tapped one are marked as selected
        if (view.getId() != R.id.star1) {
            if (view.getId() != R.id.star2) {
                if (view.getId() != R.id.star3) {
                    if (view.getId() != R.id.star4) {
                        textRating.setText(R.string.star_5);
                    } else {
                        textRating.setText(R.string.star_4);
                        star5.setSelected(true);
                    }
                } else {
                    textRating.setText(R.string.star_3);
                    star4.setSelected(true);
                    star5.setSelected(true);
                }
            } else {
                textRating.setText(R.string.star_2);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(true);
            }
        } else {
            textRating.setText(R.string.star_1);
            star2.setSelected(true);
            star3.setSelected(true);
            star4.setSelected(true);
            star5.setSelected(true);
        }
    }

    @Override
    public final void registerActivity() {
    }

    @Tap("submit")
    protected void TapSubmit() {
        // The rating is the highest star that is not selected
        int numberStar = 5;
        // Trace: with star5 and star4 selected and star3 not, the chain stops at 3. Tapping star5
        // selects nothing, so the default 5 stands; before any tap no star is selected, so
        // submitting sends 5 as well.
        if (star5.isSelected()) {
            if (!star4.isSelected()) {
                numberStar = 4;
            }
            else if (!star3.isSelected()) {
                numberStar = 3;
            }
            else if (!star2.isSelected()) {
                numberStar = 2;
            }
            else if (!star1.isSelected()) {
                numberStar = 1;
            }
        }
        // The loading indicator shown here is hidden again in onResponse or onError.
        runOnUiThread(new ShowLoadingRunnable(this));
        TripRatingRequest request = new TripRatingRequest();
        request.tripId = booking.tripId;
        request.message = (new StringBuilder()).append(decodeText(true, new int[]{}, new byte[]{}).intern()).append(numberStar).toString();
        request.driverId = booking.driverId;
        request.rating = numberStar;
        ApiRequest3 apiRequest = new ApiRequest3(request.getMemberId());
        apiRequest.body = request;
        sendRequest(apiRequest);
        // Disabled so the rating cannot be sent twice; onError enables it again for request code
        // 4.
        submit.setEnabled(false);
    }

    @Override
    public final void onResponse(int requestCode, String requestData) throws Exception {
        super.onResponse(requestCode, requestData);
        // Skips the dialog when the activity is already finishing, so nothing is shown on a
        // closing window; other request codes are handled only by the base class.
        if (requestCode == 8 && !isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This call is already on the UI thread, so the hide runnable runs at once.
                    runOnUiThread(new HideLoadingRunnable(BookTaxiActivity.this));
                    MessageDialog4.Builder builder = new MessageDialog4.Builder(BookTaxiActivity.this);
                    builder.dialog.titleText = (getString(R.string.notify_dialog_title));
                    builder.dialog.contentText = (getString(R.string.success_rating));
                    builder.dialog.actionText = (getString(R.string.goto_home_booking));
                    builder.dialog.listener = new DialogConfirmAction(BookTaxiActivity.this);
                    builder.dialog.show();
                }
            });
        }
    }

    @Override
    public final void onError(int requestCode, String errorTitle, String errorContent) {
        super.onError(requestCode, errorTitle, errorContent);
        if (requestCode == 4) {
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new HideLoadingRunnable(BookTaxiActivity.this));
                        submit.setEnabled(true);
                        // alertDialog is inherited, created only once, then reset and refilled
                        // with the error text on each error.
                        if (alertDialog == null) {
                            alertDialog = new NoticeDialog4(BookTaxiActivity.this);
                        }
                        alertDialog.reset().setContent(errorContent);
                    }
                });
            }
        }
    }

    private static char[] encodedChars = {};
    /**
     * Builds a string from a slice of encodedChars described by metadata: offset, length, shift
     * and rotation step, in that order. The steps run in a fixed order: an optional mask step,
     * where each output char is twice the input char plus the mask bit minus the previous output;
     * a left rotation by rotationStep; an optional reversal; then subtracting shift from every
     * char. metadata needs four entries, the slice must lie inside encodedChars, and a mask, when
     * given, needs at least length entries.
     */
    private static String decodeText(boolean reverse, int[] metadata, byte[] mask) {
        int offset = metadata[0],
            length = metadata[1],
            shift = metadata[2],
            rotationStep = metadata[3];

        char[] result = new char[length];

        System.arraycopy(encodedChars, offset, result, 0, length);

        if (mask != null) {
            char temp[] = new char[length];
            char prev = 0;
            for (int i = 0; i < length; i++) {
                if (mask[i] == 1) {
                    temp[i] = (char) ((result[i] << 1) + 1 - prev);
                } else {
                    temp[i] = (char) ((result[i] << 1) - prev);
                }
                prev = temp[i];
            }
            result = temp;
        }

        if (rotationStep > 0) {
            char temp[] = new char[length];
            System.arraycopy(result, 0, temp, 0, length);
            // Left rotation: with length 5 and step 2, abcde becomes cdeab.
            System.arraycopy(temp, 0, result, length - rotationStep, rotationStep);
            System.arraycopy(temp, rotationStep, result, 0, length - rotationStep);
        }

        if (reverse) {
            char temp[] = new char[length];
            for (int i = 0; i < length; i++) {
                temp[i] = result[length - i - 1];
            }

            result = temp;
        }

        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] = (char) (result[i] - metadata[2]);
            }
        }

        return new String(result);
    }
}
