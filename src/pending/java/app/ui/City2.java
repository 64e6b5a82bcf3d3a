package app.ui;

import java.util.ArrayList;

public class City2 extends SearchableAdapter2.SearchableItem {
    @JsonKey(value = "code")
    public String cityCode;
    @JsonKey(value = "name")
    public String name;
    @JsonKey(value = "districts")
    public ArrayList<District3> districts;
    @JsonKey(value = "lat")
    public String lat;
    @JsonKey(value = "lng")
    public String lng;
    @JsonKey(value = "mObject")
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

    @Override
    public final String getSearchText() {
        return this.name;
    }
}
