/*
 * Gson-mapped user review with name, avatar, a BigDecimal score, a comment and a date string; the
 * JSON key isAnonymous binds to the boolean anonymous.
 */
package com.ralleza.entity.suggesttour;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class TourReview {

    @SerializedName("userName")
    public String userName;

    @SerializedName("userAvatar")
    public String userAvatar;

    @SerializedName("isAnonymous")
    public boolean anonymous;

    @SerializedName("score")
    public BigDecimal score;

    @SerializedName("comment")
    public String comment;

    @SerializedName("date")
    public String date;


    public TourReview() {
    }
}
