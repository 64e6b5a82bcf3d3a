/*
 * Maps the detail of one trip: data carries the session values and a CarData object with the
 * deposit_selling value, the coach count, seat templates, pickup, transfer and drop-off point
 * lists, ticket fares, a fare, and the dataId and queryId identifiers.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.PointEntity;
import com.brarador.vexerelib.Entity.SeatTemplateEntity;
import com.brarador.vexerelib.Entity.TicketFareEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TripDetailRespon extends BaseVXREntity {
    @SerializedName("data")
    public DataObj data;

    public class DataObj {
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
        /**
         * Stays null if cardata is absent, so reads through data.cardata need a null check.
         */
        @SerializedName("cardata")
        public CarData cardata;

    }
    public class CarData{
        /**
         * A boxed Integer, so a missing key leaves it null, while eating_fare below is a primitive
         * int that stays 0 when missing.
         */
        @SerializedName("deposit_selling")
        public Integer depositSelling;

        /**
         * Kept as a String, so numeric use needs parsing.
         */
        @SerializedName("num_coaches")
        public String numCoaches;


        @SerializedName("coach_seat_template")
        public ArrayList<SeatTemplateEntity> coachSeatTemplate;

        /**
         * Some fields keep the JSON key as the Java name while others are renamed to camel case;
         * Gson matches only the SerializedName value.
         */
        @SerializedName("drop_off_points_at_arrive")
        public ArrayList<PointEntity> drop_off_points_at_arrive;
        @SerializedName("transfer_points_at_arrive")
        public ArrayList<PointEntity> transfer_points_at_arrive;
        @SerializedName("eating_fare")
        public int eating_fare;

        @SerializedName("pickup_points")
        public ArrayList<PointEntity> pickupPoints;
        @SerializedName("transfer_points")
        public ArrayList<PointEntity> transferPoints;
        @SerializedName("ticketFares")
        public ArrayList<TicketFareEntity> ticketFares;
        /**
         * dataId and queryId use the same keys as the identifiers that BookTicketRq sends.
         */
        @SerializedName("dataId")
        public String dataId;

        @SerializedName("queryId")
        public String queryId;
        @SerializedName("fare")
        public String fare;
    }
}
