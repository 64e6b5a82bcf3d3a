package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.ContactManageEntity;

import java.util.List;

import app.ui.JsonField;

public class ContactResponse {
    @JsonField(value = "List")
    private List<ContactManageEntity> contact;

    public List<ContactManageEntity> getContact() {
        return contact;
    }
}
