/*
 * Branch record that Gson fills from keys matching the field names, underscores included. It has
 * only getters, so its fields change only through deserialization. It carries Branch_-prefixed
 * code, name and address fields as well as separate Code, Name and Address fields, plus city and
 * district codes and names.
 */
package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class BranchRegisterEntity {
    @SerializedName("Branch_Code")
    private String Branch_Code;
    @SerializedName("Branch_Name")
    private String Branch_Name;
    @SerializedName("Branch_Address")
    private String Branch_Address;
    @SerializedName("City_Code")
    private String City_Code;
    @SerializedName("City_Name")
    private String City_Name;
    @SerializedName("District_Code")
    private String District_Code;
    @SerializedName("District_Name")
    private String District_Name;
    @SerializedName("Code")
    private String Code;
    @SerializedName("Name")
    private String Name;
    @SerializedName("Address")
    private String Address;

    /**
     * The explicit no-argument constructor lets Gson build the object through a normal constructor
     * before it sets the fields.
     */
    public BranchRegisterEntity() {
    }

    public String getBranch_Code() {
        return Branch_Code;
    }

    public String getBranch_Name() {
        return Branch_Name;
    }

    public String getBranch_Address() {
        return Branch_Address;
    }

    public String getCity_Code() {
        return City_Code;
    }

    public String getCity_Name() {
        return City_Name;
    }

    public String getDistrict_Code() {
        return District_Code;
    }

    public String getDistrict_Name() {
        return District_Name;
    }

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getAddress() {
        return Address;
    }
}
