/*
 * Gson TypeToken that holds the generic type ArrayList<DetailEntity> for deserialization.
 */
package app.ui;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class DetailListType2 extends TypeToken<ArrayList<DetailEntity>> {
}
