/*
 * Checks SuggestTourDetailsEntity three ways. Gson reads the tour JSON through its key names, a
 * Parcel write and read gives back the same values, and getLowestPricePackages picks one package
 * per departure date. The first two tests share the JSON constant; the third builds a reply with
 * only packages.
 */
package com.ralleza.entity.suggesttour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SuggestTourDetailsEntityTest {

    /**
     * originalPrice and filterActivityPackageId are left out, so the tests can check that missing
     * values stay null both after Gson and after the Parcel.
     */
    private static final String JSON = "{\"tourId\":7,\"tourName\":\"Ha Long\",\"finalPrice\":1500000,"
            + "\"isHaveShuttleCar\":true,\"rating\":4.5,"
            + "\"info\":[{\"title\":\"T\",\"description\":\"D\"}],"
            + "\"tourPlanning\":[{\"title\":\"Day 1\",\"content\":\"Cruise\"}],"
            + "\"images\":[{\"imageUrl\":\"http://x/1.jpg\"}],"
            + "\"tourServices\":[{\"description\":\"Lunch\",\"highlight\":true}]}";

    @Test
    public void gsonReadsTheSerializedNames() {
        SuggestTourDetailsEntity tour = new Gson().fromJson(JSON, SuggestTourDetailsEntity.class);
        assertEquals(7, tour.tourId);
        assertEquals("Ha Long", tour.tourName);
        assertEquals(1500000d, tour.finalPrice, 0);
        assertNull(tour.originalPrice);
        // The key isHaveShuttleCar fills the field haveShuttleCar.
        assertTrue(tour.haveShuttleCar);
        // The JSON has no instantBooking key, yet the test expects true.
        assertTrue(tour.instantBooking);
        assertEquals("D", tour.info.get(0).description);
        assertEquals("Cruise", tour.tourPlanning.get(0).content);
        assertEquals("http://x/1.jpg", tour.images.get(0).imageUrl);
        assertTrue(tour.tourServices.get(0).highlight);
    }

    @Test
    public void parcelRoundTripKeepsFieldsAndNullPrices() {
        SuggestTourDetailsEntity tour = new Gson().fromJson(JSON, SuggestTourDetailsEntity.class);
        // filterPackageName is set by hand, not from JSON, to check that a value set after parsing
        // also crosses the Parcel.
        tour.filterPackageName = "P1";
        Parcel parcel = Parcel.obtain();
        tour.writeToParcel(parcel, 0);
        // The position is rewound before reading; otherwise createFromParcel would read from the
        // end of the written data.
        parcel.setDataPosition(0);
        SuggestTourDetailsEntity copy = SuggestTourDetailsEntity.CREATOR.createFromParcel(parcel);
        // The Parcel goes back to the pool once the copy is built; the asserts then read only the
        // copy's fields.
        parcel.recycle();
        assertEquals("Ha Long", copy.tourName);
        assertEquals(1500000d, copy.finalPrice, 0);
        // A null price has to come back as null, not 0, so the write and read keep track of
        // whether it was set.
        assertNull(copy.originalPrice);
        assertNull(copy.filterActivityPackageId);
        assertEquals("P1", copy.filterPackageName);
        assertEquals(4.5f, copy.rating, 0);
        assertEquals("Day 1", copy.tourPlanning.get(0).title);
        assertEquals("http://x/1.jpg", copy.images.get(0).imageUrl);
        assertTrue(copy.haveShuttleCar);
    }

    @Test
    public void lowestPricePackagesKeepCheapestPerDateAndSkipSoldOut() {
        // Date 01/05 has prices 300, 200 and 200, and b is expected, the first of the two lowest.
        // Date 02/05 has d at 100 with no tickets left, so e at 400 is kept instead.
        String json = "{\"packages\":["
                + "{\"tourAvailabilityId\":\"a\",\"departureDate\":\"01/05\",\"finalPrice\":300,\"remainTicket\":5},"
                + "{\"tourAvailabilityId\":\"b\",\"departureDate\":\"01/05\",\"finalPrice\":200,\"remainTicket\":5},"
                + "{\"tourAvailabilityId\":\"c\",\"departureDate\":\"01/05\",\"finalPrice\":200,\"remainTicket\":5},"
                + "{\"tourAvailabilityId\":\"d\",\"departureDate\":\"02/05\",\"finalPrice\":100,\"remainTicket\":0},"
                + "{\"tourAvailabilityId\":\"e\",\"departureDate\":\"02/05\",\"finalPrice\":400,\"remainTicket\":1}]}";
        SuggestTourDetailsEntity tour = new Gson().fromJson(json, SuggestTourDetailsEntity.class);
        // The map is keyed by departureDate and holds one package per date, so two dates give a
        // size of 2.
        java.util.HashMap<String, TourPackage> lowest = tour.getLowestPricePackages();
        assertEquals(2, lowest.size());
        assertEquals("b", lowest.get("01/05").tourAvailabilityId);
        assertEquals("e", lowest.get("02/05").tourAvailabilityId);
    }
}
