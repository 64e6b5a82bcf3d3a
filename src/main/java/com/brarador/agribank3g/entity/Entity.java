package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class Entity {
    @SerializedName("Des")
    public String Des;

}
