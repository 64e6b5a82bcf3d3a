/*
 * Gson wrapper for a list of ExchangeEntity rates under "lstExchanges". The list starts empty
 * rather than null, although setLstExchanges can replace it with any list, null included.
 */
package com.brarador.agribank3g.entity.utility;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DataExchange {
    @SerializedName("lstExchanges")
    public ArrayList<ExchangeEntity> lstExchanges = new ArrayList<>();

    public ArrayList<ExchangeEntity> getLstExchanges() {
        return lstExchanges;
    }

    public void setLstExchanges(ArrayList<ExchangeEntity> lstExchanges) {
        this.lstExchanges = lstExchanges;
    }
}
