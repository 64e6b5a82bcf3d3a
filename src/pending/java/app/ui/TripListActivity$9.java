package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final class TripListActivity$9
        extends TypeToken<ArrayList<SeatGroup>> {
    TripListActivity$9() {
    }
}
