/*
 * Maps a response whose data object returns the session values tETAG, serviceSessionId and phone
 * together with the booking result as a BookDataEntity.
 */
package com.brarador.vexerelib.Entity.Respon;

import com.brarador.vexerelib.Entity.BaseVXREntity;
import com.brarador.vexerelib.Entity.BookDataEntity;

import com.google.gson.annotations.SerializedName;

public class BookTicketRespon extends BaseVXREntity {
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
         * Parsed by whatever Gson uses for BookDataEntity; it stays null when the key is absent.
         */
        @SerializedName("bookData")
        public BookDataEntity bookData;

    }
}
