/*
 * Another Gson type token for ArrayList of SeatGroup, giving the same type as
 * TripSeatGroupListType.
 */
package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TripSeatGroupListType2
        extends TypeToken<ArrayList<SeatGroup>> {
    TripSeatGroupListType2() {
    }
}
