/*
 * Reads taxi route JSON into RouteSummary with Gson and converts it with toRoute into a TripRoute.
 * It checks where each server field lands, that a missing line or corner stays null, and that
 * buildRequest maps the route back. The last test turns a saved AddressEntry into a Place2 with
 * toPlaceInfo.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The taxi route as the server sends it (RouteSummary, read by Gson) and as the map draws it (TripRoute). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteSummaryTest {

    /**
     * An encoded point string. The tests only check the point count and two coordinates it yields,
     * and that it comes back unchanged from the round trip.
     */
    private static final String LINE = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";

    @Test
    public void serverRouteBecomesTheDrawnLineWithItsCornersAndTexts() {
        RouteSummary summary = new Gson().fromJson("{\"distance\":1200,\"distanceText\":\"1.2 km\",\"duration\":300,"
                + "\"durationText\":\"5 min\",\"pointsEndcode\":\"" + LINE + "\",\"southWest\":{\"lat\":21.0,\"lng\":105.8},"
                + "\"northEast\":{\"lat\":21.1,\"lng\":105.9}}", RouteSummary.class);
        Place2 from = new Place2("A", "a", 21.0, 105.8);
        Place2 to = new Place2("B", "b", 21.1, 105.9);

        // from and to have the same coordinates as southWest and northEast. The origin and
        // destination point checks below therefore hold whichever of the two toRoute copies.
        TripRoute route = summary.toRoute(from, to);

        assertEquals(3, route.points.size());
        assertEquals(38.5, route.points.get(0).latitude, 1e-5);
        assertEquals(-126.453, route.points.get(2).longitude, 1e-5);
        assertEquals(21.0, route.originPoint.latitude, 0);
        assertEquals(105.9, route.destinationPoint.longitude, 0);
        // Field names differ between the two types: distance lands in stateCode, distanceText in
        // title, duration in timestamp and durationText in tag.
        assertEquals(1200, route.stateCode);
        assertEquals("1.2 km", route.title);
        assertEquals(300, route.timestamp);
        assertEquals("5 min", route.tag);
        assertSame(from, route.originStop);
        assertSame(to, route.destinationStop);
    }

    @Test
    public void routeWithoutLineOrCornersKeepsThemUnset() {
        // Only distance is present and both places are null. toRoute still returns a route, with
        // the line and both points left null.
        TripRoute route = new Gson().fromJson("{\"distance\":5}", RouteSummary.class).toRoute(null, null);

        assertNull(route.points);
        assertNull(route.originPoint);
        assertNull(route.destinationPoint);
    }

    @Test
    public void drawnRouteGoesBackToTheSameServerRoute() {
        RouteSummary summary = new Gson().fromJson("{\"distance\":1200,\"duration\":300,\"pointsEndcode\":\"" + LINE
                + "\",\"southWest\":{\"lat\":21.0,\"lng\":105.8}}", RouteSummary.class);

        // The JSON key pointsEndcode is read into pointsEncoded, and buildRequest returns that
        // same string along with distance, duration and southWest. northEast was absent and stays
        // null.
        RouteSummary back = summary.toRoute(null, null).buildRequest();

        assertEquals(LINE, back.pointsEncoded);
        assertEquals(1200, back.distance);
        assertEquals(300, back.duration);
        assertEquals(105.8, back.southWest.lng, 0);
        assertNull(back.northEast);
    }

    @Test
    public void savedAddressBecomesAPlaceUnderItsServerId() {
        AddressEntry entry = new Gson().fromJson("{\"id\":\"s1\",\"placeId\":\"p1\",\"name\":\"Home\",\"address\":\"12 A St\","
                + "\"fullAddress\":\"12 A St, Hanoi\",\"type\":1,\"count\":4,\"location\":{\"lat\":21.0,\"lng\":105.8}}",
                AddressEntry.class);

        // toPlaceInfo puts the saved name into customName, the short address into name and the
        // server id into vnpayId, while placeId becomes the place's id.
        Place2 place = entry.toPlaceInfo();

        assertEquals("Home", place.customName);
        assertEquals("12 A St", place.name);
        assertEquals("12 A St, Hanoi", place.address);
        assertEquals("s1", place.vnpayId);
        assertEquals("p1", place.id);
        assertEquals(1, place.type);
        assertEquals(4, place.count);
        assertEquals(105.8, place.longitude, 0);
    }
}
