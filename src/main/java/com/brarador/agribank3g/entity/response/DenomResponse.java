/*
 * Gson fills this reply with a list of Denom entries taken from the ListDenom key.
 */
package com.brarador.agribank3g.entity.response;

import com.brarador.agribank3g.entity.business.Denom;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DenomResponse {
    @SerializedName("ListDenom")
    private List<Denom> list;

    public List<Denom> getList() {
        return list;
    }
}
