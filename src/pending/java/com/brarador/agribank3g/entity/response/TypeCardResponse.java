package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.Provider;

import java.util.List;

import app.ui.JsonField;

public class TypeCardResponse {
    @JsonField(value = "TypeCardName")
    private String TypeCardName;
    @JsonField(value = "Provider")
    private List<Provider> providers;

    public String getTypeCardName() {
        return TypeCardName;
    }

    public List<Provider> getProviders() {
        return providers;
    }
}
