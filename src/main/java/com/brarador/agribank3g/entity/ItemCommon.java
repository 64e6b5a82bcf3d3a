package com.brarador.agribank3g.entity;

public class ItemCommon {
    public int resId = -1;
    public String id = "";
    public String str = "";

    public ItemCommon(String id, String str) {
        this.id = id;
        this.str = str;
    }

    public ItemCommon(String id, String str, int resId) {
        this.id = id;
        this.str = str;
        this.resId = resId;
    }

    public ItemCommon(String str, int resId) {
        this.str = str;
        this.resId = resId;
    }
}
