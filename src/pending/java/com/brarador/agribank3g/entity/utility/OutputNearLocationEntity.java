package com.brarador.agribank3g.entity.utility;

import java.util.ArrayList;

import app.ui.JsonField;

public class OutputNearLocationEntity {
    @JsonField(name = "mid")
    public String mid;

    @JsonField(name = "desc")
    public String desc;

    @JsonField(name = "code")
    public String code;

    @JsonField(name = "data")
    public data mdata;

    public class data {
        @JsonField(name = "lstItem")
        public ArrayList<LocationItemEntity> lstItem = new ArrayList<>();

        public ArrayList<LocationItemEntity> getLstItem() {
            return lstItem;
        }

        public void setLstItem(ArrayList<LocationItemEntity> lstItem) {
            this.lstItem = lstItem;
        }
    }
}
