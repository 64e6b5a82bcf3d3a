package app.ui;

import com.brarador.ticketlib.Entity.DetailEntity;

import java.util.ArrayList;

final class LocationListType extends TypeToken<ArrayList<DetailEntity>> {
}
