/*
 * Sends the cancel request after the user confirms. It collects the booking's queryId, the preset
 * reason as JSON, the free-text reason and the cancel amount. These go into a JSON body under keys
 * from BookingApi.decodeString, and PayloadBuilder2 wraps the body with a command name. A
 * LocationJsonRequest carries the payload, and its reply passes through SessionTimeoutRelay to
 * CancelRequestCallback.
 */
package app.ui;

import android.view.View;

import com.ralleza.entity.respon.CancelReason;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class SubmitCancelListener implements View.OnClickListener {

    private CancelHotelActivity activity;

    SubmitCancelListener(CancelHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p1) {

        int i = CancelHotelActivity.stateCounterSaved + 9;
        CancelHotelActivity.stateCounter = i % 128;
        int parity = i % 2;
        BookingApi bookingApi = this.activity.bookingApi;

        // hotelBooking must be set here; the confirm card stays clickable even when onCreate found
        // no booking.
        String queryId = this.activity.hotelBooking.queryId;
        Gson jsonConverter = this.activity.jsonConverter;
        CancelReason selectedReason = this.activity.selectedReason;

        String cancelObj;
        if (selectedReason != null) {
            // Serialized by its runtime class, so fields of any subclass are included too.
            cancelObj = jsonConverter.toJson(selectedReason, selectedReason.getClass());
        } else {
            i = CancelHotelActivity.stateCounterSaved + 43;
            CancelHotelActivity.stateCounter = i % 128;
            if (i % 2 != 0) {
                cancelObj = jsonConverter.toJson(JsonNull.INSTANCE);
            } else {
                cancelObj = jsonConverter.toJson(JsonNull.INSTANCE);
                ((CancelHotelActivity) null).hashCode();
            }
        }

        // The typed text is sent even when a preset reason is also selected.
        String reason = this.activity.reasonAdapter.inputValue.trim();
        // The amount is truncated to int before becoming text; for example, 300000.0 becomes
        // "300000".
        String amount = String.valueOf((int) this.activity.bookingInfo.getAmountVnd());
        CancelRequestCallback callback = new CancelRequestCallback(this.activity);

        // The header object stays empty and is passed to the payload builder as is.
        JSONObject requestHeader = new JSONObject();
        JSONObject requestBody = new JSONObject();
        try {
            String cancelKey = BookingApi.decodeString(6, 535, '\0').intern();
            requestBody.put(cancelKey,
                    BookingApi.decodeString(5, 541, '\0').intern());
            requestBody.put(BookingApi.decodeString(9, 546, '\0').intern(),
                    queryId);
            requestBody.put(BookingApi.decodeString(9, 555, '\0').intern(),
                    amount);
            if (!StringUtils.isEmpty(cancelObj)) {
                JSONObject cancelJson = new JSONObject(cancelObj);
                requestBody.put(BookingApi.decodeString(12, 564, '\u30c5').intern(), cancelJson);
            }
            requestBody.put(BookingApi.decodeString(11, 576, '\u8af2').intern(),
                    reason);
        } catch (JSONException e) {
            // A JSONException is only logged; the request below is still sent with whatever fields
            // were added before the failure.
            Logger2.logException(bookingApi, e);
        }

        GpsLocator requester = bookingApi.requester;
        // This code is parsed with Integer.parseInt, so it must be numeric text, and the same
        // string is also passed as the last argument.
        String requestCode = BookingApi.decodeString(2, 587, '\u6112').intern();
        String requestTag = BookingApi.decodeString(27, 589, '\u8989').intern();
        String commandName = BookingApi.decodeString(4, 462, '\0').intern();

        String cmd = commandName;
        // The relay sits between the request and the callback, so replies reach
        // CancelRequestCallback through it.
        SessionTimeoutRelay sessionRelay = new SessionTimeoutRelay(bookingApi, callback);
        // The request object is not stored; everything the reply needs goes in through its
        // constructor.
        new LocationJsonRequest(
                requester,
                requester.activity,
                PayloadBuilder2.buildPayload(cmd, requestHeader, requestBody),
                Integer.parseInt(requestCode),
                requestTag,
                true,
                sessionRelay,
                requestCode);

        i = CancelHotelActivity.stateCounterSaved + 91;
        CancelHotelActivity.stateCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 47 / 0;
        }
    }
}
