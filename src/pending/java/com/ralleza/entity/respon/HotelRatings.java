package com.ralleza.entity.respon;

import app.ui.JsonField;

public class HotelRatings {

    @JsonField(d = "total_ratings")
    public RatingSummary totalRatings;
    @JsonField(d = "total_reviews")
    public ReviewSummary totalReviews;

    public class ReviewSummary {
        @JsonField(d = "total")
        public float total;
        @JsonField(d = "good")
        public float good;
        @JsonField(d = "normal")
        public float normal;
        @JsonField(d = "bad")
        public float bad;
        @JsonField(d = "very_good")
        public float veryGood;
        @JsonField(d = "very_bad")
        public float veryBad;
    }

    public class RatingSummary {

        @JsonField(d = "total")
        public int total;
        @JsonField(d = "facilities")
        public float facilities;
        @JsonField(d = "staffs")
        public float staffs;
        @JsonField(d = "cleanliness")
        public float cleanliness;
        @JsonField(d = "comfort")
        public float comfort;
        @JsonField(d = "location")
        public float location;
        @JsonField(d = "price")
        public float price;
        @JsonField(d = "average")
        public float average;
    }
}
