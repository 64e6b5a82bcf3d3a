/*
 * Gson type token for ArrayList<AirportItem>; removeRecentAirport parses stored JSON with it.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AirportItem;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class AirportItemReplaceType extends TypeToken<ArrayList<AirportItem>> {
}
