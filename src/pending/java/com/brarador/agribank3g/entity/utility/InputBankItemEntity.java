package com.brarador.agribank3g.entity.utility;

import app.ui.JsonField;

public class InputBankItemEntity {
    @JsonField(value = "type")
    private int type;
    @JsonField(value = "districtCode")
    private String districtCode;
    @JsonField(value = "provinceCode")
    private String provinceCode;

    public InputBankItemEntity(int type, String districtCode, String provinceCode) {
        this.type = type;
        this.districtCode = districtCode;
        this.provinceCode = provinceCode;
    }
}
