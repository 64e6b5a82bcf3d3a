package app.ui;

import java.util.ArrayList;

public class PlacesResponse extends BaseResponse2 {
    @JsonKey(
            value = "data"
    )
    public PlacesData data;

    public class PlacesData {
        @JsonKey(
                value = "places"
        )
        public ArrayList<Place3> places;

        public PlacesData() {
        }
    }
}
