package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class CheckUserEntity extends Entity {

    @SerializedName("DeviceID")
    public String DeviceID;
}
