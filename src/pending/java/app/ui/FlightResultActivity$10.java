package app.ui;

import com.brarador.ticketlib.Entity.FlightCommonEntity;

import java.util.ArrayList;

import app.ui.pB;

final class FlightResultActivity$10 extends pB<ArrayList<FlightCommonEntity>> {
}
