package app.ui;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

final class FlightSearchActivity$7 extends TypeCapture<ArrayList<DetailEntity>> {
}
