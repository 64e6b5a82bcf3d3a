package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import app.ui.JsonField;

public class CardListEntity extends Entity {
    @JsonField(value = "ListCard")
    public ArrayList<CardEntity> listCardEntity;

}
