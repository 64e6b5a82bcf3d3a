package com.ralleza.entity.suggesttour;

import java.math.BigDecimal;

import app.ui.JsonField;

public class TourReview {

    @JsonField(value = "userName")
    public String userName;

    @JsonField(value = "userAvatar")
    public String userAvatar;

    @JsonField(value = "isAnonymous")
    public boolean anonymous;

    @JsonField(value = "score")
    public BigDecimal score;

    @JsonField(value = "comment")
    public String comment;

    @JsonField(value = "date")
    public String date;


    public TourReview() {
    }
}
