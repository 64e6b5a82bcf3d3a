package app.ui;

import com.brarador.ticketlib.Entity.AirportItem;

import java.util.ArrayList;

final class AirportItemReplaceType extends TypeToken<ArrayList<AirportItem>> {
}
