/*
 * A nation code and name with an isSelected flag that is false unless set or present in JSON.
 */
package com.brarador.ticketlib.Entity;

import com.google.gson.annotations.SerializedName;

public class CountryEntity {
    @SerializedName("nation_code")
    public String nation_code;
    @SerializedName("nation_name")
    public String nation_name;
    @SerializedName("isSelected")
    public boolean isSelected;

}
