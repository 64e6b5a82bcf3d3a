package app.ui;

import com.brarador.ticketlib.Entity.Passenger;

import java.util.ArrayList;

final class PassengerListTypeToken extends pB<ArrayList<Passenger>> {
    PassengerListTypeToken() {
    }
}
