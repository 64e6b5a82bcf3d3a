package com.brarador.agribank3g.entity.business;

/**
 * Holds a gift item's title and integer type. Both setters return this so calls can be chained, as
 * in new GiftContentEntity().setTitle(t).setType(1).
 */
public class GiftContentEntity {

    String title;

    public String getTitle() {
        return title;
    }

    public GiftContentEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getType() {
        return type;
    }

    public GiftContentEntity setType(int type) {
        this.type = type;
        return this;
    }

    private int type;

}
