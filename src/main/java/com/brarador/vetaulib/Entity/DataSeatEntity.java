/*
 * Three strings set once by the constructor and written under the keys seatTempID, toaTempId and
 * maPT. maPT is a string here, while Customer keeps it as an int.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A seat to hold, as sent in "listSeatDi"/"listSeatVe".
 */
public class DataSeatEntity {
    @SerializedName("seatTempID")
    public String seatTempID;
    @SerializedName("toaTempId")
    public String toaTempId;
    @SerializedName("maPT")
    public String maPT;

    public DataSeatEntity(String seatTempID, String toaTempId, String maPT) {
        this.seatTempID = seatTempID;
        this.toaTempId = toaTempId;
        this.maPT = maPT;
    }
}
