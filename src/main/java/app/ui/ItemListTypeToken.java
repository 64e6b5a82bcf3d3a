/*
 * Gives Gson the generic list type ArrayList of PlaceType, for reading lists at runtime.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class ItemListTypeToken extends TypeToken <ArrayList <PlaceType>> {
}
