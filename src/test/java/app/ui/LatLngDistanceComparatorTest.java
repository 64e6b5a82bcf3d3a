/*
 * Runs as a plain JUnit test without Robolectric. It parses three Place2 entries with Gson and
 * sorts them by distance from a fixed LatLng, nearest first.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LatLngDistanceComparatorTest {

    @Test
    public void placesReadByGsonSortNearestFirst() {
        String json = "[{\"name\":\"far\",\"latitude\":21.5,\"longitude\":106.0},"
                + "{\"name\":\"near\",\"latitude\":21.03,\"longitude\":105.85},"
                + "{\"name\":\"mid\",\"latitude\":21.2,\"longitude\":105.9}]";
        List<Place2> places = new Gson().fromJson(json, new TypeToken<List<Place2>>() {}.getType());
        // From (21.0, 105.8), "near" at (21.03, 105.85) is closest and "far" at (21.5, 106.0) is
        // farthest.
        Collections.sort(places, new LatLngDistanceComparator(new LatLng(21.0, 105.8)));
        // A delta of 0.0 works because the parsed latitudes are compared as read.
        assertEquals(21.03, places.get(0).latitude, 0.0);
        assertEquals(21.5, places.get(2).latitude, 0.0);
    }
}
