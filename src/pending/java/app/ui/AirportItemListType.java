package app.ui;

import com.brarador.ticketlib.Entity.AirportItem;

import java.util.ArrayList;

public final class AirportItemListType extends TypeToken<ArrayList<AirportItem>> {
}
