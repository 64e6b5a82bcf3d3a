/*
 * Click handler for the departure-point field of the flight search screen. It marks the scope as
 * departure, then branches on the flight type. For domestic flights it either loads airline data
 * when the in-memory airport list is empty or opens the place picker with that list. For
 * international flights it fills the airport data from a cached preference entry when absent,
 * saves the airport list as JSON under a decoded key, and opens the airport list screen. A null
 * flight type does nothing.
 */
package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Airport;
import com.brarador.ticketlib.Entity.Respon.AirportInternational;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class FlightSearchActivity$2 implements View.OnClickListener {
    /**
     * Key for the block transform; blockDecode clones it before each use, so the shared array is
     * never handed to the transform directly.
     */
    private static int[] blockKey = {};

    private FlightSearchActivity ui;

    FlightSearchActivity$2(FlightSearchActivity ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        // This scope value is what openListAirport receives below, marking the request as the
        // departure point.
        ui.flightScope = FlightConstants.PointType.DiemDi;
        if (ui.flightType != null) {
            switch (ui.flightType) {
                case NoiDia:
                    //check data for screen airport list if null request and update.
                    if (ui.airportItems == null || ui.airportItems.size() == 0) {
                        ui.loadAirlines();
                        return;
                    } else {
                        ui.openPlacePicker(ui.airportItems);
                        return;
                    }

                case QuocTe:
                    // The cached value is read from preferences under an MD5-derived key,
                    // decrypted with the store's context and parsed as AirportInternational; a
                    // missing entry is read as an empty string.
                    if (ui.airportData == null || ui.airportData.data == null) {
                        Gson cacheConverter = new Gson();
                        if (ui.settings == null) {
                            ui.settings = new PreferenceStore4(ui);
                        }
                        PreferenceStore4 cache = ui.settings;
                        String cacheKey = blockDecode(new int[]{}, 9).intern();
                        ui.airportData = (cacheConverter.fromJson(TicketUtils.decryptData(
                                cache.prefs.getString(TicketUtils.md5ToUuid(cacheKey), ""), cache.context),
                                AirportInternational.class));
                    }

                    if (ui.settings == null) {
                        ui.settings = new PreferenceStore4(ui);
                    }

                    String listKey = blockDecode(new int[]{}, 4).intern();
                    Gson converter = new Gson();
                    List<Airport> airport = ((AirportInternational.DataExternal) ui.airportData.data).getAirport();
                    // A null airport list is saved as JSON null rather than skipped, so the key is
                    // overwritten before the list screen opens.
                    ui.settings.saveString(listKey, airport == null
                            ? converter.toJson(JsonNull.INSTANCE)
                            : converter.toJson(airport, airport.getClass()));
                    // start screen airport
                    ActivityHelper.openListAirport(ui, ui.flightScope, FlightConstants.RequestCode.AirportNew);
                    return;
            }
        }
    }

    // Decodes an obfuscated string that is stored as enciphered blocks of four characters
    private static String blockDecode(int[] data, int length) {
        char[] block = new char[4];
        // Each int packs two chars, high 16 bits first, so two ints fill one four-char block and
        // the buffer is twice the input length before being cut to length chars.
        char[] result = new char[data.length << 1];
        int[] key = (int[]) blockKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.transform(block, key, false);
            int position = i << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
        }
        return new String(result, 0, length);
    }
}
