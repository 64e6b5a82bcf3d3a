package com.brarador.agribank3g.entity.response;

import app.ui.JsonField;

public class DenomCard {
    @JsonField(value= "Amt")
    private String Amt;


    @JsonField(value= "UnitCode")
    private String UnitCode;

    public String getAmt() {
        return Amt;
    }

    public String getUnitCode() {
        return UnitCode;
    }
}
