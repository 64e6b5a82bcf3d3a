/*
 * Maps a booking reply whose data object repeats the session keys serviceSessionId, phone and
 * tETAG and holds a bookData entity.
 */
package com.brarador.vetaulib.Entity.Respon;

import com.brarador.vetaulib.Entity.BaseVTEntity;
import com.brarador.vexerelib.Entity.BookDataEntity;

import com.google.gson.annotations.SerializedName;

public class BookTicketRespon extends BaseVTEntity {
    public class DataObj
    {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("tETAG")
        public String tETAG;
        /**
         * BookDataEntity comes from the vexerelib package, not from vetaulib.
         */
        @SerializedName("bookData")
        public BookDataEntity bookData;
    }

    @SerializedName("data")
    public DataObj data;
}
