package app.ui;

import com.brarador.vetaulib.Entity.SeatGroup;

import java.util.ArrayList;

final class TrainBookingActivity$6 extends TypeHolder<ArrayList<SeatGroup>> {
    TrainBookingActivity$6() {
    }
}
