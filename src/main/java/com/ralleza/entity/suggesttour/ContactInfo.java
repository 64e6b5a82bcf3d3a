/*
 * Gson-mapped phone contact; the JSON key phoneDescrip fills phoneDescription, while phoneNumber
 * keeps its own name.
 */
package com.ralleza.entity.suggesttour;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {
    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("phoneDescrip")
    public String phoneDescription;

    public ContactInfo() {
    }

}
