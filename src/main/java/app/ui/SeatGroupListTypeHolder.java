/*
 * Gives Gson the full generic type ArrayList<SeatGroup> so it can deserialize seat group lists.
 */
package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class SeatGroupListTypeHolder extends TypeToken<ArrayList<SeatGroup>> {
    SeatGroupListTypeHolder() {
    }
}
