package com.brarador.agribank3g.entity.business;

import app.ui.JsonField;

/**
 * A denomination together with its currency code, both kept as strings.
 */
public class Denom {

    @JsonField(name = "Denom")
    private String Denom;
    @JsonField(name = "Ccy")
    private String Ccy;


    public Denom(String denom, String ccy) {
        this.Denom = denom;
        this.Ccy = ccy;
    }

    public String getDenom() {
        return Denom;
    }

    public String getCcy() {
        return Ccy;
    }
}
