package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;

final class SeatGroupListTypeHolder extends TypeHolder<ArrayList<SeatGroup>> {
    SeatGroupListTypeHolder() {
    }
}
