/*
 * Gson type token that carries the generic type ArrayList<Place3>, so the place list can be
 * deserialised from the intent extras.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class PlaceListTypeToken extends TypeToken<ArrayList<Place3>> {
    PlaceListTypeToken() {
    }
}
