package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class BranchRegisterEntity {
    @JsonField(value = "Branch_Code")
    private String Branch_Code;
    @JsonField(value = "Branch_Name")
    private String Branch_Name;
    @JsonField(value = "Branch_Address")
    private String Branch_Address;
    @JsonField(value = "City_Code")
    private String City_Code;
    @JsonField(value = "City_Name")
    private String City_Name;
    @JsonField(value = "District_Code")
    private String District_Code;
    @JsonField(value = "District_Name")
    private String District_Name;
    @JsonField(value = "Code")
    private String Code;
    @JsonField(value = "Name")
    private String Name;
    @JsonField(value = "Address")
    private String Address;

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
