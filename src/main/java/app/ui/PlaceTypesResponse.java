/*
 * Gson model of the place-type reply: the shared envelope plus a data block holding the list of
 * place types.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class PlaceTypesResponse extends BaseResponse2 {
    @SerializedName(
            "data"
    )
    public PlaceTypesResponse.PlaceTypesData data;

    public class PlaceTypesData {
        @SerializedName(
                "place_type"
        )
        public ArrayList<PlaceType> placeTypes;

        public PlaceTypesData() {
        }
    }
}
