/*
 * Booking screen that reads the selected room as JSON and a departure date from its intent, binds
 * the contact, special request, tour and promotion views, and wires five click listeners. State
 * lives in private fields; other classes in the package reach it only through the static helpers
 * below, each of which takes the activity as its first argument. The price shown is totalPrice
 * minus the discount amount, capped so it never drops below zero. clearDiscount recomputes it and
 * is called from onCreate, from resetDiscount and from the clear-discount button.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.brarador.Agribank3g.R;
import com.ralleza.entity.respon.HotelDetail;
import com.ralleza.entity.respon.ResponseData;
import com.ralleza.entity.respon.RoomResponEntity;
import com.ralleza.entity.suggesttour.SuggestPackageForHotelDataEntity;
import com.ralleza.entity.suggesttour.SuggestTourDetailsEntity;
import com.ralleza.entity.suggesttour.TourPackage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *   Booking of a room: contact, special requests, a suggested tour with the hotel, a promotion code and the final price.
 */
public class BookingActivity extends BaseActivity5 {

    /** The booking as the form holds it: who stays and when. */
    public static class BookingDetails {
        public Holder info = new Holder();
        /**
         * Read from the launching intent in onCreate; null when that extra is absent.
         */
        public String departureDate;

        /**
         * Name choice for the booking: whether the short name is used, plus the short and full
         * forms.
         */
        public static class Holder {
            public boolean useShortName;
            public String shortName;
            public String fullName;
        }
    }

    private BookingDetails bookingDetails = new BookingDetails();
    /**
     * Parsed from the intent JSON in onCreate; null when no room extra was passed.
     */
    private RoomResponEntity selectedRoom;
    private TourPackage selectedPackage;
    private HotelDetail hotelDetail;
    private SuggestPackageForHotelDataEntity suggestData;
    private SuggestPackageForHotelDataEntity.SuggestTourShortEntity selectedTour;
    private SuggestTourDetailsEntity tourDetails;
    /**
     * Null until setDiscountResponse stores a response; while it is null, clearDiscount counts the
     * discount as 0.
     */
    private DiscountResponse discountResponse;
    private long totalPrice;
    private NestedScrollView scrollView;
    private EditText contactEmailView;
    private View specialRequestView;
    private View tourSection;
    private ImageView tourImageView;
    private TextView tourDescriptionView;
    private LinearLayout tourListLayout;
    private EditText promoInputView;
    private View discountSection;
    private EditText discountCodeView;
    private TextView tourFinalPriceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_booking);
        // The extra's name is built at run time by ActivityNavigator.decodeChars. A missing extra
        // leaves selectedRoom null without calling Gson.
        String roomJson = getIntent().getStringExtra(ActivityNavigator.decodeChars(new char[]{}, true, 10, 162, 10).intern());
        selectedRoom = roomJson == null ? null : jsonConverter.fromJson(roomJson, RoomResponEntity.class);
        bookingDetails.departureDate = getIntent().getStringExtra(ActivityNavigator.decodeInts(new int[]{}, 19).intern());
        scrollView = findViewById(R.id.nsvBooking);
        contactEmailView = findViewById(R.id.etContactEmail);
        specialRequestView = findViewById(R.id.llSpecialRequest);
        tourSection = findViewById(R.id.llTourSection);
        tourImageView = findViewById(R.id.ivTourImage);
        tourDescriptionView = findViewById(R.id.tvTourDescription);
        tourListLayout = findViewById(R.id.llTourList);
        promoInputView = findViewById(R.id.etPromoCode);
        discountSection = findViewById(R.id.llDiscountSection);
        discountCodeView = findViewById(R.id.etDiscountCode);
        tourFinalPriceView = findViewById(R.id.tvTourFinalPrice);
        // Each listener is given this activity. The ivClearDiscount listener, BackClickListener7,
        // only redraws the price through clearDiscount.
        findViewById(R.id.ivDeleteTour).setOnClickListener(new DeleteTourClickListener(this));
        findViewById(R.id.tvApplyPromo).setOnClickListener(new ValidateClickListener(this));
        findViewById(R.id.tvCheckDiscount).setOnClickListener(new ApplyPromoClickListener(this));
        findViewById(R.id.ivClearDiscount).setOnClickListener(new BackClickListener7(this));
        findViewById(R.id.llSpecialRequest).setOnClickListener(new RefreshClickListener2(this));
        // Shows the starting price at once; with no discount held, this is totalPrice formatted.
        clearDiscount(this);
    }

    /**
     * Keeps only the ASCII digits 0 to 9; for example "1.250.000 đ" becomes "1250000".
     */
    static String normalizeText(BookingActivity activity, String text) {
        return text.replaceAll("[^0-9]", "");
    }

    /**
     * Serialises selectedRoom with Gson and reparses the result with org.json, giving the caller
     * an editable JSONObject of the room's fields. A null room serialises to "null", which
     * JSONObject rejects with a JSONException.
     */
    static JSONObject buildBookingJson(BookingActivity activity) throws JSONException {
        return new JSONObject(activity.jsonConverter.toJson(activity.selectedRoom));
    }

    /**
     * Returns the message field of a ResponseData parsed from the response, or null when the
     * response is null or parses to null.
     */
    static String parseErrorMessage(BookingActivity activity, String response) {
        ResponseData data = response == null ? null : activity.jsonConverter.fromJson(response, ResponseData.class);
        return data == null ? null : data.message;
    }

    /**
     * Copies code into the discount code box and shows the discount section; it makes no request
     * and does not change discountResponse.
     */
    static void validatePromoCode(BookingActivity activity, String code) {
        activity.discountCodeView.setText(code);
        activity.discountSection.setVisibility(View.VISIBLE);
    }

    /**
     * Passes whatever text is in the promotion input, which may be empty.
     */
    static void applyDiscount(BookingActivity activity) {
        validatePromoCode(activity, activity.promoInputView.getText().toString());
    }

    static void resetPromoViews(BookingActivity activity) {
        // Visibility follows whether a discount response is held: GONE when it is null, VISIBLE
        // otherwise.
        activity.discountSection.setVisibility(activity.discountResponse == null ? View.GONE : View.VISIBLE);
    }

    static void clearDiscount(BookingActivity activity) {
        // A held response must have a non-null discountAmount. For example, totalPrice 500000 with
        // discount 120000 shows 380000, while a discount of 700000 is capped at 500000 and shows
        // 0.
        long discount = activity.discountResponse == null ? 0 : activity.discountResponse.discountAmount.longValue();
        activity.tourFinalPriceView.setText(PriceFormatter.formatPrice(activity.totalPrice - Math.min(activity.totalPrice, discount)));
    }

    static void resetDiscount(BookingActivity activity) {
        // Dropping the response first makes clearDiscount treat the discount as 0, so the full
        // total is shown.
        activity.discountResponse = null;
        clearDiscount(activity);
    }

    static void toggleSpecialRequest(BookingActivity activity) {
        // Flips the selected state on each tap, so two taps bring it back to where it started.
        activity.specialRequestView.setSelected(!activity.specialRequestView.isSelected());
    }

    /**
     * From here on the helpers only read or store fields. setDiscountResponse does not redraw
     * anything, so the price changes only after clearDiscount runs and the section's visibility
     * only after resetPromoViews runs.
     */
    static BookingDetails getBookingDetails(BookingActivity activity) {
        return activity.bookingDetails;
    }

    static long getTotalPrice(BookingActivity activity) {
        return activity.totalPrice;
    }

    static DiscountResponse getDiscountResponse(BookingActivity activity) {
        return activity.discountResponse;
    }

    /**
     * Stores the response as given; a null response makes clearDiscount count the discount as 0.
     */
    static void setDiscountResponse(BookingActivity activity, DiscountResponse response) {
        activity.discountResponse = response;
    }

    static SuggestPackageForHotelDataEntity getSuggestData(BookingActivity activity) {
        return activity.suggestData;
    }

    static void setSuggestData(BookingActivity activity, SuggestPackageForHotelDataEntity data) {
        activity.suggestData = data;
    }

    static SuggestPackageForHotelDataEntity.SuggestTourShortEntity getSelectedTour(BookingActivity activity) {
        return activity.selectedTour;
    }

    static void setSelectedTour(BookingActivity activity, SuggestPackageForHotelDataEntity.SuggestTourShortEntity tour) {
        activity.selectedTour = tour;
    }

    static void setSelectedPackage(BookingActivity activity, TourPackage tourPackage) {
        activity.selectedPackage = tourPackage;
    }

    static void setSelectedRoom(BookingActivity activity, RoomResponEntity room) {
        activity.selectedRoom = room;
    }

    static SuggestTourDetailsEntity getTourDetails(BookingActivity activity) {
        return activity.tourDetails;
    }

    static HotelDetail getHotelDetail(BookingActivity activity) {
        return activity.hotelDetail;
    }

    /**
     * The view getters return the views found in onCreate, which are null before onCreate has run.
     */
    static NestedScrollView getScrollView(BookingActivity activity) {
        return activity.scrollView;
    }

    static EditText getContactEmailView(BookingActivity activity) {
        return activity.contactEmailView;
    }

    static View getTourSection(BookingActivity activity) {
        return activity.tourSection;
    }

    static ImageView getTourImageView(BookingActivity activity) {
        return activity.tourImageView;
    }

    static TextView getTourDescriptionView(BookingActivity activity) {
        return activity.tourDescriptionView;
    }

    static LinearLayout getTourListLayout(BookingActivity activity) {
        return activity.tourListLayout;
    }

    static EditText getPromoInputView(BookingActivity activity) {
        return activity.promoInputView;
    }

    static View getDiscountSection(BookingActivity activity) {
        return activity.discountSection;
    }

    static EditText getDiscountCodeView(BookingActivity activity) {
        return activity.discountCodeView;
    }

    static TextView getTourFinalPriceView(BookingActivity activity) {
        return activity.tourFinalPriceView;
    }
}
