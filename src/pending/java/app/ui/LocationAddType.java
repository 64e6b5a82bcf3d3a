package app.ui;

import com.brarador.ticketlib.Entity.LocationEntity;

import java.util.ArrayList;

final class LocationAddType extends TypeToken<ArrayList<LocationEntity>> {
}
