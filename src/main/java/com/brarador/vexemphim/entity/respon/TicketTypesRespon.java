/*
 * Gson model for a ticket-types reply, where data holds a query id, a tETAG string and a list of
 * ticket types. Each ticket type is tied to an area and carries an area name, a limit, a type
 * name, a price and two counters.
 */
package com.brarador.vexemphim.entity.respon;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TicketTypesRespon extends BaseResponEntity {
    @SerializedName("data")
    public DataObj data;


    public static class TicketTypesObj {
        @SerializedName("ticketTypeId")
        public String ticketTypeId;
        @SerializedName("area_id")
        public String area_id;
        @SerializedName("area_name")
        public String area_name;
        @SerializedName("type_max")
        public String type_max;
        @SerializedName("type_name")
        public String type_name;
        @SerializedName("type_price")
        public String type_price;
        /**
         * Both counters are ints, so they read 0 whenever neither the JSON nor the constructor
         * sets them.
         */
        @SerializedName("quantity")
        public int quantity = 0;
        @SerializedName("countSeatSelected")
        public int countSeatSelected = 0;

        /**
         * Builds an entry by hand with only area, quantity, selected-seat count and price set, so
         * ticketTypeId, area_name, type_max and type_name stay null.
         */
        public TicketTypesObj(String area_id, int quantity, int countSeatSelected, String type_price) {
            this.area_id = area_id;
            this.quantity = quantity;
            this.type_price = type_price;
            this.countSeatSelected = countSeatSelected;
        }
    }

    public static class DataObj {
        @SerializedName("queryId")
        public String queryId;
        @SerializedName("tETAG")
        public String tETAG;
        @SerializedName("ticketTypes")
        public ArrayList<TicketTypesObj> ticketTypes;
    }
}
