package com.brarador.agribank3g.entity;

import app.ui.JsonField;

public class Entity {
    @JsonField(value = "Des")
    public String Des;

}
