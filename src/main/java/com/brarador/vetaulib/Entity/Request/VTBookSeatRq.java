/*
 * Seat-booking request pairing a doQueryId with dataIdChieuDi and dataIdChieuVe, and one
 * DataSeatEntity list for each of those two sides.
 */
package com.brarador.vetaulib.Entity.Request;

import com.brarador.vetaulib.Entity.DataSeatEntity;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VTBookSeatRq extends BaseRq {
    /**
     * The lists are stored by reference, not copied, so changes the caller makes before
     * serialization show up in the JSON.
     */
    public VTBookSeatRq(String doQueryId, String dataIdChieuDi, String dataIdChieuVe,
                        ArrayList<DataSeatEntity> listSeatDi, ArrayList<DataSeatEntity> listSeatVe)
    {
        this.doQueryId = doQueryId;
        this.dataIdChieuDi = dataIdChieuDi;
        this.dataIdChieuVe = dataIdChieuVe;
        this.listSeatDi = listSeatDi;
        this.listSeatVe = listSeatVe;
    }
    @Expose(deserialize = false)
    @SerializedName("doQueryId")
    public String doQueryId;
    @Expose(deserialize = false)
    @SerializedName("dataIdChieuDi")
    public String dataIdChieuDi;

    @Expose(deserialize = false)
    @SerializedName("dataIdChieuVe")
    public String dataIdChieuVe;

    @Expose(deserialize = false)
    @SerializedName("listSeatDi")
    public ArrayList<DataSeatEntity> listSeatDi;

    /**
     * A null list drops the listSeatVe key from default Gson output, while an empty list is
     * written as [].
     */
    @Expose(deserialize = false)
    @SerializedName("listSeatVe")
    public ArrayList<DataSeatEntity> listSeatVe;
}
