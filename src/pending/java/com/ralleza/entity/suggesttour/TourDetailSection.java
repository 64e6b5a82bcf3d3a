package com.ralleza.entity.suggesttour;

import java.util.List;

import app.ui.JsonField;

public class TourDetailSection {

    @JsonField(value = "title")
    private String title;

    @JsonField(value = "details")
    private List<TourDetailItem> details;

    public TourDetailSection() {
    }
}
