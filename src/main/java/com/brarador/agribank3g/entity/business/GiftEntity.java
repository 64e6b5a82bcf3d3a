/*
 * Holds one gift record whose fields are mapped from the JSON keys named in each @SerializedName.
 * Every setter returns this, so calls can be chained, as in new
 * GiftEntity().setId(a).setAmount(b). Amount and date stay Strings, so no number or date parsing
 * happens in this class.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class GiftEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("personName")
    private String personName;
    @SerializedName("accountFrom")
    private String accountFrom;
    @SerializedName("amount")
    private String amount;
    /**
     * Can be set through setCcy but has no getter in this class.
     */
    @SerializedName("ccy")
    private String ccy;
    @SerializedName("content")
    private String content;
    @SerializedName("date")
    private String date;
    @SerializedName("image")
    private String image;
    /**
     * An int, so it reads 0 on a new instance; no method here assigns it, so getGaussImage returns
     * whatever the mapped JSON supplied.
     */
    @SerializedName("gaussImage")
    private int gaussImage;
    /**
     * A primitive boolean, so it is false until setOpened or the mapped JSON changes it.
     */
    @SerializedName("opened")
    private boolean opened;

    public String getId() {
        return id;
    }

    /**
     * Returns this rather than void, which is what lets the setters chain.
     */
    public GiftEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getPersonName() {
        return personName;
    }

    public GiftEntity setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public String getAccountFrom() {
        return accountFrom;
    }

    public GiftEntity setAccountFrom(String accountFrom) {
        this.accountFrom = accountFrom;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public GiftEntity setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public GiftEntity setCcy(String ccy) {
        this.ccy = ccy;
        return this;
    }

    public String getContent() {
        return content;
    }

    public GiftEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDate() {
        return date;
    }

    public GiftEntity setDate(String date) {
        this.date = date;
        return this;
    }

    public String getImage() {
        return image;
    }

    public GiftEntity setImage(String image) {
        this.image = image;
        return this;
    }

    public int getGaussImage() {
        return gaussImage;
    }

    public boolean isOpened() {
        return opened;
    }

    public GiftEntity setOpened(boolean opened) {
        this.opened = opened;
        return this;
    }
}
