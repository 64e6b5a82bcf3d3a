/*
 * One bill line with id, name, number, price and total, all strings from JSON and readable only
 * through getters. Total is not computed from Number and Price here; it holds whatever the JSON
 * supplied.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class BillDetail {

    @SerializedName("BillId")
    private String BillId;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Number")
    private String Number;
    @SerializedName("Price")
    private String Price;
    @SerializedName("Total")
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
