/*
 * Gson fills this OTT account status reply. It has no getters, so callers read the two public
 * fields directly.
 */
package com.brarador.agribank3g.entity.response;

import com.google.gson.annotations.SerializedName;

public class GetListAccountOttResponse {
    @SerializedName("AccountStatusOTT")
    public String AccountStatusOTT;
    @SerializedName("Des")
    public String Des;

}
