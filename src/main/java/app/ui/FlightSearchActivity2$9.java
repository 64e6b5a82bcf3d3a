/*
 * Captures the ArrayList<FlightCommonEntity> generic type so Gson can build that list type.
 */
package app.ui;

import com.brarador.ticketlib.Entity.FlightCommonEntity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

final class FlightSearchActivity2$9 extends TypeToken<ArrayList<FlightCommonEntity>> {
}
