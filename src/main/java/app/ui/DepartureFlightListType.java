/*
 * Captures the generic type ArrayList<FlightCommonEntity> so Gson can rebuild the first list that
 * FlightSortActivity reads from its launch extras.
 */
package app.ui;

import com.brarador.ticketlib.Entity.FlightCommonEntity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class DepartureFlightListType extends TypeToken<ArrayList<FlightCommonEntity>> {
}
