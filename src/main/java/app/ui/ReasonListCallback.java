/*
 * Receives the list of cancellation reasons and, on the UI thread, parses the JSON array into
 * CancelReason objects with the activity's Gson converter. It always appends an "other reason"
 * entry from resources, then opens the cancel-reason dialog for the CancelBookingResponse given at
 * construction. onFailed is empty.
 */
package app.ui;

import com.ralleza.entity.respon.CancelBookingResponse;
import com.ralleza.entity.respon.CancelReason;
import com.brarador.Agribank3g.R;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

final class ReasonListCallback implements GpsLocator.ResponseCallback {
    final RoomBookingActivity activity;
    final CancelBookingResponse response;

    ReasonListCallback(RoomBookingActivity roomBookingActivity, CancelBookingResponse cancelBookingResponse) {
        this.activity = roomBookingActivity;
        this.response = cancelBookingResponse;
    }

    @Override
    public final void onSuccess(int i, String str) {
        final String str2 = str;
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ArrayList arrayList;
                try {
                    Gson jsonParser3 = ReasonListCallback.this.activity.jsonConverter;
                    // Wrapping the text in JSONArray first checks that it is a JSON array. A
                    // JSONException falls back to an empty list, so the dialog still opens with
                    // only the other-reason choice.
                    String json = new JSONArray(str2).toString();
                    TypeToken reasonListTypeToken = new ReasonListTypeToken();
                    Type type = reasonListTypeToken.getType();
                    arrayList = (ArrayList) (json == null ? null : jsonParser3.fromJson(new StringReader(json), type));
                } catch (JSONException e) {
                    arrayList = new ArrayList();
                }
                // This entry is added after parsing, so the free-text option always comes last in
                // the dialog.
                arrayList.add(new CancelReason(ReasonListCallback.this.activity.getString(R.string.bh_other_reason)));
                RoomBookingActivity.showCancelReasonDialog(ReasonListCallback.this.activity, arrayList, ReasonListCallback.this.response);
            }
        });
    }

    @Override
    public final void onFailed(int i, String str, String str2, String str3) {
    }
}
