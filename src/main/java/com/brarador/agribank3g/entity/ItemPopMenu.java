/*
 * Holds a menu item name that Gson reads from the JSON key name.
 */
package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class ItemPopMenu {
    @SerializedName("name")
    private String name;
    public String getname() {
        return name;
    }
}
