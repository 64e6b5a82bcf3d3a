package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.BillDetail;

import java.util.List;

import app.ui.JsonField;

public class VnshopResponse {
    @JsonField(value = "BillDetail")
    private List<BillDetail> list;
    @JsonField(value = "TotalAmount")
    private String TotalAmount;
    @JsonField(value = "Fee")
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
