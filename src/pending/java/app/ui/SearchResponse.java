package app.ui;

import java.util.List;

public class SearchResponse {
    @JsonKey(name = "results")
    private List<SearchResult> results;

    public class SearchResult {
        @JsonKey(name = "place_id")
        private String placeId;
        @JsonKey(name = "id")
        private String id;
        @JsonKey(name = "name")
        private String name;
        @JsonKey(name = "vicinity")
        private String vicinity;
        @JsonKey(name = "geometry")
        private Geometry geometry;
        @JsonKey(name = "rating")
        private String rating;
        @JsonKey(name = "scope")
        private String scope;

    }

    public class Geometry {
        @JsonKey(name = "location")
        private Coordinates location;
    }

    public class Coordinates {
        @JsonKey(name = "lat")
        private double lat;
        @JsonKey(name = "lng")
        private double lng;
    }
}
