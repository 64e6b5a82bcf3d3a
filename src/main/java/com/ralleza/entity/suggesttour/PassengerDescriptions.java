/*
 * Holds a title and a description for each of four passenger groups (adult, child, baby, infant),
 * filled from JSON by Gson using keys that match the field names.
 */
package com.ralleza.entity.suggesttour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerDescriptions {
    @Expose
    @SerializedName("adultTitle")
    public String adultTitle;
    @Expose
    @SerializedName("adultDescription")
    public String adultDescription;
    @Expose
    @SerializedName("childTitle")
    public String childTitle;
    @Expose
    @SerializedName("childDescription")
    public String childDescription;
    @Expose
    @SerializedName("babyTitle")
    public String babyTitle;
    @Expose
    @SerializedName("babyDescription")
    public String babyDescription;
    @Expose
    @SerializedName("infantTitle")
    public String infantTitle;
    @Expose
    @SerializedName("infantDescription")
    public String infantDescription;

    public PassengerDescriptions() {
    }

}
