/*
 * Maps a page of rating comments: data holds the paging values page, pageSize, total and
 * totalPages as Strings, the comment list, an ottToken and the session values.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RatingResponse extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        /**
         * The paging values are Strings, so they must be parsed before comparing page with
         * totalPages or computing offsets.
         */
        @SerializedName("page")
        public String page;
        @SerializedName("pageSize")
        public String pageSize;
        @SerializedName("total")
        public String total;
        @SerializedName("totalPages")
        public String totalPages;
        /**
         * Bound to the JSON key items rather than the field name; each element becomes a
         * RatingComment, and the list stays null if items is absent.
         */
        @SerializedName("items")
        public ArrayList<RatingComment> listComment;
        @SerializedName("ottToken")
        public String ottToken;
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
    }

    /**
     * One rating per element of items, with the rater's firstName, dataOfJourney, comment text,
     * overallRating and ratingDate, all kept as Strings.
     */
    public class RatingComment {
        @SerializedName("firstName")
        public String firstName;
        @SerializedName("dataOfJourney")
        public String dataOfJourney;
        @SerializedName("comment")
        public String comment;
        /**
         * overallRating is text, so any averaging or star display needs parsing first.
         */
        @SerializedName("overallRating")
        public String overallRating;
        @SerializedName("ratingDate")
        public String ratingDate;

    }
}
