/*
 * Request naming one wagon by three ids, sent with the inherited BaseRq fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSeatByWagonRq extends BaseRq {
    public GetSeatByWagonRq(String doQueryId, String doQueryDataId, String toaTempId)
    {
        this.doQueryId = doQueryId;
        this.doQueryDataId = doQueryDataId;
        this.toaTempId = toaTempId;
    }
    /**
     * doQueryId and doQueryDataId use the same JSON keys as fields of SearchJourneyRespon.Train,
     * and the constructor stores all three ids without checking them.
     */
    @Expose(deserialize = false)
    @SerializedName("doQueryId")
    public String doQueryId;
    @Expose(deserialize = false)
    @SerializedName("doQueryDataId")
    public String doQueryDataId;

    @Expose(deserialize = false)
    @SerializedName("toaTempId")
    public String toaTempId;

}
