/*
 * Gson model of a places reply: the shared envelope plus a data block with the list of places.
 */
package app.ui;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class PlacesResponse extends BaseResponse2 {
    @SerializedName(
            "data"
    )
    public PlacesData data;

    public class PlacesData {
        @SerializedName(
                "places"
        )
        public ArrayList<Place3> places;

        public PlacesData() {
        }
    }
}
