/*
 * Shows the screen for cancelling a hotel booking. onCreate reads the booking, the cancel quote
 * and the list of cancel reasons from JSON strings in the launching intent, fills the views, and
 * attaches listener classes to the confirm card and the reason list. Those helpers share state
 * with the activity through its package-visible fields: selectedReason, cancelRequested,
 * hotelBooking and cancelDialog. Once cancelRequested is set, onBackPressed sends the booking back
 * to the caller as JSON in an OK result. The intent extra keys and the date pattern come from
 * decodeString.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleza.entity.respon.BookingOrder;
import com.ralleza.entity.respon.CancelBookingResponse;
import com.ralleza.entity.respon.CancelReason;
import com.squareup.picasso.Picasso;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

public class CancelHotelActivity extends BaseActivity5 {

    /**
     * Success dialog that CancelRequestCallback builds on the first successful cancel and shows
     * again on later ones.
     */
    BaseDialog8 cancelDialog;

    static int stateCounter = 1;
    private static char cipherKeyW = '\udecf';
    private static char cipherKeyU = '\uaf39';
    private static char cipherKeyY = '\u7135';
    static int stateCounterSaved = 0;
    private static char cipherKeyX = '\ufbe0';

    private TextView hotelNameView;

    private TextView hotelAddressView;

    private TextView roomNameView;

    private TextView hotelPriceView;

    private TextView bookingDetailView;

    private TextView refundPriceView;

    private ImageView hotelImageView;

    private CardView confirmCard;

    /**
     * Holds the reason rows and the free-text inputValue, which is used when no preset reason is
     * chosen.
     */
    OptionAdapter reasonAdapter;

    /**
     * Parsed from the intent, or an empty list when the extra is not a valid JSON array.
     */
    private ArrayList<CancelReason> reasons;

    /**
     * Booking being cancelled; CancelRequestCallback replaces it with the server's updated booking
     * after a successful cancel.
     */
    BookingOrder hotelBooking;
    /**
     * Cancel quote that supplies getAmountVnd and the cancellation policies shown in the policy
     * list.
     */
    CancelBookingResponse bookingInfo;
    /**
     * Null while the user is typing a free-text reason instead of picking a preset one.
     */
    CancelReason selectedReason;
    /**
     * Set to true by CancelRequestCallback once a cancel request succeeds.
     */
    boolean cancelRequested;

    @Override
    public void onBackPressed() {
        // A result is set only after a successful cancel; otherwise the activity finishes without
        // setting one.
        if (this.cancelRequested) {
            Intent i = new Intent();
            String string = this.getResources().getString(R.string.minutes).substring(0, 5);
            String value = decodeString(new char[]{}, string.length() + 5).intern();
            Gson jsonConverter = this.jsonConverter;
            BookingOrder bookingOrder = this.hotelBooking;
            String json;
            // A missing booking is still written, as JSON null, so the extra is always present in
            // the result.
            if (bookingOrder == null) {
                int saved = stateCounterSaved + 51;
                stateCounter = saved % 128;
                if (saved % 2 != 0) {
                    json = jsonConverter.toJson(JsonNull.INSTANCE);
                } else {
                    json = jsonConverter.toJson(JsonNull.INSTANCE);
                    int unused = 77 / 0;
                }
            } else {
                json = jsonConverter.toJson(bookingOrder, bookingOrder.getClass());
                int saved = stateCounter + 3;
                stateCounterSaved = saved % 128;
                int parity = saved % 2;
            }
            i.putExtra(value, json);
            // -1 is Activity.RESULT_OK, so the caller can tell the booking was cancelled.
            this.setResult(-1, i);
        }
        // The super call finishes the activity, so it must come after setResult.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        int saved = stateCounter + 81;
        stateCounterSaved = saved % 128;
        int parity = saved % 2;
        super.onCreate(bundle);
        setContentView(R.layout.bh_activity_cancel_hotel);
        Gson jsonConverter = this.jsonConverter;
        Intent intent = this.getIntent();
        String string = getResources().getString(R.string.balance_account_param).substring(15, 19);
        String value = decodeString(new char[]{}, string.length() + 6).intern();
        String stringExtra14 = intent.getStringExtra(value);
        Object bookingOrder;
        // Without this extra hotelBooking stays null, and all of the view filling below is
        // skipped.
        if (stringExtra14 != null) {
            bookingOrder = jsonConverter.fromJson(new StringReader(stringExtra14), (Type) BookingOrder.class);
        } else {
            saved = stateCounterSaved + 13;
            stateCounter = saved % 128;
            parity = saved % 2;
            bookingOrder = null;
        }
        this.hotelBooking = BookingOrder.class.cast(bookingOrder);

        Gson jsonConverter2 = this.jsonConverter;
        Intent intent2 = this.getIntent();
        int nameLength = getPackageName().length();
        String intern = decodeString(new char[]{}, nameLength + 4).intern();
        String stringExtra15 = intent2.getStringExtra(intern);
        Object cancelBookingResponse = stringExtra15 == null ? null
                : jsonConverter2.fromJson(new StringReader(stringExtra15), (Type) CancelBookingResponse.class);
        this.bookingInfo = CancelBookingResponse.class.cast(cancelBookingResponse);

        try {
            Gson jsonConverter3 = this.jsonConverter;
            Intent intent3 = this.getIntent();
            Resources resources = this.getResources();
            String stringExtra17 = resources.getString(R.string.type_saving);
            String substring = stringExtra17.substring(3, 4);
            String intern3 = decodeString(new char[]{}, substring.length() + 26).intern();
            String stringExtra18 = intent3.getStringExtra(intern3);
            // Passing the text through JSONArray rejects anything that is not an array with a
            // JSONException, which falls back to an empty reason list.
            String asJsonArray = new JSONArray(stringExtra18).toString();
            // The TypeToken subclass keeps the generic element type, so Gson builds CancelReason
            // objects rather than maps.
            Type type = new ReasonListTypeToken().getType();
            Object parsedReasons;
            if (asJsonArray == null) {
                parsedReasons = null;
            } else {
                parsedReasons = jsonConverter3.fromJson(new StringReader(asJsonArray), type);
                saved = stateCounterSaved + 125;
                stateCounter = saved % 128;
                parity = saved % 2;
            }
            this.reasons = (ArrayList<CancelReason>) parsedReasons;
        } catch (JSONException earlier3) {
            this.reasons = new ArrayList<CancelReason>();
        }
        // Must run before the views are filled, because it binds the view fields and builds
        // reasonAdapter from the reasons parsed above.
        this.initViews();
        BookingOrder hotelBooking = this.hotelBooking;
        if (hotelBooking != null) {

            this.hotelNameView.setText(hotelBooking.hotelName);

            this.hotelAddressView.setText(this.hotelBooking.hotelAddress);

            // Only the first room's name is shown, rendered from HTML, so roomData needs at least
            // one entry.
            this.roomNameView.setText(Html.fromHtml(this.hotelBooking.roomData[0].name));

            this.hotelPriceView.setText(StringDecoder6.decorate(String.valueOf((int) this.hotelBooking.amountHotel)));

            // The refund is the hotel amount minus getAmountVnd, truncated to int before
            // formatting; for example, 1500000.0 minus 300000.0 gives "1200000", which decorate
            // then formats.
            this.refundPriceView.setText(StringDecoder6.decorate(
                    String.valueOf((int) (this.hotelBooking.amountHotel - this.bookingInfo.getAmountVnd()))));

            // Builds one line from the check-in to check-out range, the night count and the
            // passenger count, using bh_tour_des_format.
            TextView textView3 = this.bookingDetailView;
            Object[] objArr = new Object[3];
            String string3 = getString(R.string.bh_date_format_spe,
                    DateHelper.convertDateFormat(this.hotelBooking.checkInDate),
                    DateHelper.convertDateFormat(this.hotelBooking.checkOutDate));
            objArr[0] = string3;
            Object[] objArr2 = new Object[1];
            BookingOrder booking = this.hotelBooking;
            // daysBetween receives both dates and a date pattern that decodeString produces.
            objArr2[0] = DateHelper.daysBetween(booking.checkInDate, booking.checkOutDate,
                    decodeString(new char[]{}, getPackageName().length() - 10).intern());
            String string4 = getString(R.string.bh_dem_format, objArr2);
            objArr[1] = string4;
            objArr[2] = getString(R.string.bh_khach_format, this.hotelBooking.totalPassenger);
            String string5 = getString(R.string.bh_tour_des_format, objArr);
            textView3.setText(string5);
            // The thumbnail is loaded only when its URL is non-empty; the placeholder shows while
            // it loads.
            if (!StringUtils.isEmpty(this.hotelBooking.hotelThumb)) {
                Picasso.with(this).load(this.hotelBooking.hotelThumb).placeholder(R.drawable.bh_hotel_holder).into(this.hotelImageView);
            }
        }
        // Both listeners keep this activity so they can read and write selectedReason and the
        // adapter's input.
        this.confirmCard.setOnClickListener(new ConfirmCancelClickListener(this));
        this.reasonAdapter.listener = new ReasonSelectionListener(this);
    }

    private void initViews() {
        int saved = stateCounterSaved + 49;
        stateCounter = saved % 128;
        int parity = saved % 2;
        initHeader();

        // From API 21 the status-bar spacer takes the system dimension as its height; -1 is
        // MATCH_PARENT for the width.
        if (Build.VERSION.SDK_INT >= 21) {
            findViewById(R.id.llStatusBar).setLayoutParams(
                    new LinearLayout.LayoutParams(-1, DeviceUtils3.getSystemDimension(this)));
            saved = stateCounterSaved + 29;
            stateCounter = saved % 128;
            parity = saved % 2;
        }
        ((TextView) findViewById(R.id.tvHeaderTitle)).setText(R.string.bh_huy_dat_phong);

        this.hotelNameView = (TextView) findViewById(R.id.tvHotelName);
        this.hotelAddressView = (TextView) findViewById(R.id.tvHotelAddress);
        this.roomNameView = (TextView) findViewById(R.id.tvRoomName);
        this.hotelPriceView = (TextView) findViewById(R.id.tvHotelPrice);
        this.bookingDetailView = (TextView) findViewById(R.id.tvBookingDetail);
        this.refundPriceView = (TextView) findViewById(R.id.tvRefundPrice);
        this.hotelImageView = (ImageView) findViewById(R.id.ivHotelImage);
        this.confirmCard = (CardView) findViewById(R.id.cvConfirm);

        // Depends on reasons having been set in onCreate before initViews is called.
        this.reasonAdapter = new OptionAdapter(this.reasons, this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcReasons);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.reasonAdapter);

        // The policy list shows the rules from the cancel quote in a separate RecyclerView.
        PolicyAdapter policyAdapter = new PolicyAdapter(this.bookingInfo.getCancellationPolicies(), this);

        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.rcPolicy);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(policyAdapter);
    }

    // Deciphers the given characters two at a time and keeps the first `length` of them.
    static String decodeString(char[] arr, int length) {
        // The output has the same size as the input, and only its first length characters are
        // returned.
        char[] output = new char[arr.length];
        char[] data = new char[2];
        int offset = 0;
        // Reads two characters per step, so the array needs an even length; an odd length would
        // read past its end.
        while (offset < arr.length) {
            int saved = stateCounter + 117;
            stateCounterSaved = saved % 128;
            int parity = saved % 2;
            data[0] = arr[offset];
            int next = offset + 1;
            data[1] = arr[next];
            // Deciphers the pair in place with the four static key characters, then copies both
            // back into the output at the same positions.
            CharCipher2.decipher(data, cipherKeyW, cipherKeyY, cipherKeyU, cipherKeyX);
            output[offset] = data[0];
            output[next] = data[1];
            offset += 2;
            saved = stateCounterSaved + 1;
            stateCounter = saved % 128;
            parity = saved % 2;
        }
        // length must not exceed arr.length; for example, six input characters with length 5
        // decode three pairs and drop the last character.
        return new String(output, 0, length);
    }
}
