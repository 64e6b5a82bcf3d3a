package com.ralleza.entity.suggesttour;

import app.ui.JsonField;

public class ContactInfo {
    @JsonField(value = "phoneNumber")
    public String phoneNumber;

    @JsonField(value = "phoneDescrip")
    public String phoneDescription;

    public ContactInfo() {
    }

}
