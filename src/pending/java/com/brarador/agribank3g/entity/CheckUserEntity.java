package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class CheckUserEntity extends Entity {

    @JsonField(value = "DeviceID")
    public String DeviceID;
}
