/*
 * Maps a set of permission flags for a booking from JSON, plus a list of ContentDetail items. Each
 * value has a plain getter and setter, and the class draws no link between the flags and the list.
 */
package com.brarador.ticketlib.Entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class AllowService {
    /**
     * Seven allow flags each read from their own key. Any flag missing from the JSON stays false,
     * so an absent key reads the same as a denial.
     */
    @SerializedName("allowBuyAncillary")
    private boolean allowBuyAncillary;
    @SerializedName("allowChangeName")
    private boolean allowChangeName;
    @SerializedName("allowChangeFlight")
    private boolean allowChangeFlight;
    @SerializedName("allowBuySeat")
    private boolean allowBuySeat;
    @SerializedName("allowCheckin")
    private boolean allowCheckin;
    @SerializedName("allowRefund")
    private boolean allowRefund;
    @SerializedName("allowSplitBooking")
    private boolean allowSplitBooking;

    /**
     * showAncillary is a separate key from allowBuyAncillary, and the two can disagree; this class
     * does not reconcile them.
     */
    @SerializedName("showAncillary")
    private boolean showAncillary;

    public boolean isShowAncillary() {
        return showAncillary;
    }

    public void setShowAncillary(boolean showAncillary) {
        this.showAncillary = showAncillary;
    }

    /**
     * Declared after some accessors, which makes no difference to Gson. The list stays null when
     * the key is absent, not empty, so callers must check for null before iterating.
     */
    @SerializedName("contentDetails")
    private ArrayList<ContentDetail> contentDetails;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are seen by this
     * object.
     */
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
