package app.ui;

import java.util.ArrayList;

public class PlaceTypesResponse extends BaseResponse2 {
    @JsonKey(
            value = "data"
    )
    public PlaceTypesResponse.PlaceTypesData data;

    public class PlaceTypesData {
        @JsonKey(
                value = "place_type"
        )
        public ArrayList<PlaceType> placeTypes;

        public PlaceTypesData() {
        }
    }
}
