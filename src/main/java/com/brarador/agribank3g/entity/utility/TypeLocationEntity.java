/*
 * Plain mutable holder pairing an int iconType with a String nameType. Nothing here validates
 * either value, and each setter simply replaces its field.
 */
package com.brarador.agribank3g.entity.utility;

public class TypeLocationEntity {
    private int iconType;
    private String nameType;

    public TypeLocationEntity(int iconType, String nameType) {
        this.iconType = iconType;
        this.nameType = nameType;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getNameType() {
        return nameType;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }
}
