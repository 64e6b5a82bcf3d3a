/*
 * Gson-mapped titled section whose JSON details array becomes a list of TourDetailItem; Gson fills
 * the private fields by reflection.
 */
package com.ralleza.entity.suggesttour;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TourDetailSection {

    @SerializedName("title")
    private String title;

    @SerializedName("details")
    private List<TourDetailItem> details;

    public TourDetailSection() {
    }
}
