package app.ui;

import com.brarador.ticketlib.Entity.LocationEntity;

import java.util.ArrayList;

final class LocationRemoveType extends TypeToken<ArrayList<LocationEntity>> {
}
