/*
 * Gson-mapped destination record: the JSON keys id and name bind to destinationId and
 * destinationName, while province and slug map directly.
 */
package com.ralleza.entity.suggesttour;

import com.google.gson.annotations.SerializedName;

public class Destination {
    @SerializedName("id")
    public int destinationId;

    @SerializedName("name")
    public String destinationName;

    @SerializedName("province")
    public String province;

    @SerializedName("slug")
    public String slug;


    public Destination() {
    }

}
