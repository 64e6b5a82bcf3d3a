package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.Denom;

import java.util.List;

import app.ui.JsonField;

public class DenomResponse {
    @JsonField(value= "ListDenom")
    private List<Denom> list;

    public List<Denom> getList() {
        return list;
    }
}
