package com.brarador.agribank3g.entity;

/** An item of the home screen's service menu: its id, its label and its icon. */
public class MenuBankEntity {
    private final int id;
    private final String name;
    private final int drawable;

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
