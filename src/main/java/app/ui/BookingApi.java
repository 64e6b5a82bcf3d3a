/*
 * Builds the booking module's JSON requests and sends them through the GpsLocator created in the
 * constructor, then turns server error codes into alerts on the owning activity. Keys, request
 * numbers and endpoint strings are rebuilt at run time by decodeString from one static character
 * table, so shared arguments give shared keys. Most request methods build a body, wrap it with
 * PayloadBuilder2.buildPayload under the same decoded name, and hand it to a new
 * LocationJsonRequest with a callback. On failure, most callbacks call showMessage before passing
 * the result on to the caller's callback.
 */
package app.ui;

import android.text.Html;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.brarador.Agribank3g.R;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BookingApi {

    /**
     * Multiplied by the character index in decodeString, so each position gets its own mask; at
     * index 0 the product is 0 and only the per-call key is applied.
     */
    private static long stringKey = 2814863381043885115L;
    /**
     * Filled once when the class is loaded; every offset plus length passed to decodeString must
     * stay within its 1482 chars or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] stringTable;

    /**
     * Source of string resources and colours for getErrorMessage, and the target of the alerts
     * that showMessage posts to its UI thread.
     */
    private BaseActivity5 activity;
    /**
     * Made from the same activity in the constructor; each request passes it and its activity to
     * LocationJsonRequest, and payBooking and sendErrorReport call it directly.
     */
    public GpsLocator requester;

    static {
        try {
            char[] chars = new char[1482];
            // The table is read as 16-bit chars, two bytes each, from the Latin-1 bytes of the
            // literal.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1482);
            stringTable = chars;
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception becomes unchecked, so a failure here stops the class
            // from initialising at all.
            throw new RuntimeException(e);
        }
    }

    public BookingApi(BaseActivity5 activity) {

        this.activity = activity;
        requester = new GpsLocator(activity);
    }

    // Decodes a string stored in the obfuscated character table
    public static String decodeString(int length, int offset, char key) {
        // A length of 0 gives an empty string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR with a long widens to 64 bits and the cast keeps the low 16 bits; for
            // example, with key '\0' at i = 0 the output char is the table char itself.
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    public static String formatLocation(LatLng location) {
        // Gives decoded prefix, latitude, a one-char decoded separator, longitude and a decoded
        // suffix, with the coordinates in Java's default double text.
        return new StringBuilder()
                .append(BookingApi.decodeString(104, 47, '\ub4fc').intern())
                .append(location.latitude)
                .append(BookingApi.decodeString(1, 151, '\uda55').intern())
                .append(location.longitude)
                .append(BookingApi.decodeString(44, 152, '\ud410').intern())
                .toString();
    }

    public void sendErrorReport(String decodecode1, String decodecode2) {

        // Passes two fixed decoded strings ahead of the caller's two values; the GpsLocator sends
        // it, with no callback here.
        requester.sendLocationRequest(BookingApi.decodeString(1, 466, '\u8402').intern(), BookingApi.decodeString(24, 467, '\u2262').intern(), decodecode1, decodecode2);
    }

    public final void sendReservationUpdate(int roomID, String name, String phone, String email, int adults, int children, GpsLocator.ResponseCallback callback) {

        // JSONObject.put with a non-null key and int or String values does not throw in practice,
        // so the empty catch only guards the checked exception.
        JSONObject obj = new JSONObject();

        try {

            obj.put(BookingApi.decodeString(11, 196, '\0').intern(), roomID);
            obj.put(BookingApi.decodeString(7, 207, '\u6d46').intern(), name);
            obj.put(BookingApi.decodeString(8, 214, '\0').intern(), phone);
            obj.put(BookingApi.decodeString(7, 222, '\0').intern(), email);
            obj.put(BookingApi.decodeString(7, 229, '\0').intern(), adults);
            // The same decode arguments come back as the key for messageCode in sendPaymentNotice
            // and sendTransactionNotice, so both bodies use this one key.
            obj.put(BookingApi.decodeString(8, 236, '\u0508').intern(), children);

        } catch (JSONException e) {

        }

        // An empty second object, passed to buildPayload next to the body.
        JSONObject array = new JSONObject();

        // The same decoded two-char string is parsed as the int argument and passed again as the
        // last argument, so it must hold only digits or parseInt throws NumberFormatException
        // before anything is sent.
        new LocationJsonRequest(requester, this.requester.activity, PayloadBuilder2.buildPayload(BookingApi.decodeString(3, 279, '\0').intern(), obj, array), Integer.parseInt(BookingApi.decodeString(2, 244, '\uc54b').intern()), BookingApi.decodeString(33, 246, '\0').intern(), true, new GpsLocator.ResponseCallback() {
            @Override
            public final void onFailed(int code, String message, String replyCode, String replyCode2) {


                // The alert is queued on the UI thread before the caller's onFailed runs, so the
                // caller sees the failure after the user has been told.
                showMessage(message, replyCode);

                callback.onFailed(code, message, replyCode, replyCode2);


            }

            @Override
            public final void onSuccess(int code2, String data) {

                callback.onSuccess(code2, data);

            }

        }, BookingApi.decodeString(2, 244, '\uc54b').intern());
    }

    /**
     *
     * @param text
     * @param errorCode
     *
     * Hiện thị thông báo
     */
    public final void showMessage(final String text, final String errorCode) {

        // A mapped message for the code wins over the server's text, which is shown only when
        // getErrorMessage returns an empty string. errorCode must not be null, because
        // getErrorMessage calls compareTo on it.
        if (getErrorMessage(errorCode).length() > 0) {

            // getErrorMessage runs again inside the lambda on the UI thread, so the text is
            // rebuilt there instead of being carried over from the check.
            activity.runOnUiThread(() -> activity.showAlert(getErrorMessage(errorCode)));

            return;
        }

        // Reached only when no mapping matched; the raw response text is shown as it is.
        activity.runOnUiThread(() -> activity.showAlert(text));
    }

    /**
     *
     * @param errorCode
     *
     * Gán câu thông báo tương ứng với mã lỗi
     */
    public final CharSequence getErrorMessage(final String errorCode) {
        // Each code is checked in turn and the first match returns, so order matters only if two
        // decoded codes are equal. compareTo(...) == 0 is plain string equality here, and a null
        // errorCode throws NullPointerException.
        if (errorCode.compareTo(BookingApi.decodeString(2, 0, '\0').intern()) == 0) {
            return activity.getString(R.string.bh_xin_loi_quy_khach_hien_khong_con_phong_trong);
        }

        if (errorCode.compareTo(BookingApi.decodeString(2, 2, '\u8e44').intern()) == 0) {

            return activity.getString(R.string.bh_co_loi_say_ra_trong_qua_trinh_giao_dich);
        }

        if (errorCode.compareTo(BookingApi.decodeString(2, 4, '\0').intern()) == 0) {
            // The mask drops the alpha byte of the app colour (0xFF2E7D32 becomes 0x2E7D32), and
            // the result is formatted into the string resource. Html.fromHtml then parses the
            // markup and toString keeps only the plain text.
            return Html.fromHtml(activity.getString(R.string.bh_thoi_gian_nhan_phong_va_tra_phong_phai_nho_hon_28_ngay, String.format(BookingApi.decodeString(5, 6, '\0').intern(), activity.getResources().getColor(R.color.bh_color_app_default) & 0xffffff))).toString();
        }

        if (errorCode.compareTo(BookingApi.decodeString(2, 11, '\0').intern()) == 0) {

            return activity.getString(R.string.bh_them_moi_don_hang_loi);
        }


        if (errorCode.compareTo(BookingApi.decodeString(2, 13, '\uadd3').intern()) == 0) {

            return activity.getString(R.string.bh_phong_dat_khong_hop_le);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 15, '\0').intern()) == 0) {

            return activity.getString(R.string.bh_email_khach_hang_khong_hop_le);
        }

        if (errorCode.compareTo(BookingApi.decodeString(2, 17, '\0').intern()) == 0) {

            return activity.getString(R.string.bh_so_dien_thoai_khach_hang_khong_hop_le);
        }

        if (errorCode.compareTo(BookingApi.decodeString(2, 19, '\uf28c').intern()) == 0) {
            return activity.getString(R.string.bh_du_lieu_don_hang_khong_hop_le);
        }

        if (errorCode.compareTo(BookingApi.decodeString(2, 21, '\ud233').intern()) == 0) {

            return activity.getString(R.string.bh_du_lieu_khach_san_khong_hop_le);
        }

        if (errorCode.compareTo(BookingApi.decodeString(2, 23, '\0').intern()) == 0) {
            return activity.getString(R.string.bh_du_lieu_phong_khong_hop_le);
        }

        if (errorCode.compareTo(BookingApi.decodeString(2, 25, '\0').intern()) == 0) {

            return activity.getString(R.string.bh_ngay_check_out_khong_hop_le);
        }
        // This code and the one above give the same check-out message.
        if (errorCode.compareTo(BookingApi.decodeString(2, 27, '\0').intern()) == 0) {

            return activity.getString(R.string.bh_ngay_check_out_khong_hop_le);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 29, '\u404c').intern()) == 0) {
            return activity.getString(R.string.bh_nguon_dat_khong_hop_le);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 31, '\0').intern()) == 0) {
            return activity.getString(R.string.bh_kenh_dat_khong_hop_le);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 33, '\u74cd').intern()) == 0) {

            return activity.getString(R.string.bh_so_dien_thoai_dang_ky_ung_dung_khong_hop_le);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 35, '\0').intern()) == 0) {
            return activity.getString(R.string.bh_so_tien_don_hang_khong_hop_le);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 37, '\ua7b0').intern()) == 0) {

            return activity.getString(R.string.bh_ten_phong_khong_hop_le);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 39, '\ucb42').intern()) == 0) {

            return activity.getString(R.string.bh_ho_va_ten_khong_hop_le);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 41, '\u88c8').intern()) == 0) {

            return activity.getString(R.string.bh_ten_phai_nhap_day_du_ho_va_ten);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 43, '\0').intern()) == 0) {
            return activity.getString(R.string.bh_het_phien_lam_viec);
        }
        if (errorCode.compareTo(BookingApi.decodeString(2, 45, '\u3933').intern()) == 0) {
            return activity.getString(R.string.bh_khong_tim_thay_du_lieu);
        }


        // The empty string is the "no mapping" signal that showMessage tests with length() > 0.
        return "";
    }

    /**
     * Packs the payment fields into one JSON object and hands its text to requester.launchIntent
     * after logging it. Nothing is sent back to the caller, and any exception ends the method
     * quietly with no intent launched.
     */
    public final void payBooking(
            String decodecode19,
            String decodecode1,
            String decodecode17,
            String decodecode18,
            String phoneNumber,
            String email,
            String hotelName,
            String bookingId,
            String amount,
            String fee,
            String decodecode2,
            JSONObject extraJson,
            String decodecode3,
            Double totalAmount) {

        try {
            JSONObject values = new JSONObject();
            values.put(BookingApi.decodeString(8, 616, '\0').intern(), decodecode19);
            values.put(BookingApi.decodeString(5, 624, '\0').intern(), decodecode1);
            values.put(BookingApi.decodeString(5, 629, '\u2d6c').intern(), decodecode17);
            values.put(BookingApi.decodeString(13, 634, '\0').intern(), decodecode18);
            values.put(BookingApi.decodeString(10, 647, '\u3fd2').intern(), phoneNumber);
            values.put(BookingApi.decodeString(15, 657, '\0').intern(), email);
            values.put(BookingApi.decodeString(9, 672, '\u830d').intern(), hotelName);
            values.put(BookingApi.decodeString(8, 681, '\0').intern(), bookingId);
            values.put(BookingApi.decodeString(9, 689, '\0').intern(), amount);
            values.put(BookingApi.decodeString(10, 698, '\uf82d').intern(), fee);
            values.put(BookingApi.decodeString(10, 708, '\u228c').intern(), decodecode2);
            values.put(BookingApi.decodeString(11, 718, '\u253d').intern(), decodecode3);
            // On Android, JSONObject.put with a null value removes the key, so a null totalAmount
            // leaves it out.
            values.put(BookingApi.decodeString(13, 729, '\ue619').intern(), totalAmount);
            if (extraJson != null) {
                // The caller's object is nested whole under its own key, and one of its fields may
                // also be copied to the top level below.
                values.put(BookingApi.decodeString(8, 742, '\u153a').intern(), extraJson);
                if (extraJson.has(BookingApi.decodeString(5, 750, '\0').intern())) {
                    // String.valueOf then BigDecimal then longValue drops any fraction, so
                    // 150000.75 is stored as the text "150000". A value that is not numeric throws
                    // NumberFormatException, which the outer catch turns into a silent return.
                    values.put(BookingApi.decodeString(14, 755, '\u1a27').intern(), "" + new BigDecimal(String.valueOf(extraJson.get(BookingApi.decodeString(5, 750, '\0').intern()))).longValue());
                }
            }
            // The full JSON, with phone and email, goes to Logger2 before launch.
            Logger2.logQuietly(this, BookingApi.decodeString(13, 769, '\u5140').intern() + values.toString());
            this.requester.launchIntent(values.toString());
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Sends a payment notice. status is sent only when it is non-empty and amount only when it is
     * non-null, so the server sees those keys only when they carry a value.
     */
    public final void sendPaymentNotice(
            long id,
            String name,
            String type,
            String code,
            String status,
            Long amount,
            int messageCode,
            GpsLocator.ResponseCallback callback) {

        JSONObject obj = new JSONObject();

        try {
            obj.put(BookingApi.decodeString(9, 282, '\0').intern(), id);
            obj.put(BookingApi.decodeString(13, 291, '\u3390').intern(), name);
            obj.put(BookingApi.decodeString(10, 304, '\ua6fe').intern(), type);
            obj.put(BookingApi.decodeString(6, 314, '\u4cfc').intern(), code);
            obj.put(BookingApi.decodeString(8, 236, '\u0508').intern(), messageCode);
            if (TextUtils.isEmpty(status)) {

            } else {
                obj.put(BookingApi.decodeString(18, 320, '\0').intern(), status);
            }

            if (amount == null) {

            } else {
                obj.put(BookingApi.decodeString(17, 338, '\u35f3').intern(), amount);
            }
        } catch (JSONException e) {
        }

        JSONObject values = new JSONObject();

        // Same request number as sendTransactionNotice; the two differ only in the decoded 39-char
        // string here and the callback class, and both callback classes show the alert and then
        // pass the failure on.
        new LocationJsonRequest(requester, this.requester.activity, PayloadBuilder2.buildPayload(BookingApi.decodeString(3, 279, '\0').intern(), obj, values), Integer.parseInt(BookingApi.decodeString(2, 355, '\u05c7').intern()), BookingApi.decodeString(39, 357, '\0').intern(), true, new app.ui.ShowMessageRelayCallback(this, callback), BookingApi.decodeString(2, 355, '\u05c7').intern());

    }

    /**
     * Builds the same body as sendPaymentNotice, key for key, including the optional status and
     * amount.
     */
    public final void sendTransactionNotice(
            long id,
            String name,
            String type,
            String code,
            String status,
            Long amount,
            int messageCode,
            GpsLocator.ResponseCallback callback) {

        JSONObject obj = new JSONObject();

        try {
            obj.put(BookingApi.decodeString(9, 282, '\0').intern(), id);
            obj.put(BookingApi.decodeString(13, 291, '\u3390').intern(), name);
            obj.put(BookingApi.decodeString(10, 304, '\ua6fe').intern(), type);
            obj.put(BookingApi.decodeString(6, 314, '\u4cfc').intern(), code);
            obj.put(BookingApi.decodeString(8, 236, '\u0508').intern(), messageCode);

            if (TextUtils.isEmpty(status)) {

            } else {
                obj.put(BookingApi.decodeString(18, 320, '\0').intern(), status);
            }

            if (amount == null) {

            } else {
                obj.put(BookingApi.decodeString(17, 338, '\u35f3').intern(), amount);
            }
        } catch (JSONException e) {
        }

        JSONObject values = new JSONObject();

        {

            // Uses the 46-char decoded string at 1365 in place of the payment notice's 39-char
            // one.
            new LocationJsonRequest(requester, this.requester.activity, PayloadBuilder2.buildPayload(BookingApi.decodeString(3, 279, '\0').intern(), obj, values), Integer.parseInt(BookingApi.decodeString(2, 355, '\u05c7').intern()), BookingApi.decodeString(46, 1365, '\u06b8').intern(), true, new app.ui.ShowMessageCallback(this, callback), BookingApi.decodeString(2, 355, '\u05c7').intern());
        }

    }

    /**
     * Sends an empty body. checkOutDate fills the boolean slot that most other requests set to
     * true. notificationsEnabled only decides whether a failure is shown to the user; the caller's
     * callback is called in both cases.
     */
    public final void sendStatusQuery(boolean checkOutDate, boolean notificationsEnabled, GpsLocator.ResponseCallback callback) {

        JSONObject obj = new JSONObject();

        JSONObject values = new JSONObject();

        // The request number is the one-digit decoded string at 1101, also passed as the last
        // argument.
        new LocationJsonRequest(requester, this.requester.activity, PayloadBuilder2.buildPayload(BookingApi.decodeString(3, 279, '\0').intern(), obj, values), Integer.parseInt(BookingApi.decodeString(1, 1101, '\0').intern()), BookingApi.decodeString(18, 1102, '\0').intern(), checkOutDate, new GpsLocator.ResponseCallback() {

            @Override
            public final void onSuccess(int code, String data) {

                callback.onSuccess(code, data);
            }

            @Override
            public final void onFailed(int arg2, String response, String exception, String url2) {

                // When this is false the failure is passed on silently, so the caller must show it
                // if it needs to.
                if (notificationsEnabled) {
                    showMessage(response, exception);
                }

                callback.onFailed(arg2, response, exception, url2);
            }
        }, BookingApi.decodeString(1, 1101, '\0').intern());

    }

    /**
     * Sends a body with the hotel id alone. Failures are shown by ShowMessageBridgeCallback and
     * then passed on.
     */
    public final void fetchHotelDetail(String hotelId, final GpsLocator.ResponseCallback callback) {

        JSONObject obj = new JSONObject();

        try {

            obj.put(BookingApi.decodeString(2, 1437, '\0').intern(), hotelId);
        } catch (JSONException e) {

        }

        JSONObject values = new JSONObject();

        {

            new LocationJsonRequest(requester, this.requester.activity, PayloadBuilder2.buildPayload(BookingApi.decodeString(3, 279, '\0').intern(), obj, values), Integer.parseInt(BookingApi.decodeString(1, 1439, '\u0c3a').intern()), BookingApi.decodeString(20, 1440, '\ucd83').intern(), true, new app.ui.ShowMessageBridgeCallback(this, callback), BookingApi.decodeString(1, 1439, '\u0c3a').intern());
        }

    }

    /**
     * Sends the search fields together with the transaction, room, hotel, date and status fields
     * of bookingData; bookingData must not be null, because its fields are read directly.
     */
    public final void fetchBookingHistory(final String decodecode9, final String hotel, final String checkIn, final String name, final app.ui.BookingData bookingData, final GpsLocator.ResponseCallback callback) {

        JSONObject obj = new JSONObject();

        try {

            obj.put(BookingApi.decodeString(9, 873, '\ue3f4').intern(), decodecode9);
            obj.put(BookingApi.decodeString(5, 882, '\0').intern(), hotel);
            obj.put(BookingApi.decodeString(6, 887, '\ucb23').intern(), checkIn);
            obj.put(BookingApi.decodeString(8, 893, '\0').intern(), name);
            obj.put(BookingApi.decodeString(15, 901, '\0').intern(), bookingData.transactionCode);
            obj.put(BookingApi.decodeString(8, 916, '\ua22e').intern(), bookingData.roomCode);
            // Same key as hotelName in payBooking.
            obj.put(BookingApi.decodeString(9, 672, '\u830d').intern(), bookingData.hotelName);
            obj.put(BookingApi.decodeString(11, 924, '\0').intern(), bookingData.checkinDate);
            obj.put(BookingApi.decodeString(12, 935, '\ud73f').intern(), bookingData.checkoutDate);
            // bookingData.status goes in as a List built by Arrays.asList, not as a JSONArray.
            obj.put(BookingApi.decodeString(9, 947, '\u86ca').intern(), Arrays.asList(bookingData.status));

        } catch (JSONException e) {

        }

        JSONObject values = new JSONObject();

        // Passes false in the boolean slot and uses DelegatingCallback, which shows no alert, so
        // the caller must handle failures itself.
        new LocationJsonRequest(requester, this.requester.activity, PayloadBuilder2.buildPayload(BookingApi.decodeString(3, 279, '\0').intern(), obj, values), Integer.parseInt(BookingApi.decodeString(1, 956, '\0').intern()), BookingApi.decodeString(22, 957, '\uc129').intern(), false, new app.ui.DelegatingCallback(callback), BookingApi.decodeString(1, 956, '\0').intern());
    }

    /**
     * Sends the full booking body. checkOutDate fills the boolean slot of the request. Several
     * keys are the same decoded keys searchRooms uses (for example channel here sits under the key
     * searchRooms gives checkIn), so the two bodies share field names but not values.
     */
    public final void sendFullBooking(
            boolean checkOutDate,
            String decodecode23,
            String source,
            String channel,
            String fullName,
            String amount,
            String currency,
            String dob,
            String phoneNumber,
            List<Integer> nationality,
            String decodecode24,
            String decodecode25,
            String decodecode26,
            String decodecode21,
            String decodecode27,
            String price,
            double fee,
            String decodecode28,
            String decodecode4,
            String decodecode5,
            String decodecode6,
            String decodecode7,
            String decodecode8,
            String decodecode9,
            String decodecode10,
            String decodecode11,
            String decodecode12,
            String decodecode13,
            String decodecode14,
            GpsLocator.ResponseCallback callback) {

        JSONObject obj = new JSONObject();

        try {
            obj.put(BookingApi.decodeString(6, 1120, '\u3865').intern(), decodecode23);
            obj.put(BookingApi.decodeString(15, 1126, '\0').intern(), source);
            obj.put(BookingApi.decodeString(12, 979, '\u86a7').intern(), channel);
            obj.put(BookingApi.decodeString(6, 1001, '\ud11e').intern(), fullName);
            obj.put(BookingApi.decodeString(10, 1017, '\ub84e').intern(), amount);
            obj.put(BookingApi.decodeString(12, 1027, '\0').intern(), currency);
            obj.put(BookingApi.decodeString(9, 1039, '\0').intern(), dob);
            obj.put(BookingApi.decodeString(12, 1048, '\ue45e').intern(), phoneNumber);
            if (nationality == null) {

            } else {
                // The list text from toString, such as "[5, 7]", has every copy of two decoded
                // one-char strings removed before it is stored as a plain string.
                obj.put(BookingApi.decodeString(13, 1060, '\u5750').intern(),
                        nationality
                                .toString()
                                .replace(BookingApi.decodeString(1, 1073, '\u6c8c').intern(), "")
                                .replace(BookingApi.decodeString(1, 1074, '\u566d').intern(), ""));
            }

            obj.put(BookingApi.decodeString(9, 1141, '\0').intern(), decodecode24);
            // Same key as roomID in sendReservationUpdate.
            obj.put(BookingApi.decodeString(11, 196, '\0').intern(), decodecode25);

            // An empty or null value leaves the key out rather than sending an empty string.
            if (TextUtils.isEmpty(decodecode26)) {

            } else {
                obj.put(BookingApi.decodeString(11, 1150, '\0').intern(), decodecode26);
            }

            obj.put(BookingApi.decodeString(7, 1161, '\ubbd2').intern(), decodecode21);
            obj.put(BookingApi.decodeString(7, 1168, '\u8bb9').intern(), decodecode27);
            obj.put(BookingApi.decodeString(8, 1175, '\0').intern(), price);
            // On Android, put(String, double) throws JSONException for NaN or infinity; the catch
            // then skips every put after this one, and the shortened body is still sent.
            obj.put(BookingApi.decodeString(6, 1183, '\0').intern(), fee);
            obj.put(BookingApi.decodeString(16, 1189, '\0').intern(), decodecode28);
            obj.put(BookingApi.decodeString(16, 1205, '\udcfb').intern(), decodecode4);
            obj.put(BookingApi.decodeString(17, 1221, '\0').intern(), decodecode5);
            obj.put(BookingApi.decodeString(18, 1238, '\0').intern(), decodecode6);
            obj.put(BookingApi.decodeString(15, 1256, '\0').intern(), decodecode7);
            obj.put(BookingApi.decodeString(15, 1271, '\u2dab').intern(), decodecode8);
            obj.put(BookingApi.decodeString(15, 1286, '\ufd43').intern(), decodecode9);
            obj.put(BookingApi.decodeString(19, 1301, '\0').intern(), decodecode10);
            obj.put(BookingApi.decodeString(7, 1320, '\ubaf6').intern(), decodecode11);
            obj.put(BookingApi.decodeString(9, 1327, '\u1cf5').intern(), decodecode12);

            obj.put(BookingApi.decodeString(4, 499, '\uae66').intern(), decodecode13);
            obj.put(BookingApi.decodeString(9, 503, '\0').intern(), decodecode14);
            // A constant true is always added last.
            obj.put(BookingApi.decodeString(7, 1336, '\0').intern(), true);
        } catch (JSONException e) {

        }

        JSONObject values = new JSONObject();

        {

            // The request number is the one-digit decoded string at 1343.
            new LocationJsonRequest(requester, this.requester.activity, PayloadBuilder2.buildPayload(BookingApi.decodeString(3, 279, '\0').intern(), obj, values), Integer.parseInt(BookingApi.decodeString(1, 1343, '\ub1db').intern()), BookingApi.decodeString(21, 1344, '\u2200').intern(), checkOutDate, new app.ui.ShowMessageForwardCallback(this, callback), BookingApi.decodeString(1, 1343, '\ub1db').intern());
        }

    }

    /**
     * Builds the room search body from the given values; the counts arrive as strings and are sent
     * unchanged.
     */
    public final void searchRooms(String checkIn, String source, String nights, String hotelName, String hotelId, String roomCount, String adultCount, String childCount, String infantCount, List<Integer> childAges, GpsLocator.ResponseCallback callback) {

        JSONObject obj = new JSONObject();

        try {

            obj.put(BookingApi.decodeString(12, 979, '\u86a7').intern(), checkIn);
            obj.put(BookingApi.decodeString(10, 991, '\0').intern(), source);
            obj.put(BookingApi.decodeString(6, 1001, '\ud11e').intern(), nights);
            obj.put(BookingApi.decodeString(10, 1007, '\u7b5f').intern(), hotelName);
            obj.put(BookingApi.decodeString(8, 491, '\0').intern(), hotelId);
            obj.put(BookingApi.decodeString(10, 1017, '\ub84e').intern(), roomCount);
            obj.put(BookingApi.decodeString(12, 1027, '\0').intern(), adultCount);
            obj.put(BookingApi.decodeString(9, 1039, '\0').intern(), childCount);
            obj.put(BookingApi.decodeString(12, 1048, '\ue45e').intern(), infantCount);

            // A null list leaves the key out; otherwise the list text is cut down exactly as in
            // sendFullBooking.
            if (childAges == null) {

            } else {
                obj.put(BookingApi.decodeString(13, 1060, '\u5750').intern(),
                        childAges
                                .toString()
                                .replace(BookingApi.decodeString(1, 1073, '\u6c8c').intern(), "")
                                .replace(BookingApi.decodeString(1, 1074, '\u566d').intern(), ""));
            }
        } catch (JSONException e) {

        }

        JSONObject values = new JSONObject();

        {

            // The request number is the one-digit decoded string at 1075; failures are shown and
            // then passed on by ShowMessageForwardCallback.
            new LocationJsonRequest(requester, this.requester.activity, PayloadBuilder2.buildPayload(BookingApi.decodeString(3, 279, '\0').intern(), obj, values), Integer.parseInt(BookingApi.decodeString(1, 1075, '\0').intern()), BookingApi.decodeString(25, 1076, '\ub3f5').intern(), true, new app.ui.ShowMessageForwardCallback(this, callback), BookingApi.decodeString(1, 1075, '\0').intern());
        }
    }

    // The tour requests: the code holds no request body or address for them, so they send nothing.
    public final void fetchSuggestTours(int provinceId, String fromDate, String toDate, String hotelId, String categoryId, String typeId, GpsLocator.ResponseCallback callback) {
    }

    /**
     * Returns at once without calling the callback, so a caller waiting for onSuccess or onFailed
     * gets neither.
     */
    public final void fetchTourDetails(long activityPackageId, String fromDate, String toDate, String tourId, String tourAvailabilityId, long packageId, String typeId, GpsLocator.ResponseCallback callback) {
    }
}
