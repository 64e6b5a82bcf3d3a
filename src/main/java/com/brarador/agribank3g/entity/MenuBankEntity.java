package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class MenuBankEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("drawable")
    private int drawable;
    public MenuBankEntity(int id, String name, int drawable) {
        this.id = id;
        this.name = name;
        this.drawable = drawable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawable() {
        return drawable;
    }
}
