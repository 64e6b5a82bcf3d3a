package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;

final class TripSeatGroupListType
        extends TypeToken<ArrayList<SeatGroup>> {
    TripSeatGroupListType() {
    }
}
