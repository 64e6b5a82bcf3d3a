package com.brarador.agribank3g.entity.utility;

import app.ui.JsonField;

public class TyGiaEntity {
    @JsonField(name = "mid")
    public String mid;

    @JsonField(name = "desc")
    public String desc;

    @JsonField(name = "code")
    public String code;

    @JsonField(name = "data")
    public DataExchange mdata;

    public DataExchange getMdata() {
        return mdata;
    }

    public void setMdata(DataExchange mdata) {
        this.mdata = mdata;
    }
}
