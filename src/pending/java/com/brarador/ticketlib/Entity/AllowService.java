package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class AllowService {
    @JsonField(name = "allowBuyAncillary")
    private boolean allowBuyAncillary;
    @JsonField(name = "allowChangeName")
    private boolean allowChangeName;
    @JsonField(name = "allowChangeFlight")
    private boolean allowChangeFlight;
    @JsonField(name = "allowBuySeat")
    private boolean allowBuySeat;
    @JsonField(name = "allowCheckin")
    private boolean allowCheckin;
    @JsonField(name = "allowRefund")
    private boolean allowRefund;
    @JsonField(name = "allowSplitBooking")
    private boolean allowSplitBooking;

    @JsonField(name = "showAncillary")
    private boolean showAncillary;

    public boolean isShowAncillary() {
        return showAncillary;
    }

    public void setShowAncillary(boolean showAncillary) {
        this.showAncillary = showAncillary;
    }

    @JsonField(name = "contentDetails")
    private ArrayList<ContentDetail> contentDetails;

    public ArrayList<ContentDetail> getContentDetails() {
        return contentDetails;
    }

    public void setContentDetails(ArrayList<ContentDetail> contentDetails) {
        this.contentDetails = contentDetails;
    }

    public boolean isAllowBuyAncillary() {
        return allowBuyAncillary;
    }

    public void setAllowBuyAncillary(boolean allowBuyAncillary) {
        this.allowBuyAncillary = allowBuyAncillary;
    }

    public boolean isAllowChangeName() {
        return allowChangeName;
    }

    public void setAllowChangeName(boolean allowChangeName) {
        this.allowChangeName = allowChangeName;
    }

    public boolean isAllowChangeFlight() {
        return allowChangeFlight;
    }

    public void setAllowChangeFlight(boolean allowChangeFlight) {
        this.allowChangeFlight = allowChangeFlight;
    }

    public boolean isAllowBuySeat() {
        return allowBuySeat;
    }

    public void setAllowBuySeat(boolean allowBuySeat) {
        this.allowBuySeat = allowBuySeat;
    }

    public boolean isAllowCheckin() {
        return allowCheckin;
    }

    public void setAllowCheckin(boolean allowCheckin) {
        this.allowCheckin = allowCheckin;
    }

    public boolean isAllowRefund() {
        return allowRefund;
    }

    public void setAllowRefund(boolean allowRefund) {
        this.allowRefund = allowRefund;
    }

    public boolean isAllowSplitBooking() {
        return allowSplitBooking;
    }

    public void setAllowSplitBooking(boolean allowSplitBooking) {
        this.allowSplitBooking = allowSplitBooking;
    }
}
