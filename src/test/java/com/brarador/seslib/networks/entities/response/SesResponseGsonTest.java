/*
 * Checks that the SES merchant replies map their snake_case and camelCase JSON keys onto the
 * response entities. It also checks that a SuggestItem keeps its values after being put in a
 * Bundle, written to a Parcel and read back. Robolectric supplies the Bundle and Parcel classes
 * that the last test needs.
 */
package com.brarador.seslib.networks.entities.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SesResponseGsonTest {

    /**
     * One Gson with default settings is shared; the tests only read with it, so it carries nothing
     * from one test to the next.
     */
    private final Gson gson = new Gson();

    @Test
    public void suggestListIsReadByItsJsonNames() {
        // The second merchant has only merchant_id, so the asserts below can show which fields
        // stay null when keys are missing.
        SuggestResp resp = gson.fromJson("{\"code\":\"00\",\"desc\":\"ok\",\"data\":{\"listSuggest\":[{"
                + "\"merchant_id\":\"M1\",\"merchant_name\":\"Shop\",\"image\":\"http://i/1.png\",\"address\":\"1 Ha Noi\","
                + "\"mcc\":[\"Food\",\"Cafe\"],\"open_time\":\"08:00-22:00\",\"distance\":\"1.2 km\",\"number_like\":\"7\","
                + "\"isLike\":true,\"location\":{\"lat\":21.02,\"lng\":105.85}},{\"merchant_id\":\"M2\"}]}}", SuggestResp.class);

        assertEquals("ok", resp.getDesc());
        SuggestItem first = resp.getData().getListSuggest().get(0);
        assertEquals("M1", first.getMerchantId());
        assertEquals("Shop", first.getMerchantName());
        assertEquals("Cafe", first.getMcc().get(1));
        assertEquals("08:00-22:00", first.getOpenTime());
        assertEquals("7", first.getNumberLike());
        assertTrue(first.isLike());
        // The JSON key is lng but the getter is getLon; the 0.0 delta asks for exactly the parsed
        // double.
        assertEquals(105.85, first.getLocation().getLon(), 0.0);
        // isLike gives a Boolean wrapper: true above, but null rather than false for this item,
        // which sends no isLike key.
        SuggestItem second = resp.getData().getListSuggest().get(1);
        assertNull(second.isLike());
        assertNull(second.getLocation());
    }

    @Test
    public void categoriesCitiesAndLikeCountAreRead() {
        CategoryResp categories = gson.fromJson("{\"data\":{\"listCategory\":[{\"code\":\"FOOD\",\"name\":\"Am thuc\","
                + "\"icon\":\"ic\"}]}}", CategoryResp.class);
        assertEquals("FOOD", categories.getData().getListCategory().get(0).getCode());
        assertEquals("Am thuc", categories.getData().getListCategory().get(0).getName());

        CityResp cities = gson.fromJson("{\"data\":{\"listCity\":[{\"code\":\"HN\",\"name\":\"Ha Noi\",\"latitude\":21.0,"
                + "\"longitude\":105.8,\"districts\":[{\"code\":\"BD\",\"name\":\"Ba Dinh\"}]}]}}", CityResp.class);
        CityItem city = cities.getData().getListCity().get(0);
        assertEquals("Ha Noi", city.getName());
        assertEquals("Ba Dinh", city.getDistricts().get(0).getName());

        LikeResp like = gson.fromJson("{\"data\":{\"like_count\":12}}", LikeResp.class);
        // like_count arrives as a JSON number and comes back as an Integer, so the expected value
        // is boxed to compare two objects.
        assertEquals(Integer.valueOf(12), like.getData().getLikeCount());
    }

    @Test
    public void suggestItemSurvivesTheArgumentsBundle() {
        SuggestItem item = gson.fromJson("{\"merchant_id\":\"M1\",\"mcc\":[\"Food\"],\"number_like\":\"3\",\"isLike\":false,"
                + "\"location\":{\"lat\":10.5}}", SuggestItem.class);
        // The item travels inside a Bundle, so putParcelable and getParcelable do the writing and
        // reading, as they would for a Bundle of arguments.
        Bundle args = new Bundle();
        args.putParcelable("item", item);
        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        // The read position is rewound to 0 after writing; otherwise createFromParcel would start
        // at the end of the data.
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // The Bundle is given SuggestItem's class loader so that getParcelable can create the
        // item's class when it unparcels.
        read.setClassLoader(SuggestItem.class.getClassLoader());
        SuggestItem copy = read.getParcelable("item");

        // The copy must compare equal to the source. The next checks show that false, a missing
        // lng and a missing address come back as false and null, not as defaults.
        assertEquals(item, copy);
        assertFalse(copy.isLike());
        assertNull(copy.getLocation().getLon());
        assertNull(copy.getAddress());
    }
}
