package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.Bank;

import java.util.List;

import app.ui.JsonField;

public class BankNapasResponse {
    @JsonField(value= "ListBank")
    private List<Bank> list ;

    public List<Bank> getList() {
        return list;
    }
}
