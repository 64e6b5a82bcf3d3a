package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class ActiveEntity extends Entity {

    @JsonField(value = "otpid") public String otpid;
}
