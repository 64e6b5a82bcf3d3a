/*
 * Maps a seat-map reply nested three levels deep: data holds the session keys and a Data object,
 * whose seatArrived holds three seat grids, col, row, a WagonTrainEntity toaXe and mapCheck.
 */
package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vetaulib.Entity.SeatEntity;
import com.brarador.vetaulib.Entity.WagonTrainEntity;

import com.google.gson.annotations.SerializedName;

public class GetSeatByWagonRespon extends BaseVTEntity {
    public class DataObj
    {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("tETAG")
        public String tETAG;
        /**
         * The field is named Data, like its type, and is read from a second key that is also
         * called data.
         */
        @SerializedName("data")
        public Data Data;
    }
    public class Data
    {
        @SerializedName("seatArrived")
        public seatResult seatArrived;
    }
    public class seatResult
    {
        /**
         * Each chosT key is read as a JSON array of arrays; a missing one stays null, and a
         * missing col, row or mapCheck stays 0.
         */
        @SerializedName("chosT1")
        public SeatEntity[][] chosT1;
        @SerializedName("chosT2")
        public SeatEntity[][] chosT2;
        @SerializedName("chosT3")
        public SeatEntity[][] chosT3;
        @SerializedName("col")
        public int col;
        @SerializedName("row")
        public int row;
        @SerializedName("toaXe")
        public WagonTrainEntity toaXe;
        @SerializedName("mapCheck")
        public int mapCheck;
    }

    @SerializedName("data")
    public DataObj data;
}
