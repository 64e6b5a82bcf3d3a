/*
 * Gson type token that captures ArrayList<AirportItem> as a generic Type.
 */
package app.ui;

import com.brarador.ticketlib.Entity.AirportItem;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class AirportItemListType extends TypeToken<ArrayList<AirportItem>> {
}
