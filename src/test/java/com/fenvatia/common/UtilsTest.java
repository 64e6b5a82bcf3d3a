/*
 * Parses a places reply with Gson, checking the nested open time and phone list, then has
 * Utils.sortDistance reorder the same list in place, nearest first.
 */
package com.fenvatia.common;

import static org.junit.Assert.assertEquals;

import app.ui.Place3;
import app.ui.PlacesResponse;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilsTest {

    // The places list as the server sends it, read through the entities' @SerializedName names, nearest first.
    @Test
    public void placesReadByGsonAreSortedNearestFirst() {
        // Distances are strings: 12.5, 2 with spaces around it, and 3.75. Text order would put
        // 12.5 ahead of 3.75, so the expected order 2, 3.75, 12.5 shows the values are compared as
        // numbers, with the padded 2 still read as 2.
        String json = "{\"code\":\"00\",\"data\":{\"places\":["
                + "{\"name\":\"Cho Ben Thanh\",\"distance\":\"12.5\",\"rating_avg\":\"4.1\",\"open_time\":{\"from\":\"06:00\",\"to\":\"18:00\"}},"
                + "{\"name\":\"Nha Tho Duc Ba\",\"distance\":\" 2 \",\"phone\":[\"0281234567\"]},"
                + "{\"name\":\"Bitexco\",\"distance\":\"3.75\",\"types\":[\"tower\"]}]}}";
        PlacesResponse response = new Gson().fromJson(json, PlacesResponse.class);
        assertEquals("00", response.code);
        ArrayList<Place3> places = response.data.places;
        assertEquals("06:00", places.get(0).openTime.from);
        assertEquals("0281234567", places.get(1).phones.get(0));

        // Nothing is taken from the call; the list read afterwards is the one passed in.
        Utils.sortDistance(places);

        assertEquals("Nha Tho Duc Ba", places.get(0).name);
        assertEquals("Bitexco", places.get(1).name);
        assertEquals("Cho Ben Thanh", places.get(2).name);
    }
}
