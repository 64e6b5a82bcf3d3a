/*
 * Place search reply mapped by Gson: a list of results, each with ids, name, vicinity, rating,
 * scope and a geometry. The geometry's location holds latitude and longitude.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SearchResponse {
    @SerializedName("results")
    private List<SearchResult> results;

    public class SearchResult {
        @SerializedName("place_id")
        private String placeId;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("vicinity")
        private String vicinity;
        @SerializedName("geometry")
        private Geometry geometry;
        @SerializedName("rating")
        private String rating;
        @SerializedName("scope")
        private String scope;

    }

    /**
     * Geometry and Coordinates mirror the nested geometry.location.lat and lng structure of each
     * result.
     */
    public class Geometry {
        @SerializedName("location")
        private Coordinates location;
    }

    public class Coordinates {
        @SerializedName("lat")
        private double lat;
        @SerializedName("lng")
        private double lng;
    }
}
