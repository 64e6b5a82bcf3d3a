package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TripListActivity$6
        extends TypeToken<ArrayList<SeatGroup>> {
    TripListActivity$6() {
    }
}
