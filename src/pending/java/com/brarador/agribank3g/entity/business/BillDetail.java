package com.brarador.agribank3g.entity.business;

import app.ui.JsonField;

/**
 * One line of a bill. Number, Price and Total are kept as strings exactly as received and are not
 * parsed.
 */
public class BillDetail {

    @JsonField(name = "BillId")
    private String BillId;
    @JsonField(name = "Name")
    private String Name;
    @JsonField(name = "Number")
    private String Number;
    @JsonField(name = "Price")
    private String Price;
    @JsonField(name = "Total")
    private String Total;

    public String getBillId() {
        return BillId;
    }

    public String getName() {
        return Name;
    }

    public String getNumber() {
        return Number;
    }

    public String getPrice() {
        return Price;
    }

    public String getTotal() {
        return Total;
    }
}
