/*
 * Gson model for a reply whose data wraps LocationItemEntity entries under the key lstItem,
 * singular, unlike lstItems in OutputLocationItemEntity. Besides the public field, the list is
 * reachable through getLstItem and setLstItem.
 */
package com.brarador.agribank3g.entity.utility;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class OutputNearLocationEntity {
    @SerializedName("mid")
    public String mid;

    @SerializedName("desc")
    public String desc;

    @SerializedName("code")
    public String code;

    @SerializedName("data")
    public data mdata;

    public class data {
        @SerializedName("lstItem")
        public ArrayList<LocationItemEntity> lstItem = new ArrayList<>();

        public ArrayList<LocationItemEntity> getLstItem() {
            return lstItem;
        }

        public void setLstItem(ArrayList<LocationItemEntity> lstItem) {
            this.lstItem = lstItem;
        }
    }
}
