package app.ui;

import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.ArrayList;

final class PassengerListType extends TypeToken<ArrayList<VJPassenger>> {
    PassengerListType() {
    }
}
