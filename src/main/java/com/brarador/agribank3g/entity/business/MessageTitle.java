/*
 * Adds a date string, mapped from the JSON key "date", to the inherited chat message type; setDate
 * returns this for chaining.
 */
package com.brarador.agribank3g.entity.business;

import com.google.gson.annotations.SerializedName;

public class MessageTitle extends app.ui.ChatMessage2 {
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    public MessageTitle setDate(String date) {
        this.date = date;
        return this;
    }
}
