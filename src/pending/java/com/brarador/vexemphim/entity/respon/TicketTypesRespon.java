package com.brarador.vexemphim.entity.respon;

import java.util.ArrayList;

import app.ui.JsonField;

/**
 * Response wrapper for ticket types; everything past the shared base fields is carried in data,
 * which stays null if the payload has no "data" key.
 */
public class TicketTypesRespon extends BaseResponEntity {
    @JsonField(value = "data")
    public DataObj data;


    /**
     * One ticket type in one area. Price and max stay as strings exactly as received.
     */
    public static class TicketTypesObj {
        @JsonField(value = "ticketTypeId")
        public String ticketTypeId;
        @JsonField(value = "area_id")
        public String area_id;
        @JsonField(value = "area_name")
        public String area_name;
        @JsonField(value = "type_max")
        public String type_max;
        @JsonField(value = "type_name")
        public String type_name;
        @JsonField(value = "type_price")
        public String type_price;
        @JsonField(value = "quantity")
        public int quantity = 0;
        @JsonField(value = "countSeatSelected")
        public int countSeatSelected = 0;

        /**
         * Builds an entry locally from area, counts and price; ticketTypeId, area_name, type_max
         * and type_name stay null.
         */
        public TicketTypesObj(String area_id, int quantity, int countSeatSelected, String type_price) {
            this.area_id = area_id;
            this.quantity = quantity;
            this.type_price = type_price;
            this.countSeatSelected = countSeatSelected;
        }
    }

    public static class DataObj {
        @JsonField(value = "queryId")
        public String queryId;
        @JsonField(value = "tETAG")
        public String tETAG;
        @JsonField(value = "ticketTypes")
        public ArrayList<TicketTypesObj> ticketTypes;
    }
}
