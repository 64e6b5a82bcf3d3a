/*
 * Gson target holding bill detail lines from "BillDetail", plus a total amount and a fee kept as
 * the raw JSON strings. The getters return the fields as stored, and the class has no setters.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.BillDetail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VnshopResponse {
    @SerializedName("BillDetail")
    private List<BillDetail> list;
    @SerializedName("TotalAmount")
    private String TotalAmount;
    @SerializedName("Fee")
    private String Fee;

    public List<BillDetail> getList() {
        return list;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getFee() {
        return Fee;
    }
}
