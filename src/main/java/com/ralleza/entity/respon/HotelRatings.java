/*
 * Holds a hotel's rating summary in two parts that Gson reads: scores per category with an
 * average, and review counts grouped by how good each review was.
 */
package com.ralleza.entity.respon;

import com.google.gson.annotations.SerializedName;

public class HotelRatings {

    @SerializedName("total_ratings")
    public RatingSummary totalRatings;
    @SerializedName("total_reviews")
    public ReviewSummary totalReviews;

    /**
     * Every count here, total included, is a float, unlike RatingSummary.total.
     */
    public class ReviewSummary {
        @SerializedName("total")
        public float total;
        @SerializedName("good")
        public float good;
        @SerializedName("normal")
        public float normal;
        @SerializedName("bad")
        public float bad;
        @SerializedName("very_good")
        public float veryGood;
        @SerializedName("very_bad")
        public float veryBad;
    }

    public class RatingSummary {

        /**
         * The only int in this class; the category scores and the average are floats.
         */
        @SerializedName("total")
        public int total;
        @SerializedName("facilities")
        public float facilities;
        @SerializedName("staffs")
        public float staffs;
        @SerializedName("cleanliness")
        public float cleanliness;
        @SerializedName("comfort")
        public float comfort;
        @SerializedName("location")
        public float location;
        @SerializedName("price")
        public float price;
        @SerializedName("average")
        public float average;
    }
}
