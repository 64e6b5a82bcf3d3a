/*
 * Gson model of a city reply: the shared envelope plus a data block listing the cities and naming
 * a current and a default city.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class CityResponse extends BaseResponse2 {
    @SerializedName(
            "data"
    )
    public CityData data;

    public class CityData {
        @SerializedName(
                "city_list"
        )
        public ArrayList<City2> cityList;
        @SerializedName(
                "current_city"
        )
        public City2 currentCity;
        @SerializedName(
                "default_city"
        )
        public City2 defaultCity;

    }
}
