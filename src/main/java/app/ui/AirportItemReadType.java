/*
 * Gson type token for ArrayList<AirportItem>; getRecentAirports parses stored JSON with it.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AirportItem;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class AirportItemReadType extends TypeToken<ArrayList<AirportItem>> {
}
