package com.brarador.agribank3g.entity;

import app.ui.Exposed;
import app.ui.JsonField;

public class HistoryVcardEntity extends Entity {

    private int type = 1;
    @Exposed
    @JsonField(value = "pan")
    private String pan;
    @Exposed
    @JsonField(value = "expiredate")
    private String expiredate;
    @Exposed
    @JsonField(value = "CVV2")
    private String CVV2;
    @Exposed(deserialize = false, serialize = true)
    @JsonField(value = "limitamount")
    private String limitamount;
    @Exposed(deserialize = false, serialize = true)
    @JsonField(value = "limitcurrency")
    private String limitcurrency;
    @Exposed
    @JsonField(value = "nameoncard")
    private String nameoncard;
    @Exposed(deserialize = false, serialize = true)
    @JsonField(value = "limitcount")
    private String limitcount;
    @Exposed(deserialize = false, serialize = true)
    @JsonField(value = "cardproductid")
    private String cardproductid;
    @Exposed(deserialize = false, serialize = true)
    @JsonField(value = "openCarddate")
    private String openCarddate;

    public HistoryVcardEntity(int type, String pan, String expiredate, String CVV2, String limitamount, String limitcurrency, String nameoncard, String limitcount, String cardproductid, String openCarddate) {
        this.type = type;
        this.pan = pan;
        this.expiredate = expiredate;
        this.CVV2 = CVV2;
        this.limitamount = limitamount;
        this.limitcurrency = limitcurrency;
        this.nameoncard = nameoncard;
        this.limitcount = limitcount;
        this.cardproductid = cardproductid;
        this.openCarddate = openCarddate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getExpiredate() {
        return expiredate;
    }

    public void setExpiredate(String expiredate) {
        this.expiredate = expiredate;
    }

    public String getCVV2() {
        return CVV2;
    }

    public void setCVV2(String CVV2) {
        this.CVV2 = CVV2;
    }

    public String getLimitamount() {
        return limitamount;
    }

    public void setLimitamount(String limitamount) {
        this.limitamount = limitamount;
    }

    public String getLimitcurrency() {
        return limitcurrency;
    }

    public void setLimitcurrency(String limitcurrency) {
        this.limitcurrency = limitcurrency;
    }

    public String getNameoncard() {
        return nameoncard;
    }

    public void setNameoncard(String nameoncard) {
        this.nameoncard = nameoncard;
    }

    public String getLimitcount() {
        return limitcount;
    }

    public void setLimitcount(String limitcount) {
        this.limitcount = limitcount;
    }

    public String getCardproductid() {
        return cardproductid;
    }

    public HistoryVcardEntity setCardproductid(String cardproductid) {
        this.cardproductid = cardproductid;
        return this;
    }

    public String getOpenCarddate() {
        return openCarddate;
    }

    public HistoryVcardEntity setOpenCarddate(String openCarddate) {
        this.openCarddate = openCarddate;
        return this;
    }
}
