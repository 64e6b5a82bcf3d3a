package app.ui;

import com.brarador.ticketlib.Entity.FlightCommonEntity;

import java.util.ArrayList;

final class TimeListType extends TypeToken<ArrayList<FlightCommonEntity>> {
}
