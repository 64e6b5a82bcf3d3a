package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.brarador.Agribank3g.R;
import com.ralleza.entity.respon.BookingOrder;
import com.ralleza.entity.respon.CancelBookingResponse;
import com.ralleza.entity.respon.CancelReason;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.util.ArrayList;

// A booking of the history: pay it (or look its rooms up again) and cancel it
public class RoomBookingActivity extends BaseActivity5 {

    public BookingOrder booking;

    static ApiEnums.BookingStatus toBookingStatus(int status) {
        return ApiEnums.BookingStatus.values()[status];
    }

    // Hidden-string routine: decodes nothing
    static String decodeText(char[] chars, boolean reverse, int offset, int shift, int length) {
        return new String(chars);
    }

    // The cancellation check has no request in the code (BookingApi has none): nothing is sent
    static void handleAction(RoomBookingActivity activity) {
    }

    // The reasons list has no request in the code either: the cancel screen opens with none
    static void handleCancelResponse(RoomBookingActivity activity, CancelBookingResponse response) {
        showCancelReasonDialog(activity, new ArrayList<CancelReason>(), response);
    }

    static void showCancelReasonDialog(RoomBookingActivity activity, ArrayList<CancelReason> reasons, CancelBookingResponse response) {
        ActivityNavigator.openFormWithList(activity, activity.booking, reasons, response);
    }

    final JSONObject formatTourInfo(BookingOrder.TourInfo tourInfo) throws JSONException {
        return tourInfo == null ? null : new JSONObject(jsonConverter.toJson(tourInfo));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh_activity_booking_detail);
        initHeader();
        String json = getIntent().getStringExtra(ActivityNavigator.decodeInts(new int[]{}, 10).intern());
        booking = json == null ? null : jsonConverter.fromJson(new StringReader(json), BookingOrder.class);
        if (booking == null) {
            return;
        }
        ((TextView) findViewById(R.id.tvHotelName)).setText(booking.hotelName);
        ((TextView) findViewById(R.id.tvCheckIn)).setText(booking.checkInDate);
        ((TextView) findViewById(R.id.tvCheckOut)).setText(booking.checkOutDate);
        ((TextView) findViewById(R.id.tvAmount)).setText(booking.amount);
        findViewById(R.id.tvPayment).setOnClickListener(new PaymentClickListener(this));
        findViewById(R.id.tvCancel).setOnClickListener(new ActionClickListener7(this));
    }
}
