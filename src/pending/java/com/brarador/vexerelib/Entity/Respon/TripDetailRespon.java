package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.PointEntity;
import com.brarador.vexerelib.Entity.SeatTemplateEntity;
import com.brarador.vexerelib.Entity.TicketFareEntity;

import java.util.ArrayList;

import app.ui.oS;

/**
 * Trip details; the carData holds seats, points and fares for booking.
 */
public class TripDetailRespon extends BaseVXREntity {
    @oS(d = "data")
    public DataObj data;

    public class DataObj {
        @oS(d = "tETAG")
        public String tETAG;
        @oS(d = "serviceSessionId")
        public String serviceSessionId;
        @oS(d = "phone")
        public String phone;
        @oS(d = "cardata")
        public CarData cardata;

    }
    public class CarData{
        /**
         * Boxed, so null when absent, while eating_fare is a primitive that reads 0 when absent.
         */
        @oS(d = "deposit_selling")
        public Integer depositSelling;

        /**
         * The coach count is a string and needs parsing before numeric use.
         */
        @oS(d = "num_coaches")
        public String numCoaches;


        @oS(d = "coach_seat_template")
        public ArrayList<SeatTemplateEntity> coachSeatTemplate;

        @oS(d = "drop_off_points_at_arrive")
        public ArrayList<PointEntity> drop_off_points_at_arrive;
        @oS(d = "transfer_points_at_arrive")
        public ArrayList<PointEntity> transfer_points_at_arrive;
        @oS(d = "eating_fare")
        public int eating_fare;

        @oS(d = "pickup_points")
        public ArrayList<PointEntity> pickupPoints;
        @oS(d = "transfer_points")
        public ArrayList<PointEntity> transferPoints;
        @oS(d = "ticketFares")
        public ArrayList<TicketFareEntity> ticketFares;
        /**
         * dataId and queryId come back here and are sent again in BookTicketRq.
         */
        @oS(d = "dataId")
        public String dataId;

        @oS(d = "queryId")
        public String queryId;
        @oS(d = "fare")
        public String fare;
    }
}
