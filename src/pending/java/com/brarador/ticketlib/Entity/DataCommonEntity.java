package com.brarador.ticketlib.Entity;

import app.ui.JsonField;

/**
 * General row model. Each constructor fills only some fields, and template tells which ones apply;
 * every field not passed in keeps its Java default of null, 0 or false.
 */
public class DataCommonEntity {
    @JsonField(name = "name")
    public String name;
    @JsonField(name = "template")
    public int template;
    @JsonField(name = "value")
    public String value;
    @JsonField(name = "minute")
    public int minute;
    @JsonField(name = "price")
    public String price;
    @JsonField(name = "checked")
    public boolean checked;
    @JsonField(name = "count")
    public int count;

    @JsonField(name = "isSeat")
    public boolean isSeat;

    public DataCommonEntity(String name, int count, String price, int template, boolean isSeat) {
        super();
        this.name = name;
        this.count = count;
        this.price = price;
        this.template = template;
        this.isSeat = isSeat;
    }

    @JsonField(name = "icLeft")
    public int icLeft;
    @JsonField(name = "icRight")
    public int icRight;
    @JsonField(name = "priceBase")
    public String priceBase;

    public DataCommonEntity(String name, String value, boolean checked, int template) {
        super();
        this.name = name;
        this.value = value;
        this.checked = checked;
        this.template = template;
    }

    /**
     * Same as the four-argument form, but also sets minute.
     */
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
     * This is the only constructor that leaves template at its default of 0.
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
     * Two constructors take four arguments; they differ only by type. String, String, String, int
     * picks this one, while String, int, int, int picks the icon form.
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

    @JsonField(name = "amount")
    private String amount;
    @JsonField(name = "id")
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

    /**
     * Sets amount and id only. The other fields, template included, keep their defaults.
     */
    public DataCommonEntity(String name, String amount, String id) {
        super();
        this.name = name;
        this.amount = amount;
        this.id = id;
    }

}
