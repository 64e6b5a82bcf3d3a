package com.brarador.agribank3g.entity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CardListEntity extends Entity {
    @SerializedName("ListCard")
    public ArrayList<CardEntity> listCardEntity;

}
