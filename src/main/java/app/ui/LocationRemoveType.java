/*
 * Gson type token for ArrayList<LocationEntity>; removeRecentLocation parses stored JSON with it.
 */
package app.ui;

import com.brarador.ticketlib.Entity.LocationEntity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class LocationRemoveType extends TypeToken<ArrayList<LocationEntity>> {
}
