package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;

import java.util.ArrayList;

import app.ui.oS;

/**
 * One page of ratings; paging fields come back as strings.
 */
public class RatingResponse extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class DataObj {
        @oS(d = "page")
        public String page;
        @oS(d = "pageSize")
        public String pageSize;
        @oS(d = "total")
        public String total;
        @oS(d = "totalPages")
        public String totalPages;
        /**
         * The JSON key is "items" although the field is listComment.
         */
        @oS(d = "items")
        public ArrayList<RatingComment> listComment;
        @oS(d = "ottToken")
        public String ottToken;
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")
        public String serviceSessionId;
        @oS(d = "phone")
        public String phone;
    }

    public class RatingComment {
        @oS(d = "firstName")
        public String firstName;
        /**
         * The key is spelled "dataOfJourney" and must stay that way to map.
         */
        @oS(d = "dataOfJourney")
        public String dataOfJourney;
        @oS(d = "comment")
        public String comment;
        @oS(d = "overallRating")
        public String overallRating;
        @oS(d = "ratingDate")
        public String ratingDate;

    }
}
