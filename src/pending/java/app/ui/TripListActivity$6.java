package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;

final class TripListActivity$6
        extends TypeToken<ArrayList<SeatGroup>> {
    TripListActivity$6() {
    }
}
