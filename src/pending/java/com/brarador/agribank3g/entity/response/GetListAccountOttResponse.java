package com.brarador.agribank3g.entity.response;

import app.ui.JsonField;

public class GetListAccountOttResponse {
    @JsonField(value = "AccountStatusOTT")
    public String AccountStatusOTT;
    @JsonField(value = "Des")
    public String Des;

}
