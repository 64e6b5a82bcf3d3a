package app.ui;

import com.brarador.ticketlib.Entity.FlightCommonEntity;

import java.util.ArrayList;

import app.ui.pB;

final class FlightSearchActivity2$19 extends pB<ArrayList<FlightCommonEntity>> {
}
