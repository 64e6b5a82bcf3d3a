package com.ralleza.entity.suggesttour;

import app.ui.JsonField;

public class TourDetailItem {

    @JsonField(value = "item")
    public String item;

    public TourDetailItem() {
    }
}
