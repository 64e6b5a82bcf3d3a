/*
 * Captures the generic type ArrayList<CityItem> so Gson can read a JSON array into a list of city
 * items.
 */
package app.ui;

import com.brarador.seslib.networks.entities.response.CityItem;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class CityListToken extends TypeToken<ArrayList<CityItem>> {
   CityListToken() {
      super();
   }
}
