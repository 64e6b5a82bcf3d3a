package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.SavingTypeWithdrawEntity;

import java.util.List;

import app.ui.JsonField;

public class SavingTypeWithDrawResponse {
    @JsonField(value = "lstMethodInfo")
    private List<SavingTypeWithdrawEntity> lstMethodInfo;

    public List<SavingTypeWithdrawEntity> getLstMethodInfo() {
        return lstMethodInfo;
    }
}
