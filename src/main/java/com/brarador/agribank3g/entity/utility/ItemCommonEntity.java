/*
 * A single public name field, mapped from the JSON key "name".
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class ItemCommonEntity {
    @SerializedName("name")
    public String name;
}
