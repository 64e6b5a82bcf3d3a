package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One wagon of a train ("toaXes"), with the passengers seated in it on this screen.
 */
public class WagonTrainEntity {
    @SerializedName("toaSo")
    public String toaSo;
    @SerializedName("toaTempId")
    public String toaTempId;
    @SerializedName("toaXeDienGiai")
    public String toaXeDienGiai;
    @SerializedName("doQueryId")
    public String doQueryId;
    @SerializedName("doQueryDataId")
    public String doQueryDataId;
    public ArrayList<SeatForCustomerEntity> customerEntities;
}
