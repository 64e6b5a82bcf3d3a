package app.ui;

import android.view.View;

import com.brarador.ticketlib.Entity.Airport;
import com.brarador.ticketlib.Entity.Respon.AirportInternational;
import com.brarador.ticketlib.Utils.ActivityHelper;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

final class FlightSearchActivity$2 implements View.OnClickListener {
    private static int[] blockKey = {};

    private FlightSearchActivity ui;

    FlightSearchActivity$2(FlightSearchActivity ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        ui.selectingPoint = FlightConstants.PointType.DiemDi;
        if (ui.flightScope != null) {
            switch (ui.flightScope) {
                case NoiDia:
                    //check data for screen airport list if null request and update.
                    if (ui.airportItems == null || ui.airportItems.size() == 0) {
                        ui.loadAirlines();
                        return;
                    } else {
                        ui.setListAirport(ui.airportItems);
                        return;
                    }

                case QuocTe:
                    if (ui.selectedOrigin == null || ui.selectedOrigin.data == null) {
                        Gson cacheConverter = new Gson();
                        if (ui.settings == null) {
                            ui.settings = new PreferenceStore4(ui);
                        }
                        PreferenceStore4 cache = ui.settings;
                        String cacheKey = blockDecode(new int[]{}, 9).intern();
                        ui.setListAirportInternationalCache(cacheConverter.fromJson(PreferenceCodec.decodeValue(
                                cache.prefs.getString(PreferenceCodec.encodeKey(cacheKey), ""), cache.context),
                                AirportInternational.class));
                    }

                    if (ui.settings == null) {
                        ui.settings = new PreferenceStore4(ui);
                    }

                    String listKey = blockDecode(new int[]{}, 4).intern();
                    Gson converter = new Gson();
                    List<Airport> airport = ((AirportInternational.DataExternal) ui.selectedOrigin.data).getAirport();
                    ui.settings.saveString(listKey, airport == null
                            ? converter.toJson(JsonNull.INSTANCE)
                            : converter.toJson(airport, airport.getClass()));
                    // start screen airport
                    ActivityHelper.openListAirport(ui, ui.selectingPoint, FlightConstants.RequestCode.AirportNew);
                    return;
            }
        }
    }

    // Decodes an obfuscated string that is stored as enciphered blocks of four characters
    private static String blockDecode(int[] data, int length) {
        char[] block = new char[4];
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
