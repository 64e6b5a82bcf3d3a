/*
 * Acts on the current booking's status when clicked. A booking waiting for payment is sent to
 * bookingApi.payBooking with a night count from its dates and a total built from the hotel amount
 * and the discount. An expired booking, or one with a payment code error, starts a fresh room
 * search from the static BaseActivity5.searchParams and passes the reply to RoomListCallback. Any
 * other status does nothing.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

final class PaymentClickListener implements View.OnClickListener {
    private RoomBookingActivity activity;

    PaymentClickListener(RoomBookingActivity roomBookingActivity) {
        this.activity = roomBookingActivity;
    }

    @Override
    public final void onClick(View view) {
        // status is held as a numeric string; Integer.parseInt throws on a non-numeric value, and
        // this check sits outside the try block.
        if (RoomBookingActivity.toBookingStatus(Integer.parseInt(this.activity.booking.status)) == ApiEnums.BookingStatus.WAITING_FOR_PAYMENT) {
            try {
                // The night count is the absolute millisecond gap between the parsed check-out and
                // check-in dates, truncated to whole days. For example, check-out three days after
                // check-in gives 259,200,000 ms, which becomes 3. Swapped dates still give a
                // positive count.
                long nights = TimeUnit.DAYS.convert(Math.abs(new SimpleDateFormat(RoomBookingActivity.decodeText(new char[]{}, true, this.activity.getPackageName().length() - 10, this.activity.getPackageName().length() + 137, this.activity.getPackageName().codePointAt(7) - 88).intern()).parse(this.activity.booking.checkOutDate).getTime() - new SimpleDateFormat(RoomBookingActivity.decodeText(new char[]{}, true, this.activity.getPackageName().codePointAt(5) - 100, this.activity.getResources().getString(R.string.null_SoTienVayGocKhongDuocTrong).substring(19, 20).codePointAt(0) + 47, this.activity.getPackageName().length() - 11).intern()).parse(this.activity.booking.checkInDate).getTime()), TimeUnit.MILLISECONDS);
                // The sum goes through Double.valueOf and is truncated by longValue, so any
                // fraction is dropped before it is sent as text.
                long totalAmount = Double.valueOf(this.activity.booking.amountHotel + this.activity.booking.getDiscountAmount().doubleValue()).longValue();
                // Only the first entry of roomData is sent. An empty array throws, and that
                // exception, like a date parse error, is caught below, so the click has no effect.
                this.activity.bookingApi.payBooking(this.activity.booking.fullName, this.activity.booking.email, this.activity.booking.phone, this.activity.booking.roomData[0].id, this.activity.booking.amount, String.valueOf(totalAmount), this.activity.booking.hotelName, this.activity.booking.roomData[0].name, this.activity.booking.totalRoom, String.valueOf(nights), this.activity.booking.totalPassenger, this.activity.formatTourInfo(this.activity.booking.tourInfo), this.activity.booking.payCode, this.activity.booking.discountAmount);
            } catch (Exception e) {
            }
        } else if (RoomBookingActivity.toBookingStatus(Integer.parseInt(this.activity.booking.status)) == ApiEnums.BookingStatus.EXPIRED || RoomBookingActivity.toBookingStatus(Integer.parseInt(this.activity.booking.status)) == ApiEnums.BookingStatus.PAYMENT_CODE_ERROR) {
            // The new search reuses the old booking's queryId, hotel name and hotel id. Dates,
            // nights and guest counts come from the static searchParams, which must be set before
            // this click.
            String str = this.activity.booking.queryId;
            this.activity.bookingApi.searchRooms(new SimpleDateFormat(RoomBookingActivity.decodeText(new char[]{}, true, this.activity.getResources().getString(R.string.vt_Error_ParseData).substring(7, 8).length() + 7, this.activity.getPackageName().length() + 148, this.activity.getResources().getString(R.string.dialog_quy_khach_vui_long_nhap_so_hieu_chuyen_bay).substring(14, 15).length() + 6).intern()).format(BaseActivity5.searchParams.dateRange.startDate), str, String.valueOf(BaseActivity5.searchParams.getNightCount()), this.activity.booking.hotelName, this.activity.booking.hotelId, String.valueOf(BaseActivity5.searchParams.roomCount), String.valueOf(BaseActivity5.searchParams.adultCount), String.valueOf(BaseActivity5.searchParams.childCount), String.valueOf(BaseActivity5.searchParams.infantCount), BaseActivity5.searchParams.childAges, new RoomListCallback(this.activity, this.activity.booking.hotelId));
        }
    }
}
