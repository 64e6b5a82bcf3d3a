package app.ui;

import com.brarador.ticketlib.Entity.AirportItem;

import java.util.ArrayList;

final class AirportItemRemoveType extends TypeToken<ArrayList<AirportItem>> {
}
