/*
 * Gson target for one card type: a name and the Provider list read from the "Provider" key. The
 * getter returns the list itself, so callers share it with this object.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.Provider;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TypeCardResponse {
    @SerializedName("TypeCardName")
    private String TypeCardName;
    @SerializedName("Provider")
    private List<Provider> providers;

    public String getTypeCardName() {
        return TypeCardName;
    }

    public List<Provider> getProviders() {
        return providers;
    }
}
