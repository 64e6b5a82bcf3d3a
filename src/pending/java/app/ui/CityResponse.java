package app.ui;

import java.util.ArrayList;

public class CityResponse extends BaseResponse2 {
    @JsonKey(
            value = "data"
    )
    public CityData data;

    public class CityData {
        @JsonKey(
                value = "city_list"
        )
        public ArrayList<City2> cityList;
        @JsonKey(
                value = "current_city"
        )
        public City2 currentCity;
        @JsonKey(
                value = "default_city"
        )
        public City2 defaultCity;

    }
}
