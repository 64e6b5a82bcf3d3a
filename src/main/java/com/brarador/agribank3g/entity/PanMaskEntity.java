/*
 * Wraps one string that Gson writes under the JSON key value.
 */
package com.brarador.agribank3g.entity;

import com.google.gson.annotations.SerializedName;

public class PanMaskEntity {
    @SerializedName("value")
    private String value;
    public PanMaskEntity(String value) {
        this.value = value;
    }
}
