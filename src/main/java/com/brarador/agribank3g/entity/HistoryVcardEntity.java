package com.brarador.agribank3g.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryVcardEntity extends Entity {

    private int type = 1;
    @Expose
    @SerializedName("pan")
    private String pan;
    @Expose
    @SerializedName("expiredate")
    private String expiredate;
    @Expose
    @SerializedName("CVV2")
    private String CVV2;
    @Expose(deserialize = false)
    @SerializedName("limitamount")
    private String limitamount;
    @Expose(deserialize = false)
    @SerializedName("limitcurrency")
    private String limitcurrency;
    @Expose
    @SerializedName("nameoncard")
    private String nameoncard;
    @Expose(deserialize = false)
    @SerializedName("limitcount")
    private String limitcount;
    @Expose(deserialize = false)
    @SerializedName("cardproductid")
    private String cardproductid;
    @Expose(deserialize = false)
    @SerializedName("openCarddate")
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
