/*
 * A general-purpose item whose nine constructors each fill a different subset of fields, leaving
 * the rest at null, 0 or false; every field carries a SerializedName key equal to its name. Public
 * fields are open to direct change, and only amount and id go through accessors.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class DataCommonEntity {
    @SerializedName("name")
    public String name;
    @SerializedName("template")
    public int template;
    @SerializedName("value")
    public String value;
    @SerializedName("minute")
    public int minute;
    @SerializedName("price")
    public String price;
    @SerializedName("checked")
    public boolean checked;
    @SerializedName("count")
    public int count;

    @SerializedName("isSeat")
    public boolean isSeat;

    public DataCommonEntity(String name, int count, String price, int template, boolean isSeat) {
        super();
        this.name = name;
        this.count = count;
        this.price = price;
        this.template = template;
        this.isSeat = isSeat;
    }

    @SerializedName("icLeft")
    public int icLeft;
    @SerializedName("icRight")
    public int icRight;
    @SerializedName("priceBase")
    public String priceBase;

    public DataCommonEntity(String name, String value, boolean checked, int template) {
        super();
        this.name = name;
        this.value = value;
        this.checked = checked;
        this.template = template;
    }

    public DataCommonEntity(String name, String value, int minute, boolean checked, int template) {
        super();
        this.name = name;
        this.value = value;
        this.checked = checked;
        this.template = template;
        this.minute = minute;

    }

    public DataCommonEntity(String name, int icLeft, int icRight, int template) {
        super();
        this.name = name;
        this.icLeft = icLeft;
        this.icRight = icRight;
        this.template = template;
    }

    /**
     * No template parameter here, so template stays 0, as it also does with the name, amount, id
     * constructor.
     */
    public DataCommonEntity(String name, String value, int icLeft, int icRight, boolean checked) {
        super();
        this.name = name;
        this.icLeft = icLeft;
        this.icRight = icRight;
        this.checked = checked;
        this.value = value;
    }

    /**
     * Overloads are picked by argument types: new DataCommonEntity("x", "a", "b", 1) lands here
     * and sets priceBase to "a" and price to "b", while ("x", "a", true, 1) goes to the name,
     * value, checked, template constructor.
     */
    public DataCommonEntity(String name, String priceBase, String price, int template) {
        super();
        this.name = name;
        this.priceBase = priceBase;
        this.price = price;
        this.template = template;
    }

    public DataCommonEntity(String name) {
        super();
        this.name = name;

    }

    public DataCommonEntity() {

    }

    /**
     * amount and id are private, unlike the other fields, and are set only by the name, amount, id
     * constructor, their setters or Gson.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("id")
    private String id;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataCommonEntity(String name, String amount, String id) {
        super();
        this.name = name;
        this.amount = amount;
        this.id = id;
    }

}
