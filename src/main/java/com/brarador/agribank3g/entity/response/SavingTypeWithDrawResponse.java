/*
 * Wraps the lstMethodInfo array, which Gson maps into SavingTypeWithdrawEntity objects; the getter
 * returns null if the key was absent.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.SavingTypeWithdrawEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SavingTypeWithDrawResponse {
    @SerializedName("lstMethodInfo")
    private List<SavingTypeWithdrawEntity> lstMethodInfo;

    public List<SavingTypeWithdrawEntity> getLstMethodInfo() {
        return lstMethodInfo;
    }
}
