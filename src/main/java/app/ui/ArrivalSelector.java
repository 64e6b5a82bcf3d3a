/*
 * Handles a tap on the arrival row of ChangeFlightActivity. It puts the activity into arrival mode
 * and refuses to go on until a departure code exists. For a domestic flight it asks the server for
 * destinations. Otherwise it stores the region list in the preference store and opens the airport
 * list screen. It keeps no state of its own and reads and writes the host activity's fields
 * directly.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.ArrayList;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import app.ui.FlightConstants.PointType;
import app.ui.FlightConstants.RequestCode;

final class ArrivalSelector extends InfoViewHolder {

    /**
     * Host activity whose fields this holder reads and changes; set once in the constructor.
     */
    private ChangeFlightActivity activity;
    private static char[] keyData = {};
    private static long keyLong = -991483294664914692L;

    @Override
    public final void onItemClick() {
        // placeMode is set before the departCode check, so a rejected tap still leaves the
        // activity in arrival mode for the next place-picker result.
        this.activity.placeMode = PointType.DiemDen;
        if (StringUtils.isEmpty(this.activity.departCode)) {
            ChangeFlightActivity host = this.activity;
            String message = host.getString(R.string.vmb20_pls_date_departure);
            NotificationDialog notice = new NotificationDialog(host, message, "", "", new DialogCallback(host));
            host.dialog = notice;
            notice.show();
            return;
        }

        this.activity.currentPlace = PointType.DiemDen;
        if (this.activity.selectedFlight != null) {
            // Domestic flights skip the region list: requestAirways sends code 122, and onFinished
            // passes the reply to loadAirways, which opens the place picker.
            if (this.activity.selectedFlight.getDomestic()) {
                this.activity.requestAirways();
                return;
            }

            if (this.activity.departAirport != null && !StringUtils.isEmpty(this.activity.departAirport.getCode())) {
                ChangeFlightActivity host = this.activity;
                if (host.settings == null) {
                    host.settings = new PreferenceStore4(host);
                }

                PreferenceStore4 store = host.settings;
                String key = decodeString(4, 0, '\u8653').intern();
                Gson writer = new Gson();
                // regionList is rebuilt in onActivityResult whenever a departure airport is
                // chosen. A null list is written as JSON null rather than skipped, so the stored
                // value is replaced either way.
                ArrayList regions = this.activity.regionList;
                String json;
                if (regions == null) {
                    json = writer.toJson(JsonNull.INSTANCE);
                } else {
                    json = writer.toJson(regions, regions.getClass());
                }
                store.saveString(key, json);
                ChangeFlightActivity target = this.activity;
                // The picked airport returns through onActivityResult as RequestCode.AirportNew
                // and is assigned by currentPlace, which was set to DiemDen above.
                ActivityHelper.openListAirport(target, target.currentPlace, RequestCode.AirportNew);
                return;
            }

            // Reached for an international flight when no departure airport with a non-empty code
            // has been chosen yet.
            ChangeFlightActivity host = this.activity;
            String message = host.getString(R.string.vmb20_lable_VuiLongChonDiemKhoiHanh);
            NotificationDialog notice = new NotificationDialog(host, message, "", "", new DialogCallback(host));
            host.dialog = notice;
            notice.show();
        }
    }

    /**
     * viewId is not used; the row is always bound to R.id.arrival.
     */
    ArrivalSelector(ChangeFlightActivity activity, View view, int viewId) {
        super(view, R.id.arrival);
        this.activity = activity;
    }

    // Decodes a string from the key table, mixing each char with its position and the seed.
    private static String decodeString(int length, int offset, char seed) {
        char[] result = new char[length];
        for (int index = 0; index < result.length; index++) {
            result[index] = ((char) (keyData[offset + index] ^ (((long) index) * keyLong) ^ ((long) seed)));
        }
        return new String(result);
    }
}
