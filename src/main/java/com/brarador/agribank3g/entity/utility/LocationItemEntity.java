/*
 * Exposes one address string, mapped from the key "address", with no setter.
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class LocationItemEntity {
    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }
}
