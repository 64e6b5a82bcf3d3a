/*
 * Gson payload carrying a type number, a district code and a province code, all fixed by the
 * constructor. With no getters or setters, the values leave the object only through Gson's field
 * access.
 */
package com.brarador.agribank3g.entity.utility;

import com.google.gson.annotations.SerializedName;

public class InputBankItemEntity {
    @SerializedName("type")
    private int type;
    @SerializedName("districtCode")
    private String districtCode;
    @SerializedName("provinceCode")
    private String provinceCode;

    public InputBankItemEntity(int type, String districtCode, String provinceCode) {
        this.type = type;
        this.districtCode = districtCode;
        this.provinceCode = provinceCode;
    }
}
