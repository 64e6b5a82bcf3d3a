/*
 * Handles a tap on the departure row. For a domestic flight it reuses the cached departure list,
 * or requests it when the cache is empty. Otherwise it looks for a cached international airport
 * reply in the preference store and sends a request when none is stored. When the cached reply has
 * airports, it saves the airport list and opens the airport list screen so the user can pick a
 * departure.
 */
package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.Airport;
import com.brarador.ticketlib.Entity.Respon.AirportInternational;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import app.ui.FlightConstants.PointType;
import app.ui.FlightConstants.RequestCode;

final class DepartSelector extends InfoViewHolder {

    private static int keyMask;
    private static char iconColor;
    private static long keyBase = 865264717199164689L;
    private ChangeFlightActivity activity;

    @Override
    public final void onItemClick() {
        this.activity.placeMode = PointType.DiemDi;
        // The domestic path sets only placeMode, because its answer comes back through the place
        // picker rather than the airport list.
        if (this.activity.selectedFlight != null && this.activity.selectedFlight.getDomestic()) {
            // A null or empty cache triggers submitDepartRequest. Its reply, handled by
            // loadAirportParams, both fills the cache and opens the picker.
            if ((this.activity.airwaysListCache == null) || !(this.activity.airwaysListCache.size() > 0)) {
                this.activity.submitDepartRequest();
            } else {
                this.activity.openPlacePicker(this.activity.airwaysListCache);
            }
            return;
        }

        // currentPlace is set first, so the AirportNew result counts as the departure whichever
        // path opens the list.
        this.activity.currentPlace = PointType.DiemDi;
        if (this.activity.settings == null) {
            this.activity.settings = new PreferenceStore4(this.activity);
        }

        PreferenceStore4 store = this.activity.settings;
        String cacheKey = decodeString(new char[]{}, new char[]{}, '\0', new char[]{}, 366465685).intern();
        // An empty decrypted value means nothing is cached, so the request is sent. Its reply in
        // onFinished stores the data and opens the list itself.
        if (StringUtils.isEmpty(TicketUtils.decryptData(store.prefs.getString(TicketUtils.md5ToUuid(cacheKey), ""), store.context))) {
            this.activity.submitAirportRequest();
        } else {
            ChangeFlightActivity host = this.activity;
            Gson parser = new Gson();
            if (this.activity.settings == null) {
                this.activity.settings = new PreferenceStore4(this.activity);
            }

            PreferenceStore4 cacheStore = this.activity.settings;
            String cachedKey = decodeString(new char[]{}, new char[]{}, '\0', new char[]{}, 366465685).intern();
            host.airportInternational = parser.fromJson(TicketUtils.decryptData(cacheStore.prefs.getString(TicketUtils.md5ToUuid(cachedKey), ""), cacheStore.context), AirportInternational.class);
            // A cached reply that parses to null or holds no airports leaves the screen unchanged.
            if (this.activity.airportInternational != null
                    && this.activity.airportInternational.data != null
                    && this.activity.airportInternational.data.getAirport() != null
                    && this.activity.airportInternational.data.getAirport().size() > 0) {
                ChangeFlightActivity owner = this.activity;
                if (owner.settings == null) {
                    owner.settings = new PreferenceStore4(owner);
                }

                PreferenceStore4 saveStore = owner.settings;
                String listKey = decodeString(new char[]{}, new char[]{}, '\u6c27', new char[]{}, 0).intern();
                Gson writer = new Gson();
                List<Airport> airports = this.activity.airportInternational.data.getAirport();
                String json = airports == null ? writer.toJson(JsonNull.INSTANCE) : writer.toJson(airports, airports.getClass());
                saveStore.saveString(listKey, json);
                ChangeFlightActivity target = this.activity;
                ActivityHelper.openListAirport(target, target.currentPlace, RequestCode.AirportNew);
            }
        }
    }

    DepartSelector(ChangeFlightActivity activity, View view, int viewId) {
        super(view, R.id.depart);
        this.activity = activity;
    }

    // Decodes a string with a key stream advanced per char.
    private static String decodeString(char[] encoded, char[] schedule, char seed, char[] state, int shift) {
        char[] stateCopy = state.clone();
        char[] scheduleCopy = schedule.clone();
        stateCopy[0] ^= seed;
        scheduleCopy[2] += ((char) shift);
        char[] result = new char[encoded.length];
        int index;
        for (index = 0; index < result.length; ++index) {
            KeyScheduler.advance(stateCopy, scheduleCopy, index);
            result[index] = ((char) (encoded[index] ^ stateCopy[(index + 3) % 4] ^ DepartSelector.keyBase ^ ((long) keyMask) ^ ((long) DepartSelector.iconColor)));
        }

        return new String(result);
    }
}
