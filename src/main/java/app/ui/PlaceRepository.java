/*
 * Contract for storing and querying Place2 entries, as a list addressed by index (insert, move,
 * get, replace) plus lookups by location, favorites, a selected place and a default place.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface PlaceRepository {
    Place2 getSelected();
    List<Place2> getAll();
    List<Place2> getNearby(Location location);
    void remove(Place2 place);
    void insertAt(Place2 place, int index, boolean flag);
    void replaceAll(List<Place2> places);
    void add(Place2 place);
    void move(Place2 place, int fromIndex, int toIndex);
    List<Place2> getFavorites();
    List<Place2> findNear(LatLng latLng);
    Place2 updatePlace(Place2 place);
    Place2 getDefault();
    Place2 getAt(int index);
    Place2 findNearest(Location location);
    void setAll(List<Place2> places);
}
