package app.ui;

import com.brarador.ticketlib.Entity.FlightCommonEntity;

import java.util.ArrayList;

final class FlightListType extends TypeToken<ArrayList<FlightCommonEntity>> {
}
