/*
 * Describes a city read from JSON: its code, name, districts, coordinates kept as strings and an
 * optional attached object. It plugs into the searchable list by giving its name as the text to
 * match.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class City2 extends SearchableAdapter2.SearchableItem {
    @SerializedName("code")
    public String cityCode;
    @SerializedName("name")
    public String name;
    @SerializedName("districts")
    public ArrayList<District3> districts;
    @SerializedName("lat")
    public String lat;
    @SerializedName("lng")
    public String lng;
    @SerializedName("mObject")
    public Object payload;

    public City2(String cityCode, String name) {
        this.cityCode = cityCode;
        this.name = name;
    }

    public City2(String cityCode, String name, Object payload) {
        this.cityCode = cityCode;
        this.name = name;
        this.payload = payload;
    }

    public City2() {
    }

    /**
     * Matching uses only the name, so a city with a null name yields null search text.
     */
    @Override
    public final String getSearchText() {
        return this.name;
    }
}
