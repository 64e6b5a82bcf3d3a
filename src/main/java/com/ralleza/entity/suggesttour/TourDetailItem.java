/*
 * Gson-mapped wrapper around a single detail line read from the JSON key item.
 */
package com.ralleza.entity.suggesttour;

import com.google.gson.annotations.SerializedName;

public class TourDetailItem {

    @SerializedName("item")
    public String item;

    public TourDetailItem() {
    }
}
