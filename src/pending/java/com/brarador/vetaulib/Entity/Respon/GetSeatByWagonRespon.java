package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vetaulib.Entity.SeatEntity;
import com.brarador.vetaulib.Entity.WagonTrainEntity;

import app.ui.JsonField;

/**
 * Seat map response for one wagon.
 */
public class GetSeatByWagonRespon extends BaseVTEntity {
    public class DataObj
    {
        @JsonField(name = "serviceSessionId")
        public String serviceSessionId;
        @JsonField(name = "phone")
        public String phone;
        @JsonField(name = "tETAG")
        public String tETAG;
        /**
         * The field is named Data, the same as its type.
         */
        @JsonField(name = "data")
        public Data Data;
    }
    public class Data
    {
        @JsonField(name = "seatArrived")
        public seatResult seatArrived;
    }
    /**
     * Seat grid for one wagon, with three two-dimensional seat arrays plus its column and row
     * counts.
     */
    public class seatResult
    {
        @JsonField(name = "chosT1")
        public SeatEntity[][] chosT1;
        @JsonField(name = "chosT2")
        public SeatEntity[][] chosT2;
        @JsonField(name = "chosT3")
        public SeatEntity[][] chosT3;
        /**
         * col and row are primitives, so they read as 0 when absent.
         */
        @JsonField(name = "col")
        public int col;
        @JsonField(name = "row")
        public int row;
        @JsonField(name = "toaXe")
        public WagonTrainEntity toaXe;
        @JsonField(name = "mapCheck")
        public int mapCheck;
    }

    @JsonField(name = "data")
    public DataObj data;
}
