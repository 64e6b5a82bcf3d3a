package app.ui;

import com.brarador.ticketlib.Entity.LocationEntity;

import java.util.ArrayList;

final class LocationBrowseType extends TypeToken<ArrayList<LocationEntity>> {
}
